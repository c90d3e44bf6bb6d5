/*
 * Starts a live-stream dynamic ad insertion session with the IMA SDK on top of the player state
 * prepared by DaiManagerBase. init plugs a stream callback into the player and builds SDK
 * settings. It then puts a stream display container over the ad UI view and creates an ads loader
 * that reports back to this object. Finally it requests a live stream built from the input's DAI
 * tag and format.
 */
package com.privavel.exoplayerv2.engine.player.dai

import android.content.Context
import android.view.ViewGroup

import androidx.media3.ui.PlayerView

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.StreamRequest
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.player.listeners.DaiListener
import com.privavel.exoplayerv2.engine.player.listeners.VideoStreamCallback

class DaiManager(
    nContext: Context,
    nPlayerView: PlayerView,
    nPlayerAdUiContainer: ViewGroup,
    nPlayerInput: PlayerInput
) :
    DaiManagerBase(nContext, nPlayerView, nPlayerAdUiContainer, nPlayerInput) {


    fun init() {
        logPlayerStatus(StatusStates.DAI_INIT)
        logTrace(javaClass, "createAdsLoader")
        // VideoStreamCallback gets this object as its source for the VideoStreamPlayer callback
        // list kept in the base class.
        mPlayer.getInterface().setSampleVideoPlayerCallback(VideoStreamCallback(this))
        val settings = mSdkFactory.createImaSdkSettings()
        settings.setPlayerType(mContext.getString(R.string.player_name))
        settings.language = "ro"
        val adDisplayContainer = ImaSdkFactory.createStreamDisplayContainer(
            mPlayerAdUiContainer, DaiListener(
                mPlayer,
                this,
                mPlayerInterface
            )
        )
        val loader = mSdkFactory.createAdsLoader(mContext, settings, adDisplayContainer)

        // Both listeners are attached before requestStream so the load result or an error reaches
        // onAdsManagerLoaded or onAdError in the base class.
        loader.addAdErrorListener(this)
        loader.addAdsLoadedListener(this)
        val adsRequest = buildStreamRequest()
        loader.requestStream(adsRequest)
        // The loader is kept in the base class field so it stays referenced after init returns.
        mAdsLoader = loader
    }


    private fun buildStreamRequest(): StreamRequest {
        logTrace(javaClass, "buildStreamRequest")
        // The DAI tag is passed as the asset key, and no API key is given.
        val request = mSdkFactory.createLiveStreamRequest(mPlayerInput.mDaiData.mTag, null)
        request.setFormat(mPlayerInput.mDaiData.mFormat)
        return request
    }

}
