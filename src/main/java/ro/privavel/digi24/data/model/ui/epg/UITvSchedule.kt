/*
 * Top-level model: two URL strings, a UISati, the UIEpgData lists and a cast flag that defaults to
 * off.
 */
package ro.privavel.digi24.data.model.ui.epg

import ro.privavel.digi24.data.model.ui.sati.UISati

data class UITvSchedule(
    var mBalancerUrlStream: String = "",
    var mProxy: String = "https://stream-proxy.example/",
    var mSati: UISati = UISati(),
    var mData: UIEpgData = UIEpgData(),
    var mCastEnabled: Boolean = false
)
