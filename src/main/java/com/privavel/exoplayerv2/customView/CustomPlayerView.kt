/*
 * Hosts a media player whose layout and controls follow a stream of status values and the host
 * screen's lifecycle. setData stores the host callback and the input, inflates one of five
 * data-bound layouts by the input's layout kind, and calls matchViews. observePlayerStatus then
 * turns each StatusStates value posted to the input's status LiveData into UI steps: showing or
 * hiding the loading indicator and controls, starting playback, or stopping. onResume, onPause,
 * onStop and the picture-in-picture callback move the player's currentPlayingIn and playerState
 * between application, background and PiP modes. fromCast routes cast events by sender type.
 */
package com.privavel.exoplayerv2.customView

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.customView.listener.CustomPlayerInterface
import com.privavel.exoplayerv2.customView.listener.ImplementationInterface
import com.privavel.exoplayerv2.databinding.PlayerActivityBinding
import com.privavel.exoplayerv2.databinding.PlayerPodcastBinding
import com.privavel.exoplayerv2.databinding.PlayerRadioBinding
import com.privavel.exoplayerv2.databinding.PlayerRadioSimpleBinding
import com.privavel.exoplayerv2.databinding.PlayerVhMp4Binding
import com.privavel.exoplayerv2.engine.ErrorCodes
import com.privavel.exoplayerv2.engine.PlayerState
import com.privavel.exoplayerv2.engine.PlayingIn
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.cast.PlayerLayout
import com.privavel.exoplayerv2.engine.cast.listeners.cast.CastSender
import com.privavel.exoplayerv2.engine.model.PlayerChannel
import com.privavel.exoplayerv2.engine.model.PlayerEpisode
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerSeason
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface
import com.privavel.exoplayerv2.engine.tools.CustomPlayerStorePreferences

/**
 * Acts as its own ImplementationInterface: getInterface returns this view, so callers reach its
 * callbacks through that interface.
 */
class CustomPlayerView : CustomPlayerViewControl, ImplementationInterface  {

    /**
     * The defaulted attribute set lets the view be built in code from a context alone, or inflated
     * from XML with its attributes.
     */
    constructor(nContext: Context, nAttrs: AttributeSet? = null) : super(nContext, nAttrs) { }

    /**
     * Any layout value other than VH_MP4, RADIO, RADIO_SIMPLE or PODCAST falls back to the
     * PlayerActivity layout. Each branch inflates with attachToParent set to true, so the layout
     * becomes a child of this view, and it sets this view and the input as binding variables.
     */
    fun setData(nPlayerInput: PlayerInput, nInterface: CustomPlayerInterface) {
        mInterface = nInterface
        mPlayerInput = nPlayerInput

        if (mPlayerInput.mLayout == PlayerLayout.VH_MP4) {
            val binding: PlayerVhMp4Binding = PlayerVhMp4Binding.inflate(LayoutInflater.from(context), this, true)
            binding.mView = this
            binding.mData = mPlayerInput
            // Applies the bound values now rather than on the next frame, so the views already
            // hold data when matchViews runs.
            binding.executePendingBindings()
            mBinding = binding
        } else if (mPlayerInput.mLayout == PlayerLayout.RADIO) {
            val binding: PlayerRadioBinding = PlayerRadioBinding.inflate(LayoutInflater.from(context), this, true)
            binding.mView = this
            binding.mData = mPlayerInput
            binding.executePendingBindings()
            mBinding = binding
        } else if (mPlayerInput.mLayout == PlayerLayout.RADIO_SIMPLE) {
            val binding: PlayerRadioSimpleBinding = PlayerRadioSimpleBinding.inflate(LayoutInflater.from(context), this, true)
            binding.mView = this
            binding.mData = mPlayerInput
            binding.executePendingBindings()
            mBinding = binding
        } else if (mPlayerInput.mLayout == PlayerLayout.PODCAST) {
            val binding: PlayerPodcastBinding = PlayerPodcastBinding.inflate(LayoutInflater.from(context), this, true)
            binding.mView = this
            binding.mData = mPlayerInput
            binding.executePendingBindings()
            mBinding = binding
        } else {
            val binding: PlayerActivityBinding = PlayerActivityBinding.inflate(LayoutInflater.from(context), this, true)
            binding.mView = this
            binding.mData = mPlayerInput
            binding.executePendingBindings()
            mBinding = binding
        }

        // Runs only after mBinding holds the binding that was just inflated.
        matchViews()
    }

    /**
     * Swaps the input without inflating or binding again. An observer registered earlier stays
     * attached to the previous input's status LiveData.
     */
    fun setNewData(nPlayerInput: PlayerInput) {
        mPlayerInput = nPlayerInput
    }

    override fun getInterface(): ImplementationInterface {
        return this
    }

    /**
     * The context is cast to LifecycleOwner, so the view must be created with an activity or
     * fragment context; any other context throws ClassCastException. The observer stops when that
     * owner is destroyed, and each call adds one more observer.
     */
    fun observePlayerStatus() {
        mPlayerInput.mPlayerLog.mStatus.observe(context as LifecycleOwner,
            { states ->
                sendLogs(javaClass, "" + states)

                Log.d("mPlayerStatus", states.toString()+"/"+mPlayerInterface?.currentPlayingIn+"/"
                    +mPlayerInput.mPlayerLog.mStatus.value+"/"+mPlayerInterface?.playerState)

                when (states) {
                    StatusStates.START -> {
                        // Preferences are loaded before start(), so start() runs after they are
                        // read.
                        CustomPlayerStorePreferences.getInstance().loadUp(mContext)
                        start()
                    }
                    StatusStates.PREROLL_INIT -> {
                        showLoading()
                    }
                    StatusStates.DAI_INIT -> {
                        showLoading()
                    }
                    StatusStates.DAI_STARTED -> {
                        hideLoading()
                        hideInterface()
                    }
                    StatusStates.DAI_ERROR -> {
                        hideLoading()
                        hideInterface()
                        onDaiError()
                    }
                    StatusStates.DAI_ENDED -> {
                        hideLoading()
                        hideInterface()
                    }
                    StatusStates.PREROLL_STARTED -> {
                        hideLoading()
                        hideInterface()
                    }
                    StatusStates.PREROLL_ERROR -> {
                        hideLoading()
                        onPreRollError()
                    }
                    StatusStates.PREROLL_ENDED -> {
                        // Clears the pre-roll flag before calling start() again for the main
                        // content.
                        mPlayerInput.mIsPreRollInLine = false
                        start()
                    }
                    StatusStates.PLAYER_INIT -> {
                        showLoading()
                    }
                    StatusStates.PLAYER_BUFFERING -> {
                        showLoading()
                        hideInterface()
                    }
                    // Runs on every change into playing, for example after each buffering spell,
                    // so these three calls can repeat within one session.
                    StatusStates.PLAYER_PLAYING -> {
                        hideLoading()
                        showInterface()
                        initChromecast()
                        checkForProgress()
                        checkForFirstRunStop()
                    }
                    StatusStates.PLAYER_PAUSED -> {
                        hideLoading()
                        showInterface()
                    }
                    StatusStates.CONTINUE_IN_APP -> {
                        hideLoading()
                    }
                    StatusStates.CLOSE_MENU -> {
                        // RADIO_SIMPLE and PODCAST keep their controls visible when the menu
                        // closes. Every other layout hides them.
                        if (mPlayerInput.mLayout == PlayerLayout.RADIO_SIMPLE || mPlayerInput.mLayout == PlayerLayout.PODCAST) {

                        } else {
                            hideInterface()
                        }
                    }
                    StatusStates.OPEN_MENU -> {
                        showInterface()
                    }
                    StatusStates.PLAYER_FORCE_STOP -> {
                        forceStopFinal()
                    }
                    StatusStates.PLAYER_TRACKS_UPDATED -> {
                        prepareTracksLayout()
                    }
                    StatusStates.ERROR_MESSAGE -> {
                        showError()
                    }

                    // Restores the controls and the cast setup, then carries on the session
                    // already casting.
                    StatusStates.CAST_REINIT -> {
                        hideLoading()
                        showInterface()
                        initChromecast()
                        continueCasting()
                    }
                    StatusStates.RELOAD_NOTIFICATION_IMAGE -> {
                        reloadNotificationImage()
                    }
                    else -> {}
                }
            }
        )
    }

    fun onDestroy() {
        // Only a cast session is stopped when the view is destroyed. Application, background and
        // PiP playback are left to the other lifecycle methods.
        if (mPlayerInterface?.currentPlayingIn == PlayingIn.CAST) {
            forceStopFinal()
        }
    }

    /**
     * Marks the player as foreground, then acts on the mode. BACKGROUND resumes playback and
     * returns to APPLICATION. APPLICATION with a player resumes it and runs a pending reset.
     * APPLICATION without a player resets the input. Any other mode, such as PIP or CAST, only
     * gets the state change. With no player interface it only logs.
     */
    fun onResume() {
        Log.d("testbg", "onResume 0 ")


        mPlayerInterface?.let { playerInterface ->
            sendLogs(javaClass, "onResume")

            Log.d("testbg", "onResume 1 "+playerInterface.currentPlayingIn)

            playerInterface.playerState = PlayerState.FOREGROUND

            if (playerInterface.currentPlayingIn == PlayingIn.BACKGROUND) {
                playerInterface.player?.playWhenReady = true
                // The mode is set back to APPLICATION before goBackground(false), so that call
                // already sees the app mode.
                playerInterface.currentPlayingIn = PlayingIn.APPLICATION
                Log.d("testbg", "onResume 2 "+playerInterface.currentPlayingIn+"/"+playerInterface.player?.playWhenReady)
                if (playerInterface.player != null) {
                    // With no player to bring back, the player button is reset instead.
                    playerInterface.goBackground(false)
                } else if (mPlayerInput != null) {
                    onPlayerButtonReset()
                }
            } else if (playerInterface.currentPlayingIn == PlayingIn.APPLICATION && playerInterface.player != null) {
                playerInterface.player?.playWhenReady = true
                playerInterface.goBackground(false)
                if (mPlayerInput.mPlayerData.mIsResetPendding) {
                    resetInput()
                }
            } else if (playerInterface.currentPlayingIn == PlayingIn.APPLICATION) {
                resetInput()
            }
        }
        ?: run {
            Log.d("testbg", "onResume 1 "+mPlayerInterface)
        }
    }

    /**
     * Progress is saved before any mode change, so a stop that follows still has the latest
     * position.
     */
    fun onPause() {
        mPlayerInterface?.let { playerInterface ->
            sendLogs(javaClass, "onPause")

            playerInterface.saveCurrentAssetProgress()

            playerInterface.playerState = PlayerState.BACKGROUND

            if (playerInterface.currentPlayingIn == PlayingIn.PIP) {
                // Marks that the screen went to the background while in PiP.
                // onPictureInPictureModeChanged reads this marker when PiP closes and stops
                // playback.
                playerInterface.currentPlayingIn = PlayingIn.REQUEST_STOP_PIP
            } else if (playerInterface.currentPlayingIn == PlayingIn.APPLICATION) {
                // Playback keeps going in the background only when the input enables background
                // audio and the user agreed to it. For example, enabled but not agreed leads to
                // forceStopFinal.
                if (mPlayerInput.mIsAudioInBackground && mPlayerInput.mAudioInBackgroundData.mIsAudioInBackgroundAgreed) {
                    playerInterface.currentPlayingIn = PlayingIn.BACKGROUND
                    playerInterface.goBackground(true)
                } else {
                    forceStopFinal()
                }
            }
        }
            ?: run {
                sendLogs(javaClass, "onPause : mPlayerInterface null")
                // A missing player interface here is reported as PLAYER_VIEW_003 with the string
                // player_error_009.
                logError(
                    ErrorCodes.PLAYER_VIEW_003,
                    mContext.getResources()
                        .getString(R.string.player_error_009)
                )
            }
    }

    fun onStop() {
        mPlayerInterface?.let { playerInterface ->
            sendLogs(javaClass, "onStop")

            // Stopping the screen while in PiP ends playback. The mode returns to APPLICATION
            // before forceStopFinal runs.
            if (playerInterface.currentPlayingIn == PlayingIn.PIP) {
                playerInterface.currentPlayingIn = PlayingIn.APPLICATION
                forceStopFinal()
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode:Boolean, newConfig : Configuration) {
        sendLogs(javaClass, "onPictureInPictureModeChanged")

        // Keeps a local reference so the null branch can log against it.
        val playerInput = mPlayerInput
        mPlayerInterface?.let { playerInterface ->
            if (isInPictureInPictureMode) {
                playerInterface.currentPlayingIn = PlayingIn.PIP
            } else {
                // Leaving PiP after onPause set REQUEST_STOP_PIP posts PLAYER_FORCE_STOP to the
                // status LiveData and stops. An active status observer also answers
                // PLAYER_FORCE_STOP with forceStopFinal. Leaving PiP in any other mode returns to
                // APPLICATION.
                if (playerInterface.currentPlayingIn == PlayingIn.REQUEST_STOP_PIP) {
                    playerInput.mPlayerLog.mStatus.value = StatusStates.PLAYER_FORCE_STOP
                    forceStopFinal()
                } else {
                    playerInterface.currentPlayingIn = PlayingIn.APPLICATION
                }
            }
        }
            ?: run {
                sendLogs(playerInput.javaClass, "onPictureInPictureModeChanged : mPlayerInterface null")
                logError(
                    ErrorCodes.PLAYER_VIEW_004,
                    mContext.getResources()
                        .getString(R.string.player_error_009)
                )
            }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // manageViews runs before the channel list is shown or hidden for the new orientation.
        manageViews()

        mInterface?.let {
            val activity = it.activity
            // The channel list is shown only when channels exist and the host activity is not in
            // portrait. Landscape shows it and portrait hides it.
            if (mPlayerInput.mPlayerData.mChannels.size > 0) {
                val channels_recycler = mMenuOptions?.findViewById<RecyclerView>(R.id.nChannels)

                channels_recycler?.let { nChannels ->
                    if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                        nChannels.visibility  = View.VISIBLE
                    } else {
                        nChannels.visibility  = View.GONE
                    }
                }
                    ?: run {
                        // With channels present but no nChannels list in mMenuOptions, the error
                        // is logged as PLAYER_VIEW_020.
                        sendLogs(javaClass, "onConfigurationChanged : mMenuOptions null")
                        logError(
                            ErrorCodes.PLAYER_VIEW_020,
                            mContext.getResources()
                                .getString(R.string.player_error_012)
                        )
                    }
            }
        }

    }

    override fun fromCast(nEventSender: CastSender, nEvent: Any?, nOject: Any?) {
        Log.d("asdasdadad", "*****************")
        Log.d("asdasdadad", "1 : " + nEventSender.ordinal)
        Log.d("asdasdadad", "2 : "+nEvent)
        Log.d("asdasdadad", "3 : "+nOject)

        // Events with a null payload are dropped before routing, so the handlers below never
        // receive null for the event.
        nEvent ?: return
        when(nEventSender) {
            CastSender.CAST_CONTEXT -> fromCastContext(nEvent)
            CastSender.SESSION_AVAILABILITY -> fromCastSessionAvailability(nEvent)
            CastSender.PLAYER_EVENT -> fromCastPlayerEvent(nEvent, nOject)
            CastSender.SESSION_MANAGER -> fromCastSessionManager(nEvent, nOject)
            // An event from the cast player itself is treated as an error and logged as CAST_003
            // with its text.
            CastSender.CAST_PLAYER -> logErrorCast(ErrorCodes.CAST_003, nEvent.toString())
        }
    }

    /**
     * A season loads its episodes inside the player. An episode or a channel closes the current
     * playback, hides the controls and hands the asset to the host through onAssetTap. Any other
     * type is ignored.
     */
    fun onAssetClicked(nAsset: Any) {
        if (nAsset is PlayerSeason) {
            nAsset.let { setEpisodesFromSeasonAsset(it) }
        }

        if (nAsset is PlayerEpisode) {
            mPlayerInterface?.onForceClose()
            hideInterface()
            mInterface?.onAssetTap(nAsset)
        }

        if (nAsset is PlayerChannel) {
            mPlayerInterface?.onForceClose()
            hideInterface()
            mInterface?.onAssetTap(nAsset)
        }
    }
}
