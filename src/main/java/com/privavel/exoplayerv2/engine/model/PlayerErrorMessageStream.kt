/*
 * Stream context kept with an error: the media3 PlaybackException, if any, plus pre-roll and
 * simple-stream flags and URLs.
 */
package com.privavel.exoplayerv2.engine.model

import androidx.media3.common.PlaybackException

class PlayerErrorMessageStream {
    var mPlayerError: PlaybackException? = null
    var mIsPreRollInLine = false
    var mIsSimpleStream = false
    var mPreRollUrl = ""
    var mPreRollProxy = ""
    var mPreRoll = ""
    var mSimpleUrl = ""
    var mSimpleProxy = ""
}
