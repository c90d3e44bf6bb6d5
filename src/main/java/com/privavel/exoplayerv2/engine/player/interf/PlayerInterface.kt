package com.privavel.exoplayerv2.engine.player.interf

import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.ui.PlayerView
import com.privavel.exoplayerv2.engine.PlayerAdStatus
import com.privavel.exoplayerv2.engine.PlayerState
import com.privavel.exoplayerv2.engine.PlayingIn
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerTracks
import com.privavel.exoplayerv2.engine.notification.CustomNotificationManager
import com.privavel.exoplayerv2.engine.player.dai.DaiManager
import com.privavel.exoplayerv2.engine.player.listeners.VideoStreamCallback

/**
 * Playback contract used by the ad listeners. DaiListener plays the stream URL, pauses, resumes
 * and reads currentPosition through it.
 */
interface PlayerInterface {

    var playerState: PlayerState

    var playerInput: PlayerInput

    var currentPlayingIn: PlayingIn

    var adPeriodActivity: PlayerAdStatus

    fun goBackground(nValue: Boolean)

    fun setAndPlayStreamWithPreRoll()

    fun setPreRollAdsLoader(nAdsLoader: AdsLoader?)

    fun setSampleVideoPlayerCallback(
        nCallback: VideoStreamCallback
    )

    fun setAndPlayDaiUrl(nDaiUrl: String)

    fun setDaiAdsManager(nDaiAdsManager: DaiManager?)

    fun onSilentForceClose()

    fun onForceClose()

    fun onPause()

    fun onPlay()

    fun playSimple()

    fun justRelease()

    val currentPosition: Long

    val duration: Long

    val tracks: PlayerTracks

    fun onChangeTrack(
        nTrackType: Int,
        nTrackLabel: String,
        nId: Int,
        nTrackGroup: TrackGroup,
    )

    fun setNewView(nPlayerView: PlayerView)

    fun switchView()

    fun seekTo(nPosition: Long)

    /**
     * Nullable, so callers must handle having no state to read.
     */
    val playbackState: Int?

    val playerOrCreateIt: ExoPlayer

    /**
     * Nullable, unlike playerOrCreateIt, so a missing player shows up here as null.
     */
    val player: ExoPlayer?

    val notificationManager: CustomNotificationManager?

    fun reloadNotificationImage()

    fun saveCurrentAssetProgress()

    fun isPlaying(): Boolean

    val currentProgress: String

    val remainingProgress: String
}
