/*
 * Runs the live TV screen: a player box sized to 16:9, a programme guide (EPG) and two ad slots,
 * with preview, full screen and picture-in-picture layouts. startFragment asks the server for the
 * EPG. mWsResponse stores it, requests the stream address and then builds the ads and the EPG.
 * mWsStreamResponse stores the ABR stream URL, records the preview height, publishes the URL to
 * LiveSingleton and calls play. initViews has to run first, because every other method
 * dereferences the views it looks up.
 */
package ro.privavel.digi24.moduleActivity.live;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.EPGRoot;
import ro.privavel.digi24.gsonUtil.StreamRoot;
import ro.privavel.digi24.moduleActivity.article.ArticleActivity;
import ro.privavel.digi24.moduleActivity.live.utils.DrawEpg;
import ro.privavel.digi24.moduleActivity.live.utils.InitExoPlayer;
import ro.privavel.digi24.moduleActivity.live.utils.LiveServerCallback;
import ro.privavel.digi24.moduleActivity.live.utils.StreamServerCallback;
import ro.privavel.digi24.moduleAds.InternalAds;
import ro.privavel.digi24.utils.DinamicMenu;

/**
 * The activity passes itself as the listener to both server callbacks and to DrawEpg, which report
 * back through mWsResponse, mWsStreamResponse and mTabEpgChange.
 */
public abstract class LiveBaseActivity extends AppCompatActivity implements View.OnClickListener,
        StreamServerCallback.StreamServerCallbackInterface,
        LiveServerCallback.LiveServerCallbackInterface,
        DrawEpg.DrawEpgInterface {

    protected ImageView mStop;
    protected ImageView mPlay;
    protected ImageView mPip;
    /**
     * Stays true until the first automatic scroll to the top ad, and startFragment sets it back to
     * true.
     */
    private boolean mFirstStartUp = true;
    /**
     * Preview height of the player, read once the stream response arrives. setPreviewScreen
     * restores it, so before that read it restores a height of 0.
     */
    private int mPlayerHeightDim = 0;
    protected ImageView mFullScreen;
    protected ImageView mBack;
    protected ImageView mFillScreen;
    protected ImageView m169;
    protected RelativeLayout mPlayerContainer;
    protected LinearLayout mEPG;
    protected LinearLayout mContainer;
    protected RelativeLayout mHeader;
    protected LinearLayout mImageLogo;
    protected InitExoPlayer mExoPlayerControler;
    protected EPGRoot mWSRootData;
    protected String mLiveStream;
    protected SimpleExoPlayer mPlayer;
    protected PlayerView mPlayerView;
    protected ScrollView mScroll;
    protected RelativeLayout mMenuPreview;
    protected RelativeLayout mMenuFull;
    protected String mPreviousFrag;
    protected String mPreviousCategoryUrl;
    protected String mLastArticleUrl;
    protected boolean mActivitiesDeleted;
    /**
     * setPipScreen sets this to true before entering picture-in-picture, so it stays true even if
     * entering then throws.
     */
    protected boolean mIsInPictureInPictureMode;
    /**
     * play and stop dereference this, so it has to be assigned before either runs.
     */
    protected LiveSingleton mLiveSingleton;
    ViewGroup mAd1;
    ViewGroup mAd2;
    protected ViewGroup mBottomMenu;

    /**
     * Binds the views, routes the clicks of all eight controls to this activity, and sizes the
     * player once layout has given it a width.
     */
    void initViews(){
        mPlayerView             = findViewById(R.id.mPlayerView);
        mPlayerContainer        = findViewById(R.id.mPlayerContainer);
        mFullScreen             = findViewById(R.id.mFullScreen);
        mPip                    = findViewById(R.id.mPip);
        mImageLogo              = findViewById(R.id.layout_logo);
        mMenuPreview            = findViewById(R.id.mMenu);
        mMenuFull               = findViewById(R.id.mMenuFull);
        mScroll                 = findViewById(R.id.mScroll);
        mAd1                    = findViewById(R.id.mAd1);
        mAd2                    = findViewById(R.id.mAd2);
        mEPG                    = findViewById(R.id.mEPG);
        mHeader                 = findViewById(R.id.header);
        mContainer              = findViewById(R.id.mContainer);
        mBack                   = findViewById(R.id.mBack);
        mFillScreen             = findViewById(R.id.mFillScreen);
        m169                    = findViewById(R.id.m169);
        mPlay                   = findViewById(R.id.mPlay);
        mStop                   = findViewById(R.id.mStop);


        mPlayerContainer.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mFillScreen.setOnClickListener(this);
        m169.setOnClickListener(this);
        mPip.setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mStop.setOnClickListener(this);


        // Picture-in-picture needs API 26 (Android O), so on older systems the button keeps its
        // layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPip.setVisibility(View.VISIBLE);
        }
        mBottomMenu = findViewById(R.id.nav_menu_layout);

        // keep the player at a 16:9 ratio of the available width
        mPlayerContainer.post(()->{
            if(mPlayerContainer != null){
                int cWidth = mPlayerContainer.getWidth();
                // Integer division truncates before the multiply: a width of 1080 gives 1080/16 =
                // 67, then 67*9 = 603, not 607.5.
                int newD = ((((cWidth/16)*9)));
                mPlayerContainer.getLayoutParams().height = newD;
            }
        });
        new DinamicMenu().init(mBottomMenu, this);
    }

    /**
     * Player fills the screen in landscape, with the scroll area, bottom menu and header hidden.
     * The controller is switched to the full-screen menu. Any exception, for example while
     * mExoPlayerControler is still null, is only logged, and the changes made before it stay in
     * place.
     */
    void setFullScreen(){
        try {
            mScroll.setVisibility(View.GONE);
            mBottomMenu.setVisibility(View.GONE);
            mPlayerContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mPlayerContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            mExoPlayerControler.setMenuContainer(mMenuFull);
            mExoPlayerControler.setMenuPreviewContainer(mMenuPreview);
            mExoPlayerControler.setMenuFullContainer(mMenuFull);
            mExoPlayerControler.setViewMode(InitExoPlayer.ViewMode.FULLSCREEN);
            mMenuFull.setVisibility(View.VISIBLE);
            mMenuPreview.setVisibility(View.INVISIBLE);
            mHeader.setVisibility(View.GONE);
            mContainer.invalidate();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }catch (Exception e){
            Log.e("D24ERR", "LBA(1) - " + e.getMessage());
        }
    }

    /**
     * Reverses setFullScreen: portrait orientation, the saved preview height, the preview menu and
     * the scroll area, bottom menu and header visible again.
     */
    void setPreviewScreen(){
        try{
            mScroll.setVisibility(View.VISIBLE);
            mBottomMenu.setVisibility(View.VISIBLE);
            mPlayerContainer.getLayoutParams().height = mPlayerHeightDim;
            mPlayerContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            mHeader.setVisibility(View.VISIBLE);
            mHeader.setVisibility(View.VISIBLE);
            mExoPlayerControler.setMenuContainer(mMenuPreview);
            mExoPlayerControler.setMenuPreviewContainer(mMenuPreview);
            mExoPlayerControler.setMenuFullContainer(mMenuFull);
            mExoPlayerControler.setViewMode(InitExoPlayer.ViewMode.PREVIEW);
            mMenuFull.setVisibility(View.INVISIBLE);
            mMenuPreview.setVisibility(View.VISIBLE);
            mContainer.invalidate();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception e){
            Log.e("D24ERR", "LBA(2) - " + e.getMessage());
        }
    }

    /**
     * Takes the aspect ratio from the current size of the player view, so 1080x603 gives 1080/603.
     * Enters picture-in-picture, then sends the user to the home screen and finishes the main and
     * article screens.
     */
    void setPipScreen(){
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Rational ratio = new Rational(mPlayerView.getWidth(), mPlayerView.getHeight());
                PictureInPictureParams.Builder pipParamsBuilder = new PictureInPictureParams.Builder().setAspectRatio(ratio);
                mIsInPictureInPictureMode=true;
                enterPictureInPictureMode(pipParamsBuilder.build());
                // go to the home screen and close the other app screens while in PiP
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                if(MainActivity.getInstance()!= null) {
                    MainActivity.getInstance().finish();
                }
                if(ArticleActivity.getInstance()!= null) {
                    ArticleActivity.getInstance().finish();
                }
                // Set even if neither screen was running.
                mActivitiesDeleted = true;
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * A null playback location counts as not REMOTE, so local playback starts. When the location
     * is REMOTE nothing happens here, not even the button swap.
     */
    void play(){
        Log.d("DPX", "LiveBaseActivity.play() - START");
        if(mLiveSingleton.getPlaybackLocation() != LiveSingleton.PlaybackLocation.REMOTE) {
            try {
                // Throws when mWSRootData is null or adsVideo is empty. The error is only printed,
                // and the buttons and state below stay as they were.
                InitExoPlayer.getInstance().setPlayer(this, mPlayerView, mPlayer, mLiveStream, mWSRootData.data.adsVideo.get(0).url)
                        .setMenuContainer(mMenuPreview)
                        .setMenuFullContainer(mMenuFull)
                        .setMenuPreviewContainer(mMenuPreview)
                        .setViewMode(InitExoPlayer.ViewMode.PREVIEW)
                        .setScreenSizeButtons(m169, mFillScreen);
                // Swapped only after setPlayer succeeds, so a failure leaves the Play button
                // showing.
                mPlay.setVisibility(View.GONE);
                mStop.setVisibility(View.VISIBLE);
                mLiveSingleton.updatePlayBackState(LiveSingleton.PlaybackState.PLAYING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike play, this pauses whatever the playback location is, then shows Play again and
     * records PAUSED.
     */
    void stop(){
        Log.d("DPX", "LiveBaseActivity.stop() - START");
        InitExoPlayer.getInstance().setPlayerPause();
        mPlay.setVisibility(View.VISIBLE);
        mStop.setVisibility(View.GONE);
        mLiveSingleton.updatePlayBackState(LiveSingleton.PlaybackState.PAUSED);
    }

    /**
     * Resetting the flag makes the first EPG tab report scroll to the top ad again after a reload.
     */
    public void startFragment(){
        mFirstStartUp = true;
        getEPG();
    }

    private void getEPG(){
        // This activity is wrapped as the LiveServerCallbackInterface that receives the EPG
        // response.
        Digi24.getInstance().LiveEpg_get(new LiveServerCallback(this));
    }

    private void prepareAndSetData(){
        // Needs at least two ad entries. Fewer throws, and the EPG is then not drawn.
        List<EPGRoot.EPGData.EPGAds> mDataAds = mWSRootData.data.ads;
        new InternalAds(this, mDataAds.get(0).adunitid, mAd1);
        new InternalAds(this, mDataAds.get(1).adunitid, mAd2);
        // Draws one tab per entry in days into mEPG and reports tab selection to mTabEpgChange.
        new DrawEpg(this, this, mEPG, mWSRootData.data.days);
    }

    @Override
    public void mTabEpgChange(int pos){
        // Posting with a 1 ms delay lets the scroll happen after the views have a layout position.
        // The first report for tab 0 scrolls to the top ad; every other report scrolls to the EPG.
        new Handler().postDelayed(() -> {
            if(mScroll != null && mAd1 != null){
                if(pos == 0 && mFirstStartUp){
                    mScroll.scrollTo(0, mAd1.getTop());
                    mFirstStartUp = false;
                }else{
                    mScroll.scrollTo(0, mEPG.getTop());
                }
            }
        }, 1);
    }

    @Override
    public void mWsResponse(EPGRoot data) {
        // The EPG and its views are touched on the UI thread, since the response runs this
        // callback.
        this.runOnUiThread(()->{
            try {
                mWSRootData = data;
                // The stream is requested first, so an error while preparing the ads and the EPG
                // doesn't keep it from playing.
                Digi24.getInstance().doGetRequest(data.urlstream, new StreamServerCallback(LiveBaseActivity.this));
                prepareAndSetData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void mWsStreamResponse(StreamRoot data) {
        this.runOnUiThread(()->{
        try {
                // A response without a stream throws here, and the empty catch drops it, so
                // nothing plays and nothing is logged.
                mLiveStream = data.stream.abr;
                mExoPlayerControler = InitExoPlayer.getInstance();
                // Posted so the height is read after layout, when it is the 16:9 height set in
                // initViews; setPreviewScreen restores it from there.
                mPlayerContainer.post(()-> {
                    mPlayerHeightDim = mPlayerContainer.getHeight();
                });
                LiveSingleton mediaManager = LiveSingleton.getInstance();
                // Published so that code holding the singleton can find the current live URL.
                mediaManager.setLiveUrl(mLiveStream);
                play();
            } catch (Exception e) {
            }
        });
    }
}
