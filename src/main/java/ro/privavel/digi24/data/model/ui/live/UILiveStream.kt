/*
 * Describes one live stream by its format (HLS by default), URL, proxy and image strings.
 */
package ro.privavel.digi24.data.model.ui.live

import com.google.ads.interactivemedia.v3.api.StreamRequest

class UILiveStream(var mType : StreamRequest.StreamFormat = StreamRequest.StreamFormat.HLS, var mUrl : String = "", var mProxy : String = "", var mImage : String = "")
