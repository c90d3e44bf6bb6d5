/*
 * Data class pairing an error code, text, sender and stream details; defaults on every field allow
 * a no-argument instance.
 */
package com.privavel.exoplayerv2.engine.model

import com.privavel.exoplayerv2.engine.ErrorCodes
import com.privavel.exoplayerv2.engine.ErrorSender

data class PlayerErrorMessage(
    var mCode: ErrorCodes = ErrorCodes.NONE,
    var mMessage: String = "NONE",
    var mErrorSender: ErrorSender = ErrorSender.PLAYER,
    var mErrorStreamData: PlayerErrorMessageStream = PlayerErrorMessageStream()
)
