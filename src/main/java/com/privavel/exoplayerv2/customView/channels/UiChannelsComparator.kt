/*
 * DiffUtil callback for PlayerChannel lists: equal mId means the same row, which is reported as
 * changed only when mName or mLogo differs by equals.
 */
package com.privavel.exoplayerv2.customView.channels

import androidx.recyclerview.widget.DiffUtil
import com.privavel.exoplayerv2.engine.model.PlayerChannel

class UiChannelsComparator : DiffUtil.ItemCallback<PlayerChannel>() {

    override fun areItemsTheSame(oldItem: PlayerChannel, newItem: PlayerChannel): Boolean {
        return oldItem.mId == newItem.mId
    }

    override fun areContentsTheSame(oldItem: PlayerChannel, newItem: PlayerChannel): Boolean {
        return oldItem.mName == newItem.mName && oldItem.mLogo == newItem.mLogo
    }
}
