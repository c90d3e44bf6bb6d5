/*
 * Mutable holder for the show currently on air: stream address, proxy, snapshot, artwork and
 * descriptive text, all defaulting to empty strings.
 */
package ro.privavel.digi24.data.model.ui.shows

import com.google.ads.interactivemedia.v3.api.StreamRequest

class UiCurrentShow {
    var mId: String = ""
    var mLogo: String = ""
    var mGif: String = ""
    var mImageType: String = ""
    var mUrl: String = ""
    var mProxy: String = ""
    /**
     * The stream format type comes from the IMA SDK's StreamRequest and defaults to HLS until set.
     */
    var mType: StreamRequest.StreamFormat = StreamRequest.StreamFormat.HLS
    var mUrlSnapshot: String = ""
    var mDate: String = ""
    var mShowTitle: String = ""
    var mAuthors: String = ""
    var mPreroll: String = ""
    var mLayout: String = ""
}
