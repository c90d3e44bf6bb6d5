// Stand-in for ExoPlayer 2.10's ExtractorMediaSource, which the served ExoPlayer 2.14.2 no longer
// has: like 2.10's own class, it plays the media through a ProgressiveMediaSource it wraps.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class ExtractorMediaSource extends CompositeMediaSource<Void> {

    private final ProgressiveMediaSource mProgressiveMediaSource;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
            @Nullable Handler eventHandler, @Nullable MediaSourceEventListener eventListener) {
        this(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(uri));
        if (eventHandler != null && eventListener != null) {
            addEventListener(eventHandler, eventListener);
        }
    }

    private ExtractorMediaSource(ProgressiveMediaSource progressiveMediaSource) {
        mProgressiveMediaSource = progressiveMediaSource;
    }

    @Override
    public MediaItem getMediaItem() {
        return mProgressiveMediaSource.getMediaItem();
    }

    @Override
    protected void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        prepareChildSource(null, mProgressiveMediaSource);
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void id, MediaSource mediaSource, Timeline timeline) {
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return mProgressiveMediaSource.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        mProgressiveMediaSource.releasePeriod(mediaPeriod);
    }

    public static final class Factory {

        private final DataSource.Factory mDataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            mDataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            // Built with ProgressiveMediaSource's default extractors. This Factory has none of
            // 2.10's setters, such as setExtractorsFactory, so no other extractors can be chosen.
            return new ExtractorMediaSource(new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(uri));
        }
    }
}
