/*
 * Abstract base view for a media player that decides how playback starts (pre-roll ads, DAI, a
 * plain stream, or resuming a running cast session), records errors and status in the shared
 * PlayerInput, and drives a data-bound layout. A subclass sets mBinding and calls matchViews to
 * resolve the views. It then calls start(), which hands mPlayerView to a manager and keeps that
 * manager's PlayerInterface as mPlayerInterface. Cast callbacks switch that interface between
 * APPLICATION and CAST, pause local playback once the receiver is ready, and restore a position
 * when the session ends. showError shows the latest logged code and runs a MenuTimer whose end
 * either just hides the error or calls resetInput, which re-arms the ad flags and calls start()
 * again.
 */
package com.privavel.exoplayerv2.customView

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.customView.episodes.AdapterEpisodes
import com.privavel.exoplayerv2.customView.listener.CustomPlayerInterface
import com.privavel.exoplayerv2.databinding.PlayerActivityBinding
import com.privavel.exoplayerv2.databinding.PlayerPodcastBinding
import com.privavel.exoplayerv2.databinding.PlayerRadioBinding
import com.privavel.exoplayerv2.databinding.PlayerRadioSimpleBinding
import com.privavel.exoplayerv2.databinding.PlayerVhMp4Binding
import com.privavel.exoplayerv2.engine.ErrorCodes
import com.privavel.exoplayerv2.engine.ErrorSender
import com.privavel.exoplayerv2.engine.PlayerState
import com.privavel.exoplayerv2.engine.PlayingIn
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.StreamType
import com.privavel.exoplayerv2.engine.cast.CustomCast
import com.privavel.exoplayerv2.engine.cast.CustomCastBase
import com.privavel.exoplayerv2.engine.cast.listeners.event.CastEventEvent
import com.privavel.exoplayerv2.engine.cast.listeners.manager.CastSessionManagerEvent
import com.privavel.exoplayerv2.engine.cast.listeners.session.CastSessionAvailabilityEvent
import com.privavel.exoplayerv2.engine.model.PlayerErrorMessage
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerSeason
import com.privavel.exoplayerv2.engine.player.cast.CastingContinue
import com.privavel.exoplayerv2.engine.player.core.ToolsManager
import com.privavel.exoplayerv2.engine.player.dai.DaiManager
import com.privavel.exoplayerv2.engine.player.helpers.MenuTimer
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface
import com.privavel.exoplayerv2.engine.player.preroll.PreRollManager
import com.privavel.exoplayerv2.engine.player.simple.SimpleManager
import com.privavel.exoplayerv2.tools.extensions.model.addOnScrollListener
import com.privavel.exoplayerv2.tools.extensions.model.extractTracks
import com.privavel.exoplayerv2.tools.extensions.model.setUpRecyclerView

/**
 * Besides laying out the player, the class is the callback target for cast events (fromCastToLog),
 * controller visibility and MenuTimer ticks. setEpisodesFromSeasonAsset casts this to
 * CustomPlayerView, so episode setup works only on that subclass.
 */
@UnstableApi
abstract class CustomPlayerViewCore
/**
 * mContext supplies resources for every error message, the cast state query and the context passed
 * to each playback manager.
 */
constructor(
    protected val mContext: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(mContext, attrs), LifecycleObserver, DefaultLifecycleObserver, CustomCastBase.CustomExoPlayerCastInterface, PlayerView.ControllerVisibilityListener, MenuTimer.Interface {
    /**
     * BASE PLAYER PARAMETERS
     *
     * */
    lateinit var mLife : Lifecycle
    // Host callbacks; its activity is used for the Play Services check and cast setup. When it is
    // null, initChromecast logs PLAYER_VIEW_014 and forceStopFinal logs PLAYER_VIEW_010.
    var mInterface : CustomPlayerInterface? = null
    // Active playback interface, set by whichever path start() takes. Cast handling, force stop
    // and error routing all go through it and log an error code when it is null.
    var mPlayerInterface : PlayerInterface? = null
    // Set only when the DAI path runs and never cleared here; resetInput uses it to release its
    // ads loader.
    var mDaiManager : DaiManager? = null
    // Set only when the pre-roll path runs and never cleared here; resetInput uses it to release
    // its ads loader.
    var mPrerollManager : PreRollManager? = null
    // Receives every line written through sendLogs.
    val mToolsManager : ToolsManager = ToolsManager()

    /**
     * PLAYER INPUT INITIALIZATION
     *
     * */
    lateinit var mPlayerInput : PlayerInput

    /**
     * UI INITIALIZATION
     *
     * */
    lateinit var mErrorRetry : TextView
    // Made visible while the receiver is playing and hidden again when a cast session ends.
    lateinit var mMessageOutput : TextView
    // Shows the enum name of the most recent logged error.
    lateinit var mErrorCode : TextView
    // Filled by matchViews; it must be set before start(), because every manager is built with it.
    lateinit var mPlayerView: PlayerView
    // Filled by matchViews; only the DAI manager receives it.
    lateinit var mPlayerAdUiContainer: ViewGroup
    // Control overlay that holds the media route button and the episode list. When it is null,
    // initChromecast logs PLAYER_VIEW_013 and episode setup does nothing.
    var mMenuOptions : PlayerView? = null
    // Only the radio layout provides this view; every other binding leaves it null.
    var mBgDesign: ConstraintLayout? = null
    // At most one error countdown exists at a time. While this is non-null outputError starts no
    // new timer, and onTimerFinish sets it back to null.
    var mCountDown : MenuTimer? = null

    /**
     * DATA BINDING INITIALIZATION
     *
     * */
    lateinit var mBinding : ViewDataBinding

    /**
     * CHROMECAST FN INITIALIZATION
     *
     * */
    var mCast : CustomCast? = null

    /**
     * Adds a player view error to the input log.
     * */
    protected fun logError(nErrorCode : ErrorCodes, nErrorMessage : String) {
        // Logging before mPlayerInput is assigned is dropped instead of throwing for an
        // uninitialized lateinit.
        if(isInputInitialized()) {
            mPlayerInput.let {
                // Entries are appended, so the list keeps every error in order; outputError reads
                // only the last one.
                it.mPlayerLog.mErrorMessage.add(PlayerErrorMessage(nErrorCode, nErrorMessage, ErrorSender.PLAYER_VIEW))
                // Setting the status lets whatever watches mStatus react to the new entry.
                it.mPlayerLog.mStatus.value = StatusStates.ERROR_MESSAGE
            }
        }
    }

    /**
     * Adds a cast error to the input log.
     * */
    protected fun logErrorCast(nErrorCode : ErrorCodes, nErrorMessage : String) {
        // Same as logError, except the entry is attributed to the CAST sender.
        if(isInputInitialized()) {
            mPlayerInput.let {
                it.mPlayerLog.mErrorMessage.add(PlayerErrorMessage(nErrorCode, nErrorMessage, ErrorSender.CAST))
                it.mPlayerLog.mStatus.value = StatusStates.ERROR_MESSAGE
            }
        }
    }

    /**
     * MAIN LOGIC INTEGRATION
     * */
    protected fun start() {
        // Entry point for playback and for each restart after an error or reset.
        sendLogs(javaClass, "start")
        // Any cast state other than CONNECTED plays on the device.
        if (CustomCast.getInstance().getCastState(mContext) != CastState.CONNECTED) startInApp()
        else {
            sendLogs(javaClass, "cast session detected")
            mPlayerInput.let {
                // Even with a connected session, inputs that do not have mIsCast set play on the
                // device.
                if(it.mIsCast) {
                    sendLogs(javaClass, "cast session running")
                    // When this view already holds a cast helper, the current asset is sent to the
                    // running session.
                    mCast?.let { nCast ->
                        sendLogs(javaClass, "cast session - asset changed")
                        nCast.startCasting(mContext, mPlayerInput)
                    } ?: run {
                        // Without a helper, CastingContinue attaches to the session that is
                        // already running and supplies the interface. The status becomes
                        // CAST_REINIT.
                        mPlayerInterface = CastingContinue(mContext, mPlayerView, it).getCurrentPlayerInterface()
                        it.mPlayerLog.mStatus.value = StatusStates.CAST_REINIT
                    }
                } else startInApp()
            }
        }
    }

    /**
     * MAIN LOGIC INTEGRATION
     * */
    private fun startInApp() {
        // Paths are tried in a fixed order: pre-roll, then DAI, then a simple stream.
        // onPreRollError and onDaiError clear a flag so the next start() falls to the next path.
        // For example, an input with both ads first runs PreRollManager; on a pre-roll error, DAI
        // is still in line, so start() builds DaiManager.
        mPlayerInput.let {
            if(it.mIsPreRollInLine) {
                sendLogs(javaClass, "start with preRoll")
                (PreRollManager(mContext, mPlayerView, it)).let { nManager ->
                    nManager.init()
                    // The interface is taken after init(), so the manager has already prepared it.
                    mPlayerInterface = nManager.getCurrentPlayerInterface()
                    // FOREGROUND and APPLICATION matter later. Cast session ending resumes
                    // playback and the reset timer restarts only in FOREGROUND, and
                    // fromCastConnected switches from APPLICATION to CAST.
                    nManager.mPlayerInterface.playerState = PlayerState.FOREGROUND
                    nManager.mPlayerInterface.currentPlayingIn = PlayingIn.APPLICATION
                    // Kept so resetInput can release this manager's ads loader.
                    mPrerollManager = nManager
                }
            } else if(it.mIsDaiInLine) {
                sendLogs(javaClass, "start with DAI")
                (DaiManager(mContext, mPlayerView, mPlayerAdUiContainer, it)).let { nManager ->
                    nManager.init()
                    mPlayerInterface = nManager.getCurrentPlayerInterface()
                    // The DAI manager is registered on its own player interface as the ads
                    // manager.
                    nManager.mPlayerInterface.setDaiAdsManager(nManager)
                    nManager.mPlayerInterface.playerState = PlayerState.FOREGROUND
                    nManager.mPlayerInterface.currentPlayingIn = PlayingIn.APPLICATION
                    // Kept so resetInput can release this manager's ads loader.
                    mDaiManager = nManager
                }
            } else if(it.mIsSimpleStream) {
                sendLogs(javaClass, "start with simple video")
                (SimpleManager(mContext, mPlayerView, it)).let { nManager ->
                    nManager.init()
                    // Unlike the ad paths, state is set through the nullable mPlayerInterface, so
                    // a null interface leaves it unset.
                    mPlayerInterface = nManager.getCurrentPlayerInterface()
                    mPlayerInterface?.playerState = PlayerState.FOREGROUND
                    mPlayerInterface?.currentPlayingIn = PlayingIn.APPLICATION
                }
            } else {
                // No path flag is set. PLAYER_VIEW_001 later makes outputError choose the
                // 10-second reset countdown.
                sendLogs(javaClass, "ERROR : NO DATA")
                logError(ErrorCodes.PLAYER_VIEW_001, mContext.resources.getString(R.string.player_error_008))
            }
        }
    }

    /**
     * SETUP PLAYER VIEW
     * */
    fun matchViews() {
        // Each generated binding class exposes views under the same names, so the runtime type of
        // mBinding selects the class to read from. mBinding must be assigned before this call.
        mPlayerView = when(mBinding) {
            is PlayerActivityBinding -> (mBinding as PlayerActivityBinding).mPlayerView
            is PlayerVhMp4Binding -> (mBinding as PlayerVhMp4Binding).mPlayerView
            is PlayerRadioBinding -> (mBinding as PlayerRadioBinding).mPlayerView
            is PlayerRadioSimpleBinding -> (mBinding as PlayerRadioSimpleBinding).mPlayerView
            is PlayerPodcastBinding -> (mBinding as PlayerPodcastBinding).mPlayerView
            else -> (mBinding as PlayerActivityBinding).mPlayerView
        }

        // Resolved the same way as mPlayerView.
        mPlayerAdUiContainer = when(mBinding) {
            is PlayerActivityBinding -> (mBinding as PlayerActivityBinding).mPlayerAdUiContainer
            is PlayerVhMp4Binding -> (mBinding as PlayerVhMp4Binding).mPlayerAdUiContainer
            is PlayerRadioBinding -> (mBinding as PlayerRadioBinding).mPlayerAdUiContainer
            is PlayerRadioSimpleBinding -> (mBinding as PlayerRadioSimpleBinding).mPlayerAdUiContainer
            is PlayerPodcastBinding -> (mBinding as PlayerPodcastBinding).mPlayerAdUiContainer
            else -> (mBinding as PlayerActivityBinding).mPlayerAdUiContainer
        }

        // Text view that shows the countdown message written by onTimerTick.
        mErrorRetry = when(mBinding) {
            is PlayerActivityBinding -> (mBinding as PlayerActivityBinding).mErrorRetry
            is PlayerVhMp4Binding -> (mBinding as PlayerVhMp4Binding).mErrorRetry
            is PlayerRadioBinding -> (mBinding as PlayerRadioBinding).mErrorRetry
            is PlayerRadioSimpleBinding -> (mBinding as PlayerRadioSimpleBinding).mErrorRetry
            is PlayerPodcastBinding -> (mBinding as PlayerPodcastBinding).mErrorRetry
            else -> (mBinding as PlayerActivityBinding).mErrorRetry
        }

        // Resolved the same way as mPlayerView.
        mMessageOutput = when(mBinding) {
            is PlayerActivityBinding -> (mBinding as PlayerActivityBinding).mMessageOutput
            is PlayerVhMp4Binding -> (mBinding as PlayerVhMp4Binding).mMessageOutput
            is PlayerRadioBinding -> (mBinding as PlayerRadioBinding).mMessageOutput
            is PlayerRadioSimpleBinding -> (mBinding as PlayerRadioSimpleBinding).mMessageOutput
            is PlayerPodcastBinding -> (mBinding as PlayerPodcastBinding).mMessageOutput
            else -> (mBinding as PlayerActivityBinding).mMessageOutput
        }

        // Resolved the same way as mPlayerView.
        mErrorCode = when(mBinding) {
            is PlayerActivityBinding -> (mBinding as PlayerActivityBinding).mErrorCode
            is PlayerVhMp4Binding -> (mBinding as PlayerVhMp4Binding).mErrorCode
            is PlayerRadioBinding -> (mBinding as PlayerRadioBinding).mErrorCode
            is PlayerRadioSimpleBinding -> (mBinding as PlayerRadioSimpleBinding).mErrorCode
            is PlayerPodcastBinding -> (mBinding as PlayerPodcastBinding).mErrorCode
            else -> (mBinding as PlayerActivityBinding).mErrorCode
        }

        // Only PlayerRadioBinding provides a background design view.
        mBgDesign = when(mBinding) {
            is PlayerRadioBinding -> (mBinding as PlayerRadioBinding).mBgDesign
            else -> null
        }
    }

    /**
     * MAIN LOGIC INTEGRATION
     * */
    protected fun showLoading() {
        // Each show/hide method sets one flag in mPlayerData and then rebinds, so the layout
        // expressions read the new value at once.
        sendLogs(javaClass, "showLoading")
        mPlayerInput.mPlayerData.mShowLoading = true
        sendToXml()
    }

    /**
     * MAIN LOGIC INTEGRATION
     * */
    protected fun hideLoading() {
        sendLogs(javaClass, "hideLoading")
        mPlayerInput.mPlayerData.mShowLoading = false
        sendToXml()
    }

    /**
     * MAIN LOGIC INTEGRATION
     * */
    protected fun hideError() {
        sendLogs(javaClass, "hideError")
        mPlayerInput.mPlayerData.mShowError = false
        sendToXml()
    }

    /**
     * MAIN LOGIC INTEGRATION
     * */
    protected fun showError() {
        sendLogs(javaClass, "showError")
        mPlayerInput.mPlayerData.mShowError = true
        sendToXml()
        // Runs after the rebind to fill in the error code and start the matching countdown.
        outputError()
    }

    /**
     * CHROMECAST CALLBACKS
     * */
    protected fun fromCastContext(nEvent : Any) {
        // Only an Int equal to CastState.CONNECTED does anything; every other state or payload
        // type is ignored.
        if(nEvent is Int) when(nEvent) {
            CastState.CONNECTED -> fromCastConnected()
        }
    }

    protected fun fromCastSessionAvailability(nEvent: Any) {
        // A session becoming available is handled the same way as a connection.
        if(nEvent is CastSessionAvailabilityEvent) when(nEvent) {
            CastSessionAvailabilityEvent.AVAILABLE -> fromCastConnected()
            else -> {}
        }
    }

    // Both CONNECTED and AVAILABLE reach here. mWasCastStarted makes casting begin only once per
    // input, since this class never clears the flag.
    private fun fromCastConnected() {
        mCast?.let { nCast ->
            mPlayerInterface?.let { nInterface ->
                if(mPlayerInput.mType == StreamType.VOD) mPlayerInput.mCastData.mStartUpProcent = nInterface.getCurrentPosition()
                nInterface.currentPlayingIn = PlayingIn.CAST
            } ?: run {
                // Even without an interface, casting still starts below after this error is
                // logged.
                sendLogs(javaClass, "fromCastConnected : mPlayerInterface null")
                logError(ErrorCodes.PLAYER_VIEW_007, mContext.resources.getString(R.string.player_error_009))
            }

            if(!mPlayerInput.mCastData.mWasCastStarted) {
                mPlayerInput.mCastData.mWasCastStarted = true
                nCast.startCasting(mContext, mPlayerInput)
            }
        } ?: run {
            // Without a cast helper nothing is sent to the receiver; only PLAYER_VIEW_008 is
            // recorded.
            sendLogs(javaClass, "fromCastConnected : mCast null")
            logError(ErrorCodes.PLAYER_VIEW_008, mContext.resources.getString(R.string.player_error_010))
        }
    }

    // Payloads of the wrong type are skipped through as?. A receiver reaching STATE_READY pauses
    // the device, and new track lists go to extractTracks.
    protected fun fromCastPlayerEvent(nEvent: Any, nObject: Any?) {
        if(nEvent is CastEventEvent) when(nEvent) {
            CastEventEvent.ON_PLAYER_STATE_CHANGED -> {
                (nObject as? Int)?.let {
                    if(it == Player.STATE_READY) stopMobileCastRunning()
                }
            }
            CastEventEvent.ON_TRACKS_CHANGED -> (nObject as? Tracks)?.let { extractTracks(it) }
            else -> {}
        }
    }

    /**
     * PAUSE LOCAL PLAYBACK WHILE CASTING
     * */
    private fun stopMobileCastRunning() {
        // Hides loading and pauses local playback. It sets PLAYER_CASTING and shows
        // mMessageOutput, which fromCastSessionManager hides again when the session ends.
        sendLogs(javaClass, "stopMobileCastRunning")
        hideLoading()
        mPlayerInterface?.let { nInterface ->
            nInterface.onPause()
            mPlayerInput.mPlayerLog.mStatus.value = StatusStates.PLAYER_CASTING
            mMessageOutput.visibility = View.VISIBLE
        } ?: run {
            sendLogs(javaClass, "stopMobileCastRunning : mPlayerInterface null")
            logError(ErrorCodes.PLAYER_VIEW_006, mContext.resources.getString(R.string.player_error_009))
        }
    }

    // Every event, including ENDED and STARTED, needs mPlayerInterface. When it is null, no status
    // is set and PLAYER_VIEW_005 is logged.
    protected fun fromCastSessionManager(nEvent: Any, nObject: Any?) {
        if(nEvent is CastSessionManagerEvent) {
            mPlayerInterface?.let { nInterface ->
                when(nEvent) {
                    // Acts only if playback had moved to the receiver; otherwise ending a session
                    // changes nothing here.
                    CastSessionManagerEvent.ON_SESSION_ENDING -> {
                        if(nInterface.currentPlayingIn == PlayingIn.CAST) {
                            mMessageOutput.visibility = View.GONE
                            // Cleared so the next cast session checks its startup seek again.
                            mCast?.mWasStartupSeekChecked = false
                            nInterface.currentPlayingIn = PlayingIn.APPLICATION
                            // nObject is expected to be the receiver's last position. For VOD with
                            // a non-Long payload, neither branch runs, so playback does not
                            // resume.
                            if (mPlayerInput.mType == StreamType.VOD) (nObject as? Long)?.let {
                                // Goes 5000 back, but keeps values under 5000 as they are so the
                                // result never turns negative. For example, 42000 becomes 37000
                                // and 3000 stays 3000.
                                val mValue = if(it < 5000) it else it - 5000
                                // The same value is stored as the local restart point and as the
                                // last cast position.
                                mPlayerInput.mSimpleStream.mStartingOrLastKnownPosition = mValue
                                mPlayerInput.mCastData.mLastPosition = mValue
                                // Resumes only while the view is in the foreground; in the
                                // background playback stays paused.
                                if (nInterface.playerState == PlayerState.FOREGROUND) nInterface.player?.playWhenReady = true
                            } else {
                                // Non-VOD streams resume with no position change.
                                if (nInterface.playerState == PlayerState.FOREGROUND) nInterface.player?.playWhenReady = true
                            }
                        } else Unit
                    }
                    CastSessionManagerEvent.ON_SESSION_ENDED -> {
                        mPlayerInput.mPlayerLog.mStatus.value = StatusStates.CAST_ENDED
                    }
                    CastSessionManagerEvent.ON_SESSION_STARTED -> {
                        mPlayerInput.mPlayerLog.mStatus.value = StatusStates.CAST_STARTED
                    }
                    else -> {}
                }
            } ?: run {
                sendLogs(javaClass, "fromCastSessionManager : mPlayerInterface null")
                logError(ErrorCodes.PLAYER_VIEW_005, mContext.resources.getString(R.string.player_error_009))
            }
        }
    }

    /**
     * INIT CHROMECAST
     * */
    fun initChromecast() {
        // Runs only if a cast button is enabled for portrait or landscape.
        if (mPlayerInput.mPlayerData.mControlsForPortrait.mActivateCastButton || mPlayerInput.mPlayerData.mControlsForLandscape.mActivateCastButton) {
            sendLogs(javaClass, "initCast")
            mInterface?.let {
                // Every Play Services result except SERVICE_INVALID proceeds.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it.activity) != ConnectionResult.SERVICE_INVALID) {
                    mMenuOptions?.let { nMenu ->
                        nMenu.findViewById<MediaRouteButton>(R.id.nMediaRoute)?.let { nRoute ->
                            Log.d("asdasdadad", "REINIT CAST")
                            // Each call replaces mCast with a fresh initCast result that uses this
                            // view as the cast callback. If the menu has no route button, only a
                            // debug line is written.
                            mCast = CustomCast.getInstance().initCast(it.activity, nRoute, this)
                        } ?: run {
                            Log.d("asdasdadad", "este radio $mMenuOptions")
                        }
                    } ?: run {
                        sendLogs(javaClass, "prepareTracksLayout : nMenu null")
                        logError(ErrorCodes.PLAYER_VIEW_013, mContext.resources.getString(R.string.player_error_012))
                    }
                }
            } ?: run {
                sendLogs(javaClass, "prepareTracksLayout : nInterface null")
                logError(ErrorCodes.PLAYER_VIEW_014, mContext.resources.getString(R.string.player_error_011))
            }
        }
    }

    /**
     * SETUP DATA BINDING
     * */
    fun sendToXml() {
        (mBinding as? PlayerActivityBinding)?.mData = mPlayerInput
        (mBinding as? PlayerVhMp4Binding)?.mData = mPlayerInput
        (mBinding as? PlayerRadioBinding)?.mData = mPlayerInput
        (mBinding as? PlayerRadioSimpleBinding)?.mData = mPlayerInput
        (mBinding as? PlayerPodcastBinding)?.mData = mPlayerInput
        // Applies the bound values right away, so a flag set just before is shown in the same
        // call. At most one of the casts above matches; the others do nothing.
        mBinding.executePendingBindings()
    }

    /**
     * FORCE STOP PLAYER
     * */
    protected fun forceStopFinal() {
        // Hides loading and force-closes playback.
        sendLogs(javaClass, "forceStop")
        hideLoading()
        mPlayerInterface?.onForceClose() ?: run {
            sendLogs(javaClass, "forceStop : nPlayerInterface null")
            logError(ErrorCodes.PLAYER_VIEW_009, mContext.resources.getString(R.string.player_error_009))
        }
        // mInterface is only checked here, so its absence is recorded; nothing is called on it.
        mInterface ?: run {
            sendLogs(javaClass, "forceStop : nInterface null")
            logError(ErrorCodes.PLAYER_VIEW_010, mContext.resources.getString(R.string.player_error_011))
        }
    }

    /**
     * Shows the last logged error code and starts a countdown that either
     * only hides the error or resets the player input when it ends.
     * */
    private fun outputError() {
        // An empty error list leaves the view unchanged.
        mPlayerInput.mPlayerLog.let {
            if(it.mErrorMessage.size > 0) {
                val mError = it.mErrorMessage[it.mErrorMessage.size - 1]
                mErrorCode.text = mError.mCode.name
                // Errors whose names contain neither EXOPLAYER nor PLAYER_VIEW_001, while the
                // player is not idle, get a 5-second countdown that only hides the error. A null
                // interface also counts as not idle, so it takes this path.
                if(!mError.mCode.name.contains("EXOPLAYER") && !mError.mCode.name.contains("PLAYER_VIEW_001") && mPlayerInterface?.playbackState != Player.STATE_IDLE) {
                    // While a countdown is running, later errors update mErrorCode but neither
                    // restart nor switch the timer.
                    if(mCountDown == null) {
                        mCountDown = MenuTimer(
                            this,
                            mContext.resources.getString(R.string.player_error_tag_002),
                            5000
                        )
                        mCountDown?.start()
                    }
                } else {
                    if(mCountDown == null) {
                        // Marks the pending reset before the 10-second countdown; resetInput
                        // clears it. If the view is not in the foreground at the finish, the flag
                        // stays set.
                        mPlayerInput.mPlayerData.mIsResetPendding = true
                        mCountDown = MenuTimer(
                            this,
                            mContext.resources.getString(R.string.player_error_tag_001),
                            10000
                        )
                        mCountDown?.start()
                    }
                }
            }
        }
    }

    // Every cast code is logged with the same no-media message.
    override fun fromCastToLog(nCastCode: ErrorCodes, canBeDisplayed: Boolean) {
        logErrorCast(nCastCode, mContext.getString(R.string.player_cast_no_media))
    }

    // Closes the current playback and drops DAI. start() then picks a simple stream if one is
    // flagged, or logs PLAYER_VIEW_001.
    fun onDaiError() {
        mPlayerInterface?.onForceClose()
        mPlayerInput.mIsDaiInLine = false
        start()
    }

    // Restarts only when DAI is queued next; otherwise clearing the flag does nothing until the
    // next start().
    fun onPreRollError() {
        mPlayerInput.mIsPreRollInLine = false
        if(mPlayerInput.mIsDaiInLine){
            mPlayerInterface?.onForceClose()
            start()
        }
    }

    /***
     * EPISODES LOGIC INIT
     * setEpisodesFromSeasonAsset
     * */
    fun setEpisodesFromSeasonAsset(nSeason: PlayerSeason) {
        // A new adapter is built on every call, but it is used only the first time the list is
        // filled.
        val mAdapter = AdapterEpisodes(this as CustomPlayerView)
        mMenuOptions?.let { nMenu ->
            mPlayerView.showController()
            nMenu.findViewById<RecyclerView>(R.id.mEpisodeList).let { nList ->
                (nList.adapter as? AdapterEpisodes)?.let {
                    it.submitList(nSeason.mEpisodeList)
                    nList.scrollToPosition(0)
                } ?: run {
                    mAdapter.submitList(nSeason.mEpisodeList)
                    // On first use, sets up the list and ties its scrolling to mPlayerView.
                    nList.setUpRecyclerView(mAdapter, 0)
                    nList.addOnScrollListener(mPlayerView)
                }
            }
        }
    }

    // Timer types are matched by their resource strings. Clearing mCountDown lets outputError
    // start the next timer.
    override fun onTimerFinish(mType: String) {
        if(mType == mContext.resources.getString(R.string.player_error_tag_001)) {
            hideError()
            mCountDown = null
            // Reloads only while in the foreground; otherwise the error is just hidden.
            if(mPlayerInterface?.playerState == PlayerState.FOREGROUND) resetInput()
        } else if(mType == mContext.resources.getString(R.string.player_error_tag_002)) {
            hideError()
            mCountDown = null
        }
    }

    // Remaining time is shown in whole seconds by integer division, so 9500 is shown as 9.
    override fun onTimerTick(mLeft: Long, mType: String) {
        if(mType == mContext.resources.getString(R.string.player_error_tag_001)) {
            mErrorRetry.text = String.format(mContext.resources.getString(R.string.player_error_message_001), (mLeft/1000).toString())
        } else if(mType == mContext.resources.getString(R.string.player_error_tag_002)) {
            mErrorRetry.text = String.format(mContext.resources.getString(R.string.player_error_message_002), (mLeft/1000).toString())
        }
    }

    // Rebuilds the input for a fresh attempt. The ad flags are re-armed from mHasPreRoll and
    // mHasDai, playback starts when ready, and the stream starts fresh.
    internal fun resetInput() {
        mPlayerInput.mPlayerData.mIsResetPendding = false
        mPlayerInput.mIsPreRollInLine = mPlayerInput.mHasPreRoll
        mPlayerInput.mIsDaiInLine = mPlayerInput.mHasDai
        mPlayerInput.mPlayerData.mPlayWhenReady = true
        mPlayerInput.mSimpleStream.mForceFreshStart = true
        // Releases the ads loaders of earlier managers before start() creates new ones.
        mDaiManager?.let { it.mAdsLoader?.release() }
        mPrerollManager?.let { it.mAdsLoader?.release() }
        start()
    }

    // Lines sent before mPlayerInput is assigned are dropped.
    fun sendLogs(nClass: Class<*>, nLog: String) {
        if(this.isPlayerInputInit()) mToolsManager.localLog(this.mPlayerInput, nClass, nLog)
    }

    // Checks the lateinit property itself, so it never throws.
    protected fun isPlayerInputInit() : Boolean {
        return ::mPlayerInput.isInitialized
    }

    // Public form of the same check; logError and logErrorCast use this one.
    fun isInputInitialized() : Boolean {
        return ::mPlayerInput.isInitialized
    }
}
