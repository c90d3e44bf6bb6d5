/*
 * Runs the screen for one article: onCreate reads display preferences and intent extras, starts
 * loading the article through getArticleData and then builds the views, with most fields and
 * helpers coming from ArticleBaseActivity. The navigation buttons and the back key end the screen
 * through onMenuSelected, which returns the chosen section and category URL as the activity
 * result. The inline video is tracked by adapter position and by flags shared with the base class.
 * Full screen moves the video's container out of its list row or sticky layout into a black
 * overlay, and moves it back on exit. Image taps open a zoomable overlay, and gallery arrows
 * re-enter the same method with the next index. The player is released on pause and on destroy,
 * and on destroy the views and static references are cleared too.
 */
package ro.privavel.digi24.moduleActivity.article;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.R;
import ro.privavel.customviews.gallery.zoomable.ZoomableDraweeView;
import ro.privavel.digi24.moduleActivity.article.customViews.CustomVideoExo;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Video;
import ro.privavel.digi24.moduleActivity.live.LiveActivity;
import ro.privavel.digi24.moduleActivity.live.utils.InitExoPlayerVideo;
import ro.privavel.digi24.utils.CustomPreferences;

/**
 * Reads and writes many fields declared in ArticleBaseActivity, such as the adapter, the
 * RecyclerView, the layouts and the video flags, and keeps the running instance in the static
 * mActivityArticle.
 */
public class ArticleActivity extends ArticleBaseActivity {
    /**
     * Y coordinate of the last touch event that was not a move; onTouch measures drag distance
     * from it.
     */
    float mScrollInitialPosition;
    /**
     * Copies of i_first and i_last taken when full screen starts; setAndCleanLayouts compares
     * mVideoPosition against this range to choose where the video container goes back.
     */
    int scrollPostion_bottom;
    int scrollPostion_top;
    /**
     * Bottom menu visibility saved before full screen, so exiting restores what was there instead
     * of always showing the menu.
     */
    int mBottomMenuVisibility = View.VISIBLE;

    /**
     * Returns the static instance, which is set in onCreate and set to null in onDestroy, so the
     * result is null before creation and after destruction.
     */
    public static ArticleActivity getInstance(){
        return mActivityArticle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to every view inflated
        // afterwards.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_article);
        mActivityArticle  = this;
        // Row background and row layout preferences are read once here and kept in base fields for
        // the article rows.
        mShowContentBgColor = CustomPreferences.getInstance(this).getmSpSettingsArticleRowBg();
        mShowContentDump = CustomPreferences.getInstance(this).getmSpSettingsArticleRowDump();
        // An int switch from the shared preferences file; it is 0 when the key has never been
        // written.
        mShowContinutExtern = getSharedPreferences(Digi24.SWITCH_PREFS, Context.MODE_PRIVATE).getInt(Digi24.CONTINUT_EXTERN, 0);


        if (getIntent()!=null){
        if (getIntent()!=null && getIntent().hasExtra("articleId")){
                // getIntExtra gives 0 if the extra is present but not an int, and in that case the
                // article is loaded with id 0.
                mArticleId = getIntent().getIntExtra("articleId", 0);

                if (getIntent().hasExtra("topVideoArticle"))
                    mTopVideoArticle = getIntent().getBooleanExtra("topVideoArticle", false);
                // isOffline is read only together with fromOfflineArticlesList; otherwise both
                // keep their base class values.
                if (getIntent().hasExtra("fromOfflineArticlesList")) {
                    fromOfflineArticlesList = getIntent().getBooleanExtra("fromOfflineArticlesList", false);
                    isOffline = getIntent().getBooleanExtra("isOffline", false);
                }
                // Loading starts before initViews; onWsDataReady drops any result that arrives
                // while mAdapter is still null.
                getArticleData(mArticleId,  mTopVideoArticle);
        }
        }

        if (getIntent() != null && getIntent().hasExtra("menu")) {
            // The section the user came from is kept so that the live screen and the analytics
            // call on back press can refer to it.
            mPreviousFrag = getIntent().getStringExtra("menu");
        }

        if (getIntent() != null && getIntent().hasExtra("categoryUrl")) {
            mPreviousCategoryUrl = getIntent().getStringExtra("categoryUrl");
        }

        initViews();

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Drag distance is the start Y minus the current Y. Example: a press at y=900 then a move
        // to y=600 gives 300, which is more than 250, so the menus hide. A move to y=1050 gives
        // -150, which is below -100, so they show. Values in between change nothing, and offline
        // articles never toggle the menus.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (mScrollInitialPosition - event.getY() > 250.0f) {
                if (!isOffline)
                    setMenuInvisible();
            } else {
                if (
                        mScrollInitialPosition - event.getY() < -100.0f
                ) {
                    if (!isOffline)
                        setMeniuVisible();
                }
            }
        } else {
            // Any non-move action, such as a down or up event, resets the baseline, so each
            // gesture is measured from its own start.
            mScrollInitialPosition = event.getY();
        }
        // Returns false so the touch still reaches the scrolling views.
        return false;
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is stopped at once, and the same article id and top-video flag are
        // loaded again.
        pullToRefresh.setRefreshing(false);
        getArticleData(mArticleId, mTopVideoArticle);
    }

    @Override
     public void onClick(View v) {
        // Each navigation item clears the category URL so the screen that receives the result
        // opens the chosen section and not the previous category; the live button keeps it and
        // passes it on.
        switch (v.getId()) {
            case R.id.nav_acasa:
                mPreviousCategoryUrl = null;
                onMenuSelected("home");
                break;
            case R.id.nav_ultimele_stiri:
                mPreviousCategoryUrl = null;
                onMenuSelected("last");
                break;
            case R.id.nav_top_citite:
                mPreviousCategoryUrl = null;
                onMenuSelected("top");
                break;
            case R.id.nav_mai_multe:
                mPreviousCategoryUrl = null;
                onMenuSelected("more");
                break;
            case R.id.nav_cautare:
                mPreviousCategoryUrl = null;
                onMenuSelected("search");
                break;
            case R.id.live_button:
                openLive();
                break;
        }
    }

    /**
     * Method for opening Live Activity
     */
    private void openLive() {
        // Log event
        Bundle bundle = new Bundle();
        // Logs an "app_section" event named "live" to Firebase Analytics before opening the live
        // screen.
        bundle.putString("name", "live");
        Digi24.getInstance().mFirebaseAnalytics.logEvent("app_section", bundle);

        // Opens the live screen for a result with request code 20003, passing the previous
        // section, the temporary article URL and the category URL.
        startActivityForResult(new Intent(ArticleActivity.this, LiveActivity.class)
                .putExtra("menu", mPreviousFrag)
                .putExtra("articleUrl", Digi24.mTempArticleUrl)
                .putExtra("categoryUrl", mPreviousCategoryUrl), 20003);
    }

    @Override
    public void onBackPressed() {
        // Back handling goes in order: full screen is left first and the method returns at once,
        // so the screen stays open and no analytics is sent. Next an open image overlay is cleared
        // and hidden. Only otherwise does the screen finish, with the destination "null".
        if(mVideoFullScreen){
            InitExoPlayerVideo.getInstance().setFullScrenBool(false);
            onExitFullScreenAction();
            return;
        } else if (mLayoutBigImage.getVisibility() == View.VISIBLE) {
            mLayoutImageAdded.removeAllViews();
            mLayoutBigImage.setVisibility(View.GONE);
        } else {
            onMenuSelected("null");
        }

        // Sent only when no category URL is kept; this also runs after the image overlay closes.
        // Any exception is printed and not rethrown.
        try {
            if(mPreviousCategoryUrl == null)
                sentToCxense();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

     /**
      * The result intent carries the destination section and the current category URL to whichever
      * activity started this one for a result, then the activity finishes.
      */
     public void onMenuSelected(String destinationFramgent) {

        Intent intent = new Intent();
        intent.putExtra("menu", destinationFramgent)
                .putExtra("categoryUrl", mPreviousCategoryUrl);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Maps the previous section to an analytics URL on the Digi24 singleton; sections other than
     * "home", "top" and "last", such as "more" or "search", and a null section send nothing.
     */
    private void sentToCxense() {
        if (mPreviousFrag != null) {
            switch (mPreviousFrag) {
                case "home":
                    Digi24.getInstance().cxenseSendData(Digi24.cx_url_home);
                    break;
                case "top":
                    Digi24.getInstance().cxenseSendData(Digi24.cx_url_top_citite);
                    break;
                case "last":
                    Digi24.getInstance().cxenseSendData(Digi24.cx_url_ultimele_stiri);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released on every pause, so playback does not continue after the screen
        // leaves the foreground.
        InitExoPlayerVideo.getInstance().releasePlayer();
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

    }

    @Override
     public void onWsDataReady(final List<ArticleList> list) {
        // Nothing happens while the adapter does not exist or when the list is null.
        if (mAdapter == null)
            return;
        if (list == null)
            return;

        // The update is posted to the UI thread because the adapter and the RecyclerView may only
        // be changed there; a failure while setting data is printed, not thrown.
        runOnUiThread(() -> {
            try{
                mAdapter.setData(list);
                // After new data the list scrolls back to the first row, for example after
                // following a link to another article.
                mList.smoothScrollToPosition(0);
            }catch (Exception ex){
                ex.printStackTrace();

            }

        });
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // Only rows tagged "VIDEO" are checked. A playing, non-sticky video is stopped once its
        // position leaves the range i_first to i_last; for example a video at position 3 with
        // range 5 to 9 is released and marked as not playing.
        if (view.getTag() != null && view.getTag().equals("VIDEO")) {
            if (!mVideoSticked && mIsVideoPlay) {
                if (mVideoPosition < i_first || mVideoPosition > i_last) {
                    InitExoPlayerVideo.getInstance().releasePlayer();
                    mIsVideoPlay = false;
                }
            }
        }
    }

    @Override
    public void onVideoLayoutheight(int mVideoContainerHeight, int mVideoContainerWidth) {
        // The size is kept so that onPlayVideo can copy it into the playing item's data; full
        // screen later uses that height to hold the row open.
        this.mVideoContainerHeight = mVideoContainerHeight;
        this.mVideoContainerWidth = mVideoContainerWidth;
    }

    @Override
     public void onRedirectToArticleId(int mArticleId) {
        // mSourceFromArticle is true only for the length of this getArticleData call, which lets
        // the base class tell a link from one article to another apart from a normal load.
        mSourceFromArticle = true;

        getArticleData(mArticleId, mTopVideoArticle);

        mSourceFromArticle = false;
        // A sticky video that is not the first row is closed after the redirect: the player is
        // released and the sticky layout is removed from the container and hidden.
        if (mVideoSticked && mAdapter.getData().get(mVideoPosition).mVideo.mData != null) {
            if(mVideoPosition != 0) {
                if (nStickyLayout != null) {
                    InitExoPlayerVideo.getInstance().releasePlayer();
                    mLayoutContainer.removeView(nStickyLayout);
                    nStickyLayout.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onImageTap(final String mImageUrl) {

        try {
            // A fresh zoom layout is inflated on every tap, and the previous image is removed so
            // the overlay holds one image at a time.
            View v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.image_for_zoom, null);

            mLayoutBigImage.setVisibility(View.VISIBLE);
            mLayoutImageAdded.removeAllViews();


            ZoomableDraweeView zoomableDraweeView = v.findViewById(R.id.mZoomableImage);

            // Tap-to-retry lets the user reload a failed image, FIT_CENTER shows the whole
            // picture, and a progress bar is drawn while it loads.
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(mImageUrl))
                    .setTapToRetryEnabled(true).build();

            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setProgressBarImage(new ProgressBarDrawable())
                    .build();

            zoomableDraweeView.setController(draweeController);
            zoomableDraweeView.setHierarchy(hierarchy);
            mLayoutImageAdded.addView(v);

            closeBigImage.setClickable(true);
            // The close button only hides the overlay; the image view stays attached until the
            // next tap or a back press removes it.
            closeBigImage.setOnClickListener(v1 -> mLayoutBigImage.setVisibility(View.GONE));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
     public void onImageTapGallery(final ArrayList<String> galleryArrayList, final int position, final int mGalleryPosition) {
        try {
            View v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.image_for_zoom, null);
            mLayoutBigImage.setVisibility(View.VISIBLE);
            // Unlike onImageTap, this shows the gallery controls as well.
            mLayoutImageGalleryControler.setVisibility(View.VISIBLE);
            mLayoutImageAdded.removeAllViews();

            ZoomableDraweeView zoomableDraweeView = v.findViewById(R.id.mZoomableImage);
            // The arrows and their container are raised above the newly added image so they still
            // receive clicks.
            mGoLeft.bringToFront();
            mGoLeft.setClickable(true);
            mGoRight.bringToFront();
            mGoRight.setClickable(true);
            mLayoutImageGalleryControler.bringToFront();
            mLayoutImageGalleryControler.requestFocus();


            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(galleryArrayList.get(position)))
                    .setTapToRetryEnabled(true).build();

            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setProgressBarImage(new ProgressBarDrawable())
                    .build();

            zoomableDraweeView.setController(draweeController);
            zoomableDraweeView.setHierarchy(hierarchy);
            mLayoutImageAdded.addView(v);

            // Each arrow is hidden at its end of the list, so arrow clicks never reach an index
            // outside the list. Example: with 5 images, position 0 hides the left arrow and
            // position 4 hides the right one; a single image hides both.
            if (position == 0) {
                mGoLeft.setVisibility(View.GONE);
            } else {
                mGoLeft.setVisibility(View.VISIBLE);
            }
            if (position == galleryArrayList.size()-1) {
                mGoRight.setVisibility(View.GONE);
            } else {
                mGoRight.setVisibility(View.VISIBLE);
            }

            closeBigImage.setClickable(true);
            closeBigImage.setOnClickListener(v1 -> {
                mLayoutImageAdded.removeAllViews();
                mLayoutBigImage.setVisibility(View.GONE);
            });
            // Each arrow calls this method again with the neighbouring index, which rebuilds the
            // overlay and binds new listeners for the new position.
            mGoLeft.setOnClickListener(v12 -> {
                onImageTapGallery(galleryArrayList, position - 1, mGalleryPosition);
            });
            mGoRight.setOnClickListener(v1 -> {
                onImageTapGallery(galleryArrayList, position + 1, mGalleryPosition);
            });
            // The last image index and gallery position are stored in base class fields.
            mLastGalleryPagerPosition = position;
            mLastGalleryPosition = mGalleryPosition;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
     public void onPlayVideo(boolean mIsPlay, int videoPosition, boolean mIsVideoPause) {

        // When a sticky video exists and the requested video is marked to show while the current
        // one is not, the sticky layout is taken down and the current item is marked to show
        // inline again.
        if(mAdapter.getData().get(mVideoPosition).mVideo!=null){
        if (mVideoSticked&&
                mAdapter.getData().get(videoPosition).mVideo.mData.mIsToShow
                &&
                !mAdapter.getData().get(mVideoPosition).mVideo.mData.mIsToShow) {
            {
                if (nStickyLayout != null) {
                    mLayoutContainer.removeView(nStickyLayout);
                    nStickyLayout.setVisibility(View.GONE);
                }
                mVideoSticked = false;
                mIsVideoPlay = false;
                mAdapter.getData().get(mVideoPosition).mVideo.mData.mIsToShow = true;
            }

        }
    }
        // If another video was playing, its row is redrawn so it no longer appears to play; a
        // failure here is printed and the update goes on.
        try {
            if (mAdapter.getData().get(mVideoPosition).mVideo.mData.mIsPlay &&
                    mVideoPosition != videoPosition) {
                mAdapter.notifyItemChanged(mVideoPosition);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Tracking then moves to the new position, and the stored container size and play state
        // are written into that item's data.
        mIsVideoPlay = mIsPlay;
        this.mIsVideoPause = mIsVideoPause;
        mVideoPosition = videoPosition;
        mAdapter.getData().get(mVideoPosition).mVideo.mData.mVideoContainerHeight = mVideoContainerHeight;
        mAdapter.getData().get(mVideoPosition).mVideo.mData.mVideoContainerWidth = mVideoContainerWidth;
        mAdapter.getData().get(mVideoPosition).mVideo.mData.mIsPlay = mIsPlay;

    }

    @Override
    public void closeStickyVideo() {
        // Full screen is left first so the container is back in place, then the player is
        // released, the sticky layout removed and the flags reset. The row is redrawn to show the
        // video inline; if any step throws, the whole list is redrawn instead.
        try {
            if(mVideoFullScreen){
                onExitFullScreenAction();
            }
            InitExoPlayerVideo.getInstance().releasePlayer();
            if (nStickyLayout != null) {
                mLayoutContainer.removeView(nStickyLayout);
                nStickyLayout.setVisibility(View.GONE);
            }
            mVideoSticked = false;
            mIsVideoPlay = false;
            mAdapter.getData().get(mVideoPosition).mVideo.mData.mIsToShow = true;

            mAdapter.notifyItemChanged(mVideoPosition);
        } catch (Exception ex) {
            ex.printStackTrace();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFullScreenAction() {

            try {
                // Works only while a video plays, and first records the visible range for the way
                // back.
                if (mIsVideoPlay) {
                    scrollPostion_top = i_first;
                    scrollPostion_bottom = i_last;
                    LinearLayout mAdapterRow = null;
                    // With a sticky video, the container children are scanned for one whose first
                    // child is a CustomVideoExo, and the last match wins. Otherwise the row is the
                    // view holder at mVideoPosition.
                    if (mVideoSticked) {
                        for (int i = 0; i < mLayoutContainer.getChildCount(); i++) {
                            ViewGroup v = ((ViewGroup) mLayoutContainer.getChildAt(i));
                            if (v.getChildAt(0) instanceof CustomVideoExo) {
                                mAdapterRow = (LinearLayout) mLayoutContainer.getChildAt(i);
                            }
                        }
                    } else
                        mAdapterRow = (LinearLayout) ((ViewHolder_Article_Video) mList.findViewHolderForAdapterPosition(mVideoPosition)).itemView;

                    if (mAdapterRow != null && mAdapterRow.findViewById(R.id.mContainerVideo) != null) {

                        // The row's first child is the video container; it is detached from its
                        // parent because a view that already has a parent cannot be added to
                        // another.
                        ViewGroup mVideoContainerFullScreen = (ViewGroup) mAdapterRow.getChildAt(0);
                        if (mVideoContainerFullScreen.getParent() != null)
                            ((ViewGroup) mVideoContainerFullScreen.getParent()).removeView(mVideoContainerFullScreen);

                        // The row keeps the stored video height so the list does not collapse
                        // while the container is away.
                        ViewGroup.LayoutParams mLayoutParams = mAdapterRow.getLayoutParams();
                        mLayoutParams.height = mAdapter.getData().get(mVideoPosition).mVideo.mData.mVideoContainerHeight;
                        mAdapterRow.setLayoutParams(mLayoutParams);

                        LinearLayout.LayoutParams mLayHeg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        // A black, focusable overlay that fills its parent receives the container
                        // and is added to the layout container.
                        nVideoFullScreenLayout = new LinearLayout(ArticleActivity.this);
                        nVideoFullScreenLayout.setOrientation(LinearLayout.VERTICAL);
                        nVideoFullScreenLayout.setGravity(Gravity.CENTER);
                        nVideoFullScreenLayout.setBackgroundColor(Color.BLACK);
                        nVideoFullScreenLayout.setClickable(true);
                        nVideoFullScreenLayout.setFocusable(true);
                        nVideoFullScreenLayout.setFocusableInTouchMode(true);
                        mLayHeg.setMargins(0, 0, 0, 0);
                        nVideoFullScreenLayout.addView(mVideoContainerFullScreen);
                        nVideoFullScreenLayout.setLayoutParams(mLayHeg);
                        nVideoFullScreenLayout.setVisibility(View.VISIBLE);

                        mLayoutContainer.addView(nVideoFullScreenLayout);

                        // The status bar, header and bottom menu are hidden and landscape is
                        // requested before the full-screen flag is set.
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        mHeader.setVisibility(View.GONE);
                        mBottomMenuVisibility = mBottomMenu.getVisibility();
                        mBottomMenu.setVisibility(View.GONE);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        mVideoFullScreen = true;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


    }

    @Override
    public void onExitFullScreenAction() {
            try {
                // The overlay is hidden, the window UI, header and bottom menu are restored, and
                // portrait is requested. cyclingVideoItem is called with false here and with true
                // once setAndCleanLayouts has placed the container again.
                nVideoFullScreenLayout.setVisibility(View.GONE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                mHeader.setVisibility(View.VISIBLE);
                mBottomMenu.setVisibility(mBottomMenuVisibility);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mVideoFullScreen = false;
                mAdapter.cyclingVideoItem(false);
                // A one-element array lets the anonymous listener below assign the row while the
                // variable stays effectively final.
                LinearLayout[] mAdapterRow = new LinearLayout[1];
                if (mVideoSticked) {
                    for (int i = 0; i < mLayoutContainer.getChildCount(); i++) {
                        {
                            ViewGroup v = ((ViewGroup) mLayoutContainer.getChildAt(i));
                            if (v.getChildAt(0) instanceof CustomVideoExo) {
                                mAdapterRow[0] = (LinearLayout) mLayoutContainer.getChildAt(i);
                                setAndCleanLayouts(mAdapterRow[0]);
                            }
                        }


                    }
                } else {
                    // Without a sticky video, the row is looked up only after the next layout
                    // pass, so the list has laid out its view holders again after the orientation
                    // change. The listener removes itself, so it runs once.
                    mList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mList.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            mAdapterRow[0] = (LinearLayout) ((ViewHolder_Article_Video) mList.findViewHolderForAdapterPosition(mVideoPosition)).itemView;
                            setAndCleanLayouts(mAdapterRow[0]);

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


    }

    /**
     * Takes the container out of the overlay and returns it. It goes to the list row when the
     * video was inside the recorded range or not sticky, and otherwise to the child tagged
     * "stickyLayout". Example: with a range of 2 to 6, a video at 4 goes back to its row, while a
     * sticky video at 8 goes to the sticky layout.
     */
    private void setAndCleanLayouts(LinearLayout mAdapterRow) {
        try {
            if (mAdapterRow instanceof ViewGroup) {
                ViewGroup mVideoContainerFullScreen = (ViewGroup) nVideoFullScreenLayout.getChildAt(0);
                if (mVideoContainerFullScreen.getParent() != null) {
                    ((ViewGroup) mVideoContainerFullScreen.getParent()).removeView(mVideoContainerFullScreen);
                }

                if (((mVideoPosition >= scrollPostion_top) && mVideoPosition <= scrollPostion_bottom) || !mVideoSticked) {

                    mAdapterRow.addView(mVideoContainerFullScreen);

                } else {
                    for (int i = 0; i < mLayoutContainer.getChildCount(); i++) {
                        ViewGroup v = ((ViewGroup) mLayoutContainer.getChildAt(i));
                        if (v.getTag() == "stickyLayout") {
                            v.addView(mVideoContainerFullScreen);
                        }
                    }

                }
                ((ImageView) mVideoContainerFullScreen.findViewById(R.id.mFullScreen)).setVisibility(View.VISIBLE);
                ((ImageView) mVideoContainerFullScreen.findViewById(R.id.mExitFullScreen)).setVisibility(View.GONE);
                // The full-screen buttons are swapped back, and the emptied overlay is detached so
                // the next full screen builds a new one.
                nVideoFullScreenLayout.removeAllViews();
                if (nVideoFullScreenLayout.getParent() != null)
                    ((ViewGroup) nVideoFullScreenLayout.getParent()).removeView(nVideoFullScreenLayout);
                mAdapter.cyclingVideoItem(true);
            }else
            {
                Log.d("dasdasdas", "remove nu: " + mAdapterRow.getTag());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only logs the result of the first permission; granting or denying changes nothing else
        // here.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("Download article", "Permission: " + permissions[0] + "was " + grantResults[0]);
        }
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy, the views are unbound, the player is released and the references,
        // including the static instance, are set to null; an exception at any step stops the rest
        // and is only logged.
        super.onDestroy();
        try {
            unbindDrawables(findViewById(R.id.mContainer));
            InitExoPlayerVideo.getInstance().releasePlayer();
            Digi24.mTempArticleUrl = null;
            pullToRefresh = null;
            mViewGroup = null;
            mBottomMenu = null;
            mList = null;
            mAdapter = null;
            mActivityArticle = null;
            mPreviousFrag = null;
            unbindDrawables(nStickyLayout);
            unbindDrawables(mLayoutContainer);
            System.gc();
        } catch (Exception ex) {
            Log.d("NASOALE_NASOALE", "release frag 7");
        }

    }

    /**
     * Clears each background's drawable callback and walks down the tree, removing children from
     * every ViewGroup except AdapterView. The view passed in must not be null.
     */
    private void unbindDrawables(View view) {

        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }

            // AdapterView does not support removeAllViews()
            if (!(view instanceof AdapterView)) {
                ((ViewGroup) view).removeAllViews();
            }

        }


    }

}
