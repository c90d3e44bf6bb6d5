/*
 * Moves a playing video or podcast player between its list view holder and a sticky container
 * pinned at the top while the list scrolls. setTopSticky pulls the player into the container and
 * stores the first visible row in the container's tag. unsetTopSticky reads that row back and
 * returns the player to its holder once the first completely visible row is at or above it. The
 * VHVideo and VHPodcastPlayer overloads run identical steps.
 */
package ro.privavel.digi24.tools.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.privavel.exoplayerv2.customView.CustomPlayerView
import ro.privavel.digi24.R
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHPodcastPlayer
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHVideo

fun ConstraintLayout.setTopSticky(nVh: VHVideo, nFirstRowVisible: Int){
    if(nVh.isPlayerPlaying()){
        // Skips the move when the container already holds a player for this row; the tag is
        // compared by equality with the boxed Int.
        if(tag == null || tag != nFirstRowVisible){
            nVh.getPlayer()?.let{ player->
                tag = nFirstRowVisible

                removeAllViews()

                // A view that still has a parent cannot be added to another layout, so the player
                // is detached from the holder first.
                player.removeViewGroupParent()
                addView(player)

                visibility = View.VISIBLE
            }
        }
    }
}

fun ConstraintLayout.setTopSticky(nVh: VHPodcastPlayer, nFirstRowVisible: Int){
    if(nVh.isPlayerPlaying()){
        if(tag == null || tag != nFirstRowVisible){
            nVh.getPlayer()?.let{ player->
                tag = nFirstRowVisible

                removeAllViews()

                player.removeViewGroupParent()
                addView(player)

                visibility = View.VISIBLE
            }
        }
    }
}

/**
 * Only pauses a playing player; it changes no layout.
 */
fun VHPodcastPlayer.removeStickyOnScrollDown(){
    if(this.isPlayerPlaying())
        this.pausePlayer()
}

fun VHVideo.removeStickyOnScrollDown(){
    if(this.isPlayerPlaying())
        this.pausePlayer()
}

fun ConstraintLayout.unsetTopSticky(nVh: VHVideo, nFirstRowCompleteVisible: Int){
    // Reads the tag as the row stored by setTopSticky. Example: with tag 4 and first completely
    // visible row 3, 4 >= 3 holds, so the player goes back to the holder; at row 5 it stays
    // sticky.
    if(childCount == 1 && tag.toString().toInt() >= nFirstRowCompleteVisible){
        // The non-null assertion throws if the container holds no view with id mPlayer.
        val mPlayer = findViewById<CustomPlayerView>(R.id.mPlayer)!!
        mPlayer.let{ viewGroupPLayer->
            viewGroupPLayer.removeViewGroupParent()
            nVh.setPlayerFromSticky(viewGroupPLayer)

            // Clearing the tag lets the next setTopSticky call run for any row.
            tag = null
            removeAllViews()

            visibility = View.GONE
        }
    }
}

fun ConstraintLayout.unsetTopSticky(nVh: VHPodcastPlayer, nFirstRowCompleteVisible: Int){
    if(childCount == 1 && tag.toString().toInt() >= nFirstRowCompleteVisible){
        val mPlayer = findViewById<CustomPlayerView>(R.id.mPlayer)!!
        mPlayer.let{ viewGroupPLayer->
            viewGroupPLayer.removeViewGroupParent()
            nVh.setPlayerFromSticky(viewGroupPLayer)

            tag = null
            removeAllViews()

            visibility = View.GONE
        }
    }
}
