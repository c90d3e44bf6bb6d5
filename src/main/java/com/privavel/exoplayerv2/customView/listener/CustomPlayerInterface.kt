/*
 * Contract a host implements for the player view: it supplies the Activity it runs in and receives
 * a callback when an asset is tapped.
 */
package com.privavel.exoplayerv2.customView.listener

import android.app.Activity

interface CustomPlayerInterface {
    val activity: Activity
    fun onAssetTap(nAsset: Any)
}
