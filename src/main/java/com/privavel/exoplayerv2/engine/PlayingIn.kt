/*
 * Where playback currently runs: app, cast, background, PIP, radio, or a request to stop PIP.
 */
package com.privavel.exoplayerv2.engine

enum class PlayingIn {
    APPLICATION,
    CAST,
    BACKGROUND,
    REQUEST_STOP_PIP,
    PIP,
    RADIO
}
