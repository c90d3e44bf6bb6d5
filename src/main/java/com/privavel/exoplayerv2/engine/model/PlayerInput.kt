/*
 * Mutable aggregate describing one playback request: switches for DAI, pre-roll, simple stream,
 * background audio and cast, each paired with its own data object, plus stream type, layout,
 * logging and on-screen control state.
 */
package com.privavel.exoplayerv2.engine.model

import com.privavel.exoplayerv2.engine.StreamType
import com.privavel.exoplayerv2.engine.cast.PlayerLayout

class PlayerInput {
    var mHasDai = false
    var mHasPreRoll = false
    var mIsDaiInLine = false
    var mIsPreRollInLine = false
    var mIsSimpleStream = false
    var mIsAudioInBackground = false
    var mIsCast = false
    var mAssetData = PlayerAssetData()
    var mDaiData = PlayerDaiData()
    var mPreRollData = PlayerPrerollData()
    var mSimpleStream = PlayerSimpleStreamData()
    var mAudioInBackgroundData = PlayerAudioInBackgroundData()
    var mCastData = PlayerCastData()
    var mPlayerLog = PlayerLog()
    /**
     * Defaults to a live stream shown with the full menu layout.
     */
    var mType = StreamType.LIVE
    var mLayout = PlayerLayout.FULL_MENU
    var mShouldRedirectToStreamOnRelaunch = true
    var mPlayerData = PlayerData()
}
