/*
 * Names the four player callbacks that CastEventListener forwards, one constant per callback.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.event

enum class CastEventEvent {
    ON_TRACKS_CHANGED,
    ON_LOADING_CHANGED,
    ON_PLAYER_STATE_CHANGED,
    ON_PLAYER_ERROR
}
