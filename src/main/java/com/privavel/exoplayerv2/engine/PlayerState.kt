/*
 * Two-value flag telling whether the player is in background or foreground.
 */
package com.privavel.exoplayerv2.engine

enum class PlayerState {
    BACKGROUND,
    FOREGROUND
}
