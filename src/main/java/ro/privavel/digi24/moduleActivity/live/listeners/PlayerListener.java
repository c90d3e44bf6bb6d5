/*
 * Adapts ExoPlayer callbacks to a two-method app interface. Only player errors and playback-state
 * changes are forwarded to that interface. The other player events are only logged. The class also
 * serves as a control-view visibility listener and as the error message provider. setPlayer keeps
 * a player reference supplied by the caller.
 */
package ro.privavel.digi24.moduleActivity.live.listeners;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

public class PlayerListener implements PlayerControlView.VisibilityListener, ErrorMessageProvider<ExoPlaybackException>, Player.EventListener {

    private SimpleExoPlayer mPlayer;

    /**
     * May be null; each forwarding callback checks it before calling.
     */
    private Interface mListener;

    public interface Interface {
        /**
         * Receives ExoPlayer's Player.STATE_* values: idle, buffering, ready or ended.
         */
        void mPlayerStatus(int status);
        void mPlayerError(ExoPlaybackException error);
    }

    public PlayerListener(Interface mListener) {
        this.mListener = mListener;
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.mPlayer = player;
    }

    //Player.EventListener
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d("testare_exo", "onPlaybackParametersChanged");
    }

    @Override
    public void onSeekProcessed() {
        Log.d("testare_exo", "onSeekProcessed");
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.d("testare_exo", "onRepeatModeChanged");
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.d("testare_exo", "onShuffleModeEnabledChanged");
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // reason is one of ExoPlayer's Player.DISCONTINUITY_REASON_* codes.
        Log.d("testare_exo", "onPositionDiscontinuity : " + reason);
    }


    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.d("testare_exo", "onPlayerError : " + error.getMessage());

        // Errors are passed through unchanged, so the receiver decides how to recover.
        if(mListener != null) {
            mListener.mPlayerError(error);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
        Log.d("testare_exo", "onTimelineChanged");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d("testare_exo", "onSeekProcessed");

        // Only playbackState is forwarded, and playWhenReady is dropped. As a result, a paused
        // player and a playing one both report the ready state.
        if(mListener != null) {
            mListener.mPlayerStatus(playbackState);
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.d("testare_exo", "onTracksChanged");
    }

    //PlayerControlView.VisibilityListener
    @Override
    public void onVisibilityChange(int visibility) {

    }

    //ErrorMessageProvider
    @Override
    public Pair<Integer, String> getErrorMessage(ExoPlaybackException throwable) {
        Log.d("testare_exo", "getErrorMessage : " + throwable.getMessage());
        return null;
    }
}
