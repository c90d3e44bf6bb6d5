/*
 * Sets up pre-roll ad playback. `init` builds an IMA ads loader with this manager as both the ad
 * event listener and the ad error listener. It then hands the loader to the shared player
 * interface and attaches the player when one is returned. Finally it starts the stream with the
 * pre-roll. Ad start, completion and errors are handled by the listeners in the base class.
 */
package com.privavel.exoplayerv2.engine.player.preroll

import android.content.Context
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.tools.extensions.model.FullLogTrace

open class PreRollManager constructor(nContext: Context, nPlayerView: PlayerView, nPlayerInput: PlayerInput) :
    PreRollManagerBase(nContext, nPlayerView, nPlayerInput) {

    fun init() {
        logPlayerStatus(StatusStates.PREROLL_INIT)
        mPlayerInput.FullLogTrace(this::class.java, "createPrerollLoader")

        val settings: ImaSdkSettings = mSdkFactory.createImaSdkSettings()
        settings.setPlayerType(mContext.getString(R.string.player_name))
        settings.language = "ro"

        mAdsLoader = ImaAdsLoader.Builder(mContext)
            .setImaSdkSettings(settings)
            .setAdErrorListener(this)
            .setAdEventListener(this)
            .build()

        mAdsLoader?.let {
            //Play PreRoll
            mPlayerInterface.setPreRollAdsLoader(it)
            val player = mPlayerInterface.getPlayerOrCreateIt()
            // When `getPlayerOrCreateIt` returns null, the loader gets no player, but playback
            // with the pre-roll is still requested below.
            if (player != null)
                it.setPlayer(player)

            mPlayerInterface.setAndPlayStreamWithPreRoll()
        }
    }
}
