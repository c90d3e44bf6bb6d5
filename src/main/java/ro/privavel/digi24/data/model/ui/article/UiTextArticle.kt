/*
 * Groups the current article with a list of article ids and a cache of tabs, all starting empty.
 */
package ro.privavel.digi24.data.model.ui.article

import java.util.ArrayList

class UiTextArticle {
    var mCurrentArticle: UiTextCurrentArticle = UiTextCurrentArticle()
    var mSweepableArticlesId: ArrayList<String> = arrayListOf()
    var mSweepableArticlesCache: ArrayList<UiTextArticleTab> = arrayListOf()
}
