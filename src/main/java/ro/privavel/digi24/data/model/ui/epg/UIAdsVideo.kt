/*
 * Entry in UIEpgData's video list, pairing a type string with a URL.
 */
package ro.privavel.digi24.data.model.ui.epg

data class UIAdsVideo(
    var mType: String = "",
    var mUrl: String = "",
)
