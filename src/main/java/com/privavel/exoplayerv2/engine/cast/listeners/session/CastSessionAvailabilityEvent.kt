/*
 * Two states that CastSessionAvailabilityListener reports when a cast session appears or goes
 * away.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.session

enum class CastSessionAvailabilityEvent {
    AVAILABLE, UNAVAILABLE
}
