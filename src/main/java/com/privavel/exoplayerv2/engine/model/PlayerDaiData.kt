/*
 * Mutable request parameters for an IMA stream: tags, URL and proxy, two header switches that
 * default to off, a header token and platform params, and the stream format, DASH by default.
 */
package com.privavel.exoplayerv2.engine.model

import com.google.ads.interactivemedia.v3.api.StreamRequest

class PlayerDaiData {
    var mLiveRequestTag: String = ""
    var mTag: String = ""
    var mProxy: String = ""
    var mUrl: String = ""
    var mRequestLiveHeaders: Boolean = false
    var mHeaderToken: String = ""
    var mHeaderPlatformParams: String = ""
    var mProxyHeaders: Boolean = false
    var mFormat: StreamRequest.StreamFormat = StreamRequest.StreamFormat.DASH
}
