/*
 * Holds the state shared by pre-roll managers and reacts to IMA ad callbacks. On construction it
 * takes the `CustomExoPlayer` instance for the context and view, and gets that player's interface.
 * It also passes the player input to the interface and resets the ad period status to NONE. A
 * subclass assigns `mAdsLoader`. When IMA reports that all ads are completed, the player interface
 * is released, then the loader, and the end status is logged. STARTED events and errors only log a
 * status.
 */
package com.privavel.exoplayerv2.engine.player.preroll

import android.content.Context
import android.util.Log
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.privavel.exoplayerv2.engine.PlayerAdStatus
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.player.BaseEngine
import com.privavel.exoplayerv2.engine.player.CustomExoPlayer
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface
import com.privavel.exoplayerv2.tools.extensions.model.FullLogTrace
import com.privavel.exoplayerv2.tools.extensions.model.PlayerLogTrace

abstract class PreRollManagerBase constructor(nContext: Context, mPlayerView: PlayerView, nPlayerInput: PlayerInput) :
    BaseEngine(nContext, nPlayerInput), AdEvent.AdEventListener, AdErrorEvent.AdErrorListener {

    val mSdkFactory: ImaSdkFactory = ImaSdkFactory.getInstance()
    /**
     * Stays null until a subclass builds the loader; on completion the safe call then skips
     * releasing it.
     */
    var mAdsLoader: AdsLoader? = null

    // Components needed to start playing ad media
    val mPlayer: CustomExoPlayer = CustomExoPlayer.getInstance(mContext, mPlayerView)
    val mPlayerInterface: PlayerInterface

    init {
        mPlayerInput.PlayerLogTrace(this::class.java, "init")
        mPlayerInput.FullLogTrace(this::class.java, "init")

        mPlayerInterface = mPlayer.getInterface().apply {
            setPlayerInput(mPlayerInput)
            setAdPeriodActivity(PlayerAdStatus.NONE)
        }

        mPlayerInput.PlayerLogTrace(this::class.java, "onPreRollLoad")
        mPlayerInput.FullLogTrace(this::class.java, "onPreRollLoad")
    }

    /**
     * Ad event types other than STARTED and ALL_ADS_COMPLETED are ignored.
     */
    override fun onAdEvent(event: AdEvent) {
        if (event.type == AdEvent.AdEventType.STARTED) {
            logPlayerStatus(StatusStates.PREROLL_STARTED)
        } else if (event.type == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
            mPlayerInterface.justRelease()
            mAdsLoader?.release()
            logPlayerStatus(StatusStates.PREROLL_ENDED)
        }
    }

    /**
     * Writes the error message, code and type to the debug log, then logs the error status. This
     * handler releases neither the loader nor the player interface.
     */
    override fun onAdError(adErrorEvent: AdErrorEvent) {
        val tag = "startCount"
        Log.d(tag, "d1 : ${adErrorEvent.error.message}")
        Log.d(tag, "d2 : ${adErrorEvent.error.errorCode}")
        Log.d(tag, "d3 : ${adErrorEvent.error.errorType}")
        logPlayerStatus(StatusStates.PREROLL_ERROR)
    }

    fun getCurrentPlayerInterface(): PlayerInterface {
        return mPlayerInterface
    }
}
