/*
 * Single-method receiver for session lifecycle events; it gets only the event, not the session.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.manager

interface CastSessionManagerInterface{
    fun onCastManager(nEvent: CastSessionManagerEvent)
}
