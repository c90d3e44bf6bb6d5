/*
 * Passes each VideoStreamPlayerCallback event on to every callback in the list the owner supplies.
 * The list is fetched again on each event, so callbacks added or removed between events take
 * effect at once.
 */
package com.privavel.exoplayerv2.engine.player.listeners

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer

class VideoStreamCallback(private val mInterface: VideoStreamPlayerGetCallbacks) : VideoStreamPlayer.VideoStreamPlayerCallback {

    override fun onUserTextReceived(userText: String) {
        // Callbacks run in list order, and an empty list makes the event a no-op.
        mInterface.videoStreamPlayerGetCallback().forEach { it.onUserTextReceived(userText) }
    }
    override fun onContentComplete() {
        mInterface.videoStreamPlayerGetCallback().forEach { it.onContentComplete() }
    }

    override fun onPause() {
        mInterface.videoStreamPlayerGetCallback().forEach { it.onPause() }
    }

    override fun onResume() {
        mInterface.videoStreamPlayerGetCallback().forEach { it.onResume() }
    }

    override fun onVolumeChanged(percentage: Int) {
        mInterface.videoStreamPlayerGetCallback().forEach { it.onVolumeChanged(percentage) }
    }


    interface VideoStreamPlayerGetCallbacks {

        fun videoStreamPlayerGetCallback(): MutableList<VideoStreamPlayer.VideoStreamPlayerCallback>

    }
}
