/*
 * Implements the player interface as a thin facade over CustomExoPlayerBase. Its methods either
 * store values such as the input, view, ad loaders, callback, ad status and state into inherited
 * fields, or hand playback work to inherited helpers such as createPlayer, playMediaSource,
 * release and the background and audio focus routines. Most playback methods depend on
 * mPlayerInput, so setPlayerInput has to run first; otherwise they log an error code instead of
 * playing. Position, duration and progress queries read the shared mPlayer and fall back to fixed
 * defaults when no player exists. The companion object keeps one process-wide instance.
 */
package com.privavel.exoplayerv2.engine.player

import android.content.Context
import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.ui.PlayerView
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.ErrorCodes
import com.privavel.exoplayerv2.engine.PlayerAdStatus
import com.privavel.exoplayerv2.engine.PlayerState
import com.privavel.exoplayerv2.engine.PlayingIn
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerTracks
import com.privavel.exoplayerv2.engine.notification.CustomNotificationManager
import com.privavel.exoplayerv2.engine.player.dai.DaiManager
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface
import com.privavel.exoplayerv2.engine.player.listeners.VideoStreamCallback

/**
 * The class declares no instance fields of its own. All of the state it reads or writes, including
 * mPlayerInput, mPlayer and mTrackSelector, is inherited from CustomExoPlayerBase.
 */
class CustomExoPlayer(nContext: Context) : CustomExoPlayerBase(nContext) {

    override fun setPlayerInput(nPlayerInput: PlayerInput) {
        // The log call receives the previous mPlayerInput because it runs before the assignment,
        // so on the first call it logs against null.
        mToolsManager.localLog(mPlayerInput, this::class.java, "setPlayerInput")

        mPlayerInput = nPlayerInput
    }

    override fun getPlayerInput() : PlayerInput? {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getPlayerInput")

        return mPlayerInput
    }

    override fun saveCurrentAssetProgress() {
        saveCurrentProgress()
    }

    override fun getNotificationManager(): CustomNotificationManager? {
        return mNotification
    }

    override fun setNewView(nPlayerView: PlayerView?) {
        Log.d("testareOrient","setNewView")
        mToolsManager.localLog(mPlayerInput, this::class.java, "setNewView " + (nPlayerView != null))

        // Only the reference is stored here; nothing in this method attaches the player to the new
        // view.
        this@CustomExoPlayer.mPlayerView = nPlayerView
    }

    override fun switchView() {
        mToolsManager.localLog(mPlayerInput, this::class.java, "switchView")

        switchViews()
    }

    override fun reloadNotificationImage() {
        // The image is fetched only when the input has mIsAudioInBackground set. With no input at
        // all, PLAYER_023 is logged.
        mPlayerInput?.let {
            if (it.mIsAudioInBackground) {
                downloadNotificationImageAsBitmap(it.mAudioInBackgroundData)
            }
        } ?: run {
            logError(ErrorCodes.PLAYER_023, mContext.resources.getString(R.string.player_error_001))
        }
    }

    override fun setAndPlayDaiUrl(nDaiUrl: String) {
        mToolsManager.localLog(mPlayerInput, this::class.java, "setAndPlayDaiUrl-$nDaiUrl")

        // The URL is written into the input's DAI data when input exists. playStreamWithDai below
        // runs in both branches, whether or not the URL could be stored.
        mPlayerInput?.let {
            it.mDaiData.mUrl = nDaiUrl
            mToolsManager.localLog(mPlayerInput, this::class.java, "setAndPlayDaiUrl-set")
        } ?: run {
            mToolsManager.localLog(mPlayerInput, this::class.java, "setAndPlayDaiUrl-error")
            logError(ErrorCodes.PLAYER_001, mContext.resources.getString(R.string.player_error_001))
        }

        playStreamWithDai()
    }

    override fun setAndPlayStreamWithPreRoll() {
        mToolsManager.localLog(mPlayerInput, this::class.java, "playStreamWithPreRoll")

        mPlayerInput?.let {
            // A null server-side URL means there is nothing to wrap, so PLAYER_002 is logged and
            // no media source is played. Otherwise the pre-roll from the input is combined with
            // that URL.
            val mServerSideUrl = playStreamWithPreRoll()

            if (mServerSideUrl != null) {
                playMediaSource(getPreRoll(it.mPreRollData.mPreroll, mServerSideUrl))
            } else {
                logError(ErrorCodes.PLAYER_002, mContext.resources.getString(R.string.player_error_002))
            }
        } ?: run {
            logError(ErrorCodes.PLAYER_003, mContext.resources.getString(R.string.player_error_001))
        }
    }

    override fun playSimple() {
        mToolsManager.localLog(mPlayerInput, this::class.java, "simplePlay")

        // The player is created before the input check, so it exists even when the call ends in
        // PLAYER_004.
        createPlayer()

        mPlayerInput?.let {
            playMediaSource(getMediaSource(it.mSimpleStream.mUrl, it.mSimpleStream.mProxy))
        } ?: run {
            logError(ErrorCodes.PLAYER_004, mContext.resources.getString(R.string.player_error_001))
        }
    }

    override fun getPlayerOrCreateIt() : ExoPlayer? {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getPlayerOrCreateIt")

        // Creates the player if needed and returns it; may still return null if the base class
        // does not create one.
        createPlayer()

        return mPlayer
    }

    override fun getPlayer() : ExoPlayer? {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getPlayer")

        return mPlayer
    }

    override fun setPreRollAdsLoader(nAdsLoader: AdsLoader) {
        mToolsManager.localLog(mPlayerInput, this::class.java, "setPreRollAdsLoader")

        this.mPreRollAdsLoader = nAdsLoader
    }

    override fun getPlayerListenerCallback(): VideoStreamCallback? {
        return mVideoStreamPlayerCallback
    }

    override fun setSampleVideoPlayerCallback(nCallback: VideoStreamCallback) {
        this.mVideoStreamPlayerCallback = nCallback
    }

    override fun setAdPeriodActivity(nValue: PlayerAdStatus) {
        // The status is stored for every value. Only DAI_STARTED and DAI_ENDED are also mirrored
        // into the input's log status, and other values leave that status as it was.
        mIsAdPeriod = nValue

        mPlayerInput?.let {
            if (nValue == PlayerAdStatus.DAI_STARTED) {
                it.mPlayerLog.mStatus.value = StatusStates.DAI_STARTED
            } else if (nValue == PlayerAdStatus.DAI_ENDED) {
                it.mPlayerLog.mStatus.value = StatusStates.DAI_ENDED
            }
        }
    }

    override fun getAdPeriodActivity(): PlayerAdStatus {
        return mIsAdPeriod
    }

    override fun setDaiAdsManager(nDaiAdsManager: DaiManager) {
        this.mDaiAdsManager = nDaiAdsManager
    }

    override fun setCurrentPlayingIn(nStatus: PlayingIn) {
        mToolsManager.localLog(mPlayerInput, this::class.java, "setCurrentPlayingIn : $nStatus")

        this.mCurrentPlayingIn = nStatus
    }

    override fun getCurrentPlayingIn(): PlayingIn {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getCurrentPlayingIn : $mCurrentPlayingIn")

        return mCurrentPlayingIn
    }

    override fun setPlayerState(nState: PlayerState) {
        mToolsManager.localLog(mPlayerInput, this::class.java, "setPlayerState : $nState")

        this.mPlayerState = nState
    }

    override fun getPlayerState(): PlayerState? {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getPlayerState : $mPlayerState")

        return this.mPlayerState
    }

    override fun getTracks(): PlayerTracks? {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getTracks")

        return mTracks
    }

    override fun getCurrentProgress() : String {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getCurrentProgress")

        // Returns "NA" when there is no player. Example: a position of 3,725,000 ms gives 3725 s %
        // 60 = 5 seconds, 62 min % 60 = 2 minutes and 1 hour, so the result is "01:02:05".
        var mProgress = "NA"

        mPlayer?.let {
            val mMillSeconds = it.currentPosition.toInt()
            val mSeconds = mMillSeconds / 1000 % 60
            val mMinutes = mMillSeconds / (1000 * 60) % 60
            val mHours = mMillSeconds / (1000 * 60 * 60) % 24

            mProgress = String.format("%02d:%02d:%02d", mHours, mMinutes, mSeconds)
        }

        return mProgress
    }

    override fun getRemainingProgress() : String {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getRemainingProgress")

        var mProgress = "NA"

        // Skipped when the duration is unknown (C.TIME_UNSET), which leaves "NA". Example:
        // duration 600,000 ms minus position 150,000 ms leaves 450,000 ms, shown as "00:07:30".
        mPlayer?.takeIf { it.duration != C.TIME_UNSET }?.let {
            val mMillSeconds = (it.duration - it.currentPosition).toInt()
            val mSeconds = mMillSeconds / 1000 % 60
            val mMinutes = mMillSeconds / (1000 * 60) % 60
            val mHours = mMillSeconds / (1000 * 60 * 60) % 24

            mProgress = String.format("%02d:%02d:%02d", mHours, mMinutes, mSeconds)
        }

        return mProgress
    }

    override fun getDuration(): Long {
        // Returns 0 with no player. With a player this passes through its duration, which can be
        // C.TIME_UNSET.
        return mPlayer?.duration ?: 0L
    }

    override fun getPlaybackState(): Int? {
        // With no player this reports STATE_ENDED, so callers see it as finished rather than
        // receiving null.
        return mPlayer?.playbackState ?: Player.STATE_ENDED
    }

    override fun isPlaying(): Boolean {
        return mPlayer?.isPlaying ?: false
    }

    override fun getCurrentPosition(): Long {
        mPlayer?.let { nPlayer ->
            val timeline: Timeline = nPlayer.currentTimeline
            // With an empty timeline there is no window to look up, so the raw position is
            // returned.
            if (timeline.isEmpty) {
                return nPlayer.currentPosition
            }
            val window = Timeline.Window()
            timeline.getWindow(nPlayer.currentMediaItemIndex, window)
            // For live windows, the position is made relative to the window's start time by adding
            // windowStartTimeMs. Example: 30,000 ms into a window starting at 5,000,000 gives
            // 5,030,000.
            return if (window.isLive) {
                nPlayer.currentPosition + window.windowStartTimeMs
            } else {
                nPlayer.currentPosition
            }
        }
        // Returns 0 when no player exists.
        return 0
    }

    override fun seekTo(nPosition: Long) {
        // Does nothing when no player exists.
        mPlayer?.seekTo(nPosition)
    }

    override fun onPause() {
        mPlayer?.let {
            // Pausing keeps the player alive and saves its state. Without a player, PLAYER_005 is
            // logged.
            it.playWhenReady = false

            savePlayerStates()
        } ?: run {
            logError(ErrorCodes.PLAYER_005, mContext.resources.getString(R.string.player_error_003))
        }
    }

    override fun onForceClose() {
        // The order of steps is: stop playback, save state, give up audio focus, release, then
        // close background mode. Nothing happens and no error is logged when there is no player.
        mPlayer?.also {
            it.playWhenReady = false

            savePlayerStates()

            mAudioFocusManager.abandonAudioFocus()

            release()

            goBackground(false)
        }
    }

    override fun onSilentForceClose() {
        // Runs the same sequence as onForceClose.
        mPlayer?.also {
            it.playWhenReady = false

            savePlayerStates()

            mAudioFocusManager.abandonAudioFocus()

            release()

            goBackground(false)
        }
    }

    override fun onPlay() {
        mPlayer?.let {
            // From IDLE the player is prepared before audio focus is requested. READY only
            // requests focus. BUFFERING and ENDED fall through with no action.
            when (it.playbackState) {
                Player.STATE_IDLE -> {
                    it.prepare()

                    mAudioFocusManager.requestAudioFocus()
                }

                Player.STATE_READY -> {
                    mAudioFocusManager.requestAudioFocus()
                }
            }
        } ?: run {
            logError(ErrorCodes.PLAYER_007, mContext.resources.getString(R.string.player_error_003))
        }
    }

    override fun justRelease() {
        release()
    }

    override fun goBackground(nValue: Boolean) {
        // true moves playback to background mode; false closes it.
        if (nValue) {
            goBackground()
        } else {
            closeBackground()
        }
    }

    override fun onChangeTrack(
        nTypeTrack: Int,
        nLanguage: String,
        nId: Int,
        nTrackGroup: TrackGroup?
    ) {
        mTrackSelector?.let {
            // Type codes: 1 sets the preferred audio language, 2 forces a specific video track,
            // and 3 sets or clears the preferred subtitle language. Any other code changes
            // nothing.
            when (nTypeTrack) {
                1 -> {
                    it.setParameters(it.parameters.buildUpon()
                        .setPreferredAudioLanguage(nLanguage))
                }

                2 -> {
                    // Works on the player's own trackSelectionParameters rather than on
                    // mTrackSelector. It re-enables video and pins the group to track index nId. A
                    // null group leaves the selection unchanged.
                    mPlayer?.also { player ->
                        if (nTrackGroup != null) {
                            player.trackSelectionParameters = player.trackSelectionParameters
                                .buildUpon()
                                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, false)
                                .setOverrideForType(TrackSelectionOverride(nTrackGroup, nId))
                                .build()
                        }
                    }
                }

                3 -> {
                    // Sentinel id: clear the preferred subtitle language
                    if (nId == 123456) {
                        it.setParameters(it.parameters.buildUpon()
                            .setPreferredTextLanguage(null))
                    } else {
                        it.setParameters(it.parameters.buildUpon()
                            .setPreferredTextLanguage(nLanguage))
                    }
                }
            }
        } ?: run {
            // With no track selector, PLAYER_008 is logged whatever the type code, including code
            // 2, which does not use the selector itself.
            logError(ErrorCodes.PLAYER_008, mContext.resources.getString(R.string.player_error_004))
        }
    }

    companion object {
        /**
         * Holds the shared instance. It is created lazily by getInstance and never cleared in this
         * class.
         */
        private var mInstance: CustomExoPlayer? = null

        /**
         * Synchronized so concurrent callers share one instance. The context is used only on first
         * creation, and a non-null view replaces the current one.
         */
        @Synchronized
        fun getInstance(nContext: Context, nPlayerView: PlayerView?) : CustomExoPlayer {
            if (mInstance == null) {
                mInstance = CustomExoPlayer(nContext)
            }

            // The view passes through the interface's setNewView so it gets the same logging. A
            // null view keeps the current one.
            if (nPlayerView != null) mInstance!!.getInterface().setNewView(nPlayerView)

            return mInstance!!
        }
    }

    /**
     * Returns this same object, typed as PlayerInterface.
     */
    fun getInterface() : PlayerInterface {
        return this
    }
}
