/*
 * Keeps one shared video player for an article list: a caller gets the instance from getInstance,
 * passes views through the chained setters, calls setPlayer and then play. For online streams,
 * play wraps the content in an IMA ads source so a pre-roll runs first. The ad callbacks and the
 * PlayerListener status callbacks then switch the menu, seekbar and play/pause icons. The player,
 * ads loader and views are static, so they outlive each setPlayer call until
 * releaseAnyPrevInstance, releasePlayer or releasePlayerStatic releases them. A Handler loop
 * copies the content position into a 0–100 seekbar every three seconds, and pause, releasePause
 * and updatePlayerPosition rebuild playback from mPlayerPosition.
 */
package ro.privavel.digi24.moduleActivity.live.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.util.Util;

import ro.privavel.digi24.moduleActivity.article.ArticleAdapter;
import ro.privavel.digi24.moduleActivity.live.listeners.PlayerListener;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.Tools;

/**
 * Receives playback status and error callbacks through PlayerListener.Interface and turns them
 * into visibility changes on the bound views.
 */
public class InitExoPlayerVideo implements PlayerListener.Interface{

    /**
     * Lazily created single instance that every caller shares.
     */
    private static InitExoPlayerVideo mInstance;
    private PlayerView mPlayerView;
    private PlayerListener mPlayerViewListener;
    /**
     * Chooses which of the two fullscreen icons play and pause show; releasePlayer resets it to
     * false.
     */
    private boolean mIsFullscreen = false;

    private Context mContext;
    private String mStreamUrl;
    private String mPreRoll;

    /**
     * Content position in milliseconds that play resumes from; zero together with wasPlayed false
     * makes play start over with the pre-roll.
     */
    private long mPlayerPosition;
    /**
     * Static so releasePlayerStatic can read it without an instance; that method releases anything
     * only while this is true.
     */
    public static Boolean isPaused = false;
    Handler handler;
    Runnable runnable;
    /**
     * Guards startUpdatingProgress so that only one progress loop is posted at a time.
     */
    public boolean isRunning;
    /**
     * Set once content has reached status 3 outside an ad, or the ad has ended or failed; it stops
     * play from running the pre-roll again.
     */
    private boolean wasPlayed;

    private ArticleAdapter.ArticleAdapterInterface mListener;
    private int mPosition;

    /**
     * Shared by all setPlayer calls; each play builds a new player and overwrites this reference.
     */
    private static SimpleExoPlayer mPlayer;
    private static ImaAdsLoader mAdsLoader;

    /**
     * These views stay bound to whatever the setters last received, even across setPlayer calls.
     */
    private static ImageView mImage;
    private static ImageView mPlay;
    private static ImageView mPause;
    private static ImageView mFullscreen;
    private static ImageView mExitFullscreen;
    private boolean isOffline;

    private static RelativeLayout mMenu;

    private static SeekBar mSeekbar;
    private static ProgressBar mProgress;

    /**
     * Double-checked creation; every call, even when the instance already exists, runs
     * releasePlayerStatic, which tears down the player only if it was paused.
     */
    public static InitExoPlayerVideo getInstance() {
        if (mInstance == null) {
            synchronized (InitExoPlayer.class) {
                if (mInstance == null) {
                    mInstance = new InitExoPlayerVideo();
                }
            }
        }
        releasePlayerStatic();
        return mInstance;
    }

    /**
     * Releases the previous playback, resets position and flags, and hooks the listener onto the
     * view, but starts nothing; play must follow, and the view setters must already have run
     * because play uses mSeekbar, mMenu and the icons.
     */
    public InitExoPlayerVideo setPlayer(Context context, PlayerView playerView, String streamUrl, String preRoll, boolean isOffline) {
        releaseAnyPrevInstance();
        mPlayerView = playerView;
        mContext = context;
        mStreamUrl = streamUrl;
        mPreRoll = preRoll;
        this.isOffline = isOffline;
        mPlayerPosition = 0;
        isPaused = false;
        isRunning = false;
        wasPlayed = false;
        initPlayerView();
        return this;
    }

    public void play() {
        try {
            // The player is built fresh on every play with adaptive track selection and a Widevine
            // DRM session manager; an UnsupportedDrmException from creating the media DRM lands in
            // the catch below and only shows a toast.
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext);
            ExoTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            TrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback("https://drm.example:8080/", new DefaultHttpDataSourceFactory("user-agent"));
            DrmSessionManager manager = new DefaultDrmSessionManager(C.WIDEVINE_UUID, FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID), drmCallback, null, false, 1);

            mPlayer = ExoPlayerFactory.newSimpleInstance(mContext, renderersFactory, trackSelector, manager);
            mPlayerView.setPlayer(mPlayer);
            // Routes player events back into mPlayerStatus and mPlayerError.
            mPlayer.addListener(new PlayerListener(this));
            mPlayerView.setUseController(false);

            if (!isOffline) {
                DataSource.Factory dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(mContext, "app-name"));
                // Stays "0" unless the stored consent status is NON_PERSONALIZED, in which case it
                // becomes "1".
                String nonPersonalizedAdsString = "0";
                if (ConsentInformation
                        .getInstance(mContext).getConsentStatus()
                        .equals(ConsentStatus.NON_PERSONALIZED)) {
                    nonPersonalizedAdsString = "1";
                }
                Tools tools = new Tools();
                Uri adTagUri = null;
                // When the preroll preference is true a fixed ad tag is used; otherwise the tag
                // passed to setPlayer.
                if (CustomPreferences.getInstance(mContext).getmSpSettingsPreroll()){
                    adTagUri = Uri.parse("https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/single_ad_samples&ciu_szs=300x250&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ct%3Dlinear&correlator=");
                }else {
                    adTagUri = Uri.parse(mPreRoll);
                }
                // "npa" tells the ad server whether only non-personalized ads may be served
                if (adTagUri.getQueryParameter("npa") != null) {
                    // For example, a tag already carrying npa=0 under NON_PERSONALIZED consent
                    // becomes npa=1, while a tag without npa gets npa appended.
                    adTagUri = tools.replaceUriParameter(adTagUri, "npa", nonPersonalizedAdsString);
                } else {
                    adTagUri = tools.addUriParameter(adTagUri, "npa", nonPersonalizedAdsString);
                }

                mAdsLoader = new ImaAdsLoader(mContext, adTagUri);
                mAdsLoader.addCallback(new VideoAdPlayer.VideoAdPlayerCallback() {
                    @Override
                    public void onPlay(AdMediaInfo adMediaInfo) {
                        // The menu is hidden while an ad plays so the custom controls do not cover
                        // it.
                        mMenu.setVisibility(View.INVISIBLE);

                    }

                    @Override
                    public void onVolumeChanged(AdMediaInfo adMediaInfo, int i) {
                    }

                    @Override
                    public void onPause(AdMediaInfo adMediaInfo) {
                    }

                    @Override
                    public void onResume(AdMediaInfo adMediaInfo) {
                    }

                    @Override
                    public void onAdProgress(AdMediaInfo adMediaInfo, VideoProgressUpdate videoProgressUpdate) {
                    }

                    @Override
                    public void onContentComplete() {
                    }

                    @Override
                    public void onBuffering(AdMediaInfo adMediaInfo) {
                    }

                    @Override
                    public void onLoaded(AdMediaInfo adMediaInfo) {

                    }

                    @Override
                    public void onError(AdMediaInfo adMediaInfo) {
                        // Ad failure is handled like an ad end, except that the progress loop is
                        // not started here; wasPlayed becomes true so a later play skips the ad.
                        if (mAdsLoader != null)
                            mAdsLoader.release();

                        mMenu.setVisibility(View.VISIBLE);
                        mSeekbar.setVisibility(View.VISIBLE);
                        wasPlayed = true;
                    }

                    @Override
                    public void onEnded(AdMediaInfo adMediaInfo) {
                        if (mAdsLoader != null)
                            mAdsLoader.release();

                        mMenu.setVisibility(View.VISIBLE);
                        mSeekbar.setVisibility(View.VISIBLE);
                        wasPlayed = true;
                        // The loop starts only after the ad because the seekbar tracks content,
                        // not the ad.
                        startUpdatingProgress();
                    }
                });

                // First start: content is wrapped in an AdsMediaSource so the pre-roll plays
                // before it, and the loader gets the player before prepare.
                if (mPlayerPosition == 0 && !wasPlayed) {
                    MediaSource sourceMedia = new ExtractorMediaSource.Factory(new DefaultHttpDataSourceFactory(Util.getUserAgent(mContext, "app-name")))
                            .createMediaSource(Uri.parse(mStreamUrl));
                    AdsMediaSource adSource =
                            new AdsMediaSource(sourceMedia, new DataSpec(adTagUri), adTagUri, new DefaultMediaSourceFactory(dataSourceFactory), mAdsLoader, mPlayerView);

                    mAdsLoader.setPlayer(mPlayer);

                    mPlayer.prepare(adSource);
                    mSeekbar.setProgress(0);
                } else {
                    // Resume path: the loader is released and plain content is prepared and
                    // sought; for example, pausing at 42000 ms and calling releasePause resumes at
                    // 42000 ms without an ad.
                    mAdsLoader.release();
                    MediaSource videoSource = new ExtractorMediaSource(Uri.parse(mStreamUrl),
                            dataSourceFactory , new DefaultExtractorsFactory(), null, null);
                    mPlayer.prepare(videoSource);
                    mPlayer.seekTo(mPlayerPosition);
                    if (mPlayerPosition == 0) {
                        mSeekbar.setProgress(0);
                    }
                }
                mPlayer.setPlayWhenReady(true);
                isPaused = false;
            } else {
                // Offline branch: opens the local file through FileDataSource to resolve its Uri,
                // closes it, and builds the source with a factory that hands back that same data
                // source. No consent check and no ads happen here.
                DataSpec dataSpec = new DataSpec(Uri.parse(mStreamUrl));
                final FileDataSource fileDataSource = new FileDataSource();
                try {
                    fileDataSource.open(dataSpec);
                } catch (FileDataSource.FileDataSourceException e) {
                    e.printStackTrace();
                }

                DataSource.Factory factory = new DataSource.Factory() {
                    @Override
                    public DataSource createDataSource() {
                        return fileDataSource;
                    }
                };
                MediaSource videoSource = new ExtractorMediaSource(fileDataSource.getUri(),
                        factory, new DefaultExtractorsFactory(), null, null);
                try {
                    fileDataSource.close();
                } catch (FileDataSource.FileDataSourceException e) {
                    e.printStackTrace();
                }

                mPlayer.prepare(videoSource);

                // A zero position starts from the beginning, so only the seekbar is reset.
                if (mPlayerPosition != 0) {
                    mPlayer.seekTo(mPlayerPosition);
                } else {
                    mSeekbar.setProgress(0);
                }
                mPlayer.setPlayWhenReady(true);
                isPaused = false;
            }
            // Keeps the fullscreen icons in step with mIsFullscreen after each start.
            if (mIsFullscreen){
                mFullscreen.setVisibility(View.GONE);
                mExitFullscreen.setVisibility(View.VISIBLE);
            }else {
                mFullscreen.setVisibility(View.VISIBLE);
                mExitFullscreen.setVisibility(View.GONE);
            }

            // The spinner stays until mPlayerStatus hides it on status 3.
            mProgress.setVisibility(View.VISIBLE);
            mProgress.bringToFront();
        } catch (UnsupportedDrmException e) {
            Toast.makeText(mContext, "Eroare play", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Puts the icons back to idle and frees the old player and loader; unlike releasePlayer it
     * leaves the flags, which setPlayer resets itself right after.
     */
    private void releaseAnyPrevInstance() {
        if (mImage != null) {
            mImage.setVisibility(View.VISIBLE);
        }
        if (mPlay != null) {
            mPlay.setVisibility(View.VISIBLE);
        }
        if (mPause != null) {
            mPause.setVisibility(View.GONE);
        }
        if (mMenu != null) {
            mMenu.setVisibility(View.VISIBLE);
        }
        if (mPlayer != null) {
            releasePlayer();
        }
        if (mAdsLoader != null) {
            mAdsLoader.release();
        }
    }

    /**
     * Stores the content position so that the play call in releasePause can resume from it, and
     * stops the progress loop; does nothing when no player exists.
     */
    public void pause() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.setPlayWhenReady(false);
        mPlayerPosition = mPlayer.getContentPosition();
        isPaused = true;

        mPlay.setVisibility(View.VISIBLE);
        mPause.setVisibility(View.GONE);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        isRunning = false;

        if (mIsFullscreen){
            mFullscreen.setVisibility(View.GONE);
            mExitFullscreen.setVisibility(View.VISIBLE);
        }else {
            mFullscreen.setVisibility(View.VISIBLE);
            mExitFullscreen.setVisibility(View.GONE);
        }

        // The screen stays on while paused; releasePlayer and status 4 turn it off.
        mPlayerView.setKeepScreenOn(true);

    }

    /**
     * Resumes by releasing the player and building a new one through play. A seekbar at 100 means
     * the content had ended, so the position is reset and playback restarts from zero.
     * startUpdatingProgress returns early if a loop is already running.
     */
    public void releasePause() {
        startUpdatingProgress();
        if (mSeekbar.getProgress() == 100) {
            mPlayerPosition = 0;
            mPlayer.release();
            play();
        } else {
            mPlayer.release();
            play();
            mPlay.setVisibility(View.GONE);
            mPause.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The seekbar percent is applied as a new position. 100 is treated as reaching the end:
     * playback stops and the seekbar shows 100. Otherwise, for example, a 200000 ms duration at 25
     * gives 50000 ms. That value is stored in mPlayerPosition, and play rebuilds the player there.
     * A nonzero position sends play into the branch without the pre-roll.
     */
    public void updatePlayerPosition(int percent) {
        if (percent == 100) {
            mPlayer.setPlayWhenReady(false);
            mPlay.setVisibility(View.VISIBLE);
            mPause.setVisibility(View.GONE);

            isPaused = true;
            mSeekbar.setProgress(100);
            handler.removeCallbacksAndMessages(null);
            isRunning = false;
        } else {
            long value = mPlayer.getContentDuration() * percent / 100;
            mPlayer.setPlayWhenReady(false);
            mPlayer.stop();
            mPlayer.release();
            mPlayerPosition = value;
            mPlayer.seekTo(value);
            play();
        }
    }

    /**
     * Every 3000 ms the loop converts position and duration to whole seconds and sets the percent,
     * for example 30 s of 120 s gives 25. A zero duration skips the update. The runnable reposts
     * itself until removeCallbacksAndMessages clears the handler.
     */
    private void startUpdatingProgress() {
        if (isRunning) {
            return;
        }
        try {
            handler = new Handler();
            runnable = () -> {
                long currentPosition = getPlayerCurrentPosition() / 1000;
                long totalDuration = getPlayerDuration() / 1000;
                if (totalDuration != 0) {
                    // Integer division truncates, so 59 s of 120 s shows 49, not 49.17.
                    long value = ((currentPosition * 100)) / totalDuration;
                    mSeekbar.setProgress((int) value);
                }
                isRunning = true;
                handler.postDelayed(runnable, 3000);
            };
            handler.postDelayed(runnable, 3000);
            isRunning = true;
        } catch (Exception e) {
            isRunning = false;
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when no player exists, which keeps the progress loop from updating the seekbar.
     */
    public long getPlayerCurrentPosition() {
        if (mPlayer != null) {
            return mPlayer.getContentPosition();
        } else {
            return 0;
        }
    }

    public long getPlayerDuration() {
        if (mPlayer != null) {
            return mPlayer.getContentDuration();
        } else {
            return 0;
        }
    }

    /**
     * Reads the static flag, so it reflects whichever playback last changed it.
     */
    public Boolean isPlayerPaused() {
        return isPaused;
    }

    /**
     * The built-in controller is turned off because the app's own views drive play, pause, seeking
     * and fullscreen.
     */
    private void initPlayerView() {
        try {
            mPlayerViewListener = new PlayerListener(this);
            mPlayerView.setControllerVisibilityListener(mPlayerViewListener);
            mPlayerView.setErrorMessageProvider(mPlayerViewListener);
            mPlayerView.setUseController(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each setter stores into a static field and returns this so the calls can be chained before
     * setPlayer.
     */
    public InitExoPlayerVideo setImageAndLoading(ImageView img, ProgressBar progress) {
        mImage = img;
        mProgress = progress;
        return this;
    }

    public InitExoPlayerVideo setPlayPauseButtons(ImageView play, ImageView pause) {
        mPlay = play;
        mPause = pause;
        return this;
    }

    public InitExoPlayerVideo setMenuContainer(RelativeLayout menu) {
        mMenu = menu;
        return this;
    }

    public InitExoPlayerVideo setSeekbar(SeekBar seekbar) {
        mSeekbar = seekbar;
        return this;
    }

    public InitExoPlayerVideo setFullScreenOptions(ImageView fullscreen, ImageView exitFullscreen) {
        mFullscreen = fullscreen;
        mExitFullscreen = exitFullscreen;
        return this;
    }

    public InitExoPlayerVideo setFullScrenBool(boolean isFullscreen) {
        mIsFullscreen = isFullscreen;
        return this;
    }

    /**
     * The listener is called on status 4 to close the sticky video, so it must be set before
     * content can end.
     */
    public InitExoPlayerVideo setListener(ArticleAdapter.ArticleAdapterInterface adapterListener, int position) {
        mListener = adapterListener;
        mPosition = position;
        return this;
    }

    /**
     * Full reset to idle: icons, player, loader, position and flags, progress loop, screen-on,
     * seekbar visibility and fullscreen state. An exception at any step is logged and skips the
     * remaining steps.
     */
    public void releasePlayer() {
        try {
            if (mImage != null) {
                mImage.setVisibility(View.VISIBLE);
            }
            if (mPlay != null) {
                mPlay.setVisibility(View.VISIBLE);
            }
            if (mPause != null) {
                mPause.setVisibility(View.GONE);
            }
            if (mMenu != null) {
                mMenu.setVisibility(View.VISIBLE);
            }
            if (mPlayer != null) {
                mPlayer.setPlayWhenReady(false);
                mPlayer.stop();
                mPlayer.release();
            }

            if (mAdsLoader != null) {
                mAdsLoader.release();
            }

            mPlayerPosition = 0;
            isPaused = false;
            isRunning = false;
            wasPlayed = false;

            mPause.setVisibility(View.GONE);
            mPlay.setVisibility(View.VISIBLE);

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            mPlayerView.setKeepScreenOn(false);
            mSeekbar.setVisibility(View.GONE);
            mIsFullscreen = false;
        } catch (Exception e) {
            Log.d("sdasdasdasdasdasd", "5 : " + e.getMessage());
        }
    }

    /**
     * Static release used by getInstance; it acts only while isPaused is true and, unlike
     * releasePlayer, leaves mImage, the position, the flags and the seekbar as they are.
     */
    public static void releasePlayerStatic() {
        try {
            if (!isPaused)
                return;
            if (mPlay != null) {
                mPlay.setVisibility(View.VISIBLE);
            }
            if (mPause != null) {
                mPause.setVisibility(View.GONE);
            }
            if (mMenu != null) {
                mMenu.setVisibility(View.VISIBLE);
            }
            if (mPlayer != null) {
                mPlayer.setPlayWhenReady(false);
                mPlayer.stop();
                mPlayer.release();
            }

            if (mAdsLoader != null) {
                mAdsLoader.release();
            }
        } catch (Exception e) {
            Log.d("sdasdasdasdasdasd", "5 : " + e.getMessage());
        }
    }

    /**
     * Status 3 hides the spinner and poster and shows pause. Outside an ad it also shows the menu
     * and seekbar, marks the content as played and starts the progress loop.
     */
    @Override
    public void mPlayerStatus(int status) {
        if (status == 3) {
            mProgress.setVisibility(View.GONE);
            mImage.setVisibility(View.GONE);
            mPlay.setVisibility(View.GONE);
            mPause.setVisibility(View.VISIBLE);
            if (!mPlayer.isPlayingAd()) {
                mMenu.setVisibility(View.VISIBLE);
                mSeekbar.setVisibility(View.VISIBLE);
                mMenu.bringToFront();
                wasPlayed = true;
                startUpdatingProgress();
            }
            mPlayerView.setKeepScreenOn(true);
        } else if (status == 4) {

            // Status 4 stops the loop and shows the play icon with the seekbar at 100. It zeroes
            // the position so a later releasePause restarts from the start, then asks the listener
            // to close the sticky video.
            handler.removeCallbacksAndMessages(null);

            mPause.setVisibility(View.GONE);
            mPlay.setVisibility(View.VISIBLE);
            mSeekbar.setProgress(100);

            mPlayerPosition = 0;
            isPaused = true;
            isRunning = false;
            mListener.closeStickyVideo();

            mPlayerView.setKeepScreenOn(false);

        } else if (status == 2) {
            // Status 2 hides the menu while keeping the screen on.
            mMenu.setVisibility(View.INVISIBLE);
            mPlayerView.setKeepScreenOn(true);
        }
    }

    /**
     * Shows a toast for the source, renderer and unexpected types. Every error, including any
     * other type, then ends in releasePlayer.
     */
    @Override
    public void mPlayerError(ExoPlaybackException error) {
        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                Log.e("testare_exo", "TYPE_SOURCE: " + error.getSourceException().getMessage());
                Toast.makeText(mContext, "Eroare conexiune server! Verificati accesul la internet.", Toast.LENGTH_LONG).show();
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                Log.e("testare_exo", "TYPE_RENDERER: " + error.getRendererException().getMessage());
                Toast.makeText(mContext, "Eroare redare video", Toast.LENGTH_LONG).show();
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                Log.e("testare_exo", "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage());
                Toast.makeText(mContext, "Eroare redare video", Toast.LENGTH_LONG).show();
                break;
        }

        releasePlayer();
    }
}
