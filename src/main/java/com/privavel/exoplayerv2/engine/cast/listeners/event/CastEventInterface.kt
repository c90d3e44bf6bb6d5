/*
 * Receiver for forwarded player events; the type of nObject depends on nEvent, so implementations
 * cast it per event.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.event

interface CastEventInterface {
    fun onCastEvent(nEvent: CastEventEvent,nObject: Any?)
}
