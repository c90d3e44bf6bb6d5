/*
 * Adapts the Media3 cast SessionAvailabilityListener to CastSessionAvailabilityInterface, mapping
 * its available and unavailable callbacks to AVAILABLE and UNAVAILABLE with no other state or
 * logic.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.session

import androidx.media3.cast.SessionAvailabilityListener

class CastSessionAvailabilityListener (private val nListener: CastSessionAvailabilityInterface) : SessionAvailabilityListener {

    override fun onCastSessionAvailable() {
        nListener.onCastSessionAvailability(CastSessionAvailabilityEvent.AVAILABLE)
    }

    override fun onCastSessionUnavailable() {
        nListener.onCastSessionAvailability(CastSessionAvailabilityEvent.UNAVAILABLE)
    }
}
