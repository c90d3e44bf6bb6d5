/*
 * Adapts Media3 Player.Listener callbacks into single calls on a CastEventInterface, each tagged
 * with a CastEventEvent. The payload is Tracks, a Boolean loading flag, an Int playback state or a
 * PlaybackException, matched to the event.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.event

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks

class CastEventListener (private var mInterface: CastEventInterface): Player.Listener {

    override fun onTracksChanged(nTracks: Tracks) {
        mInterface.onCastEvent(CastEventEvent.ON_TRACKS_CHANGED,nTracks)
    }

    override fun onLoadingChanged(nIsLoading: Boolean) {
        mInterface.onCastEvent(CastEventEvent.ON_LOADING_CHANGED,nIsLoading)
    }

    /**
     * Only the playback state is forwarded; the play-when-ready flag is dropped.
     */
    override fun onPlayerStateChanged(nPlayWhenReady: Boolean, nState: Int) {
        mInterface.onCastEvent(CastEventEvent.ON_PLAYER_STATE_CHANGED,nState)
    }


    override fun onPlayerError(nError: PlaybackException) {
        mInterface.onCastEvent(CastEventEvent.ON_PLAYER_ERROR,nError)
    }

}
