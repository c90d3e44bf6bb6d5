/*
 * DiffUtil callback for PlayerSeason lists: equal mId marks the same season, and its contents
 * count as unchanged only when mTitle and mEpisodeList are both equal.
 */
package com.privavel.exoplayerv2.customView.seasons

import androidx.recyclerview.widget.DiffUtil
import com.privavel.exoplayerv2.engine.model.PlayerSeason

class UiSeasonComparator : DiffUtil.ItemCallback<PlayerSeason>() {

    override fun areItemsTheSame(oldItem: PlayerSeason, newItem: PlayerSeason): Boolean {
        return oldItem.mId == newItem.mId
    }

    override fun areContentsTheSame(oldItem: PlayerSeason, newItem: PlayerSeason): Boolean {
        return oldItem.mTitle == newItem.mTitle && oldItem.mEpisodeList == newItem.mEpisodeList
    }
}
