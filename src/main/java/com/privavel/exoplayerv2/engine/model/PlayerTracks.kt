/*
 * Groups track entries into mutable subtitle, video and audio lists, each starting empty.
 */
package com.privavel.exoplayerv2.engine.model

import java.util.ArrayList

data class PlayerTracks(
    var subtitles: ArrayList<TracksData> = arrayListOf(),
    var video: ArrayList<TracksData> = arrayListOf(),
    var audio: ArrayList<TracksData> = arrayListOf()
)
