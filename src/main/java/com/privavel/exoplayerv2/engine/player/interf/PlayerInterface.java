/*
 * Declares the playback contract: paired getters and setters for player state, input, current
 * PlayingIn and ad-period status; calls that load a stream with a pre-roll or a Dai URL; play,
 * pause, seek, release and force-close calls; track and view switching; and access to the
 * notification manager. Progress is exposed both as long values through getCurrentPosition and
 * getDuration and as text through getCurrentProgress and getRemainingProgress.
 */
package com.privavel.exoplayerv2.engine.player.interf;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.ui.PlayerView;
import com.privavel.exoplayerv2.engine.PlayerAdStatus;
import com.privavel.exoplayerv2.engine.PlayerState;
import com.privavel.exoplayerv2.engine.PlayingIn;
import com.privavel.exoplayerv2.engine.model.PlayerInput;
import com.privavel.exoplayerv2.engine.model.PlayerTracks;
import com.privavel.exoplayerv2.engine.notification.CustomNotificationManager;
import com.privavel.exoplayerv2.engine.player.dai.DaiManager;
import com.privavel.exoplayerv2.engine.player.listeners.VideoStreamCallback;

/**
 * Playback contract used by the ad listeners. DaiListener plays the stream URL, pauses, resumes
 * and reads currentPosition through it.
 */
public interface PlayerInterface {

    PlayerState getPlayerState();

    void setPlayerState(PlayerState nState);

    PlayerInput getPlayerInput();

    void setPlayerInput(PlayerInput nPlayerInput);

    PlayingIn getCurrentPlayingIn();

    void setCurrentPlayingIn(PlayingIn nStatus);

    PlayerAdStatus getAdPeriodActivity();

    void setAdPeriodActivity(PlayerAdStatus nValue);

    void goBackground(boolean nValue);

    void setAndPlayStreamWithPreRoll();

    void setPreRollAdsLoader(AdsLoader nAdsLoader);

    void setSampleVideoPlayerCallback(VideoStreamCallback nCallback);

    void setAndPlayDaiUrl(String nDaiUrl);

    void setDaiAdsManager(DaiManager nDaiAdsManager);

    void onSilentForceClose();

    void onForceClose();

    void onPause();

    void onPlay();

    void playSimple();

    void justRelease();

    long getCurrentPosition();

    long getDuration();

    PlayerTracks getTracks();

    /**
     * A track change is passed as four values at once: type, label, id and its TrackGroup.
     */
    void onChangeTrack(int nTrackType, String nTrackLabel, int nId, TrackGroup nTrackGroup);

    void setNewView(PlayerView nPlayerView);

    /**
     * switchView takes no argument, unlike setNewView, which supplies the PlayerView itself.
     */
    void switchView();

    void seekTo(long nPosition);

    /**
     * Nullable, so callers must handle having no state to read.
     */
    Integer getPlaybackState();

    ExoPlayer getPlayerOrCreateIt();

    /**
     * Nullable, unlike playerOrCreateIt, so a missing player shows up here as null.
     */
    ExoPlayer getPlayer();

    CustomNotificationManager getNotificationManager();

    void reloadNotificationImage();

    void saveCurrentAssetProgress();

    boolean isPlaying();

    String getCurrentProgress();

    String getRemainingProgress();
}
