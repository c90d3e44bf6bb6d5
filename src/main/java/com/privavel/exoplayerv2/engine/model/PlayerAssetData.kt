/*
 * Mutable holder for asset identity, titles, a season list and an image string; ids default to "0"
 * and text fields to empty.
 */
package com.privavel.exoplayerv2.engine.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of an instance succeeds only if PlayerSeason is also Serializable.
 */
class PlayerAssetData : Serializable {
    var mSeriesId: String = "0"
    var mIsSeries: Boolean = false
    var mId: String = "0"
    var mTitle: String = ""
    var mSubtitle: String = ""
    var mSeasons: List<PlayerSeason> = ArrayList<PlayerSeason>()
    var mRadioImage: String = ""
}
