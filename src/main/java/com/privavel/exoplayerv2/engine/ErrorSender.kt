/*
 * Four constants naming the component that reported an error.
 */
package com.privavel.exoplayerv2.engine

enum class ErrorSender {
    PLAYER,
    PLAYER_VIEW,
    EXO_PLAYER,
    CAST,
}
