/*
 * One flat set of status events covering menu open and close, startup and background checks,
 * preroll and DAI ad phases, player playback states, the cast lifecycle and a notification-image
 * reload.
 */
package com.privavel.exoplayerv2.engine

enum class StatusStates {
    OPEN_MENU,
    CLOSE_MENU,
    CONTINUE_IN_APP,
    CHECK_BEFORE_STARTUP,
    CHECK_BEFORE_BACKGROUND,
    START,
    PREROLL_INIT,
    PREROLL_STARTED,
    PREROLL_ENDED,
    PREROLL_ERROR,
    DAI_INIT,
    DAI_STARTED,
    DAI_ENDED,
    DAI_ERROR,
    ERROR_MESSAGE,
    PLAYER_INIT,
    PLAYER_PLAYING,
    PLAYER_BUFFERING,
    PLAYER_PAUSED,
    PLAYER_STOPPED,
    PLAYER_ENDED,
    PLAYER_FORCE_STOP,
    PLAYER_TRACKS_UPDATED,
    PLAYER_CASTING,
    CAST_REINIT,
    CAST_UPDATE_EPG,
    CAST_STARTED,
    CAST_ENDED,
    RELOAD_NOTIFICATION_IMAGE
}
