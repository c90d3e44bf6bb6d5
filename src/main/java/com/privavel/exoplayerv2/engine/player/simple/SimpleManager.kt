/*
 * Starts or resumes plain stream playback on the shared `CustomExoPlayer`. The constructor fetches
 * the player instance and its interface and resets the ad status to NONE. `init` then either
 * starts playback afresh, or only moves the output to the new view and logs that playback
 * continues. The second path is taken when the interface already holds an input with the same URL.
 */
package com.privavel.exoplayerv2.engine.player.simple

import android.content.Context
import androidx.media3.ui.PlayerView
import com.privavel.exoplayerv2.engine.PlayerAdStatus
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.player.BaseEngine
import com.privavel.exoplayerv2.engine.player.CustomExoPlayer
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface
import com.privavel.exoplayerv2.tools.extensions.model.FullLogTrace
import com.privavel.exoplayerv2.tools.extensions.model.PlayerLogTrace

class SimpleManager constructor(nContext: Context, mPlayerView: PlayerView, nPlayerInput: PlayerInput) : BaseEngine(nContext, nPlayerInput) {

    var mPlayerView: PlayerView
    val mPlayer: CustomExoPlayer
    private val mPlayerInterface: PlayerInterface

    init {
        this.mPlayerView = mPlayerView

        mPlayer = CustomExoPlayer.getInstance(mContext, this.mPlayerView)

        mPlayerInput.PlayerLogTrace(this::class.java, "init")
        mPlayerInput.FullLogTrace(this::class.java, "init")
        mPlayerInterface = mPlayer.getInterface()
        mPlayerInterface.setAdPeriodActivity(PlayerAdStatus.NONE)
        mPlayerInput.PlayerLogTrace(this::class.java, "onAdsManagerLoaded")
        mPlayerInput.FullLogTrace(this::class.java, "onAdsManagerLoaded")

    }

    fun init() {
        // Because of short-circuiting, a forced fresh start skips the check, so the running
        // input's `mForceStart` flag is not consumed. Example: running and new URLs are equal and
        // neither flag is set, so the existing playback is reused.
        if (mPlayerInput.mSimpleStream.mForceFreshStart || !checkIfCurrentRunningAndIsSameAsset()) {
            logPlayerStatus(StatusStates.PLAYER_INIT)
            mPlayerInterface.apply {
                setPlayerInput(mPlayerInput)
                playSimple()
            }
        } else {
            mPlayerInterface.apply {
                setPlayerInput(mPlayerInput)
                setNewView(mPlayerView)
                switchView()
            }
            logPlayerStatus(StatusStates.CONTINUE_IN_APP)
        }
    }

    private fun checkIfCurrentRunningAndIsSameAsset(): Boolean {
        // A null running input yields false, which forces a fresh start.
        return mPlayerInterface.getPlayerInput()?.let {
            // The flag is cleared and the check reports no match, so only a later call with the
            // same URL can resume playback.
            if (it.mSimpleStream.mForceStart) {
                it.mSimpleStream
                    .mForceStart = false
                return false
            }
            it.mSimpleStream.mUrl == mPlayerInput.mSimpleStream.mUrl
        } ?: false
    }

    fun getCurrentPlayerInterface() : PlayerInterface {
        return mPlayerInterface
    }
}
