/*
 * DiffUtil callback for PlayerEpisode lists: items with equal mId are one entry, reported as
 * changed only when mTitle or mPoster differs; no other fields are compared.
 */
package com.privavel.exoplayerv2.customView.episodes

import androidx.recyclerview.widget.DiffUtil
import com.privavel.exoplayerv2.engine.model.PlayerEpisode

class UiEpisodeComparator : DiffUtil.ItemCallback<PlayerEpisode>() {

    override fun areItemsTheSame(oldItem: PlayerEpisode, newItem: PlayerEpisode): Boolean {
        return oldItem.mId == newItem.mId
    }

    override fun areContentsTheSame(oldItem: PlayerEpisode, newItem: PlayerEpisode): Boolean {
        return oldItem.mTitle == newItem.mTitle && oldItem.mPoster == newItem.mPoster
    }
}
