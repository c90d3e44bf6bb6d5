/*
 * Declares what an ad wrapper must give the stream player adapter: trace logging keyed by class,
 * and adding and removing IMA video stream player callbacks.
 */
package com.privavel.exoplayerv2.engine.player.interf

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer

interface AdsWrapperInterface {

    fun logTrace(nClass: Class<*>, nLog: String)

    fun addVideoStreamPlayerCallback(nVideoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback)

    fun removeVideoStreamPlayerCallback(nVideoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback)
}
