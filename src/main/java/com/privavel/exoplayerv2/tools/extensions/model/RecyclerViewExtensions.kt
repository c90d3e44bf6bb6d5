/*
 * Wires a RecyclerView to a linear layout in the given orientation and to an adapter. It also
 * makes every scroll-state change bring up a PlayerView's playback controls.
 */
package com.privavel.exoplayerv2.tools.extensions.model

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setUpRecyclerView(
    nAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    nOrientation:Int
) : RecyclerView{
    // The orientation goes straight to LinearLayoutManager. The false flag keeps items in normal
    // order rather than reversed.
    this.layoutManager = LinearLayoutManager(
        this.context,
        nOrientation,
        false
    )
    this.adapter = nAdapter
    // Returns the same view so calls can be chained.
    return this
}
@OptIn(UnstableApi::class)
fun RecyclerView.addOnScrollListener(nPlayerView: PlayerView){
    this.addOnScrollListener(object :RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Runs on each scroll-state change, including when scrolling stops.
            nPlayerView.showController()
        }
    })
}
