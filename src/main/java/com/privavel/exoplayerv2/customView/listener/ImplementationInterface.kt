/*
 * Declares a getter that returns an ImplementationInterface and a callback that reports
 * picture-in-picture mode changes along with the new Configuration.
 */
package com.privavel.exoplayerv2.customView.listener

import android.content.res.Configuration

interface ImplementationInterface {
    fun getInterface() : ImplementationInterface
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration)
}
