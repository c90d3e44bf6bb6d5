/*
 * Receives player events and relays them through a callback interface. Track changes become
 * extracted track sets, and errors and playback state changes are forwarded as they are. Timed
 * metadata becomes user text for the stream callback: TXXX text frames give their value, and event
 * messages give their payload decoded as UTF-8.
 */
package com.privavel.exoplayerv2.engine.player.listeners

import android.util.Log
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import com.privavel.exoplayerv2.engine.model.PlayerTracks
import com.privavel.exoplayerv2.tools.extensions.model.extractTracks
import kotlin.text.Charsets

class PlayerListener(private val mInterface: PlayerListenerCallback) : Player.Listener{

    override fun onTracksChanged(tracks: Tracks) {
        // A change is reported only when extractTracks returns a non-null result, so a change that
        // yields nothing sends no notification.
        extractTracks(tracks)?.let {
            mInterface.onNewTracks(it)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        mInterface.onPlayerError(error)
    }

    /**
     * Fires on a state change and also when only playWhenReady changes.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, nPlaybackState: Int) {
        Log.d("onAdEventTest", "onPlayerStateChanged $nPlaybackState")
        // Only the playback state is forwarded; the playWhenReady flag is dropped.
        mInterface.onPlaybackPlayerStatus(nPlaybackState)
    }

    override fun onMetadata(metadata: Metadata) {
        // Each entry is checked on its own, so one metadata batch can deliver several user texts
        // in order.
        for (i in 0 until metadata.length()) {
            val entry = metadata[i]
            if (entry is TextInformationFrame) {
                if ("TXXX" == entry.id) {
                    // The safe call skips delivery while the callback supplies no stream callback.
                    mInterface.getPlayerListenerCallback()?.onUserTextReceived(entry.value)
                }
            } else if (entry is EventMessage) {
                mInterface.getPlayerListenerCallback()
                    ?.onUserTextReceived(String(entry.messageData, Charsets.UTF_8))
            }
        }
    }

    interface PlayerListenerCallback {
        fun onNewTracks(group: PlayerTracks)
        fun onPlayerError(nError: PlaybackException)
        fun onPlaybackPlayerStatus(nPlaybackState: Int)
        fun getPlayerListenerCallback(): VideoStreamCallback?
    }
}
