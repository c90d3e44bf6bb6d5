// Stand-in for ExoPlayer 2.10's ExoPlayerFactory, which the served ExoPlayer 2.14.2 no longer has:
// it builds the player with 2.14.2's SimpleExoPlayer.Builder. In 2.14.2 DRM belongs to the media
// sources, not to the player, so the session manager given here is not used by the player.
package com.google.android.exoplayer2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
            TrackSelector trackSelector, @Nullable DrmSessionManager drmSessionManager) {
        return new SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .build();
    }
}
