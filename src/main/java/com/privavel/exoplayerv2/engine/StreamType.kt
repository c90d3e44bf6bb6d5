/*
 * Four kinds of stream: LIVE, VOD, RADIO and CATCHUP.
 */
package com.privavel.exoplayerv2.engine

enum class StreamType {
    LIVE,
    VOD,
    RADIO,
    CATCHUP,
}
