/*
 * Plays the live channel in a local player and hands the stream to a Cast receiver when a Cast
 * session connects. onCreate reads the navigation extras, calls initViews, wires the media route
 * button and records in the shared LiveSingleton whether playback is local or remote. The
 * lifecycle methods add and remove the Cast session listener, register and unregister a broadcast
 * receiver, release the player, and send FINISH and RESET actions to LivePlayerService on start.
 * The Cast listener loads the stream on the receiver and swaps between the video view and a logo
 * image. onMenuSelected closes the screen, either by returning a result to the caller or by
 * launching MainActivity.
 */
package ro.privavel.digi24.moduleActivity.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.live.utils.InitExoPlayer;
import ro.privavel.digi24.services.LivePlayerService;
import ro.privavel.digi24.services.TriggerLivePlayerBroadcastReceiver;

public class LiveActivity extends LiveBaseActivity {

    /**
     * Registered for ACTION_CLOSE_SYSTEM_DIALOGS in onStart and unregistered in onPause; the
     * unregister call sits in a try block because Android throws IllegalArgumentException for a
     * receiver that is not registered.
     */
    private TriggerLivePlayerBroadcastReceiver mBackgroundPlayerReceiver = new TriggerLivePlayerBroadcastReceiver();

    /**
     * The application context starts LivePlayerService, so those intents do not hold a reference
     * to this activity.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        mSessionManager = CastContext.getSharedInstance(this).getSessionManager();

        // The theme has to be set before super.onCreate so that it applies to the window being
        // created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.fragment_live_tv);
        mLiveSingleton = LiveSingleton.getInstance();
        mContext = this.getApplicationContext();

        // "menu" is where onBackPressed navigates back to, "articleUrl" is sent to cxense when
        // leaving, and "categoryUrl" is returned in the result intent.
        if (getIntent() != null && getIntent().hasExtra("menu")) {
            mPreviousFrag = getIntent().getStringExtra("menu");
        }

        if (getIntent() != null && getIntent().hasExtra("articleUrl")) {
            mLastArticleUrl = getIntent().getStringExtra("articleUrl");
        }

        if (getIntent() != null && getIntent().hasExtra("categoryUrl")) {
            mPreviousCategoryUrl = getIntent().getStringExtra("categoryUrl");
        }

        // If initViews throws, the stack trace is printed and setup carries on with whatever views
        // were assigned.
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mMediaRouteButton = (MediaRouteButton) findViewById(R.id.media_route_button);


        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(),
                mMediaRouteButton);

        setupCastListener();
        // getCurrentCastSession returns null when no session exists; only a connected session
        // marks the location as REMOTE.
        mCastContext = CastContext.getSharedInstance(this);
        mCastSession = mCastContext.getSessionManager()
                .getCurrentCastSession();

        if (mCastSession != null && mCastSession.isConnected()) {
            mLiveSingleton.updatePlaybackLocation(LiveSingleton.PlaybackLocation.REMOTE);
        } else {
            mLiveSingleton.updatePlaybackLocation(LiveSingleton.PlaybackLocation.LOCAL);
        }

        // The state is reset to IDLE on every create, so onApplicationConnected treats a fresh
        // screen as not playing and does not call stop().
        mLiveSingleton.updatePlayBackState(LiveSingleton.PlaybackState.IDLE);

        /*
         * check if cast is turned off or not
         * if not then don't show buffering video view
         * */
        setToLogoImageIfCastOn();

    }

    private CastContext mCastContext;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastSession mCastSession;
    private MediaRouteButton mMediaRouteButton;
    private SessionManager mSessionManager;

    private final SessionManagerListener mSessionManagerListenerInst = new SessionManagerListenerImpl();

    @Override
    public void onResume() {

        // The listener is added here and removed in onPause, so Cast callbacks arrive only while
        // the activity is in the foreground.
        mCastContext.getSessionManager().addSessionManagerListener(
                mSessionManagerListener, CastSession.class);
        // The location is recomputed because the session may have connected or dropped while the
        // activity was paused.
        if (mCastSession != null && mCastSession.isConnected()) {
            mLiveSingleton.updatePlaybackLocation(LiveSingleton.PlaybackLocation.REMOTE);
        } else {
            mLiveSingleton.updatePlaybackLocation(LiveSingleton.PlaybackLocation.LOCAL);
        }

        /*
         * show buffering video view if cast is OFF
         * */
        setVideoIfCastOff();

        super.onResume();

        try {
            // startFragment runs only when the player view has no player attached, so a player
            // that is already attached is not rebuilt; a failure here is printed and ignored.
            if (mPlayerView.getPlayer() == null)
                startFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mCastContext.getSessionManager().removeSessionManagerListener(
                mSessionManagerListener, CastSession.class);
        // In picture-in-picture the activity is paused but still visible, so the player is kept
        // running; onStop still releases it.
        if (!mIsInPictureInPictureMode) {
            InitExoPlayer.releasePlayer();
        }

        try {
            unregisterReceiver(mBackgroundPlayerReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start sends two separate intents to the service, FINISH first and then RESET,
        // through the application context.
        registerReceiver(mBackgroundPlayerReceiver, new IntentFilter(
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        Intent intent = new Intent(mContext, LivePlayerService.class);
        intent.setAction("ro.privavel.digi24.FINISH");
        mContext.startService(intent);

        intent = new Intent(mContext, LivePlayerService.class);
        intent.setAction("ro.privavel.digi24.RESET");
        mContext.startService(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is released when the activity stops, so the controls are reset to show Play
        // and hide Stop for the next start.
        mPlay.setVisibility(View.VISIBLE);
        mStop.setVisibility(View.GONE);
        InitExoPlayer.releasePlayer();
    }

    @Override
    public void onClick(View v) {

        try {
            // An exception from any click handler is logged under D24ERR with its message instead
            // of crashing the activity.
            switch (v.getId()) {
                case R.id.mPlay:
                    play();
                    break;

                case R.id.mStop:
                    stop();
                    break;

                case R.id.mPip:
                    setPipScreen();
                    break;

                case R.id.mFullScreen:
                    setFullScreen();
                    break;

                case R.id.mFillScreen:
                    // The controller receives "FS" for fill-screen and "16:9" for the aspect mode.
                    mExoPlayerControler.setScreenDimension("FS");
                    break;
                case R.id.m169:
                    mExoPlayerControler.setScreenDimension("16:9");
                    break;

                case R.id.mBack:
                    setPreviewScreen();
                    break;

                case R.id.mPlayerContainer:
                    mExoPlayerControler.mMenu_OpenClose();
                    break;

                case R.id.nav_acasa:
                    onMenuSelected("home");
                    break;

                case R.id.nav_mai_multe:
                    onMenuSelected("more");
                    break;

                case R.id.nav_ultimele_stiri:
                    onMenuSelected("last");
                    break;

                case R.id.nav_top_citite:
                    onMenuSelected("top");
                    break;

                case R.id.nav_cautare:
                    onMenuSelected("search");
                    break;
            }
        } catch (Exception e) {
            Log.e("D24ERR", "LA(1) " + e.getMessage());
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode);
            // On entering picture-in-picture, the header, both menus and the scroll area are
            // hidden, and the player container is stretched to fill the small window; leaving
            // restores the preview layout.
            if (isInPictureInPictureMode) {
                mIsInPictureInPictureMode = true;
                mHeader.setVisibility(View.GONE);
                mMenuFull.setVisibility(View.GONE);
                mMenuPreview.setVisibility(View.GONE);
                mScroll.setVisibility(View.GONE);
                LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mPlayerContainer.setLayoutParams(pp);
            } else {
                mIsInPictureInPictureMode = false;
                setPreviewScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        try {
            // In full screen, back returns to the preview layout; otherwise it leaves toward the
            // menu the activity was opened from. If the check throws, for example because the
            // controller is null, it still navigates back.
            if (mExoPlayerControler.getViewMode() == InitExoPlayer.ViewMode.FULLSCREEN) {
                setPreviewScreen();
            } else {
                onMenuSelected(mPreviousFrag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onMenuSelected(mPreviousFrag);
        }
    }

    /**
     * When mActivitiesDeleted is false, the chosen menu and the previous category URL go back to
     * the caller as RESULT_OK. Otherwise a new MainActivity is started with only the menu. In both
     * cases the code after finish() still runs, so the last article URL is then sent to cxense if
     * one was passed in.
     */
    public void onMenuSelected(String menu) {

        if (!mActivitiesDeleted) {
            Intent intent = new Intent();
            intent.putExtra("menu", menu).putExtra("categoryUrl", mPreviousCategoryUrl);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("menu", menu);
            startActivity(intent);
            finish();
        }

        if (mLastArticleUrl != null)
            Digi24.getInstance().cxenseSendData(mLastArticleUrl);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {

            // Drawable callbacks are detached and child views removed, starting from mContainer,
            // before the references are cleared.
            unbindDrawables(findViewById(R.id.mContainer));

            // The player is released through InitExoPlayer, its video surface is cleared, and the
            // reference is dropped so that a second destroy skips this block.
            if (mPlayer != null) {
                InitExoPlayer.releasePlayer();
                mPlayer.clearVideoSurface();
                mPlayer = null;
            }

            mHeader = null;
            mFullScreen = null;
            mBack = null;
            mFillScreen = null;

            m169 = null;
            mPip = null;
            mPlay = null;
            mStop = null;
            mBottomMenu = null;
            mContainer = null;
            mPreviousFrag = null;
            mExoPlayerControler = null;
            mPlayerView = null;
            mPlayerContainer = null;
            mMenuPreview = null;
            mMenuFull = null;
            mEPG = null;
            mLiveStream = null;
            mFullScreen = null;
            mScroll = null;
            mWSRootData = null;
            mAd1 = null;
            mAd2 = null;
            mPlay = null;
            mStop = null;
            mPip = null;

            System.gc();

        } catch (Exception e) {
            Log.d("NASOALE_NASOALE", "release frag 7");
        }
    }

    /**
     * Walks the view tree depth first, clearing each background drawable's callback and then
     * removing the children of every ViewGroup. AdapterView is skipped for removal because its
     * removeAllViews throws UnsupportedOperationException.
     */
    private void unbindDrawables(View view) {

        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            if (!(view instanceof AdapterView))
                ((ViewGroup) view).removeAllViews();
        }
    }

    private void setupCastListener() {

        Log.d("DPX CAST", "setupCastListener() ");
        // Ended, resume-failed, start-failed and suspended sessions are all treated as a
        // disconnect; started and resumed sessions are treated as a connect; the starting, ending
        // and resuming callbacks do nothing.
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session,
                                         boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {

            }

            @Override
            public void onSessionEnding(CastSession session) {

            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {

            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
                onApplicationDisconnected();
            }

            // Both branches load the stream on the receiver and set the location to REMOTE. Only
            // when local playback was PLAYING is stop() also called, so the phone and the receiver
            // do not both play. Afterwards the preview menu is hidden and the logo replaces the
            // video.
            private void onApplicationConnected(CastSession castSession) {

                Log.d("DPX CAST", "onApplicationConnected ");
                mCastSession = castSession;
                if (mLiveSingleton.getPlaybackState() == LiveSingleton.PlaybackState.PLAYING) {
                    Log.d("DPX CAST", "onApplicationConnected(): mPlaybackState == PlaybackState.PLAYING ");

                    startChromeCast();
                    mLiveSingleton.updatePlaybackLocation(LiveSingleton.PlaybackLocation.REMOTE);
                    stop();
                } else {
                    Log.d("DPX CAST", "onApplicationConnected(): mPlaybackState != PlaybackState.PLAYING ");
                    startChromeCast();
                    mLiveSingleton.updatePlaybackLocation(LiveSingleton.PlaybackLocation.REMOTE);
                }
                Log.d("DPX CAST", "onApplicationConnected(): mPlaybackState = " + mLiveSingleton.getPlaybackState());
                updatePlayer();

                /*
                 * show image if cast is ON
                 * */
                setToLogoImageIfCastOn();
            }


            // The location is switched to LOCAL before play(), and local playback then restarts.
            // mCastSession keeps the old session, so updatePlayer and setVideoIfCastOff read that
            // session's disconnected or suspended state.
            private void onApplicationDisconnected() {
                Log.d("DPX CAST", "onApplicationDisconnected ");
                stopChromeCast();
                mLiveSingleton.updatePlaybackLocation(LiveSingleton.PlaybackLocation.LOCAL);
                play();
                updatePlayer();

                /*
                 * show video if cast is OFF
                 * */
                setVideoIfCastOff();
            }
        };

    }

    private void updatePlayer() {

        // True when there is no session, or when the session is neither connected nor connecting.
        // For example, a connecting session gives false, and the preview menu becomes INVISIBLE,
        // so it keeps its layout space.
        boolean showLivePlayer = mCastSession == null || (!mCastSession.isConnected() && !mCastSession.isConnecting());

        if (!showLivePlayer) {
            mMenuPreview.setVisibility(View.INVISIBLE);
        } else {
            mMenuPreview.setVisibility(View.VISIBLE);
        }
    }

    private void updatePlayButton(PlaybackState state) {

        boolean isConnected = (mCastSession != null)
                && (mCastSession.isConnected() || mCastSession.isConnecting());
        if (isConnected) {

        } else {

        }
    }

    /**
     * Finishes the activity when a session ends; all other callbacks do nothing.
     */
    private class SessionManagerListenerImpl implements SessionManagerListener {

        @Override
        public void onSessionEnded(Session session, int error) {
            finish();
        }

        @Override
        public void onSessionEnding(Session session) {

        }

        @Override
        public void onSessionResumed(Session session, boolean wasSuspended) {

        }

        @Override
        public void onSessionResumeFailed(Session session, int error) {

        }

        @Override
        public void onSessionStarted(Session session, String sessionId) {

        }

        @Override
        public void onSessionStarting(Session session) {

        }

        @Override
        public void onSessionStartFailed(Session session, int error) {

        }

        @Override
        public void onSessionSuspended(Session session, int reason) {

        }

        @Override
        public void onSessionResuming(Session session, String sessionId) {

        }
    }

    public void startChromeCast() {
        Log.d("DPX CAST", "LiveActivity.startChromeCast(): ");

        playCromeCastContentLive();
    }

    public void stopChromeCast() {
        Log.d("DPX CAST", "LiveActivity.stopChromeCast(): ");
    }

    /**
     * Sends a fixed title, subtitle and logo image URL, with mLiveStream as the content URL for
     * the receiver.
     */
    protected void playCromeCastContentLive() {
        sendChromeCastContentLive(
                "DIGI 24",
                "Informatia la putere",
                "https://media-cdn.example/mobile-content/images/channel_logo.png",
                mLiveStream);
    }

    /**
     * Returns quietly when the session has no remote media client. Any exception, such as a null
     * mCastSession, is logged under "DPX CAST" instead of being thrown. The media is sent as a
     * live stream with TV show metadata and loaded with autoplay on and a start position of 0 ms.
     */
    private void sendChromeCastContentLive(String title, String secondTitle, String urlImg, String urlVideo) {
        RemoteMediaClient remoteMediaClient = null;
        try {
            remoteMediaClient = mCastSession.getRemoteMediaClient();
            if (remoteMediaClient == null) return;
            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, secondTitle);
            movieMetadata.addImage(new WebImage(Uri.parse(urlImg)));

            MediaInfo mediaInfo = new MediaInfo.Builder(urlVideo)
                    .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                    .setMetadata(movieMetadata)
                    .build();
            remoteMediaClient.load(mediaInfo, true, 0L);
        } catch (Exception e) {
            Log.d("DPX CAST", "LiveActivity.sendChromeCastContentLive() EXCEPTION: " + e.getMessage());
        }
    }

    /**
     * A null session leaves the views untouched. Only a connected session, not a connecting one,
     * hides the video and shows the logo.
     */
    private void setToLogoImageIfCastOn() {
        if (mCastSession == null) {
            return;
        }
        if (mCastSession.isConnected()) {
            mPlayerView.setVisibility(View.GONE);
            mImageLogo.setVisibility(View.VISIBLE);
        }
    }

    private void setVideoIfCastOff() {
        if (mCastSession == null) {
            return;
        }
        // Only a disconnected or suspended session restores the video; a connecting session
        // leaves the views unchanged.
        if (mCastSession.isDisconnected() || mCastSession.isSuspended()) {
            mPlayerView.setVisibility(View.VISIBLE);
            mImageLogo.setVisibility(View.GONE);
        }
    }

}
