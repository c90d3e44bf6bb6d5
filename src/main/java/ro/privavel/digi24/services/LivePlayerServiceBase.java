/*
 * Plays a live DRM-protected stream with ExoPlayer in a started, unbound service and keeps one
 * foreground media notification in step with the playback state. initPlayer builds a Widevine
 * session that sends license requests to mLiveProxy, then picks DASH or HLS from mLiveUrl, so both
 * fields must be set before it runs. A state string goes into createNotification, reaches
 * initNotificationWithDynamicIcon either directly or after an async Fresco logo load, and that
 * method rebuilds the builder, adds the state's buttons and posts the notification. Most failures
 * go through selfStopWithMessage, which shows a toast and stops the service.
 */
package ro.privavel.digi24.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.dash.DashChunkSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.SplashScreen;

public class LivePlayerServiceBase extends Service
{
    /**
     * Only selfStopWithMessage logs under this tag; the player and notification code logs under
     * "BGPlayer".
     */
    private String LOG_TAG = "LivePlayerService";

    private static final int NOTIFICATION_ID = 12346;

    /**
     * Static handle returned by getInstance; it stays null until something assigns it.
     */
    protected static LivePlayerServiceBase mInstance = null;

    protected NotificationManager mNotificationManager = null;
    private NotificationCompat.Builder mNotificationCompat = null;
    /**
     * One id is used by notify, startForeground and cancel, so each state replaces the same
     * notification instead of stacking new ones.
     */
    private int mNotificationId = 134578;

    protected SimpleExoPlayer mPlayer = null;
    protected String mLiveUrl = null;
    protected String mLiveProxy = null;
    protected Intent mIntent = null;
    /**
     * The listener handed to abandonAudioFocus, which then clears this field.
     */
    protected AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = null;

    /**
     * Broadcast actions fired by the notification buttons; the home-key receiver also uses the
     * PLAY action to start the service.
     */
    public static final String LIVE_ACTION_PLAY = "ro.privavel.digi24.PLAY";
    public static final String LIVE_ACTION_PAUSE = "ro.privavel.digi24.PAUSE";
    public static final String LIVE_ACTION_FINISH = "ro.privavel.digi24.FINISH";
    public static final String LIVE_ACTION_LOADING = "ro.privavel.digi24.LOADING";
    public static final String LIVE_ACTION_RESET = "ro.privavel.digi24.RESET";

    /**
     * State keys that createNotification accepts; they are compile-time constants so they can be
     * switch case labels.
     */
    protected final String actionPlay = "play";
    protected final String actionPause = "pause";
    protected final String actionFinish = "finish";
    protected final String actionBuffering = "buffering";

    protected Boolean thisWasClosedWithFinish = true;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, never bind to it.
        return null;
    }

    protected void abandonAudioFocus()
    {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        mOnAudioFocusChangeListener = null;
    }

    protected void selfStopWithMessage(Exception ex)
    {
        // With a null exception this logs the text "null", because null + "" is converted to that
        // string.
        Log.d(LOG_TAG, (ex != null ? ex.getMessage() : null)+"");
        Toast.makeText(this, "Eroare initializare player!!", Toast.LENGTH_LONG).show();
        stopSelf();
    }

    public static LivePlayerServiceBase getInstance()
    {
        return mInstance;
    }

    /* Getters, Setters */

    public String getmLiveUrl()
    {
        return mLiveUrl;
    }

    public String getmLiveProxy() {
        return mLiveProxy;
    }

    public SimpleExoPlayer getmPlayer() {
        return mPlayer;
    }

    public Boolean getThisWasClosedWithFinish() {
        return thisWasClosedWithFinish;
    }

    /* - Getters, Setters - */


    /* Player */

    protected void initPlayer() throws UnsupportedDrmException {

        // FrameworkMediaDrm.newInstance throws UnsupportedDrmException when the device has no
        // Widevine support, and that exception propagates to the caller.
        Log.d("BGPlayer","initPlayer() START");

        // Releases any earlier player first, so calling initPlayer again does not leave a second
        // player holding decoders.
        stopPlayer();

        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(mLiveProxy,
                new DefaultHttpDataSourceFactory("user-agent"));

        // Widevine scheme, no extra key request parameters, single-session mode, and 1 as the
        // initial DRM request retry count.
        DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager(
                C.WIDEVINE_UUID,
                FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID),
                drmCallback,
                null,
                false,
                1);

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);



        ExoTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        // These are preferences only; they pick among language-tagged tracks and do nothing when
        // the stream has none.
        trackSelector.setParameters(new DefaultTrackSelector.ParametersBuilder()
            .setPreferredAudioLanguage("en")
            .setPreferredTextLanguage("ro")
            .build()
        );

        mPlayer = ExoPlayerFactory.newSimpleInstance(this, renderersFactory, trackSelector, drmSessionManager);
        // Set before prepare so playback starts as soon as enough has buffered.
        mPlayer.setPlayWhenReady(true);

        // pick the media source by stream type
        if(mLiveUrl.contains(".mpd"))
        {
            // The stream type is picked by substring, and mLiveUrl must be non-null; for example
            // ".../live.mpd?t=1" contains ".mpd" and goes to DASH.
            Log.d("BGPlayer","initPlayer() mpd");

            // One bandwidth meter serves both the manifest and chunk loads, so the adaptive
            // selection sees every transfer.
            DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();
            DefaultDataSourceFactory manifestDataSourceFactory = new DefaultDataSourceFactory(this,
                    defaultBandwidthMeter,
                    new DefaultHttpDataSourceFactory("user-agent", defaultBandwidthMeter));

            DashChunkSource.Factory dashChunkSourceFactory =
                    new DefaultDashChunkSource.Factory(manifestDataSourceFactory);

            // Create a Dash media source pointing to a Dash manifest uri.
            DashMediaSource.Factory mediaSourceFactory =
                    new DashMediaSource.Factory(dashChunkSourceFactory, manifestDataSourceFactory);


            // The manifest and its segments load through the same data source factory.
            DashMediaSource mediaSource = mediaSourceFactory.createMediaSource(Uri.parse(mLiveUrl));

            //prep media source
            mPlayer.prepare(mediaSource);
        }else if(mLiveUrl.contains(".m3u8"))
        {
            Log.d("BGPlayer","initPlayer() m3u8");
            Uri mp4VideoUri = Uri.parse(mLiveUrl);

            // HLS requests use a user agent from Util.getUserAgent and no bandwidth meter.
            DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "app-name"));

            HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(httpDataSourceFactory);
            HlsMediaSource videoSource = mediaSourceFactory.createMediaSource(mp4VideoUri);

            // Prepare the player with the source.
            mPlayer.prepare(videoSource);

        }else{
            // A URL with neither extension stops the service with the generic toast; the player
            // created above stays unprepared.
            selfStopWithMessage(null);
        }
    }

    protected void pausePlayer()
    {
        try {
            if (mPlayer != null) {
                // Clearing playWhenReady keeps the prepared source, so playback can resume without
                // preparing again.
                mPlayer.setPlayWhenReady(false);
            }
        }catch (Exception ex)
        {
            selfStopWithMessage(ex);
        }
    }

    protected void stopPlayer()
    {
        Log.d("BGPlayer","stopPlayer()");

        try {
            if (mPlayer != null) {
                mPlayer.stop();
                mPlayer.release();
                // Nulling the field turns later calls, including the one at the start of
                // initPlayer, into no-ops.
                mPlayer = null;
            }
        }catch (Exception ex)
        {
            selfStopWithMessage(ex);
        }
    }

    /* - Player - */


    protected void createNotification(String nAction)
    {
        // showNotification reads this field, so createNotification must run before any path that
        // posts.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        switch (nAction)
        {
            // Play and pause wait for the async logo load, finish cancels the notification, and
            // any other string does nothing.
            case actionPlay:
                initNotification(actionPlay);
                break;
            case actionPause:
                initNotification(actionPause);
                break;
            case actionFinish:
                createNotificationForFinish();
                break;
            case actionBuffering:
                createNotificationForBuffering(actionBuffering);
                break;
            default: break;
        }
    }

    /**
     * Buffering decodes the app icon synchronously and skips the Fresco load.
     */
    protected void createNotificationForBuffering(String nAction)
    {
        // init image
        Bitmap drawableBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_app);

        // init notification with image
        initNotificationWithDynamicIcon(drawableBitmap, nAction);
    }

    /**
     * Runs only after initNotificationWithDynamicIcon has built a fresh builder; it adds Pause and
     * Close.
     */
    protected void createNotificationForPlay()
    {
        try {
            addActionPauseToNotification();
            addActionDeleteToNotification();
            showNotification();
        }catch (Exception ex)
        {
            selfStopWithMessage(ex);
        }
    }

    protected void createNotificationForPause()
    {
        try {
            addActionPlayToNotification();
            addActionDeleteToNotification();
            showNotification();
        }catch (Exception ex)
        {
            selfStopWithMessage(ex);
        }
    }

    /**
     * This no-argument overload is the final step for buffering and is separate from the String
     * version above.
     */
    protected void createNotificationForBuffering()
    {
        try {
            addActionLoadingToNotification();
            addActionDeleteToNotification();
            showNotification();
        }catch (Exception ex)
        {
            selfStopWithMessage(ex);
        }
    }

    protected void createNotificationForFinish()
    {
        // Only removes the shared notification; the player is not touched here.
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotifyMgr.cancel(mNotificationId);
    }


    // loads the channel logo through Fresco and falls back to the app icon
    protected void initNotification(String nAction)
    {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.drawable.bt_lg_tv_channel_stiri_digi24)
                .build();
        // CallerThreadExecutor runs the callbacks on whichever thread delivers the result.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
        dataSource.subscribe(new BaseBitmapDataSubscriber()
        {
            @Override
            public void onNewResultImpl(@Nullable Bitmap nBitmap)
            {
                if (dataSource.isFinished() && nBitmap != null)
                {
                    // The bitmap is copied because Fresco keeps the delivered bitmap valid only
                    // during this callback, and the source is closed just after.
                    initNotificationWithDynamicIcon(Bitmap.createBitmap(nBitmap), nAction);
                    dataSource.close();
                }else{
                    // A result that is intermediate or empty falls back to the notification icon
                    // drawable.
                    initNotificationWithDynamicIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon_notificare), nAction);
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource)
            {
                if (dataSource != null) dataSource.close();
                initNotificationWithDynamicIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon_notificare), nAction);
            }
        }, CallerThreadExecutor.getInstance());
    }

    protected void initNotificationWithDynamicIcon(Bitmap drawableBitmap, String nAction)
    {
        Intent clickIntent = new Intent(this, SplashScreen.class);
        // Tapping the notification opens SplashScreen with this extra set to "yes".
        clickIntent.putExtra("live_streaming_notification", "yes");

        String CHANNEL_ID = "channel-02";

        // Notification channels exist from API 26; creating one again with the same id is allowed.
        if (Build.VERSION.SDK_INT >= 26)
        {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Audio in background",
                    NotificationManager.IMPORTANCE_LOW);

            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }

        Intent deleteIntent = new Intent(LIVE_ACTION_FINISH);
        // Request code 102 and the FINISH action match the Close button, so swiping the
        // notification away sends the same broadcast as Close.
        PendingIntent pendingDeleteIntent = PendingIntent.getBroadcast(this, 102, deleteIntent, 0);

        // A new builder is made on every call, so actions from the previous state do not pile up.
        mNotificationCompat = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setTicker("Digi 24 LIVE")
                .setContentTitle("Digi 24 LIVE")
                .setContentText("DIGI 24 - informatia la putere - live")
                .setSmallIcon(R.drawable.icon_notificare)
                .setContentIntent(PendingIntent.getActivity(this, 0, clickIntent, 0))
                .setDeleteIntent(pendingDeleteIntent)
                .setOngoing(true)
                .setAutoCancel(false)
                .setColor(getResources().getColor(R.color.digi24colorblue3))
                .setColorized(true)
                .setLargeIcon(drawableBitmap);

        // An unknown action builds the notification but never posts it.
        switch (nAction) {
            case actionPlay:
                createNotificationForPlay();
                break;
            case actionPause:
                createNotificationForPause();
                break;
            case actionBuffering:
                createNotificationForBuffering();
                break;
            default: break;
        }
    }

    protected void addActionLoadingToNotification()
    {
        try {
            // Play also uses request code 100, but the actions differ, so the two PendingIntents
            // stay distinct.
            mNotificationCompat.addAction(R.drawable.ic_loading, "Loading",
                    PendingIntent.getBroadcast(this, 100,
                            new Intent(LIVE_ACTION_LOADING), 0));

        }catch (Exception ex)
        {
            selfStopWithMessage(ex);
        }
    }

    protected void addActionPlayToNotification()
    {
        try {
            mNotificationCompat.addAction(android.R.drawable.ic_media_play, "Play",
                    PendingIntent.getBroadcast(this, 100,
                            new Intent(LIVE_ACTION_PLAY), 0));
        }catch (Exception ex)
        {
            selfStopWithMessage(ex);
        }
    }

    protected void addActionPauseToNotification()
    {
        try {
            mNotificationCompat.addAction(android.R.drawable.ic_media_pause, "Pause",
                    PendingIntent.getBroadcast(this, 101,
                            new Intent(LIVE_ACTION_PAUSE), 0));
        }catch (Exception ex)
        {
            selfStopWithMessage(ex);
        }
    }

    protected void addActionDeleteToNotification()
    {
        try {
            mNotificationCompat.addAction(R.drawable.mr_dialog_close_dark, "Close",
                    PendingIntent.getBroadcast(this, 102,
                            new Intent(LIVE_ACTION_FINISH), 0));
        }catch (Exception ex)
        {
            selfStopWithMessage(ex);
        }
    }

    protected void showNotification()
    {
        Notification notification = mNotificationCompat.build();
        mNotificationManager.notify(mNotificationId, notification);
        // Calling startForeground on every state change keeps the service in the foreground, which
        // a service started with startForegroundService must do.
        startForeground(mNotificationId, notification);
    }
}
