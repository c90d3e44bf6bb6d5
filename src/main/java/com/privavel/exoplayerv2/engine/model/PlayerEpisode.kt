/*
 * Mutable holder for an episode's id, title and optional poster; id and title start as "0".
 */
package com.privavel.exoplayerv2.engine.model

class PlayerEpisode {
    var mId: String = "0"
    var mTitle: String = "0"
    var mPoster: String? = null
}
