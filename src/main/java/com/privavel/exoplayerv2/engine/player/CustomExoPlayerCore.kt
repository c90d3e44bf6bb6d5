/*
 * Builds and tears down an ExoPlayer for a PlayerInput, chooses a DASH, HLS or MP4 source from the
 * URL text, and records player status, progress and errors back into that input. initPlayer
 * creates the track selector and the player, registers a PlayerListener with this object as its
 * callback, and binds the player to mPlayerView. release undoes that binding and clears mPlayer,
 * so mPlayer is null both before initPlayer and after release. The mPlayerInput and mPlayerView
 * fields are expected to be set before initPlayer, since it reads them. Every error path funnels
 * into logError or logErrorPlayer, which append to the input's error list and set its status to
 * ERROR_MESSAGE.
 */
package com.privavel.exoplayerv2.engine.player

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView

import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.ErrorCodes
import com.privavel.exoplayerv2.engine.ErrorSender
import com.privavel.exoplayerv2.engine.PlayerAdStatus
import com.privavel.exoplayerv2.engine.PlayerState
import com.privavel.exoplayerv2.engine.PlayingIn
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.StreamType
import com.privavel.exoplayerv2.engine.model.PlayerAudioInBackgroundData
import com.privavel.exoplayerv2.engine.model.PlayerErrorMessage
import com.privavel.exoplayerv2.engine.model.PlayerErrorMessageStream
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerTracks
import com.privavel.exoplayerv2.engine.notification.CustomNotificationManager
import com.privavel.exoplayerv2.engine.player.core.AudioFocusManager
import com.privavel.exoplayerv2.engine.player.core.SourcesManager
import com.privavel.exoplayerv2.engine.player.core.ToolsManager
import com.privavel.exoplayerv2.engine.player.dai.DaiManager
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface
import com.privavel.exoplayerv2.engine.player.listeners.PlayerListener
import com.privavel.exoplayerv2.engine.player.listeners.VideoStreamCallback

/**
 * Abstract base: it implements the PlayerListener callback, PlayerInterface and the
 * AudioFocusManager interface but leaves their methods to subclasses, and passes itself to
 * AudioFocusManager and PlayerListener as the receiver.
 */
abstract class CustomExoPlayerCore(protected val mContext : Context) : PlayerListener.PlayerListenerCallback,
    PlayerInterface, AudioFocusManager.Interface {

    /**
     * Null until initPlayer runs and again after release, which is why callers go through ?. and
     * become no-ops without a player.
     */
    protected var mPlayer: ExoPlayer? = null

    protected val mAudioFocusManager  = AudioFocusManager(mContext, this)

    protected var mTrackSelector: DefaultTrackSelector? = null

    protected var mPreRollAdsLoader: AdsLoader? = null

    protected var mDaiAdsManager: DaiManager? = null

    protected var mPlayerView: PlayerView? = null

    protected var mPlayerInput: PlayerInput? = null

    protected var mNotification: CustomNotificationManager? = null

    protected val mToolsManager = ToolsManager()
    /**
     * Private, so subclasses reach the source builders only through getMediaSource.
     */
    private val mSourcesManager = SourcesManager(mContext)

    var mPlayerState: PlayerState? = null

    var mCurrentPlayingIn: PlayingIn = PlayingIn.APPLICATION

    var mPlayerNotification: Notification? = null

    protected var mVideoStreamPlayerCallback: VideoStreamCallback? = null

    protected var mTracks: PlayerTracks? = null

    /**
     * Starts at NONE.
     */
    protected var mIsAdPeriod = PlayerAdStatus.NONE

    /**
     * Picks the builder by plain substring tests in a fixed order, so the first match wins:
     * "a.mpd?x=m3u8" goes to DASH, and "clip.mp4?list.m3u8" goes to HLS because m3u8 is tested
     * before mp4. Returns null, after logging PLAYER_006, when no extension text matches; the
     * builders may also return null.
     */
    protected fun getMediaSource(nUrl: String, nProxy: String): BaseMediaSource? {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getMediaSource")
        var mMediaSource: BaseMediaSource? = null
        // Only the DASH builder takes the proxy and the player input; HLS and MP4 sources are
        // built from the URL alone.
        if (nUrl.contains("mpd")) {
            mMediaSource = getDashSource(nUrl, nProxy)
        } else if (nUrl.contains("m3u8")) {
            mMediaSource = getHlsSource(nUrl)
        } else if (nUrl.contains("mp4") || nUrl.contains("mp3")) {
            mMediaSource = getMp4Source(nUrl)
        } else {
            val error = mContext.resources.getString(R.string.player_error_013)
            logError(
                nErrorCode = ErrorCodes.PLAYER_006,
                nErrorMessage = error
            )
        }
        return mMediaSource
    }

    private fun getDashSource(nUrl: String, nProxy: String): BaseMediaSource? {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getDashSource")
        return mSourcesManager.getDashSource(nUrl, nProxy, mPlayerInput)
    }

    private fun getHlsSource(nUrl: String): BaseMediaSource? {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getHlsSource")
        return mSourcesManager.getHlsSource(nUrl)
    }

    private fun getMp4Source(nUrl: String): BaseMediaSource? {
        mToolsManager.localLog(mPlayerInput, this::class.java, "getMp4Source")
        return mSourcesManager.getMp4Source(nUrl)
    }

    /**
     * Safe to call more than once: with no player it only logs and sets mPlayer to null again.
     */
    fun release() {
        mToolsManager.localLog(mPlayerInput, this::class.java, "release")
        mPlayer?.let { rPlayer ->
            mPlayerView?.let { rPlayerView ->
                rPlayerView.player = null
            }
            // Playback is switched off and stopped before release frees the player's resources.
            rPlayer.playWhenReady = false
            rPlayer.stop()
            rPlayer.release()
        }
        mPlayer = null
    }

    /**
     * If mPlayerInput is null, PLAYER_024 is passed to logError and the player is still built; the
     * notification image is fetched only for audio-in-background input.
     */
    fun initPlayer() {
        mToolsManager.localLog(mPlayerInput, this::class.java, "initPlayer")
        mPlayerInput?.let { rPlayerData ->
            if (rPlayerData.mIsAudioInBackground) {
                downloadNotificationImageAsBitmap(rPlayerData.mAudioInBackgroundData)
            }
        } ?: logError(
            nErrorCode = ErrorCodes.PLAYER_024,
            nErrorMessage = mContext.resources.getString(R.string.player_error_001)
        )
        val renderFactory = DefaultRenderersFactory(mContext)
        // With PREFER, extension renderers are tried ahead of the platform ones for the same track
        // type.
        renderFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        renderFactory.setEnableDecoderFallback(true) // If the primary decoder fails, the player will attempt to use a lower priority decoder if available.
        mTrackSelector = DefaultTrackSelector(mContext)
        mTrackSelector?.let {
            // The preferences here make English the preferred audio language and Romanian the
            // preferred text language whenever both are offered.
            var parametersBuilder = it.parameters.buildUpon()
                .setPreferredAudioLanguage("en")
                .setPreferredTextLanguage("ro")
                .build()
            it.setParameters(parametersBuilder)
        }
        // The !! cannot fail because mTrackSelector was assigned two statements earlier; seek back
        // and forward both move by 30,000 ms.
        mPlayer = ExoPlayer.Builder(mContext, renderFactory)
            .setTrackSelector(mTrackSelector!!)
            .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            .setSeekBackIncrementMs(30000L)
            .setSeekForwardIncrementMs(30000L)
            .build()

        mPlayer?.addListener(PlayerListener(this))
        // Playback stays off unless the input asks for it.
        mPlayer?.playWhenReady = false
        mPlayerInput?.let { rPlayerData ->
            mPlayer!!.playWhenReady = rPlayerData.mPlayerData.mPlayWhenReady
            rPlayerData.mPlayerData.mPlayWhenReady= false

        }
        Log.d("asdadadaa", "2: "+ mPlayer?.playWhenReady)
        Log.d("testarePlay", "initPlayer : "+System.currentTimeMillis())

        // Clearing the view's player before assigning forces a fresh binding even when the view
        // already held a player; with no view PLAYER_025 is logged but the player remains created.
        mPlayerView?.let {
            it.player = null
            it.player = mPlayer!!
        } ?: logError(
            nErrorCode = ErrorCodes.PLAYER_025,
            nErrorMessage = mContext.resources.getString(R.string.player_error_005)
        )
    }

    /**
     * The fetch is asynchronous: mImageBitmap stays unset until the decoded image arrives, and
     * intermediate results are ignored because of the isFinished check.
     */
    protected fun downloadNotificationImageAsBitmap(nAudioData: PlayerAudioInBackgroundData) {
        mToolsManager.localLog(mPlayerInput, this::class.java, "downloadNotificationImageAsBitmap")
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(nAudioData.mImageUrl)).build()
        val imagePipeline = Fresco.getImagePipeline()
        val dataSource =  imagePipeline.fetchDecodedImage(request, this)
        // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, not on
        // a chosen thread.
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                if (dataSource.isFinished && bitmap != null) {
                    // The bitmap handed to the subscriber belongs to Fresco and may be recycled
                    // after the callback returns, so a copy is stored and the data source is then
                    // closed.
                    nAudioData.mImageBitmap = Bitmap.createBitmap(bitmap)
                    dataSource.close()
                }
            }
            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                dataSource.close()
            }
        }, CallerThreadExecutor.getInstance())
    }

    /**
     * Only VOD with a known duration is saved; duration > 0 also screens out C.TIME_UNSET, which
     * is negative. Integer division truncates: 45,000 ms of 180,000 ms gives 4,500,000 / 180,000 =
     * 25 percent.
     */
    fun saveCurrentProgress() {
        mPlayer?.let { rPlayer ->
            mPlayerInput?.let {
                it.mType?.let { rPlayerType ->
                    if (rPlayerType == StreamType.VOD && rPlayer.duration > 0) {
                        // calculate progress % and save it
                        it.mSimpleStream.mLastKnownPositionPercent =
                            ((rPlayer.currentPosition * 100) / rPlayer.duration).toInt() // between 0 and 100
                        it.mSimpleStream.mStartingOrLastKnownPosition =
                            rPlayer.currentPosition // ms
                    }
                }
            }
        }
    }

    /**
     * Maps the player onto one of three statuses; a missing input logs PLAYER_027 and a missing
     * player logs PLAYER_028.
     */
    fun savePlayerStates() {
        mToolsManager.localLog(mPlayerInput, this::class.java, "savePlayerStates")
        mPlayer?.let {
            mPlayerInput?.let { rPlayerData ->
                when {
                    // isPlaying is tested before buffering, so only a player that is not playing
                    // can be reported as buffering.
                    it.isPlaying -> {
                        rPlayerData.mPlayerLog.mStatus.value = StatusStates.PLAYER_PLAYING // Player is playing
                        checkIfPlayerIsVisible()
                    }
                    it.playbackState == Player.STATE_BUFFERING -> {
                        rPlayerData.mPlayerLog.mStatus.value = StatusStates.PLAYER_BUFFERING // Player is Buffering
                    }
                    else -> {
                        // Idle, ended and ready-but-paused players all fall here and are reported
                        // as paused.
                        rPlayerData.mPlayerLog.mStatus.value = StatusStates.PLAYER_PAUSED // player is paused
                    }
                }
            } ?: logError(
                nErrorCode = ErrorCodes.PLAYER_027,
                nErrorMessage = mContext.resources.getString(R.string.player_error_001)
            )
        } ?: logError(
            nErrorCode = ErrorCodes.PLAYER_028,
            nErrorMessage = mContext.resources.getString(R.string.player_error_003)
        )
    }

    /**
     * Only writes the playing location, the player state and the audio-in-background flag to the
     * debug log; it changes nothing.
     */
    fun checkIfPlayerIsVisible(){
        Log.d("checkitit", "current playing : ${mCurrentPlayingIn}")
        Log.d("checkitit", "playing state : ${getPlayerState()}")
        Log.d("checkitit", "audio bg : ${mPlayerInput?.mIsAudioInBackground}")
    }

    /**
     * Records nothing when mPlayerInput is null, so errors that arise before an input is set are
     * dropped.
     */
    fun logError(nErrorCode: ErrorCodes, nErrorMessage: String){
        mPlayerInput?.let {
            it.mPlayerLog.mErrorMessage.add(
                PlayerErrorMessage(
                    nErrorCode,
                    nErrorMessage,
                    ErrorSender.PLAYER
                )
            )
            it.mPlayerLog.mStatus.value = StatusStates.ERROR_MESSAGE
        }
    }

    /**
     * Like logError, this does nothing without an input, but it tags the entry as coming from
     * ExoPlayer and attaches the exception with stream details.
     */
    fun logErrorPlayer(nErrorCode: ErrorCodes, nError: PlaybackException){
        mPlayerInput?.let {
            // Built as "<code>-<name>"; the substring test below matches 2001 anywhere in that
            // text, for example codes 2001 or 20010.
            var errorMessage = nError.errorCode.toString() + "-" + nError.errorCodeName
            if(errorMessage.contains("2001")){
                errorMessage = mContext.resources.getString(R.string.player_runtime_error_001)
            }
            var mPlayerErrorStream =  PlayerErrorMessageStream()
            mPlayerErrorStream.mPlayerError = nError

            // Pre-roll and simple-stream details are filled independently, so an entry can carry
            // both sets when both flags are true.
            if(it.mHasPreRoll){
                mPlayerErrorStream.mIsPreRollInLine = true
                mPlayerErrorStream.mPreRollUrl = it.mPreRollData.mUrl
                mPlayerErrorStream.mPreRollProxy = it.mPreRollData.mProxy
                mPlayerErrorStream.mPreRoll = it.mPreRollData.mPreroll
            }
            if(it.mIsSimpleStream){
                mPlayerErrorStream.mIsSimpleStream = true
                mPlayerErrorStream.mSimpleUrl = it.mSimpleStream.mUrl
                mPlayerErrorStream.mSimpleProxy = it.mSimpleStream.mProxy
            }
            it.mPlayerLog.mErrorMessage.add(
                PlayerErrorMessage(
                    nErrorCode,
                    errorMessage,
                    ErrorSender.EXO_PLAYER,
                    mPlayerErrorStream
                )
            )
            it.mPlayerLog.mStatus.value = StatusStates.ERROR_MESSAGE
        }
    }
}
