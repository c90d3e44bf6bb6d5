/*
 * Closed set of five constants naming cast-side senders, such as the session manager or the cast
 * player.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.cast

enum class CastSender {
    SESSION_MANAGER,
    SESSION_AVAILABILITY,
    CAST_CONTEXT,
    CAST_PLAYER,
    PLAYER_EVENT
}
