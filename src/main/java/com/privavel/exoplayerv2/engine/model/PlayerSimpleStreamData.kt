/*
 * Mutable settings for one stream: URL, proxy, IMA stream format (DASH by default), start flags,
 * and a resume position held both as a Long and as a percent.
 */
package com.privavel.exoplayerv2.engine.model

import com.google.ads.interactivemedia.v3.api.StreamRequest

class PlayerSimpleStreamData {
    var mUrl = ""
    var mProxy = ""
    var mForceStart = true
    var mFormat: StreamRequest.StreamFormat = StreamRequest.StreamFormat.DASH
    var mStartingOrLastKnownPosition = 0L
    var mForceFreshStart = false
    var mLastKnownPositionPercent = 0
}
