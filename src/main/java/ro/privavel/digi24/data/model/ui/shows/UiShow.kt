/*
 * Groups what a show screen displays: the current show, ads, recommended articles and a UISati
 * value, each starting empty.
 */
package ro.privavel.digi24.data.model.ui.shows

import ro.privavel.digi24.data.model.ui.ad.UIAd
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.sati.UISati

class UiShow {
    var mCurrentShow: UiCurrentShow = UiCurrentShow()
    var mAds = ArrayList<UIAd>()
    var mRecommendedList = ArrayList<UIArticle>()
    var mSati = UISati()
}
