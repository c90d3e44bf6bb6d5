/*
 * Holds player-control state with no behavior. Boolean flags record which controls are shown and
 * which are active, other flags record whether video, subtitle or audio tracks exist, and Int
 * values set the visibility of option panels. Everything starts false or View.GONE.
 */
package com.privavel.exoplayerv2.engine.model

import android.view.View

class PlayerOrientation {
    // permissions
    var mShowFullScreenButton = false
    var mShowPlayButton = false
    var mShowPauseButton = false
    var mShowBackwardButton = false
    var mShowForwardButton = false
    var mShowAudioTracksButton = false
    var mShowSubtitleTracksButton = false
    var mShowVideoTracksButton = false
    var mShowRationButton = false
    var mShowEpisodesButton = false
    var mShowCastButton = false
    var mShowPipButton = false
    /**
     * These track-availability flags are separate fields, and nothing in this class ties them to
     * the matching track-button flags.
     */
    var mHasVideoTracks = false
    var mHasSubtitleTracks = false
    var mHasAudioTracks = false

    /**
     * Activation is kept apart from the Show flags above, so a control can be shown but inactive.
     */
    var mActivateFullScreenButton = false
    var mActivatePlayButton = false
    var mActivatePauseButton = false
    var mActivateForwardButton = false
    var mActivateBackwardButton = false
    var mActivateVideoTracksButton = false
    var mActivateAudioTracksButton = false
    var mActivateSubtitleTracksButton = false
    var mActivateRationButton = false
    var mActivateEpisodesButton = false
    var mActivateCastButton = false
    var mActivatePipButton = false

    // visibility of the option panels
    var mShowAudioTracksOptions = View.GONE
    var mShowSubtitleTracksOptions = View.GONE
    var mShowVideoTracksOptions = View.GONE
    var mShowRationOptions = View.GONE
    var mShowEpisodesOptions = View.GONE
}
