/*
 * Holds the shared state and IMA callbacks for DAI playback. Construction takes the player from
 * CustomExoPlayer.getInstance, reads its interface, gives it the player input and sets ad activity
 * to NONE, then creates the callback list. A subclass creates the ads loader. When the loader
 * succeeds, onAdsManagerLoaded attaches listeners, starts the stream manager and keeps it. Ad
 * errors and break or period start and end events are only logged. VideoStreamPlayer callbacks
 * registered through add and remove are collected in a list that VideoStreamCallback reads.
 */
package com.privavel.exoplayerv2.engine.player.dai

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.media3.ui.PlayerView

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.StreamManager
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
import com.privavel.exoplayerv2.engine.PlayerAdStatus
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.player.BaseEngine
import com.privavel.exoplayerv2.engine.player.CustomExoPlayer
import com.privavel.exoplayerv2.engine.player.interf.AdsWrapperInterface
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface
import com.privavel.exoplayerv2.engine.player.listeners.VideoStreamCallback
import com.privavel.exoplayerv2.tools.extensions.model.FullLogTrace
import com.privavel.exoplayerv2.tools.extensions.model.PlayerLogTrace
import kotlin.stackTraceToString

abstract class DaiManagerBase(
    nContext: Context,
    var mPlayerView: PlayerView,
    var mPlayerAdUiContainer: ViewGroup,
    var nPlayerInput: PlayerInput
) : BaseEngine(nContext, nPlayerInput), AdsWrapperInterface,
    VideoStreamCallback.VideoStreamPlayerGetCallbacks, AdEvent.AdEventListener, AdErrorEvent.AdErrorListener,
    AdsLoader.AdsLoadedListener {

    /**
     * Null until a subclass stores the loader after requesting the stream.
     */
    var mAdsLoader: AdsLoader? = null
    /**
     * Stays null until onAdsManagerLoaded receives a non-null stream manager.
     */
    var mStreamManager: StreamManager? = null
    val mPlayer: CustomExoPlayer = CustomExoPlayer.getInstance(mContext, mPlayerView)
    val mSdkFactory: ImaSdkFactory = ImaSdkFactory.getInstance()

    init {
        mPlayerInput.PlayerLogTrace(javaClass, "init")
        logTrace(javaClass, "init")
    }

    /**
     * Property initializers and init blocks run top to bottom, so this must stay below mPlayer,
     * which it reads.
     */
    val mPlayerInterface: PlayerInterface = mPlayer.getInterface()
    /**
     * Assigned in the init block below rather than at declaration.
     */
    private val mPlayerVideoStreamCallback: MutableList<VideoStreamPlayer.VideoStreamPlayerCallback>

    /**
     * Despite the logged label, this runs during construction, not when an ads manager loads.
     */
    init {
        mPlayerInput.PlayerLogTrace(javaClass, "onAdsManagerLoaded")
        logTrace(javaClass, "onAdsManagerLoaded")
        mPlayerInterface.setPlayerInput(mPlayerInput)
        mPlayerInterface.setAdPeriodActivity(PlayerAdStatus.NONE)
        mPlayerVideoStreamCallback = ArrayList()
    }

    override fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {
        logTrace(javaClass, "onAdsManagerLoaded")
        // A null stream manager ends the method without storing anything, so mStreamManager keeps
        // its previous value.
        val streamManager = event.streamManager ?: return
        streamManager.addAdErrorListener(this)
        streamManager.addAdEventListener(this)
        // Listeners are added before init so events raised while the stream manager starts reach
        // onAdEvent and onAdError.
        streamManager.init()
        mStreamManager = streamManager
    }

    override fun onAdError(nEvent: AdErrorEvent) {
        logTrace(javaClass, "onAdError-${nEvent.error.stackTraceToString()}")
        // This method only logs and reports the error status and takes no other action.
        logPlayerStatus(StatusStates.DAI_ERROR)
        Log.d(
            "onAdEventTest",
            "event : ${nEvent.error.message}/${System.currentTimeMillis()}"
        )
    }

    override fun onAdEvent(event: AdEvent) {
        // Only break and period start or end events are logged; every other event type is ignored.
        if (event.type == AdEvent.AdEventType.AD_BREAK_ENDED
            || event.type == AdEvent.AdEventType.AD_PERIOD_ENDED
            || event.type == AdEvent.AdEventType.AD_BREAK_STARTED
            || event.type == AdEvent.AdEventType.AD_PERIOD_STARTED
        ) {
            Log.d(
                "onAdEventTest",
                "event : ${event.type}/${System.currentTimeMillis()}"
            )
        }
    }

    override fun addVideoStreamPlayerCallback(nVideoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
        // There is no duplicate check, so adding the same callback twice stores it twice, and one
        // remove drops only the first match.
        mPlayerVideoStreamCallback.add(nVideoStreamPlayerCallback)
    }

    override fun removeVideoStreamPlayerCallback(nVideoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
        mPlayerVideoStreamCallback.remove(nVideoStreamPlayerCallback)
    }

    override fun logTrace(nClass: Class<*>, nLog: String) {
        mPlayerInput.FullLogTrace(nClass, nLog)
    }

    fun getCurrentPlayerInterface(): PlayerInterface {
        return mPlayerInterface
    }

    /**
     * Returns the live list rather than a copy, so later add and remove calls are visible to the
     * caller.
     */
    override fun videoStreamPlayerGetCallback(): MutableList<VideoStreamPlayer.VideoStreamPlayerCallback> {
        return mPlayerVideoStreamCallback
    }


}
