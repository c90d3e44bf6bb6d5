/*
 * Custom player view layer that turns button taps, clicks and player state into visibility flags
 * in the shared mPlayerInput.mPlayerData, then pushes those flags to the views and the media3
 * controller. Tapping a menu button clears every option panel, marks one panel visible in both
 * portrait and landscape data, and opens the menu. showInterface runs showControls to work out
 * which buttons fit the playback state, initMenu to bind the PlayerView and its track and season
 * lists, and showMenu to display the controller. hideInterface reverses this and applies the flags
 * through sendToXml. The flags are only honoured while currentPlayingIn is APPLICATION, so
 * entering PiP stops the menu from reappearing.
 */
package com.privavel.exoplayerv2.customView

import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.customView.episodes.AdapterEpisodes
import com.privavel.exoplayerv2.customView.seasons.AdapterSeasons
import com.privavel.exoplayerv2.engine.ErrorCodes
import com.privavel.exoplayerv2.engine.PlayerAdStatus
import com.privavel.exoplayerv2.engine.PlayingIn
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.StreamType
import com.privavel.exoplayerv2.tools.extensions.model.addOnScrollListener
import com.privavel.exoplayerv2.tools.extensions.model.createPipActions
import com.privavel.exoplayerv2.tools.extensions.model.extractAudios
import com.privavel.exoplayerv2.tools.extensions.model.extractSubtitles
import com.privavel.exoplayerv2.tools.extensions.model.extractVideo
import com.privavel.exoplayerv2.tools.extensions.model.loadData
import com.privavel.exoplayerv2.tools.extensions.model.manageViewsDelegate
import com.privavel.exoplayerv2.tools.extensions.model.myRadioLogoAtCorrectRatio
import com.privavel.exoplayerv2.tools.extensions.model.setListeners
import com.privavel.exoplayerv2.tools.extensions.model.setUpRecyclerView

abstract class CustomPlayerViewControl(nContext: Context, nAttrs: AttributeSet? = null)
    : CustomPlayerViewCore(nContext, nAttrs) {

    /**
     * Clears any open option panel first, so only the audio panel is marked visible. showMenu then
     * applies the flags, but only while playback is in the application.
     */
    fun onPlayerButtonAudioTracks() {
        sendLogs(javaClass, "onPlayerButtonAudioTracks")
        hideMenuOptions()
        mPlayerInput.mPlayerData.mControlsForPortrait.mShowAudioTracksOptions = View.VISIBLE
        mPlayerInput.mPlayerData.mControlsForLandscape.mShowAudioTracksOptions = View.VISIBLE
        showMenu()
    }

    fun onPlayerButtonSubtitleTracks() {
        sendLogs(javaClass, "onPlayerButtonSubtitleTracks")
        hideMenuOptions()
        mPlayerInput.mPlayerData.mControlsForPortrait.mShowSubtitleTracksOptions = View.VISIBLE
        mPlayerInput.mPlayerData.mControlsForLandscape.mShowSubtitleTracksOptions = View.VISIBLE
        showMenu()
    }

    fun onPlayerButtonVideoTracks() {
        sendLogs(javaClass, "onPlayerButtonSubtitleTracks")
        hideMenuOptions()
        mPlayerInput.mPlayerData.mControlsForPortrait.mShowVideoTracksOptions = View.VISIBLE
        mPlayerInput.mPlayerData.mControlsForLandscape.mShowVideoTracksOptions = View.VISIBLE
        showMenu()
    }

    /**
     * Same pattern as the track buttons: the episodes panel shows the season and episode lists
     * built by prepareSeasonsAndEpisodes.
     */
    fun onPlayerButtonEpisodes() {
        sendLogs(javaClass, "onPlayerButtonEpisodes")
        hideMenuOptions()
        mPlayerInput.mPlayerData.mControlsForPortrait.mShowEpisodesOptions = View.VISIBLE
        mPlayerInput.mPlayerData.mControlsForLandscape.mShowEpisodesOptions = View.VISIBLE
        showMenu()
    }

    /**
     * FILL stretches the video to the view bounds and ignores its aspect ratio. The option panel
     * is closed first so the change is seen right away.
     */
    fun onPlayerButtonRationFill() {
        sendLogs(javaClass, "onPlayerButtonRationFill")
        hideMenuOptions()
        mPlayerView.resizeMode = (AspectRatioFrameLayout.RESIZE_MODE_FILL)
    }

    /**
     * FIT keeps the video's aspect ratio inside the view, leaving bars on the spare sides.
     */
    fun onPlayerButtonRationFit() {
        sendLogs(javaClass, "onPlayerButtonRationFit")
        hideMenuOptions()
        mPlayerView.resizeMode = (AspectRatioFrameLayout.RESIZE_MODE_FIT)
    }

    /**
     * Does not hide anything directly; it only publishes CLOSE_MENU on the shared status value for
     * whatever reads it.
     */
    fun onPlayerTapToCloseMenus() {
        mPlayerInput.mPlayerLog.mStatus.value = StatusStates.CLOSE_MENU
    }

    /**
     * The reload flag is cleared before hideInterface so that sendToXml applies the hidden state
     * before resetInput starts over.
     */
    fun onPlayerButtonReset() {
        mPlayerInput.mPlayerData.mShowReloadButton = false
        hideInterface()
        resetInput()
    }

    fun onPlayerButtonRation() {
        sendLogs(javaClass, "onPlayerButtonRation")
        hideMenuOptions()
        mPlayerInput.mPlayerData.mControlsForPortrait.mShowRationOptions = View.VISIBLE
        mPlayerInput.mPlayerData.mControlsForLandscape.mShowRationOptions = View.VISIBLE
        showMenu()
    }

    /**
     * Flips orientation: any orientation other than portrait, undefined included, requests
     * portrait; portrait requests landscape. Does nothing when no host interface is attached.
     */
    fun onPlayerButtonFullScreen() {
        mInterface?.apply {
            val config = activity.resources.configuration
            if (config.orientation != Configuration.ORIENTATION_PORTRAIT)
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /**
     * Below API 26 this does nothing. With no PiP system feature it also does nothing, and logs
     * nothing.
     */
    fun onPlayerButtonPip() {
        sendLogs(javaClass, "onPlayerButtonPip")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mInterface?.let { nInterface ->
                val activity = nInterface.activity
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && activity.packageManager
                        .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                ) {
                    // The source rect hint is built from this view's own left/top/right/bottom
                    // bounds.
                    val mPictureInPictureBuilder = PictureInPictureParams.Builder()
                    val mNewRect = Rect(left, top, right, bottom)
                    mPictureInPictureBuilder.setSourceRectHint(mNewRect)
                    // The mode is set to PIP before the interface is hidden. showMenu and
                    // showControls check for APPLICATION, so this keeps the controls from coming
                    // back in the small window. If the player interface is missing, the error is
                    // logged but PiP is still entered.
                    mPlayerInterface?.apply {
                        currentPlayingIn = PlayingIn.PIP
                    } ?: run {
                        sendLogs(javaClass, "onPlayerButtonPip : nPlayerInterface null")
                        logError(ErrorCodes.PLAYER_VIEW_017, mContext.resources.getString(R.string.player_error_009))
                    }
                    hideInterface()
                    mPictureInPictureBuilder.setActions(activity.createPipActions())
                    activity.enterPictureInPictureMode(mPictureInPictureBuilder.build())
                }
            } ?: run {
                sendLogs(javaClass, "onPlayerButtonPip : nInterface null")
                logError(ErrorCodes.PLAYER_VIEW_018, mContext.resources.getString(R.string.player_error_011))
            }
        }
    }

    /**
     * A layout pass is requested on the ad container on every click. The menu opens unless the ad
     * status is DAI_STARTED, so taps during that ad period do not open the controls. With no
     * player interface the menu always opens.
     */
    fun onPlayerClicked() {
        sendLogs(javaClass, "onPlayerClicked ")
        mPlayerInterface?.apply {
            mPlayerAdUiContainer.requestLayout()
            if (adPeriodActivity != PlayerAdStatus.DAI_STARTED) {
                mPlayerInput.mPlayerLog.mStatus.value = StatusStates.OPEN_MENU
            }
        } ?: run {
            mPlayerInput.mPlayerLog.mStatus.value = StatusStates.OPEN_MENU
        }
    }

    fun onPlayerButtonPause() {
        sendLogs(javaClass, "onPlayerButtonPause")
        mPlayerInterface?.onPause()
    }

    fun onPlayerButtonPlay() {
        sendLogs(javaClass, "onPlayerButtonPlay")
        // Logs a wall-clock timestamp for the play tap.
        Log.d("testarePlay", "OnPlay-1 : " + System.currentTimeMillis())
        mPlayerInterface?.onPlay()
    }

    /*
    * Menu Management
    * */
    fun reloadNotificationImage() {
        mPlayerInterface?.reloadNotificationImage() ?: run {
            sendLogs(javaClass, "reloadNotificationImage : nPlayerInterface null")
            logError(ErrorCodes.PLAYER_VIEW_012, mContext.resources.getString(R.string.player_error_009))
        }
    }

    /**
     * Requires mMenuOptions from initMenu for manageViews to reach the views. The option flags are
     * applied by manageViews before showController, so the controller opens with the right panels.
     * Outside APPLICATION (for example in PIP) the call is silently ignored.
     */
    private fun showMenu() {
        sendLogs(javaClass, "showMenu")
        mPlayerInterface?.apply {
            if (currentPlayingIn == PlayingIn.APPLICATION) {
                mPlayerInput.mPlayerData.mShowMenu = View.VISIBLE
                manageViews()
                mPlayerView.apply {
                    useController = true
                    checkTalkbackAndSetControllerTimeout(this)
                    showController()
                }
            }
        } ?: run {
            sendLogs(javaClass, "prepareTracksLayout : nPlayerInterfac null")
            logError(ErrorCodes.PLAYER_VIEW_015, mContext.resources.getString(R.string.player_error_009))
        }
    }

    /**
     * Turning useController off stops media3 from showing the controller again on touch until
     * showMenu turns it back on.
     */
    private fun hideMenu() {
        sendLogs(javaClass, "hideMenu")
        mPlayerView.apply {
            useController = false
            hideController()
        }
    }

    /**
     * Only changes data. Nothing reaches the views until sendToXml or manageViews runs, as
     * hideInterface does.
     */
    private fun hideControls() {
        sendLogs(javaClass, "hideControls")
        val mPlayerData = mPlayerInput.mPlayerData
        mPlayerData.mShowMainMenuBottom = false
        mPlayerData.mShowProgressMenu = false
        mPlayerData.mShowMenu = View.GONE
    }

    /**
     * Resets all five option panels in both orientation sets. Every panel-opening button calls
     * this first, so at most one panel is visible.
     */
    private fun hideMenuOptions() {
        sendLogs(javaClass, "hideMenuOptions")
        mPlayerInput.mPlayerData.mControlsForPortrait.mShowAudioTracksOptions = View.GONE
        mPlayerInput.mPlayerData.mControlsForPortrait.mShowVideoTracksOptions = View.GONE
        mPlayerInput.mPlayerData.mControlsForPortrait.mShowSubtitleTracksOptions = View.GONE
        mPlayerInput.mPlayerData.mControlsForPortrait.mShowEpisodesOptions = View.GONE
        mPlayerInput.mPlayerData.mControlsForPortrait.mShowRationOptions = View.GONE
        mPlayerInput.mPlayerData.mControlsForLandscape.mShowAudioTracksOptions = View.GONE
        mPlayerInput.mPlayerData.mControlsForLandscape.mShowVideoTracksOptions = View.GONE
        mPlayerInput.mPlayerData.mControlsForLandscape.mShowSubtitleTracksOptions = View.GONE
        mPlayerInput.mPlayerData.mControlsForLandscape.mShowEpisodesOptions = View.GONE
        mPlayerInput.mPlayerData.mControlsForLandscape.mShowRationOptions = View.GONE
    }

    /**
     * Does nothing until initMenu has set mMenuOptions. The subtitle, audio and video extractors
     * each read the current tracks and fill mPlayerInput and the menu for the player interface. A
     * null player interface or null tracks is only logged.
     */
    protected fun prepareTracksLayout() {
        sendLogs(javaClass, "prepareTracksLayout")
        mMenuOptions?.let { nMenuOptions ->
            val nPlayerInterface = mPlayerInterface
            nPlayerInterface?.tracks?.apply {
                this@CustomPlayerViewControl.extractSubtitles(this, mPlayerInput, nMenuOptions, nPlayerInterface)
                this@CustomPlayerViewControl.extractAudios(this, mPlayerInput, nMenuOptions, nPlayerInterface)
                this@CustomPlayerViewControl.extractVideo(this, mPlayerInput, nMenuOptions, nPlayerInterface)
            } ?: run {
                sendLogs(javaClass, "prepareTracksLayout : nPlayerInterface null")
            }
        }
    }

    /**
     * The cast requires the concrete instance to be a CustomPlayerView; any other subclass throws
     * ClassCastException here. Both adapters are created even when nothing will be shown.
     */
    private fun prepareSeasonsAndEpisodes() {
        sendLogs(javaClass, "prepareSeasonsAndEpisodes")
        val mSeasonsAdapter = AdapterSeasons(this as CustomPlayerView)
        val mEpisodesAdapter = AdapterEpisodes(this)
        mMenuOptions?.apply {
            // Lists are filled only for a series with at least one season. The isNotEmpty check
            // also makes the later mSeasons[0] access in range.
            if (mPlayerInput.mAssetData.mIsSeries && mPlayerInput.mAssetData.mSeasons.isNotEmpty()) {
                this.findViewById<RecyclerView>(R.id.mSeasonList)?.apply {
                    mSeasonsAdapter.submitList(mPlayerInput.mAssetData.mSeasons)
                    setUpRecyclerView(mSeasonsAdapter, 0)
                    addOnScrollListener(
                        mPlayerView
                    )
                }
                // At start only the first season's episodes are loaded. Switching seasons is left
                // to the adapters.
                if (mPlayerInput.mAssetData.mSeasons[0].mEpisodeList.isNotEmpty()) {
                    this.findViewById<RecyclerView>(R.id.mEpisodeList)?.apply {
                        mEpisodesAdapter.submitList(mPlayerInput.mAssetData.mSeasons[0].mEpisodeList)
                        setUpRecyclerView(mEpisodesAdapter, 0)
                        addOnScrollListener(
                            mPlayerView
                        )
                    }
                }
            }
        }
    }

    /**
     * Works out every button flag from the playback state. Worked cases follow. An APPLICATION VOD
     * that is READY and playing shows the progress bar, the seek buttons and the pause button. A
     * live stream in the same state hides the progress and seek controls. IDLE shows only the play
     * button. ENDED shows the reload button. BUFFERING, or any non-IDLE/ENDED state outside
     * APPLICATION, leaves the flags as they were.
     */
    private fun showControls() {
        sendLogs(javaClass, "showControls")
        mPlayerInterface?.run {
            val mPlayerData = mPlayerInput.mPlayerData
            Log.d("mPlayerStatus", "------< " + playbackState)
            if (currentPlayingIn == PlayingIn.APPLICATION && playbackState != Player.STATE_BUFFERING && playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
                // While a pre-roll is lined up, the bottom menu, progress, seek and episodes flags
                // are left unchanged. Play/pause and the track buttons are still updated.
                if (!mPlayerInput.mIsPreRollInLine) {
                    // mShowMainMenuBottom is only ever raised here; it is lowered in hideControls.
                    if (mPlayerData.mActivateMainMenuBottom){mPlayerData.mShowMainMenuBottom = true}
                    mPlayerData.mShowProgressMenu = (mPlayerInput.mType == StreamType.VOD)
                    mPlayerData.mControlsForLandscape.mShowBackwardButton = mPlayerInput.mType == StreamType.VOD
                    mPlayerData.mControlsForLandscape.mShowForwardButton = mPlayerInput.mType == StreamType.VOD
                    mPlayerData.mControlsForPortrait.mShowBackwardButton = mPlayerInput.mType == StreamType.VOD
                    mPlayerData.mControlsForPortrait.mShowForwardButton = mPlayerInput.mType == StreamType.VOD
                    // The episodes button needs both a VOD stream and the per-orientation activate
                    // switch.
                    mPlayerData.mControlsForPortrait.mShowEpisodesButton = mPlayerInput.mType == StreamType.VOD &&
                            mPlayerData.mControlsForPortrait.mActivateEpisodesButton
                    mPlayerData.mControlsForLandscape.mShowEpisodesButton = mPlayerInput.mType == StreamType.VOD &&
                            mPlayerData.mControlsForLandscape.mActivateEpisodesButton
                }

                // The play and pause buttons are set to opposites, so exactly one of the two shows
                // in each orientation.
                if (isPlaying) {
                    mPlayerData.mControlsForLandscape.mShowPauseButton = true
                    mPlayerData.mControlsForLandscape.mShowPlayButton = false
                    mPlayerData.mControlsForPortrait.mShowPauseButton = true
                    mPlayerData.mControlsForPortrait.mShowPlayButton = false
                } else {
                    mPlayerData.mControlsForLandscape.mShowPauseButton = false
                    mPlayerData.mControlsForLandscape.mShowPlayButton = true
                    mPlayerData.mControlsForPortrait.mShowPauseButton = false
                    mPlayerData.mControlsForPortrait.mShowPlayButton = true
                }
                mPlayerData.mShowReloadButton = false
                // Track buttons appear only when extraction found tracks of that kind. The PiP,
                // full screen, ratio and cast buttons follow their activate switches.
                mPlayerData.mControlsForPortrait.mShowAudioTracksButton = mPlayerData.mControlsForPortrait.mHasAudioTracks
                mPlayerData.mControlsForPortrait.mShowVideoTracksButton = mPlayerData.mControlsForPortrait.mHasVideoTracks
                mPlayerData.mControlsForPortrait.mShowSubtitleTracksButton =
                    mPlayerData.mControlsForPortrait.mHasSubtitleTracks
                mPlayerData.mControlsForPortrait.mShowPipButton = mPlayerData.mControlsForPortrait.mActivatePipButton
                mPlayerData.mControlsForPortrait.mShowFullScreenButton =
                    mPlayerData.mControlsForPortrait.mActivateFullScreenButton
                mPlayerData.mControlsForPortrait.mShowRationButton =
                    mPlayerData.mControlsForPortrait.mActivateRationButton
                mPlayerData.mControlsForPortrait.mShowCastButton = mPlayerData.mControlsForPortrait.mActivateCastButton
                mPlayerData.mShowReloadButton = false
                Log.d(
                    "dasdasdasdasd1",
                    "p3 " + mPlayerData.mControlsForPortrait.mShowVideoTracksButton
                )
                mPlayerData.mControlsForLandscape.mShowAudioTracksButton =
                    mPlayerData.mControlsForLandscape.mHasAudioTracks
                mPlayerData.mControlsForLandscape.mShowVideoTracksButton =
                    mPlayerData.mControlsForLandscape.mHasVideoTracks
                mPlayerData.mControlsForLandscape.mShowSubtitleTracksButton =
                    mPlayerData.mControlsForLandscape.mHasSubtitleTracks
                mPlayerData.mControlsForLandscape.mShowPipButton = mPlayerData.mControlsForLandscape.mActivatePipButton
                mPlayerData.mControlsForLandscape.mShowFullScreenButton =
                    mPlayerData.mControlsForLandscape.mActivateFullScreenButton
                mPlayerData.mControlsForLandscape.mShowRationButton =
                    mPlayerData.mControlsForLandscape.mActivateRationButton
                mPlayerData.mControlsForLandscape.mShowCastButton =
                    mPlayerData.mControlsForLandscape.mActivateCastButton
                mPlayerData.mShowReloadButton = false
                // Evaluates to null when the host interface is missing, which is reported as an error below
                mInterface?.activity?.resources?.configuration?.apply {
                    // The channel list and top bar are shown only when not in portrait, and then
                    // only if activated. Portrait always hides both.
                    if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                        mPlayerData.mShowChannelList = (mPlayerData.mActivateChannelsList)
                        mPlayerData.mShowTopBar = mPlayerData.mActivateTopBar
                    } else {
                        mPlayerData.mShowChannelList = (false)
                        mPlayerData.mShowTopBar = false
                    }
                }
            } else {
                // This branch also runs outside APPLICATION, since the mode is not checked here.
                // It shows the play button alone so playback can restart, and hides everything
                // else, including the progress bar.
                if (playbackState == Player.STATE_IDLE) {
                    // Same pre-roll rule as the active branch: the bottom menu is not raised while
                    // a pre-roll is lined up.
                    if (!mPlayerInput.mIsPreRollInLine){
                        if (mPlayerData.mActivateMainMenuBottom){mPlayerData.mShowMainMenuBottom = true}
                    }
                    mPlayerData.mShowProgressMenu = (false)
                    mPlayerData.mShowReloadButton = false

                    mPlayerData.mControlsForPortrait.mShowPlayButton = true
                    mPlayerData.mControlsForPortrait.mShowPauseButton = (false)
                    mPlayerData.mControlsForPortrait.mShowBackwardButton = false
                    mPlayerData.mControlsForPortrait.mShowForwardButton = false
                    mPlayerData.mControlsForPortrait.mShowSubtitleTracksButton = false
                    mPlayerData.mControlsForPortrait.mShowAudioTracksButton = false
                    mPlayerData.mControlsForPortrait.mShowVideoTracksButton = false
                    mPlayerData.mControlsForPortrait.mShowPipButton = false
                    mPlayerData.mControlsForPortrait.mShowFullScreenButton = false
                    mPlayerData.mControlsForPortrait.mShowRationButton = false
                    mPlayerData.mControlsForPortrait.mShowCastButton = false
                    mPlayerData.mShowChannelList = (false)
                    mPlayerData.mShowReloadButton = false

                    mPlayerData.mControlsForLandscape.mShowPlayButton = true
                    mPlayerData.mControlsForLandscape.mShowPauseButton = false
                    mPlayerData.mControlsForLandscape.mShowBackwardButton = false
                    mPlayerData.mControlsForLandscape.mShowForwardButton = false
                    mPlayerData.mControlsForLandscape.mShowSubtitleTracksButton = false
                    mPlayerData.mControlsForLandscape.mShowAudioTracksButton = false
                    mPlayerData.mControlsForLandscape.mShowVideoTracksButton = false
                    mPlayerData.mControlsForLandscape.mShowPipButton = false
                    mPlayerData.mControlsForLandscape.mShowFullScreenButton = false
                    mPlayerData.mControlsForLandscape.mShowRationButton = false
                    mPlayerData.mControlsForLandscape.mShowCastButton = false
                    mPlayerData.mShowChannelList = (false)
                    mPlayerData.mShowReloadButton = false

                } else if (playbackState == Player.STATE_ENDED) {
                    if (mPlayerData.mActivateMainMenuBottom){ mPlayerData.mShowMainMenuBottom = true}
                    mPlayerData.mShowProgressMenu = (mPlayerInput.mType == StreamType.VOD)
                    mPlayerData.mShowReloadButton = true
                    mPlayerData.mControlsForPortrait.mShowPauseButton = false
                    mPlayerData.mControlsForPortrait.mShowPlayButton = false
                    mPlayerData.mControlsForPortrait.mShowBackwardButton = false
                    mPlayerData.mControlsForPortrait.mShowForwardButton = false
                    mPlayerData.mControlsForPortrait.mShowSubtitleTracksButton = false
                    mPlayerData.mControlsForPortrait.mShowAudioTracksButton = false
                    mPlayerData.mControlsForPortrait.mShowVideoTracksButton = false
                    mPlayerData.mControlsForPortrait.mShowPipButton = false
                    mPlayerData.mControlsForPortrait.mShowFullScreenButton = false
                    mPlayerData.mControlsForPortrait.mShowRationButton = false
                    mPlayerData.mControlsForPortrait.mShowCastButton = false
                    mPlayerData.mShowChannelList = (false)
                    mPlayerData.mShowReloadButton = true

                    mPlayerData.mControlsForLandscape.mShowPauseButton = false
                    mPlayerData.mControlsForLandscape.mShowPlayButton = false
                    mPlayerData.mControlsForLandscape.mShowBackwardButton = false
                    mPlayerData.mControlsForLandscape.mShowForwardButton = false
                    mPlayerData.mControlsForLandscape.mShowSubtitleTracksButton = false
                    mPlayerData.mControlsForLandscape.mShowVideoTracksButton = false
                    mPlayerData.mControlsForLandscape.mShowAudioTracksButton = false
                    mPlayerData.mControlsForLandscape.mShowPipButton = false
                    mPlayerData.mControlsForLandscape.mShowFullScreenButton = false
                    mPlayerData.mControlsForLandscape.mShowRationButton = false
                    mPlayerData.mControlsForLandscape.mShowCastButton = false
                    mPlayerData.mShowChannelList = (false)
                    mPlayerData.mShowReloadButton = true
                }
                // Gives this branch a non-null Unit value, so the ?: fallback below is not taken
                // for idle, ended or buffering states.
                Unit
            }
        } ?: run {
            sendLogs(javaClass, "showControls : nPlayerInterface null")
            logError(ErrorCodes.PLAYER_VIEW_019, mContext.resources.getString(R.string.player_error_009))
        }
    }

    /**
     * Turning off auto-show and hide-on-touch leaves controller visibility fully to showMenu and
     * hideMenu. Registering this class as the visibility listener routes controller hides to
     * onVisibilityChanged.
     */
    fun initMenu() {
        sendLogs(javaClass, "initMenu")
        mBinding.root.findViewById<PlayerView>(R.id.mPlayerView).apply {
            controllerHideOnTouch = false
            controllerAutoShow = false
            this@CustomPlayerViewControl.loadData()
            this@CustomPlayerViewControl.setListeners()
            setControllerVisibilityListener(this@CustomPlayerViewControl)
            // The PlayerView itself becomes mMenuOptions. prepareTracksLayout and
            // prepareSeasonsAndEpisodes need it, so they must run after this assignment.
            mMenuOptions = this
            if (mPlayerInput.mType == StreamType.RADIO) {
                mMenuOptions?.apply {
                    // For radio streams, the configured default background is used as artwork,
                    // since there is no video frame.
                    mPlayerInput.mPlayerData.mDefaultBg?.apply {
                        setDefaultArtwork(this)
                    }
                }
            }
            if (mPlayerInput.mType == StreamType.RADIO) {
                mBgDesign?.apply {
                    // The logo is loaded only when a radio image value is present; otherwise mIcon
                    // keeps whatever it had.
                    if(mPlayerInput.mAssetData.mRadioImage.isNotEmpty()){
                        findViewById<SimpleDraweeView>(R.id.mIcon).myRadioLogoAtCorrectRatio(mPlayerInput.mAssetData.mRadioImage)
                    }
                }
            }
        }
        //Prepare Audio,Video and Subtitles Tracks info
        prepareTracksLayout()
        // Season and episode lists are rebuilt on every initMenu call with new adapters, so
        // showInterface always binds fresh lists.
        prepareSeasonsAndEpisodes()
    }

    /**
     * A media3 timeout of 0 stops the controller from hiding itself. When accessibility is off,
     * the timeout is not touched and keeps its previous value.
     */
    fun checkTalkbackAndSetControllerTimeout(nPlayerView: PlayerView) {
        val mAccessibilityManager = mContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Keep the controller visible while accessibility services are on
        if (mAccessibilityManager.isEnabled) {
            nPlayerView.controllerShowTimeoutMs = 0
        }
    }

    /**
     * Order matters. Flags are computed first, then the PlayerView, tracks and lists are bound,
     * and last the controller is shown with those flags applied.
     */
    protected fun showInterface() {
        showControls()
        initMenu()
        showMenu()
    }

    /**
     * Panels, controls and the controller are cleared in turn, and then sendToXml pushes the
     * cleared flags to the views in one step.
     */
    protected fun hideInterface() {
        hideMenuOptions()
        hideControls()
        hideMenu()
        sendToXml()
    }

    /**
     * Called when the media3 controller's visibility changes, for example after its timeout.
     * Hiding it resets every flag and shows the background design. Any other visibility hides the
     * background again.
     */
    override fun onVisibilityChanged(visibility: Int) {
        if (visibility == View.GONE) {
            hideInterface()
            mBgDesign?.setVisibility(View.VISIBLE)
        } else {
            mBgDesign?.setVisibility(View.GONE)
        }
    }

    /**
     * Applies the current mPlayerData flags to the menu views through the delegate. If initMenu
     * has not run yet, there is no menu, and an error is logged instead.
     */
    protected fun manageViews() {
        sendLogs(javaClass, "manageMeu")
        mMenuOptions?.apply {
            this@CustomPlayerViewControl.manageViewsDelegate(this, mPlayerInput.mPlayerData)
        } ?: run {
            sendLogs(javaClass, "manageViews : nMenu null")
            logError(ErrorCodes.PLAYER_VIEW_016, mContext.resources.getString(R.string.player_error_012))
        }
    }

    /**
     * Starts casting with the current input, so the cast session picks up the same stream. A
     * missing cast handler is only logged.
     */
    protected fun continueCasting() {
        mCast?.apply {
            startCasting(this@CustomPlayerViewControl.mContext, this@CustomPlayerViewControl.mPlayerInput)
        } ?: run {
            sendLogs(javaClass, "cast continue error")
            logError(ErrorCodes.PLAYER_VIEW_021, mContext.resources.getString(R.string.player_error_010))
        }
    }

    /**
     * The flag is cleared before pausing, so the first-load stop happens only once per input.
     */
    protected fun checkForFirstRunStop(){
        if(mPlayerInput.mPlayerData.mFirstLoadStop){
            mPlayerInput.mPlayerData.mFirstLoadStop = false
            onPlayerButtonPause()
        }
    }

    /**
     * Restores the saved position once. A percentage is applied first: a duration of 600000 ms at
     * 25 percent seeks to 600000 * 25 / 100 = 150000 ms. A non-zero absolute position is applied
     * afterwards and so wins if both are set.
     */
    protected fun checkForProgress() {
        if (mPlayerInput.mSimpleStream.mLastKnownPositionPercent != 0) {
            mPlayerInterface?.duration?.apply {
                val startingOrLastKnownPosition =
                    this * mPlayerInput.mSimpleStream.mLastKnownPositionPercent / 100
                mPlayerInterface?.seekTo(startingOrLastKnownPosition)
            }
        }
        if (mPlayerInput.mSimpleStream.mStartingOrLastKnownPosition != 0L)
            mPlayerInterface?.seekTo(mPlayerInput.mSimpleStream.mStartingOrLastKnownPosition)
        // Both saved values are reset to zero, so later calls do not seek again.
        mPlayerInput.mSimpleStream.mStartingOrLastKnownPosition = 0
        mPlayerInput.mSimpleStream.mLastKnownPositionPercent =  0
    }

}
