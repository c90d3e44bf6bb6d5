/*
 * Mutable state for a cast request: stream URL and proxy, titles, image, IMA stream format (DASH
 * by default), last position, stream type (LIVE by default), asset id and whether casting started.
 */
package com.privavel.exoplayerv2.engine.model

import com.google.ads.interactivemedia.v3.api.StreamRequest
import com.privavel.exoplayerv2.engine.StreamType

class PlayerCastData {
    var mUrl: String = ""
    var mProxy: String = ""
    var mTitle: String = ""
    var mSubtitle: String = ""
    var mImage: String =
        "https://static-cdn.example/chromecast/logo_1920x1080.png"
    var mFormat: StreamRequest.StreamFormat = StreamRequest.StreamFormat.DASH
    var mLastPosition: Long = 0
    var mStartUpProcent: Long = 0
    var mType: StreamType = StreamType.LIVE
    var mWasCastStarted: Boolean = false
    var mAssetId:String="0"
}
