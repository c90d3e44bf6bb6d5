/*
 * Holds an article's sections and display state; each instance reads its error message from app
 * resources when built.
 */
package ro.privavel.digi24.data.model.ui.article

import java.util.ArrayList

import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.sati.UISati

class UiTextArticleDetails {
    var mArticleSections: ArrayList<ArticleSection.Sections> = arrayListOf()
    var mSati: UISati = UISati()
    var mErrorMessage: String = Digi24.app.getString(R.string.eroare_afisare)
    var mError: Boolean = false
    /**
     * Nullable, yet it starts as white.
     */
    var mBgColor: String? = "#ffffff"
    var mIsArticleContext: Boolean = false
    var mShareUrl: String = ""
    var mIsForcedBg: Boolean = false
    var mIsArticleVideo: Boolean = false
}
