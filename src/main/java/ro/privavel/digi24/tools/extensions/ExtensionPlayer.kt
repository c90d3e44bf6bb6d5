package ro.privavel.digi24.tools.extensions

import com.google.ads.interactivemedia.v3.api.StreamRequest

/**
 * Convert a custom format string into official [StreamRequest.StreamFormat].
 *
 */
fun String.getStreamType(): StreamRequest.StreamFormat {
    // Matching is case-sensitive, so "HLS", "mp4" or any other value falls back to HLS.
    return when {
        this == "hls" -> StreamRequest.StreamFormat.HLS
        this == "dash" -> StreamRequest.StreamFormat.DASH
        else -> StreamRequest.StreamFormat.HLS
    }
}
/**
 * Convert a string link into official [StreamRequest.StreamFormat].
 *
 */
fun String.getStreamTypeFromUrl(): StreamRequest.StreamFormat {
    // Any link without "m3u8" anywhere in it is treated as DASH.
    return if(this.contains("m3u8")){
        StreamRequest.StreamFormat.HLS
    }else {
        StreamRequest.StreamFormat.DASH
    }
}
