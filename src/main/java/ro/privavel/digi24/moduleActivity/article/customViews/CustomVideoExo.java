/*
 * Shows an article video with poster, play, pause, close, seek and fullscreen controls, and drives
 * one shared ExoPlayer setup held by the InitExoPlayerVideo singleton. setData stores the item,
 * its list position, the offline flag and the adapter listener, then fills the poster. On play the
 * view hands its controls to the singleton. It then either resumes the paused player, when that
 * player still holds this view's item, or sets up a new player for the item's URL and pre-roll.
 * Static fields record which view and data the player was last set up for, so that choice holds
 * across all instances.
 */
package ro.privavel.digi24.moduleActivity.article.customViews;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ui.PlayerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.ArticleAdapter;
import ro.privavel.digi24.moduleActivity.article.utils.VideoData;
import ro.privavel.digi24.moduleActivity.live.utils.InitExoPlayerVideo;

public class CustomVideoExo extends ConstraintLayout implements View.OnClickListener {
    private ProgressBar mProgress;
    private ImageView mPause;
    private static SimpleExoPlayer mPlayer;
    private PlayerView mPlayerView;
    private int mCurrentPosition = 0;
    /**
     * This item's position in the article list, passed back in every listener call.
     */
    private int mPosition;
    private RelativeLayout mMenu;
    private ImageView mClose;
    private ImageView mPlay;
    private ImageView mExitFullscreen;
    private ImageView mFullscreen;
    private RelativeLayout mContainerVideo;
    private LayoutInflater mInflater;
    private VideoData mData;
    private SimpleDraweeView mImage;
    private static ImaAdsLoader mAdsLoader;
    /** View and data the shared player was last set up with. */
    private static CustomVideoExo sLoadedView;
    private static VideoData sLoadedData;
    private ArticleAdapter.ArticleAdapterInterface mListener;
    private boolean isOffline;
    private SeekBar mSeekbar;
    /**
     * Kept for the player setup in play and for the error toasts.
     */
    private Context mContext;

    public CustomVideoExo(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        init();
    }

    private void init() {
        View view = mInflater.inflate(R.layout.custom_vide_exo, this, true);
        mContainerVideo = view.findViewById(R.id.mContainerVideo);
        setTag("0");
        mImage = view.findViewById(R.id.mImage);
        mPlayerView = view.findViewById(R.id.mPlayerView);
        mMenu = view.findViewById(R.id.mMenu);
        mPause = view.findViewById(R.id.mPause);
        mPlay = view.findViewById(R.id.mPlay);
        mClose = view.findViewById(R.id.mClose);
        mProgress = view.findViewById(R.id.mProgress);
        mSeekbar = view.findViewById(R.id.mSeekbar);
        mFullscreen = view.findViewById(R.id.mFullScreen);
        mExitFullscreen = view.findViewById(R.id.mExitFullScreen);

        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the end of a drag is forwarded, so the player seeks once to the final progress
            // value and not on each intermediate change.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                InitExoPlayerVideo.getInstance().updatePlayerPosition(seekBar.getProgress());
            }
        });

        mPlay.setOnClickListener(this);
        mPause.setOnClickListener(this);
        mClose.setOnClickListener(this);
        mFullscreen.setOnClickListener(this);
        mExitFullscreen.setOnClickListener(this);
    }

    /**
     * Null data hides the view; non-null data only fills the poster and leaves visibility as it
     * was. The listener and position stored here are used by play, pause and close.
     */
    public CustomVideoExo setData(VideoData data, boolean isOffline, ArticleAdapter.ArticleAdapterInterface listener, int position) {
        mData = data;
        this.isOffline = isOffline;
        mListener = listener;
        mPosition = position;
        Log.d("asdadasdas", "setData");
        if (mData == null) {
            Log.d("asdadasdas", "GONNE");
            setVisibility(GONE);
        } else {
            Log.d("asdadasdas", "populate()");
            populate();
        }

        return this;
    }

    private void populate() {
        Uri myUri = Uri.parse(mData.mImage);
        mImage.setImageURI(myUri);
        mImage.setVisibility(VISIBLE);
        mImage.bringToFront();
        mPlay.setVisibility(VISIBLE);
        mMenu.bringToFront();
        Log.d("asdadasdas", "done populate");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mClose:
                close();
                break;
            case R.id.mExitFullScreen:
                exitFullScreen();
                break;
            case R.id.mFullScreen:
                fullScreen();
                break;
            case R.id.mPause:
                pause();
                break;
            case R.id.mPlay:
                play();
                break;
        }
    }

    private void play() {
        try {
            // The listener is told before any player work, with the third argument false. Pause
            // sends the same call with true, and a failed play sends false as the first argument.
            mListener.onPlayVideo(true, mPosition, false);
            // These controls are handed over on every play, before either branch, so the singleton
            // holds the controls of the view tapped most recently.
            InitExoPlayerVideo.getInstance().setListener(mListener, mPosition);
            InitExoPlayerVideo.getInstance().setMenuContainer(mMenu);
            InitExoPlayerVideo.getInstance().setSeekbar(mSeekbar);
            InitExoPlayerVideo.getInstance().setFullScreenOptions(mFullscreen, mExitFullscreen);

            // A paused shared player is resumed if it holds this item's video. Otherwise a new
            // player is set up for this item's URL and pre-roll.
            if (InitExoPlayerVideo.getInstance().isPlayerPaused() && sLoadedView == this && sLoadedData == mData) {
                InitExoPlayerVideo.getInstance().releasePause();
            } else {
                InitExoPlayerVideo.getInstance()
                        .setPlayer(mContext, mPlayerView, mData.mUrl, mData.mPreRoll, isOffline)
                        .setMenuContainer(mMenu)
                        .setPlayPauseButtons(mPlay, mPause)
                        .setImageAndLoading(mImage, mProgress)
                        .play();
                // Recorded only after the setup chain returns without throwing, so a failed setup
                // leaves the previous record in place.
                sLoadedView = this;
                sLoadedData = mData;
            }
        } catch (Exception e) {
            Log.d("adasdadadas", "exception : " + e.getMessage());
            Toast.makeText(mContext, "Eroare play", Toast.LENGTH_LONG).show();
            mListener.onPlayVideo(false, mPosition, false);
        }
    }

    private void pause() {
        try {
            // The pause is reported to the listener only after the singleton pause call returns
            // without throwing.
            InitExoPlayerVideo.getInstance().pause();
            mListener.onPlayVideo(true, mPosition, true);
        } catch (Exception e) {
            Toast.makeText(mContext, "Eroare pause", Toast.LENGTH_LONG).show();
        }
    }

    private void close() {
        // Closing is left to the adapter listener; this view changes none of its own state.
        mListener.closeStickyVideo();
    }

    private void fullScreen() {
        try {
            mFullscreen.setVisibility(GONE);
            mExitFullscreen.setVisibility(VISIBLE);
            InitExoPlayerVideo.getInstance().setFullScrenBool(true);
            mListener.onFullScreenAction();
            // The container is stretched to fill its parent in both directions after the listener
            // has handled the fullscreen action.
            mContainerVideo.getLayoutParams().height = LayoutParams.MATCH_PARENT;
            mContainerVideo.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "Eroare fullscreen", Toast.LENGTH_LONG).show();
        }
    }

    private void exitFullScreen() {
        try {
            mFullscreen.setVisibility(VISIBLE);
            mExitFullscreen.setVisibility(GONE);
            // Reverses the button swap made by fullScreen, clears the singleton's fullscreen flag
            // and notifies the listener.
            InitExoPlayerVideo.getInstance().setFullScrenBool(false);
            mListener.onExitFullScreenAction();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "Eroare exit fullscreen", Toast.LENGTH_LONG).show();
        }
    }
}
