/*
 * Extension functions that drive a media3 PlayerView-based player UI. They build
 * picture-in-picture remote actions, fill the audio, video and subtitle menus with data-bound
 * track rows, wire control views to CustomPlayerViewControl handlers, load the title and channel
 * list, and set control visibility from PlayerData. The shared state is mPlayerInput.mPlayerData:
 * the track extractors record that tracks exist in both its portrait and landscape control sets,
 * and manageViewsDelegate reads its activate/show flags for the current orientation. Every view
 * lookup is a safe call, so a missing id is skipped rather than failing.
 */
package com.privavel.exoplayerv2.tools.extensions.model

import android.app.Activity
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.customView.CustomPlayerView
import com.privavel.exoplayerv2.customView.CustomPlayerViewControl
import com.privavel.exoplayerv2.customView.channels.AdapterChannels
import com.privavel.exoplayerv2.customView.listener.CustomViewPipActionsReceiver
import com.privavel.exoplayerv2.databinding.PlayerIncludeTrackBinding
import com.privavel.exoplayerv2.engine.model.PlayerData
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerTracks
import com.privavel.exoplayerv2.engine.model.TracksData
import com.privavel.exoplayerv2.engine.player.core.ToolsManager
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface

 /**
  * Builds two actions, pause first and then play. Each is a broadcast PendingIntent to
  * CustomViewPipActionsReceiver that carries a boolean under the player_pip_key_action key.
  * PendingIntent matching ignores extras, so the two separate request-code resources must differ;
  * if they were equal, FLAG_UPDATE_CURRENT would rewrite the first intent's extra and both buttons
  * would send the same value.
  */
 fun Activity.createPipActions(): List<RemoteAction> {
    val actions = mutableListOf<RemoteAction>()
    var pendingIntent: PendingIntent

    // The pause action sends false as the extra.
    pendingIntent = PendingIntent.getBroadcast(
        this,
        resources.getInteger(R.integer.player_pip_action_pause),
        Intent(this, CustomViewPipActionsReceiver::class.java).putExtra(
            resources.getString(R.string.player_pip_key_action),
            false
        ),
        PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
    )

    // The same pause string serves as both the action title and its content description.
    actions.add(
        RemoteAction(
            Icon.createWithResource(
                this,
                R.drawable.player_ic_pause
            ),
            getString(R.string.player_pip_pause),
            getString(R.string.player_pip_pause),
            pendingIntent
        )
    )

    // The play action sends true, so the receiver can tell the two actions apart by the extra
    // alone.
    pendingIntent = PendingIntent.getBroadcast(
        this,
        resources.getInteger(R.integer.player_pip_action_play),
        Intent(this, CustomViewPipActionsReceiver::class.java).putExtra(
            resources.getString(R.string.player_pip_key_action),
            true
        ),
        PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
    )

    actions.add(
        RemoteAction(
            Icon.createWithResource(
                this,
                R.drawable.player_ic_play
            ),
            getString(R.string.player_pip_play),
            getString(R.string.player_pip_play),
            pendingIntent
        )
    )

    // The list order is pause then play, and the caller gets that order as built.
    return actions
}

/**
 * The receiver is only used for its class in the log line. This runs when there is at least one
 * subtitle track. It rebuilds mSubtitleMiddle as one "off" row followed by one row per track, so
 * two subtitle tracks give three rows. If the menu lacks mSubtitleMiddle, no rows are built and no
 * flags are set.
 */
fun Any.extractSubtitles(
    nTracks: PlayerTracks,
    nPlayerInput: PlayerInput,
    nMenuOptions: PlayerView,
    mPlayerInterface: PlayerInterface
) {
    if (nTracks.subtitles.size > 0) {

        ToolsManager().localLog(
            nPlayerInput,
            this.javaClass,
            "subtitles : ${nTracks.subtitles.size} tracks"
        )

        val vLayout = nMenuOptions.findViewById<LinearLayout>(R.id.mSubtitleMiddle)
        vLayout?.let {
            // Clearing first keeps repeated calls, for example after a new track set arrives, from
            // stacking duplicate rows.
            it.removeAllViews()

            // Entry that turns subtitles off
            val mData = TracksData(3, "Fara", 123456, null, null)
            // The row is inflated with vLayout as parent, so it gets that parent's layout params,
            // but with attachToRoot false; it is added explicitly by addView below.
            val binding: PlayerIncludeTrackBinding = DataBindingUtil.inflate(
                LayoutInflater.from(it.context),
                R.layout.player_include_track,
                vLayout,
                false
            )
            binding.mData = mData
            // The "off" row gets the same PlayerInterface as every track row.
            binding.mInterface = mPlayerInterface
            it.addView(binding.root)

            for (nTrack in nTracks.subtitles) {
                val nBinding: PlayerIncludeTrackBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(it.context),
                    R.layout.player_include_track,
                    vLayout,
                    false
                )
                nBinding.mData = nTrack
                nBinding.mInterface = mPlayerInterface
                it.addView(nBinding.root)
            }

            // The flag is set on both orientation sets, so it holds whichever orientation is
            // active later.
            nPlayerInput.mPlayerData.mControlsForPortrait.mHasSubtitleTracks = true
            nPlayerInput.mPlayerData.mControlsForLandscape.mHasSubtitleTracks = true
        }

    }

}

 /**
  * Needs at least two audio tracks, and there is no "off" entry. With zero or one track nothing
  * changes, including rows and flags left by an earlier call.
  */
 fun Any.extractAudios(
    nTracks: PlayerTracks,
    nPlayerInput: PlayerInput,
    nMenuOptions: PlayerView,
    mPlayerInterface: PlayerInterface
) {
    if (nTracks.audio.size > 1) {

        ToolsManager().localLog(
            nPlayerInput,
            this.javaClass,
            "audio : ${nTracks.audio.size} tracks"
        )

        val vLayout = nMenuOptions.findViewById<LinearLayout>(R.id.mAudioMiddle)
        vLayout?.let {
            it.removeAllViews()
            // One row per audio track, added in list order.
            for (nTrack in nTracks.audio) {
                val nBinding: PlayerIncludeTrackBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(it.context),
                    R.layout.player_include_track,
                    vLayout,
                    false
                )
                nBinding.mData = nTrack
                nBinding.mInterface = mPlayerInterface
                it.addView(nBinding.root)
            }

            nPlayerInput.mPlayerData.mControlsForPortrait.mHasAudioTracks = true
            nPlayerInput.mPlayerData.mControlsForLandscape.mHasAudioTracks = true
        }
    }

}

 /**
  * Follows the same rules as the audio version for video tracks: it acts only with two or more
  * tracks, clears mVideoMiddle, then adds one row per track.
  */
 fun Any.extractVideo(
    nTracks: PlayerTracks,
    nPlayerInput: PlayerInput,
    nMenuOptions: PlayerView,
    mPlayerInterface: PlayerInterface
) {
    if (nTracks.video.size > 1) {

        ToolsManager().localLog(
            nPlayerInput,
            this.javaClass,
            "video : ${nTracks.video.size} tracks"
        )

        val vLayout = nMenuOptions.findViewById<LinearLayout>(R.id.mVideoMiddle)
        vLayout?.let { nLayout ->
            nLayout.removeAllViews()
            for (nTrack in nTracks.video) {
                // vLayout and nLayout are the same object, so the row takes its layout params from
                // the container it is added to.
                val nBinding: PlayerIncludeTrackBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(nLayout.context),
                    R.layout.player_include_track,
                    vLayout,
                    false
                )
                nBinding.mData = nTrack
                nBinding.mInterface = mPlayerInterface
                nLayout.addView(nBinding.root)
            }

            // Both orientation sets are marked, as with audio and subtitles.
            nPlayerInput.mPlayerData.mControlsForPortrait.mHasVideoTracks = true
            nPlayerInput.mPlayerData.mControlsForLandscape.mHasVideoTracks = true
        }
    }
}

 /**
  * Binds each control id to its handler on this view. It must run after the layout is inflated, or
  * every lookup returns null and nothing is bound. Calling it again replaces the click listeners
  * but adds another scroll listener to nChannels, because scroll listeners accumulate.
  */
 fun CustomPlayerViewControl.setListeners() {

    findViewById<ImageView>(R.id.nAudio)
        ?.setOnClickListener {
            onPlayerButtonAudioTracks()
        }

    findViewById<ImageView>(R.id.nVideo)
        ?.setOnClickListener {
            onPlayerButtonVideoTracks()
        }

    findViewById<ImageView>(R.id.nSubtitle)
        ?.setOnClickListener {
            onPlayerButtonSubtitleTracks()
        }

    findViewById<ImageView>(R.id.nEpisodes)
        ?.setOnClickListener {
            onPlayerButtonEpisodes()
        }

    findViewById<ImageView>(R.id.nPause)
        ?.setOnClickListener {
            onPlayerButtonPause()
        }

    findViewById<ImageView>(R.id.nPlay)
        ?.setOnClickListener {
            onPlayerButtonPlay()
        }

    // Looked up as plain View, so any view type under these ids works.
    findViewById<View>(R.id.nPip)
        ?.setOnClickListener {
            onPlayerButtonPip()
        }


    findViewById<View>(R.id.nFullScreen)
        ?.setOnClickListener {
            onPlayerButtonFullScreen()
        }

    findViewById<View>(R.id.nRatio)
        ?.setOnClickListener {
            onPlayerButtonRation()
        }

    findViewById<View>(R.id.nReload)
        ?.setOnClickListener {
            onPlayerButtonReset()
        }

    // mRatioFit and mRatioFill each go to their own handler, separate from the nRatio toggle
    // above.
    findViewById<View>(R.id.mRatioFit)
        ?.setOnClickListener {
            onPlayerButtonRationFit()
        }

    findViewById<View>(R.id.mRatioFill)
        ?.setOnClickListener {
            onPlayerButtonRationFill()
        }

    // A click on the mShowMenu container closes the open menus.
    findViewById<View>(R.id.mShowMenu)
        ?.setOnClickListener {
            onPlayerTapToCloseMenus()
        }

    // Fires on every scroll-state change (dragging, settling, idle). It forces
    // mPlayerView.useController on and shows the controller, so the controls stay up while the
    // channel list is scrolled.
    findViewById<RecyclerView>(R.id.nChannels)?.addOnScrollListener(object :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            mPlayerView.useController = true
            mPlayerView.showController()
        }
    })

}

 /**
  * Sets the title, then fills nChannels from mPlayerData.mChannels. An empty channel list leaves
  * the adapter and any earlier items untouched.
  */
 fun CustomPlayerViewControl.loadData() {

    findViewById<TextView>(R.id.mTitle)?.text = mPlayerInput.mAssetData.mTitle

    findViewById<RecyclerView>(R.id.nChannels)?.let { nList ->

        if (mPlayerInput.mPlayerData.mChannels.size > 0) {
            if (nList.adapter == null) {
                // On the first call this creates the adapter. The receiver must also be a
                // CustomPlayerView, or the cast throws ClassCastException.
                nList.setUpRecyclerView(
                    AdapterChannels(this as CustomPlayerView).apply {
                        submitList(mPlayerInput.mPlayerData.mChannels)
                    },
                    1
                )
            } else {
                (nList.adapter as? AdapterChannels)?.run {
                    this.submitList(mPlayerInput.mPlayerData.mChannels)
                    nList.scrollToPosition(0)
                }
            }

            // Scrolls to the current asset's channel. For channel ids [10, 20, 30] and asset id
            // 20, the position is 1. An unknown id gives -1 from indexOfFirst, which is raised to
            // 0, the top.
            nList.scrollToPosition(
                mPlayerInput.mPlayerData.mChannels.indexOfFirst {
                    it.mId == mPlayerInput.mAssetData.mId
                }.coerceAtLeast(0)
            )
        }

    }

}

 /**
  * Applies PlayerData to the menu's views. Most views are visible only when both their activate
  * and show flags are true, with getVisibility turning that boolean into the assigned visibility
  * value. Common views read nData, and the per-button views read the portrait or landscape set for
  * the current orientation.
  */
 fun CustomPlayerViewControl.manageViewsDelegate(mMenu: PlayerView, nData: PlayerData) {


    // mShowMenu already holds a visibility value and is assigned directly.
    mMenu.findViewById<ConstraintLayout>(R.id.mShowMenu)?.visibility = nData.mShowMenu

    mMenu.findViewById<ConstraintLayout>(R.id.mShowProgressMenu)?.visibility =
        nData.getVisibility(nData.mActivateProgressMenu && nData.mShowProgressMenu)

    mMenu.findViewById<ConstraintLayout>(R.id.mControls)?.visibility =
       nData.getVisibility(nData.mActivateMainMenuBottom && nData.mShowMainMenuBottom)

    mMenu.findViewById<RecyclerView>(R.id.nChannels)?.visibility =
        nData.getVisibility(nData.mActivateChannelsList && nData.mShowChannelList)

    mMenu.findViewById<ImageView>(R.id.nReload)?.visibility =
        nData.getVisibility(nData.mShowReloadButton)

    // Without mInterface only the five common views above are updated, and the
    // orientation-specific views keep their previous state.
    mInterface?.let { nInterface ->

        val orientation = nInterface.activity.resources.configuration.orientation

        // Any orientation other than portrait, including undefined, takes the landscape branch.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait the top bar is always hidden, whatever the top-bar flags say.
            mMenu.findViewById<ConstraintLayout>(R.id.nTopBar)?.visibility = View.GONE
            val nPortData = nData.mControlsForPortrait
            mMenu.findViewById<ImageView>(R.id.exo_rew)?.visibility =
                nPortData.getVisibility(nPortData.mActivateBackwardButton && nPortData.mShowBackwardButton)

            mMenu.findViewById<ImageView>(R.id.exo_ffwd)?.visibility =
                nPortData.getVisibility(nPortData.mActivateForwardButton && nPortData.mShowForwardButton)
            mMenu.findViewById<ImageView>(R.id.nPlay)?.visibility =
                nPortData.getVisibility(nPortData.mActivatePlayButton && nPortData.mShowPlayButton)
            mMenu.findViewById<ImageView>(R.id.nPause)?.visibility =
                nPortData.getVisibility(nPortData.mActivatePauseButton && nPortData.mShowPauseButton)
            mMenu.findViewById<ImageView>(R.id.nSubtitle)?.visibility =
                nPortData.getVisibility(nPortData.mActivateSubtitleTracksButton && nPortData.mShowSubtitleTracksButton)
            mMenu.findViewById<ImageView>(R.id.nAudio)?.visibility =
                nPortData.getVisibility(nPortData.mActivateAudioTracksButton && nPortData.mShowAudioTracksButton)
            mMenu.findViewById<ImageView>(R.id.nVideo)?.visibility =
                nPortData.getVisibility(nPortData.mActivateVideoTracksButton && nPortData.mShowVideoTracksButton)

            // These option containers are looked up on this control's own hierarchy rather than
            // mMenu. They take raw visibility values from the portrait set.
            findViewById<LinearLayout>(R.id.mRations)?.visibility = nPortData.mShowRationOptions
            findViewById<LinearLayout>(R.id.mAudioMiddle)?.visibility = nPortData.mShowAudioTracksOptions
            findViewById<LinearLayout>(R.id.mVideoMiddle)?.visibility = nPortData.mShowVideoTracksOptions
            findViewById<LinearLayout>(R.id.mSubtitleMiddle)?.visibility = nPortData.mShowSubtitleTracksOptions
            findViewById<LinearLayout>(R.id.mSeasonsEpisodesContainer)?.visibility = nPortData.mShowEpisodesOptions

            mMenu.findViewById<View>(R.id.nMediaRoute)?.visibility =
                nPortData.getVisibility(nPortData.mActivateCastButton && nPortData.mShowCastButton)
            mMenu.findViewById<ImageView>(R.id.nFullScreen)?.visibility =
                nPortData.getVisibility(nPortData.mActivateFullScreenButton && nPortData.mShowFullScreenButton)

            mMenu.findViewById<ImageView>(R.id.nRatio)?.visibility =
                nPortData.getVisibility(nPortData.mActivateRationButton && nPortData.mShowRationButton)

            mMenu.findViewById<ImageView>(R.id.nPip)?.visibility =
                nPortData.getVisibility(nPortData.mActivatePipButton && nPortData.mShowPipButton)

            mMenu.findViewById<ImageView>(R.id.nEpisodes)?.visibility =
                nPortData.getVisibility(nPortData.mActivateEpisodesButton && nPortData.mShowEpisodesButton)
        } else {

            // Only landscape lets the top bar follow nData's activate and show flags.
            mMenu.findViewById<ConstraintLayout>(R.id.nTopBar)?.visibility =
                nData.getVisibility(nData.mActivateTopBar && nData.mShowTopBar)

            val nLandData = nData.mControlsForLandscape

            mMenu.findViewById<ImageView>(R.id.exo_rew)?.visibility =
                nLandData.getVisibility(nLandData.mActivateBackwardButton && nLandData.mShowBackwardButton)

            mMenu.findViewById<ImageView>(R.id.exo_ffwd)?.visibility =
                nLandData.getVisibility(nLandData.mActivateForwardButton && nLandData.mShowForwardButton)

            mMenu.findViewById<ImageView>(R.id.nPlay)?.visibility =
                nLandData.getVisibility(nLandData.mActivatePlayButton && nLandData.mShowPlayButton)

            mMenu.findViewById<ImageView>(R.id.nPause)?.visibility =
                nLandData.getVisibility(nLandData.mActivatePauseButton && nLandData.mShowPauseButton)

            mMenu.findViewById<ImageView>(R.id.nSubtitle)?.visibility =
                nLandData.getVisibility(nLandData.mActivateSubtitleTracksButton && nLandData.mShowSubtitleTracksButton)

            mMenu.findViewById<ImageView>(R.id.nAudio)?.visibility =
                nLandData.getVisibility(nLandData.mActivateAudioTracksButton && nLandData.mShowAudioTracksButton)

            mMenu.findViewById<ImageView>(R.id.nVideo)?.visibility =
                nLandData.getVisibility(nLandData.mActivateVideoTracksButton && nLandData.mShowVideoTracksButton)

            // These take the same raw visibility values from the landscape set; each assignment is
            // independent, so their order does not matter.
            findViewById<LinearLayout>(R.id.mAudioMiddle)?.visibility = nLandData.mShowAudioTracksOptions
            findViewById<LinearLayout>(R.id.mVideoMiddle)?.visibility = nLandData.mShowVideoTracksOptions
            findViewById<LinearLayout>(R.id.mSubtitleMiddle)?.visibility = nLandData.mShowSubtitleTracksOptions
            findViewById<LinearLayout>(R.id.mSeasonsEpisodesContainer)?.visibility = nLandData.mShowEpisodesOptions
            findViewById<LinearLayout>(R.id.mRations)?.visibility = nLandData.mShowRationOptions

            mMenu.findViewById<View>(R.id.nMediaRoute)?.visibility =
                nLandData.getVisibility(nLandData.mActivateCastButton && nLandData.mShowCastButton)

            mMenu.findViewById<ImageView>(R.id.nFullScreen)?.visibility =
                nLandData.getVisibility(nLandData.mActivateFullScreenButton && nLandData.mShowFullScreenButton)

            mMenu.findViewById<ImageView>(R.id.nRatio)?.visibility =
                nLandData.getVisibility(nLandData.mActivateRationButton && nLandData.mShowRationButton)

            mMenu.findViewById<ImageView>(R.id.nPip)?.visibility =
                nLandData.getVisibility(nLandData.mActivatePipButton && nLandData.mShowPipButton)

            mMenu.findViewById<ImageView>(R.id.nEpisodes)?.visibility =
                nLandData.getVisibility(nLandData.mActivateEpisodesButton && nLandData.mShowEpisodesButton)

        }
    }

}
