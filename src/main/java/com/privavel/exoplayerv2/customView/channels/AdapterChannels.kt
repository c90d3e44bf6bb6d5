/*
 * Shows PlayerChannel items in a RecyclerView. ListAdapter diffs each submitted list with
 * UiChannelsComparator, onCreateViewHolder inflates the player_row_channels data-binding layout
 * into a VHChannel, and onBindViewHolder passes the item at that position, together with the
 * owning CustomPlayerView, to the holder for binding.
 */
package com.privavel.exoplayerv2.customView.channels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.customView.CustomPlayerView
import com.privavel.exoplayerv2.engine.model.PlayerChannel

class AdapterChannels(private val mCustomView: CustomPlayerView): ListAdapter<PlayerChannel, RecyclerView.ViewHolder>(UiChannelsComparator()) {

    /**
     * Holds only the binding from the most recent inflate, since each onCreateViewHolder call
     * replaces it.
     */
    lateinit var mDataBindingView : ViewDataBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        mDataBindingView = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.player_row_channels,
            parent,
            false
        )

        return VHChannel(mDataBindingView.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder creates only VHChannel, whatever the view
        // type.
        val current = getItem(position)
        (holder as VHChannel).bindUiData(current, mCustomView)

    }
}
