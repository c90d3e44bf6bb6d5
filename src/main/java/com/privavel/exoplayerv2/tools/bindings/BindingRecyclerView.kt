/*
 * Binds the channel list to a `RecyclerView` from layout attributes. When no adapter exists yet,
 * it creates an `AdapterChannels` for the custom view and submits the list. Later bindings submit
 * the new list to the existing adapter and scroll to the top. A null view or null list leaves the
 * `RecyclerView` unchanged.
 */
package com.privavel.exoplayerv2.tools.bindings

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.privavel.exoplayerv2.customView.CustomPlayerView
import com.privavel.exoplayerv2.customView.channels.AdapterChannels
import com.privavel.exoplayerv2.engine.model.PlayerChannel
import com.privavel.exoplayerv2.tools.extensions.model.setUpRecyclerView

class BindingRecyclerView {

    @BindingAdapter("setCustomView", "setData")
    fun setUpChannels(nRecyclerView: RecyclerView, nCustomView: CustomPlayerView?, nData: List<PlayerChannel>?) {
        if (nCustomView != null && nData != null) {
            if (nRecyclerView.adapter == null) {
                nRecyclerView.setUpRecyclerView(AdapterChannels(nCustomView).apply { submitList(nData) }, 1)
            } else {
                (nRecyclerView.adapter as? AdapterChannels)?.apply {
                    submitList(nData)
                    nRecyclerView.scrollToPosition(0)
                }
            }
        }
    }
}
