/*
 * Describes one ad slot by zone, position, ad unit id and ad and container sizes, and can keep a
 * loaded AdView beside it.
 */
package ro.privavel.digi24.data.model.ui.ad

import com.google.android.gms.ads.AdView
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * kotlinx serialization skips the transient mSavedAd, so a decoded copy starts with it set to its
 * default of null.
 */
@Serializable
data class UIAd(
    var mZone: String = "",
    var mPosition: Int = 0,
    var mAdUnitId: String = "",
    var mWidth: Int = 0,
    var mHeight: Int = 0,
    var mContainerWidth: Int = 0,
    var mContainerHeight: Int = 0,

    @Transient
    var mSavedAd: AdView? = null,
)
