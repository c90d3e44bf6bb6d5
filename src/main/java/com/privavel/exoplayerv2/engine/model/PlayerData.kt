/*
 * Mutable state for the player's on-screen controls: menu, progress bar, top bar, loading, error
 * and channel-list visibility, with separate control settings for portrait and landscape.
 */
package com.privavel.exoplayerv2.engine.model

import android.graphics.drawable.Drawable
import android.view.View

class PlayerData {
    var mPlayWhenReady = false
    /**
     * Holds a View visibility constant rather than a boolean, so it starts as GONE.
     */
    var mShowMenu = View.GONE
    var mShowProgressMenu = false
    var mShowMainMenuBottom = false
    var mShowTopBar = false
    var mActivateTopBar = false
    var mDefaultBg: Drawable? = null
    var mChannels = mutableListOf<PlayerChannel>()
    var mControlsForPortrait = PlayerOrientation()
    var mControlsForLandscape = PlayerOrientation()
    /**
     * Loading starts both enabled and shown, unlike the menus and the channel list, which start
     * enabled but hidden.
     */
    var mActivateLoading = true
    var mShowLoading = true
    var mIsResetPendding = false
    var mFirstLoadStop = false
    var mShowError = false
    var mShowReloadButton = false
    var mActivateProgressMenu = true
    var mActivateMainMenuBottom = true
    var mShowChannelList = false
    var mActivateChannelsList = true
}
