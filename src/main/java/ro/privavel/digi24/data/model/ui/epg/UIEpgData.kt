/*
 * Bundles three mutable lists, each empty by default: UIAd items, UIAdsVideo entries and UIEpgDays
 * days.
 */
package ro.privavel.digi24.data.model.ui.epg

import java.util.ArrayList

import ro.privavel.digi24.data.model.ui.ad.UIAd

data class UIEpgData(
    var mAds: ArrayList<UIAd> = arrayListOf(),
    var mAdsVideo: ArrayList<UIAdsVideo> = arrayListOf(),
    var mDays: ArrayList<UIEpgDays> = arrayListOf(),
)
