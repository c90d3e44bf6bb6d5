/*
 * One track entry: type and label are required, while id, group and height may be null.
 */
package com.privavel.exoplayerv2.engine.model

import androidx.media3.common.TrackGroup

data class TracksData(
    val type: Int,
    var label: String,
    var id: Int?,
    var group: TrackGroup?,
    var height: Int?
)
