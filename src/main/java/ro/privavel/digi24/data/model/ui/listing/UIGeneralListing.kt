/*
 * Holds the data for one article listing: a UISati value, the article list, pagination info, a
 * search word, a category id and a call-state flag.
 */
package ro.privavel.digi24.data.model.ui.listing

import java.util.ArrayList

import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.model.ui.pagination.UIPaginationInfo
import ro.privavel.digi24.data.model.ui.sati.UISati

/**
 * Every property is a var with a default, so a listing can be built empty; the flag starts at
 * FLOW_NOT_STARTED.
 */
data class UIGeneralListing(
    var mSati: UISati = UISati(),
    var mArticles: MutableList<UIArticle> = ArrayList(),
    var mPaginationInfo : UIPaginationInfo = UIPaginationInfo(),
    var mSearchWord: String = "",
    var mCategoryId : Int = 0,
    var mFlag : CallableStates = CallableStates.FLOW_NOT_STARTED
)
