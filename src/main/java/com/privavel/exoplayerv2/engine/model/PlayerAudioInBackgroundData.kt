/*
 * Mutable settings for background audio: an image as a URL string or a Bitmap, a fully qualified
 * class name, and an agreement flag that defaults to true.
 */
package com.privavel.exoplayerv2.engine.model

import android.graphics.Bitmap

class PlayerAudioInBackgroundData {
    var mImageUrl: String =
        "https://static-cdn.example/chromecast/logo_1920x1080.png"
    var mReflection: String = "com.privavel.customexoplayerv2.MainActivity"
    var mIsAudioInBackgroundAgreed: Boolean = true
    var mImageBitmap: Bitmap? = null
}
