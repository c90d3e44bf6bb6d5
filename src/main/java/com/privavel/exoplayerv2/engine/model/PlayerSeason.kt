/*
 * Groups a season's episodes under an id and title, both defaulting to "0".
 */
package com.privavel.exoplayerv2.engine.model

class PlayerSeason {
// season > episode
    var mId = "0"
    var mTitle = "0"
    var mEpisodeList: List<PlayerEpisode> = ArrayList()
}
