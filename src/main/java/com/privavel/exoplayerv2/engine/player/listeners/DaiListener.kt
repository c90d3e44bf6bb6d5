/*
 * Implements the IMA SDK VideoStreamPlayer so the ads SDK can drive playback. Stream URLs, pause
 * and resume go to the player interface, callback registration goes to the ads wrapper, and
 * content progress is read from the player. Seeking and the ad break and ad period notifications
 * are accepted but do nothing.
 */
package com.privavel.exoplayerv2.engine.player.listeners

import android.util.Log
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
import com.privavel.exoplayerv2.engine.player.CustomExoPlayer
import com.privavel.exoplayerv2.engine.player.interf.AdsWrapperInterface
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface

class DaiListener (
    private val mCustomExoPlayer: CustomExoPlayer,
    private val mInterface: AdsWrapperInterface,
    private val mPlayerInterface: PlayerInterface)  : VideoStreamPlayer  {

    override fun loadUrl(nUrl: String, subtitles: List<HashMap<String, String>>) {
        mInterface.logTrace(this@DaiListener.javaClass, "loadUrl-$nUrl")
        // Only the URL reaches the player interface; the subtitle list is not passed on.
        mPlayerInterface.setAndPlayDaiUrl(nUrl)
    }

    override fun pause() {
        mPlayerInterface.onPause()
    }

    override fun resume() {
        Log.d("testarePlay", "OnPlay-5 : "+System.currentTimeMillis())
        mPlayerInterface.onPlay()
    }

    override fun seek(timeMs: Long) {}

    override fun addCallback(nVideoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
        mInterface.addVideoStreamPlayerCallback(nVideoStreamPlayerCallback)
    }

    override fun removeCallback(nVideoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
        mInterface.removeVideoStreamPlayerCallback(nVideoStreamPlayerCallback)
    }

    override fun onAdBreakStarted() {}

    override fun onAdBreakEnded() {}

    override fun onAdPeriodStarted() {}

    override fun onAdPeriodEnded() {}

    /**
     * Reports full volume whatever the player's real level.
     */
    override fun getVolume(): Int = 100

    override fun getContentProgress(): VideoProgressUpdate {
        return if (mCustomExoPlayer == null) {
            VideoProgressUpdate.VIDEO_TIME_NOT_READY
        } else {
            // Combines the player interface's current position with the player's own duration into
            // the progress the SDK polls.
            VideoProgressUpdate(mPlayerInterface.currentPosition, mCustomExoPlayer.duration)
        }
    }


}
