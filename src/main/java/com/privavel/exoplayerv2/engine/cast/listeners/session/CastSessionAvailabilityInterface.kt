/*
 * Receives cast session availability changes as a single two-valued event.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.session

interface CastSessionAvailabilityInterface {

    fun onCastSessionAvailability(nEvent: CastSessionAvailabilityEvent)
}
