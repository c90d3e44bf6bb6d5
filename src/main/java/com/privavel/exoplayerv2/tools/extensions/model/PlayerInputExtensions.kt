/*
 * Helpers for the player layer: debug logging gated by the PlayerInput's trace flag, hiding the
 * system bars for full-screen playback, and turning Media3 Tracks into a PlayerTracks of audio,
 * subtitle and video entries. extractTracks walks every track group. It keeps audio and text
 * tracks that carry a language and every video track, then orders the video list by height. It
 * returns null when Tracks is empty.
 */
package com.privavel.exoplayerv2.tools.extensions.model

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.annotation.OptIn
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.C
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerTracks
import com.privavel.exoplayerv2.engine.model.TracksData

/**
 * Logs only when the full-trace flag is on, and prefixes the message with the class's simple name,
 * for example "PlayerView start".
 */
fun PlayerInput.FullLogTrace(nClass:Class<*>, nLog:String){
    if (mPlayerLog.mFullTraceFlag)
        Log.d(mPlayerLog.mFullTraceTag,"${nClass.simpleName} $nLog" )
}

/**
 * Same as the Class overload, but the prefix is taken as a plain string.
 */
fun PlayerInput.FullLogTrace(nClass:String, nLog:String){
    if (mPlayerLog.mFullTraceFlag)
        Log.d(mPlayerLog.mFullTraceTag,"$nClass $nLog" )
}

/**
 * Checks the same full-trace flag and writes to the same tag as FullLogTrace, so its output looks
 * the same.
 */
fun PlayerInput.PlayerLogTrace(nClass:Class<*>, nLog:String){
    if (mPlayerLog.mFullTraceFlag)
        Log.d(mPlayerLog.mFullTraceTag,"${nClass.simpleName} $nLog" )
}



fun Activity.hideSystemUI(nView:View) {
    // Lets the content draw edge to edge, so the view fills the space the hidden bars leave.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, nView).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // The bars come back briefly on a swipe from the screen edge, then hide again on their
        // own.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

@OptIn(UnstableApi::class)
fun Any.extractTracks (nTracks:Tracks):PlayerTracks?{
    // An empty Tracks gives null rather than an empty PlayerTracks.
    return if(!nTracks.isEmpty){
        var finalPlayerTracks = PlayerTracks()
        nTracks.groups.forEach { trackGroup ->
            when(trackGroup.type){
                C.TRACK_TYPE_AUDIO->{
                    repeat(trackGroup.length){
                        Log.d("asdasdas1","audio1 ${trackGroup.getTrackFormat(it)}")
                        // Audio tracks without a language are dropped, and the label is the
                        // language tag itself.
                        if (trackGroup.getTrackFormat(it).language != null){
                            // id is the track's index inside its group; together with
                            // group it identifies one track.
                            finalPlayerTracks.audio.add(TracksData(type = trackGroup.type, label = "${trackGroup.getTrackFormat(it).language}", id = it, group = trackGroup.mediaTrackGroup, height = 0))
                        }
                    }
                }
                C.TRACK_TYPE_TEXT->{
                    repeat(trackGroup.length){
                        // Subtitle tracks follow the same rule as audio: only tracks that have a
                        // language are kept.
                        if (trackGroup.getTrackFormat(it).language != null){
                            finalPlayerTracks.subtitles.add(TracksData(type = trackGroup.type, label = "${trackGroup.getTrackFormat(it).language}", id = it, group = trackGroup.mediaTrackGroup, height = 0))
                        }
                    }
                }
                // Every video track is kept, labelled by its height, so a height of 720 gives
                // "720p".
                C.TRACK_TYPE_VIDEO -> {
                    repeat(trackGroup.length) {
                        Log.d("asdasdas1","video1 ${trackGroup.getTrackFormat(it)}")

                        val height = trackGroup.getTrackFormat(it).height
                        finalPlayerTracks.video.add(TracksData(type = trackGroup.type, label = "${trackGroup.getTrackFormat(it).height}p", id = it, group = trackGroup.mediaTrackGroup, height = trackGroup.getTrackFormat(it).height))
                    }
                }
                // Image, metadata and camera-motion groups are only logged and add nothing. Any
                // other type matches no branch and is ignored.
                C.TRACK_TYPE_IMAGE->{
                    Log.d("asdasdas1","este $trackGroup")
                }
                C.TRACK_TYPE_METADATA->{
                    Log.d("asdasdas1","este $trackGroup")
                }
                C.TRACK_TYPE_CAMERA_MOTION->{
                    Log.d("asdasdas1","este $trackGroup")
                }
            }
        }

        // The sort goes up by height, so heights 1080, 360, 720 become 360, 720, 1080.
        if (finalPlayerTracks.video.isNotEmpty() && finalPlayerTracks.video.size > 1)
            finalPlayerTracks.video.sortBy { it.height }
        finalPlayerTracks

    } else null
}
