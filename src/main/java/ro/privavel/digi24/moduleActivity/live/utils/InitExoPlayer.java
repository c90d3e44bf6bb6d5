/*
 * Plays one live HLS stream with a preroll ad and drives the overlay menu around it. Callers take
 * the shared instance, pass in the views through the chained setters, and call setPlayer.
 * setPlayer builds a Widevine-enabled player whose content is wrapped in an IMA ad source. Player
 * state arrives through the PlayerListener callbacks and switches the play/pause icons and the
 * menu. Each time the menu is shown or the player is used, a CounterCloseMenu countdown restarts,
 * and when it finishes the menu is hidden. The player and the ads loader are static, so
 * releasePlayer can tear them down without an instance.
 */
package ro.privavel.digi24.moduleActivity.live.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import ro.privavel.digi24.moduleActivity.live.LiveSingleton;
import ro.privavel.digi24.moduleActivity.live.listeners.PlayerListener;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.Tools;

/**
 * Acts as the callback target for two helpers: PlayerListener reports player state and errors
 * here, and CounterCloseMenu reports when its countdown runs out.
 */
public class InitExoPlayer implements PlayerListener.Interface, CounterCloseMenu.Interface {
    /**
     * Chooses which of the two menu containers setMenuVisible shows and which one mMenu_OpenClose
     * checks.
     */
    public enum ViewMode { FULLSCREEN, PREVIEW }

    private static InitExoPlayer mInstance;
    /**
     * Static so that releasePlayer, which is static, can stop the current player. initPlayer
     * replaces it on every setPlayer call.
     */
    private static SimpleExoPlayer mPlayer;
    private static ImaAdsLoader mAdsLoader;

    private PlayerListener  mPlayerViewListener;
    private CounterCloseMenu mMenuCounter;

    /**
     * Last ratio applied by setScreenDimension; a null argument reuses it. It starts as "FS", so
     * the first null call means full screen.
     */
    private String mCurrentRatio = "FS";
    private Activity mActivity;
    private PlayerView mPlayerView;
    private String mStreamUrl;
    private String mPreRoll;
    /**
     * Time of the last single tap in milliseconds. 0 means no first tap is waiting, so the next
     * tap only gets recorded.
     */
    private long mLastClickTap = 0;
    private RelativeLayout  mMenu;
    private RelativeLayout  mMenuPreview;
    private RelativeLayout  mMenuFull;
    private ImageView mPlay;
    private ImageView mPause;
    private ImageView m169;
    private ImageView mFullScreen;

    private ViewMode mViewMode;

    private TranslateAnimation mAnimateIn;
    private TranslateAnimation mAnimateOut;

    /**
     * Lazily creates the one shared instance, checking inside a lock so that two threads calling
     * at once cannot build two instances.
     */
    public static InitExoPlayer getInstance() {
        if (mInstance == null) {
            synchronized (InitExoPlayer.class) {
                if (mInstance == null) mInstance = new InitExoPlayer();
            }
        }
        return mInstance;
    }

    /**
     * initPlayerView must run before initPlayer, because initPlayer hands the new player to
     * mPlayerViewListener. The player passed in is only kept until initPlayer releases it and
     * builds a new one.
     */
    public InitExoPlayer setPlayer(Activity activity, PlayerView playerView, SimpleExoPlayer player, String streamUrl, String prerollUrl) {
        mPlayerView = playerView;
        mActivity   = activity;
        mPlayer     = player;
        mStreamUrl  = streamUrl;
        mPreRoll    = prerollUrl;

        initPlayerView();
        initPlayer();

        return this;
    }

    public InitExoPlayer setPlayPauseButtons(ImageView play, ImageView pause) {
        mPlay   = play;
        mPause  = pause;

        return this;
    }

    public InitExoPlayer setMenuContainer(RelativeLayout menu) {
        mMenu = menu;

        return this;
    }
    public InitExoPlayer setMenuPreviewContainer(RelativeLayout menu) {
        mMenuPreview = menu;

        return this;
    }
    public InitExoPlayer setMenuFullContainer(RelativeLayout menu) {
        mMenuFull = menu;

        return this;
    }
    public InitExoPlayer setViewMode(ViewMode viewMode) {
        mViewMode = viewMode;

        return this;
    }
    public ViewMode getViewMode() {
        return mViewMode;
    }

    public InitExoPlayer setScreenSizeButtons(ImageView mode169, ImageView modeFS) {
        m169        = mode169;
        mFullScreen = modeFS;

        return this;
    }

    private void initPlayerView() {
        mPlayerViewListener = new PlayerListener(this);

        mPlayerView.setControllerVisibilityListener(mPlayerViewListener);
        mPlayerView.setErrorMessageProvider(mPlayerViewListener);
        // Hides the built-in playback controls; the menu containers and play/pause views given
        // through the setters take their place.
        mPlayerView.setUseController(false);
    }
    private void initPlayer() {
        try {
            // Releases any earlier player and loader before new ones are built, so that a repeated
            // setPlayer call never leaves two decoders or ad sessions running.
            if (mPlayer != null) releasePlayer();
            if (mAdsLoader != null) mAdsLoader.release();

            // Create a default RenderersFactory.
            RenderersFactory renderersFactory       = new DefaultRenderersFactory(mActivity);
            // Create a default TrackSelector.
            ExoTrackSelection.Factory adaptiveTrack = new AdaptiveTrackSelection.Factory();
            TrackSelector trackSelector             = new DefaultTrackSelector(adaptiveTrack);
            // Add DRM.
            MediaDrmCallback drmCallback            = new HttpMediaDrmCallback("https://license.example/", new DefaultHttpDataSourceFactory("user-agent"));
            // The session manager asks for Widevine licences through drmCallback.
            // FrameworkMediaDrm.newInstance throws UnsupportedDrmException on devices without
            // Widevine, and the catch at the end of this method handles it.
            DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager(
                    C.WIDEVINE_UUID,
                    FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID),
                    drmCallback,
                    null,
                    false,
                    1);

            // Create a ExoPlayer.
            mPlayer = ExoPlayerFactory.newSimpleInstance(mActivity, renderersFactory, trackSelector, drmSessionManager);

            // The listener keeps this reference so that its own callbacks can query the player.
            mPlayerViewListener.setPlayer(mPlayer);
            mPlayer.addListener(mPlayerViewListener);
            mPlayerView.setPlayer(mPlayer);

            // Create a HLS Media Source.
            Uri streamUri                           = Uri.parse(mStreamUrl);
            DefaultHttpDataSourceFactory dsf        = new DefaultHttpDataSourceFactory(Util.getUserAgent(mActivity, "app-name"));
            HlsMediaSource.Factory hlsMediaSource   = new HlsMediaSource.Factory(dsf);
            MediaSource videoSource                 = hlsMediaSource.createMediaSource(streamUri);

            // The npa value sent with the ad request is "1" only when the stored consent status is
            // NON_PERSONALIZED; any other status sends "0".
            String npa = "0";
            ConsentInformation consentInformation = ConsentInformation.getInstance(mActivity);
            ConsentStatus consentStatus = consentInformation.getConsentStatus();
            if (consentStatus.equals(ConsentStatus.NON_PERSONALIZED)){
                npa = "1";
            }

            // Create Ads source.
            Tools tools = new Tools();
            // A preference flag chooses between a fixed test ad tag and the preroll URL passed to
            // setPlayer.
            Uri mUri                             = CustomPreferences.getInstance(mActivity).getmSpSettingsPreroll() ? Uri.parse("https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/single_ad_samples&ciu_szs=300x250&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ct%3Dlinear&correlator=") : Uri.parse(mPreRoll);
            // Replaces npa if the tag already has it and appends it otherwise, so the request
            // carries exactly one npa value.
            mUri                                 = mUri.getQueryParameter("npa") != null ? tools.replaceUriParameter(mUri, "npa", npa) : tools.addUriParameter(mUri, "npa", npa);
            mAdsLoader                           = new ImaAdsLoader(mActivity, mUri);

            // Whether the ad ends or fails, the loader is released and the main menu is shown.
            // This is where the menu appears after a preroll, since setUIPlay keeps it hidden
            // while an ad is playing.
            mAdsLoader.addCallback(new VideoAdPlayer.VideoAdPlayerCallback() {
                @Override
                public void onEnded(AdMediaInfo adMediaInfo) {
                    if (mAdsLoader != null) mAdsLoader.release();
                    mMenu.setVisibility(View.VISIBLE);
                }
                @Override
                public void onError(AdMediaInfo adMediaInfo) {
                    if (mAdsLoader != null) mAdsLoader.release();
                    mMenu.setVisibility(View.VISIBLE);
                }
                @Override
                public void onBuffering(AdMediaInfo adMediaInfo){     }
                @Override public void onLoaded(AdMediaInfo adMediaInfo){     }
                @Override public void onPause(AdMediaInfo adMediaInfo){     }
                @Override public void onPlay(AdMediaInfo adMediaInfo){     }
                @Override public void onResume(AdMediaInfo adMediaInfo){     }
                @Override public void onVolumeChanged(AdMediaInfo adMediaInfo, int i){     }
                @Override public void onAdProgress(AdMediaInfo adMediaInfo, VideoProgressUpdate videoProgressUpdate){     }
                @Override public void onContentComplete(){     }
            });
            // Wraps the HLS content so the ad loaded from mUri plays before it. Ad media is
            // fetched with the same HTTP data source factory, and mPlayerView hosts the ad
            // overlay.
            AdsMediaSource adsMediaSource = new AdsMediaSource(videoSource, new DataSpec(mUri), mUri, new DefaultMediaSourceFactory(dsf), mAdsLoader, mPlayerView);

            // Initialise the video player
            mAdsLoader.setPlayer(mPlayer);
            // The loader must be given the player before prepare, so that it can follow playback
            // once the ad source starts loading.
            mPlayer.prepare(adsMediaSource);
            mPlayer.setPlayWhenReady(true);

        } catch(UnsupportedDrmException e){
            // Only a DRM setup failure is caught here. In that case no player is built,
            // mPlayerView keeps no new player, and the user gets a short error toast.
            Log.d("asdsadasdasda", e.getMessage() + "");
            Toast.makeText(mActivity, "Eroare initializare stream", Toast.LENGTH_SHORT).show();
        }
    }

    /** UI and Menu Management **/
    @Override
    public void mPlayerStatus(int status) {
        // Every state other than READY, such as buffering, idle or ended, shows the paused
        // controls.
        if (status == Player.STATE_READY) setUIPlay();
        else setUIPause();
    }
    /**
     * Both sub-menus are hidden and the countdown is cancelled, so no timer is left pending for a
     * hidden menu. mMenu itself keeps its visibility.
     */
    private void setMenuInvisible() {
        if (mMenu == null) return;
        if (mViewMode == ViewMode.FULLSCREEN) {
            mMenuFull.setVisibility(View.INVISIBLE);
            mMenuPreview.setVisibility(View.INVISIBLE);
        } else if (mViewMode == ViewMode.PREVIEW) {
            mMenuFull.setVisibility(View.INVISIBLE);
            mMenuPreview.setVisibility(View.INVISIBLE);
        }
        counterMenuDismiss();
    }
    private void setMenuVisible() {
        if (mMenu == null) return;
        // When LiveSingleton reports any playback location other than LOCAL, the menu stays hidden
        // and no countdown starts.
        if (LiveSingleton.getInstance().getPlaybackLocation() != LiveSingleton.PlaybackLocation.LOCAL) return;

        if (mViewMode == ViewMode.FULLSCREEN) {
            mMenuFull.setVisibility(View.VISIBLE);
            mMenuPreview.setVisibility(View.INVISIBLE);
        } else if (mViewMode == ViewMode.PREVIEW) {
            mMenuFull.setVisibility(View.INVISIBLE);
            mMenuPreview.setVisibility(View.VISIBLE);
        }
        resetMenuCounter();
    }

    /**
     * Cancels any running countdown before starting a new one, so only one timer is active and
     * every call restarts the full hide delay.
     */
    private void resetMenuCounter() {
        counterMenuDismiss();
        counterMenuSet();
    }
    private void counterMenuDismiss() {
        if (mMenuCounter != null) mMenuCounter.cancel();
    }
    private void counterMenuSet() {
        mMenuCounter = new CounterCloseMenu(this);
        mMenuCounter.start();
    }

    private void setUIPlay() {
        if (mPlay == null || mPause == null) return;

        // Need to check if was an ad.
        // At the start, player is ready also.
        // If player start with a ad, the menu should not be visible on start.
        boolean isPlayingAd = mPlayer.isPlayingAd();
        if (isPlayingAd == false) {
            mMenu.setVisibility(View.VISIBLE);
        }

        // The pause button is shown while playing, so a tap on it pauses playback.
        mPlay.setVisibility(View.INVISIBLE);
        mPause.setVisibility(View.VISIBLE);
        resetMenuCounter();
    }
    private void setUIPause() {
        if (mPlay == null || mPause == null) return;

        mPlay.setVisibility(View.VISIBLE);
        mPause.setVisibility(View.INVISIBLE);
        resetMenuCounter();
    }
    /**
     * Errors here are logged rather than thrown, for example a NullPointerException when setPlayer
     * was never called. setPlayerResume has no such guard.
     */
    public void setPlayerPause() {
        try {
            mPlayer.setPlayWhenReady(false);
            setUIPause();
        } catch (Exception  e) {
            Log.e("D24ERR", "IEP(1) - " + e.getMessage());
        }
    }
    public void setPlayerResume() {
        mPlayer.setPlayWhenReady(true);
        setUIPlay();
    }

    /** Instance **/
    public static void releasePlayer() {
        // Clears playWhenReady before stop and release, then releases the ads loader. Any
        // exception is logged and swallowed, so callers continue either way.
        try {
            if (mPlayer != null) {
                if (mPlayer.getPlayWhenReady()) {
                    Log.d("sdasdasdasdasdasd", "1 : " + mPlayer.getPlayWhenReady());
                    Log.d("sdasdasdasdasdasd", "2 : " + mPlayer);
                    Log.d("sdasdasdasdasdasd", "3 : " + mPlayer.isLoading());
                    Log.d("sdasdasdasdasdasd", "4 : " + mPlayer.isPlayingAd());
                    mPlayer.setPlayWhenReady(false);
                }
                mPlayer.stop();
                mPlayer.release();
            }

            if (mAdsLoader != null) mAdsLoader.release();
        } catch (Exception e) {
            Log.d("sdasdasdasdasdasd", "5 : " + e.getMessage());
        }

    }

    /** Callers **/
    @Override
    public void mCounterCloseMenuFinish() {   setMenuInvisible(); }
    /**
     * Only a double tap toggles the menu. A tap at 1000 ms stores 1000; a tap at 1300 ms is 300 ms
     * later, under the 500 ms limit, so the menu toggles and the stored time resets to 0. A third
     * tap at 1400 ms then counts as a new first tap.
     */
    public void mMenu_OpenClose() {
        long currentClickTap = System.currentTimeMillis();
        if (currentClickTap - mLastClickTap < 500) {
            if (mViewMode == ViewMode.FULLSCREEN) {
                if (mMenuFull.getVisibility() == View.VISIBLE)  setMenuInvisible();
                else    setMenuVisible();
            } else if (mViewMode == ViewMode.PREVIEW) {
                if (mMenuPreview.getVisibility() == View.VISIBLE)  setMenuInvisible();
                else    setMenuVisible();
            }
            mLastClickTap = 0;
            return;
        }
        mLastClickTap = currentClickTap;
    }

    /**
     * A null argument reapplies mCurrentRatio. Otherwise the argument is stored, so later null
     * calls repeat it.
     */
    public void setScreenDimension(String dimension) {
        if (dimension == null) dimension = mCurrentRatio;
        else mCurrentRatio = dimension;

        m169.setVisibility(View.INVISIBLE);
        mFullScreen.setVisibility(View.INVISIBLE);

        // Shows only the button that switches to the other mode: "FS" shows the 16:9 button and
        // "16:9" shows the full-screen button. Any other ratio, such as "4:3", leaves both hidden.
        switch (mCurrentRatio) {
            case "FS":  m169.setVisibility(View.VISIBLE);           break;
            case "16:9":mFullScreen.setVisibility(View.VISIBLE);    break;
        }

        double wantedWidth  = 0.0f;
        double wantedHeight = 0.0f;
        switch (dimension) {
            case "FS":                                              break;
            case "16:9" :
                wantedWidth = 16;
                wantedHeight = 9;
                break;
            case "4:3" :
                wantedWidth = 4;
                wantedHeight = 3;
                break;
        }
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // On API 17 and later, getRealMetrics reports the whole display including the area of the
        // system bars, which are hidden just below; older versions fall back to getMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)    mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        else                                                                mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // The width follows from the screen height and the ratio. With a height of 1080, "16:9"
        // gives 1080 × 16 / 9 = 1920 and "4:3" gives 1440. For "FS" both values stay 0, so this
        // width is unused because MATCH_PARENT is chosen below.
        int width = (int) (height * (wantedWidth  / wantedHeight));
        mActivity.getWindow().getDecorView().setSystemUiVisibility(
                // Hide the nav bar and status bar
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
        RelativeLayout.LayoutParams params;
        if (wantedHeight != 0.0f)
             params = new RelativeLayout.LayoutParams(width, height);
        else
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // -1 is RelativeLayout.TRUE, which centres the resized view in both directions.
        params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        mPlayerView.setLayoutParams(params);

        // FILL stretches the picture to the view's bounds, so the view size set above alone sets
        // the shown aspect ratio.
        mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

        resetMenuCounter();
    }
    @Override
    public void mPlayerError(ExoPlaybackException error) {
        // Source, renderer and unexpected errors each log their cause and show a toast; other
        // error types show nothing. Every error then releases the player, so playback needs a new
        // setPlayer call to restart.
        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                Log.e("testare_exo", "TYPE_SOURCE: " + error.getSourceException().getMessage());
                Toast.makeText(mActivity, "Eroare conexiune server! Verificati accesul la internet.", Toast.LENGTH_LONG).show();
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                Log.e("testare_exo", "TYPE_RENDERER: " + error.getRendererException().getMessage());
                Toast.makeText(mActivity, "Eroare redare video", Toast.LENGTH_LONG).show();
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                Log.e("testare_exo", "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage());
                Toast.makeText(mActivity, "Eroare redare video", Toast.LENGTH_LONG).show();
                break;
        }
        releasePlayer();
    }
}
