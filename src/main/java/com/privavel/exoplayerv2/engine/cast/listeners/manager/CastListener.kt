/*
 * Subclasses Cast.Listener with empty bodies for six callbacks, so input, disconnection, metadata,
 * status, standby and volume changes arrive and are ignored.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.manager

import com.google.android.gms.cast.ApplicationMetadata
import com.google.android.gms.cast.Cast

class CastListener : Cast.Listener() {


    override fun onActiveInputStateChanged(activeInputState: Int) {}

    override fun onApplicationDisconnected(statusCode: Int) {}


    override fun onApplicationMetadataChanged(applicationMetadata: ApplicationMetadata?) {}

    override fun onApplicationStatusChanged() {}

    override fun onStandbyStateChanged(standbyState: Int) {}

    override fun onVolumeChanged() {}
}
