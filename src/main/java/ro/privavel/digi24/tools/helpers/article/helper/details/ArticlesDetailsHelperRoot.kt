/*
 * Holds state shared by article-detail helpers: widget article counters, the dark-mode flag, the
 * sponsored label style and the current article's ads. It also holds image-quality and layout
 * settings, copied from CustomDataStorePreferences when an instance is built. Subclasses call
 * checkIfTagH to tell heading sections apart from other section types.
 */
package ro.privavel.digi24.tools.helpers.article.helper.details

import ro.privavel.digi24.data.model.ui.ad.UIAd
import ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections.SectionType
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.helpers.article.LabelStyle

open class ArticlesDetailsHelperRoot {

    /***Data***/
    var mCountAllWidgetArticles = 0
    var mCountCurrentWidgetArticles = 0
    var mIsDarkModeActivated = false
    var mSponsored: LabelStyle? = null
    var mCurrentArticleAd: List<UIAd> = ArrayList()

    /***Settings***/
    val mImageQuality: Int = CustomDataStorePreferences.mSettingsListingImageQuality
    val mArticleLayout: Int = CustomDataStorePreferences.mSettingsListingArticleLayout


    /***General area**/
    protected fun checkIfTagH(nSectionType: SectionType?): Boolean {
        // A missing section type is treated as not a heading.
        if (nSectionType == null) {
            return false
        }
        return nSectionType == SectionType.H1 ||
                nSectionType == SectionType.H2 ||
                nSectionType == SectionType.H3 ||
                nSectionType == SectionType.H4 ||
                nSectionType == SectionType.H5 ||
                nSectionType == SectionType.H6
    }



}
