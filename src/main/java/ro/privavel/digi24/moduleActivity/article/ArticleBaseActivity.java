/*
 * Base screen for one article: it shows the article's rows in a RecyclerView with pull-to-refresh,
 * requests the article data, and slides a bottom menu in and out. While a video row plays,
 * scrolling it above the top of the list moves its player out of the row into a floating layout
 * over the list, and scrolling back moves it into the row again. The scroll listener from
 * initViews drives both moves, using the shared fields mVideoPosition, mIsVideoPlay, mIsVideoPause
 * and mVideoSticked. initViews must run after the layout holding the looked-up ids is set, and
 * isOffline must already be set when it runs.
 */
package ro.privavel.digi24.moduleActivity.article;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.customViews.CustomVideoExo;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Video;
import ro.privavel.digi24.moduleActivity.article.wsCallback.WsCallback;
import ro.privavel.digi24.utils.DinamicMenu;

/**
 * Abstract, so the methods of these listener and callback interfaces that are not defined here
 * have to come from concrete subclasses.
 */
public abstract class ArticleBaseActivity extends AppCompatActivity implements View.OnTouchListener, SwipeRefreshLayout.OnRefreshListener, okhttp3.Callback, View.OnClickListener,
        WsCallback.WsCallbackInterface, RecyclerView.OnChildAttachStateChangeListener, ArticleAdapter.ArticleAdapterInterface {
    /**
     * Static, so one reference is shared by every instance; nothing in this class assigns it.
     */
    public static ArticleActivity mActivityArticle;
    protected Boolean mShowContentBgColor = false,
            mShowContentDump = false;
    protected SwipeRefreshLayout pullToRefresh;
    protected ViewGroup mViewGroup;
    protected ArticleAdapter mAdapter;
    protected RecyclerView mList;
    protected RelativeLayout mLayoutContainer, mHeader;
    protected LinearLayout mLayoutImageAdded, mLayoutImageGalleryControler;
    protected FrameLayout mLayoutBigImage;
    protected ImageView closeBigImage, mGoLeft, mGoRight;
    /**
     * Overwritten by getArticleData with the id of the article last requested.
     */
    protected int mArticleId = 0;
    /**
     * initViews reads isOffline once, to choose between building the bottom menu and hiding it
     * together with the live button.
     */
    protected Boolean isOffline = false, fromOfflineArticlesList = false;
    protected ViewGroup mBottomMenu;
    /**
     * Adapter positions of the first and last fully visible rows, refreshed on every scroll; each
     * is RecyclerView.NO_POSITION when no row is fully visible.
     */
    protected int i_first, i_last, mShowContinutExtern;
    protected String mPreviousFrag, mPreviousCategoryUrl;
    private TranslateAnimation mAnimateIn, mAnimateOut;
    /**
     * Adapter position of the video row, compared against i_first to decide when the player leaves
     * or re-enters the visible area.
     */
    protected Integer mVideoPosition = 0;
    protected Boolean mIsVideoPlay = false, mIsVideoPause = false, mScrollUpOfVideo = false, mTopVideoArticle = false;
    protected LinearLayout nStickyLayout, nVideoFullScreenLayout;
    protected int mVideoContainerHeight, mVideoContainerWidth;
    public Boolean mSourceFromArticle = false;
    /**
     * True while the player sits in the floating layout; both stick methods check it, so each move
     * happens once per transition.
     */
    protected Boolean mVideoSticked = false;
    protected Boolean mVideoFullScreen = false;


    protected int mLastGalleryPosition, mLastGalleryPagerPosition = 0;

    /**
     * Method that init Views
     */
    void initViews() {
        pullToRefresh = (SwipeRefreshLayout) findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(this);

        mBottomMenu = (ViewGroup) findViewById(R.id.nav_menu_layout);
        findViewById(R.id.live_button).setOnClickListener(this);

        mLayoutContainer = (RelativeLayout) findViewById(R.id.mRecyclerContainer);
        mHeader = (RelativeLayout) findViewById(R.id.header);
        closeBigImage = (ImageView) findViewById(R.id.close_big_image);
        mLayoutImageAdded = (LinearLayout) findViewById(R.id.mLayoutImageAdded);
        mLayoutBigImage = (FrameLayout) findViewById(R.id.mLayoutBigImage);
        mLayoutImageGalleryControler = (LinearLayout) findViewById(R.id.mLayoutImageGalleryControler);
        mGoLeft = (ImageView) findViewById(R.id.left_arrow_image);
        mGoRight = (ImageView) findViewById(R.id.right_arrow_image);

        mAdapter = new ArticleAdapter(this, this);
        mList = (RecyclerView) findViewById(R.id.mList);
        mList.setOnTouchListener(this);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(mAdapter);
        mList.addOnChildAttachStateChangeListener(this);
        // Keeps no recycled views for view type 59, so holders of that type are never reused from
        // the shared pool.
        mList.getRecycledViewPool().setMaxRecycledViews(59, 0);

        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Recomputed on every scroll event, before the checks below, so the stick
                // decisions always use the current positions.
                i_first = ((LinearLayoutManager) mList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                i_last = ((LinearLayoutManager) mList.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                /**
                 * daca exita un video playing si trece peste limits
                 */
                try {
                    // Example: the video row is at position 3 and playing; once the first fully
                    // visible row becomes 4, 3 < 4 and the player is moved out, unless the user
                    // paused it. The branch below needs i_first to be a real position: NO_POSITION
                    // is -1, and any mVideoPosition would pass >= -1 while a tall row fills the
                    // screen.
                    if (mIsVideoPlay && (mVideoPosition < i_first) && !mVideoSticked) {
                        /**
                         * daca user-ul scrool-ul video-ul sa nu fie pe pause. manual
                         */
                        if (!mIsVideoPause) {
                            isThereSomethingToStick();
                        }


                        Log.d("scroll", " mScrollUpOfVideo " + mScrollUpOfVideo + " " + System.currentTimeMillis());
                    } else if (i_first != RecyclerView.NO_POSITION && mVideoPosition >= i_first && mVideoSticked && mIsVideoPlay) {
                        // Reached when the video row is again the first fully visible row or below it,
                        // meaning the user has scrolled back up to it.
                        isThereSomethingToStickBack();
                    }
                } catch (Exception ex) {
                    // Any failure from the holder lookups or casts is only logged, so scrolling
                    // goes on with the flags unchanged.
                    ex.printStackTrace();
                }
            }
        });


        // trebuie scos in cazul in care offline
        if (!isOffline) {
            // Online, the dynamic menu is built into mBottomMenu with this activity.
            new DinamicMenu().init(mBottomMenu, this);
        } else {
            mBottomMenu.setVisibility(View.GONE);
            findViewById(R.id.live_button).setVisibility(View.GONE);
        }
    }

    /**
     * Runs only while the video row's holder is bound. findViewHolderForAdapterPosition returns
     * null for rows that are not laid out, and then nothing happens. The row's itemView is cast to
     * LinearLayout, and its first child is the part that gets moved.
     */
    protected void isThereSomethingToStick() {

        if (mIsVideoPlay && !mVideoSticked) {
            /**
             * verifica daca exista un item list view si un itemview pt acea pozitie
             * daca le exita ambele, asta putem merge mai departe
             **/
            if ((mList != null) && (mList.findViewHolderForAdapterPosition(mVideoPosition) != null) && mList.findViewHolderForAdapterPosition(mVideoPosition).itemView != null) {
                // luam itemView de la viewholderForAdapterPosition
                LinearLayout linearParent = (LinearLayout) ((ViewHolder_Article_Video) mList.findViewHolderForAdapterPosition(mVideoPosition)).itemView;
                if (linearParent != null && linearParent.findViewById(R.id.mContainerVideo) != null) {
                    ((ArticleList) mAdapter.getData().get(mVideoPosition)).mVideo.mData.mIsToShow = false;
                    // Set before any view is moved, so a second scroll event in the meantime is
                    // rejected by the mVideoSticked check.
                    mVideoSticked = true;


                    // Child 0 of the row is the player container that travels to the floating
                    // layout and back.
                    ViewGroup videoFather = (ViewGroup) linearParent.getChildAt(0);

                    /**
                     * afisare iconita de close
                     */
                    ImageView closeButton = (ImageView) videoFather.findViewById(R.id.mClose);
                    closeButton.setVisibility(View.VISIBLE);

                    // A view can have only one parent, so it is detached from the row first;
                    // addView would throw otherwise.
                    videoFather = (ViewGroup) linearParent.getChildAt(0);
                    if (videoFather.getParent() != null)
                        ((ViewGroup) videoFather.getParent()).removeView(videoFather);

                    /**
                     * oferim o marime LINEARLAYOUT parent ca sa nu pierdem pozitia
                     */
                    ViewGroup.LayoutParams linearParentLayoutP = linearParent.getLayoutParams();
                    // Fixes the empty row at the stored container height, so the list keeps the
                    // row's space and the rows below it do not jump up.
                    linearParentLayoutP.height = ((ArticleList) mAdapter.getData().get(mVideoPosition)).mVideo.mData.mVideoContainerHeight;
                    linearParent.setLayoutParams(linearParentLayoutP);

                    /**
                     * generam un layout Params pentru parintele video sticked
                     */
                    LinearLayout.LayoutParams fatherLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );


                    // adaugam video-ul intr-un layout stickyLayout
                    nStickyLayout = new LinearLayout(this);
                    nStickyLayout.setOrientation(LinearLayout.VERTICAL);
                    // These window params are replaced at the next setLayoutParams call, before
                    // the layout is added, so the container uses MATCH_PARENT width with 30-pixel
                    // side margins.
                    nStickyLayout.setLayoutParams(new WindowManager.LayoutParams());
                    nStickyLayout.setGravity(Gravity.CENTER);
                    nStickyLayout.setTag("stickyLayout");

                    fatherLayoutParams.setMargins(30, 0, 30, 0);
                    nStickyLayout.addView(videoFather);
                    nStickyLayout.setLayoutParams(fatherLayoutParams);
                    // The floating layout is added to mLayoutContainer, the same container that
                    // stick-back later searches.
                    nStickyLayout.setVisibility(View.VISIBLE);


                    // stickyLayout se adauga peste lista
                    mLayoutContainer.addView(nStickyLayout);

                } else {
                    Log.d("start_sticky", "invalid :" + System.currentTimeMillis());
                }
            }
        } else {
            Log.d("start_sticky", "este deja :" + System.currentTimeMillis());
        }
    }

    /**
     * Reverses isThereSomethingToStick: the floating layout is found among the container's
     * children as the one whose first child is a CustomVideoExo (the last such child wins). The
     * floating layout is then detached, the player goes back into the row, and the emptied
     * floating layout is hidden. Runs only while the row's holder is bound.
     */
    protected void isThereSomethingToStickBack() {
        if (mIsVideoPlay) {
            try {
                if (mList != null && mList.findViewHolderForAdapterPosition(mVideoPosition) != null &&
                        mList.findViewHolderForAdapterPosition(mVideoPosition).itemView != null && mVideoSticked) {
                    LinearLayout linearParent = (LinearLayout) ((ViewHolder_Article_Video) mList.findViewHolderForAdapterPosition(mVideoPosition)).itemView;
                    if (linearParent instanceof ViewGroup) {
                        mVideoSticked = false;
                        ((ArticleList) mAdapter.getData().get(mVideoPosition)).mVideo.mData.mIsToShow = true;

                        // Same id as mLayoutContainer, the container the floating layout was added
                        // to.
                        RelativeLayout sticked_layout = (RelativeLayout) findViewById(R.id.mRecyclerContainer);
                        ViewGroup videoFather = null;
                        // Scans the container's children by child 0, because the row's player
                        // container becomes child 0 of the floating layout when it is stuck.
                        for (int i = 0; i < sticked_layout.getChildCount(); i++) {
                            if (((ViewGroup) sticked_layout.getChildAt(i)).getChildAt(0) instanceof CustomVideoExo) {
                                videoFather = (ViewGroup) sticked_layout.getChildAt(i);
                            }
                        }

                        if (videoFather.getParent() != null)
                            ((ViewGroup) videoFather.getParent()).removeView(videoFather);

                        // The player container, which has to leave the floating layout before the
                        // row can adopt it.
                        ViewGroup videoView = (ViewGroup) videoFather.getChildAt(0);
                        if (videoView.getParent() != null)
                            ((ViewGroup) videoView.getParent()).removeView(videoView);
                        /**
                         * ascundere iconita de close
                         */
                        ImageView closeButton = (ImageView) videoView.findViewById(R.id.mClose);
                        closeButton.setVisibility(View.GONE);

                        // Added after the row's other children, since getChildAt(0) was removed
                        // earlier and the row now holds only what was left.
                        linearParent.addView(videoView);

                        videoFather.removeAllViews();
                        videoFather.setVisibility(View.GONE);
                    } else {
                        Log.d("dasdasdas", "remove nu: " + linearParent.getTag());
                    }
                }
            } catch (Exception ex) {
                // A failed lookup or cast lands here after mVideoSticked has already been cleared.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Stores the id and sends one of two requests, chosen by mFromTopVideo. Both get a WsCallback
     * carrying the same id, the offline-list flag and the source flag, so the callback can tell
     * which article and which context its response belongs to.
     */
    public void getArticleData(int mArticleId, boolean mFromTopVideo) {
        this.mArticleId = mArticleId;
        if (mFromTopVideo) {
            Digi24.getInstance().NewsREQ_FromTopVideoArticle(mArticleId,
                    new WsCallback(this, this, mShowContinutExtern)
                            .setArticleId(mArticleId)
                            .setOfflineArticle(fromOfflineArticlesList)
                            .setSourceFromArticle(mSourceFromArticle));
        } else {
            Digi24.getInstance().NewsREQ_FromArticle(mArticleId, new WsCallback(this, this, mShowContinutExtern)
                    .setArticleId(mArticleId)
                    .setOfflineArticle(fromOfflineArticlesList)
                    .setSourceFromArticle(mSourceFromArticle));
        }
    }

    /**
     * Boolean for menu visibility
     */
    private boolean isMenuVisible = true;

    /**
     * Method that show menu
     */
    public void setMeniuVisible() {
        // Repeated calls are no-ops. The flag flips before the null check, so without a menu the
        // state still reads visible.
        if (!isMenuVisible) {
            isMenuVisible = true;
            if (mBottomMenu == null) {
                return;
            }

            if (mAnimateIn == null) {
                // Slides up from one menu height below to its place in 500 ms. fillAfter keeps the
                // end position. The animation is created once and reused.
                mAnimateIn = new TranslateAnimation(0, 0, mBottomMenu.getHeight(), 0);
                mAnimateIn.setDuration(500);
                mAnimateIn.setFillAfter(true);
            }
            mBottomMenu.startAnimation(mAnimateIn);
            if (mBottomMenu.getHeight() == 0) {
                // not laid out yet: built again with the real height next time
                mAnimateIn = null;
            }
            // The view is made VISIBLE right after the slide-in starts.
            mBottomMenu.setVisibility(View.VISIBLE);

            // Click listeners are attached only while the menu is shown, so buttons on a hidden
            // menu do not react.
            setMenuActiveListeners();
        }
    }

    /**
     * Method that hide menu
     */
    public void setMenuInvisible() {
        // Mirrors setMeniuVisible: only a visible menu is hidden, and the flag flips before the
        // null check.
        if (isMenuVisible) {
            isMenuVisible = false;

            if (mBottomMenu == null)
                return;

            if (mAnimateOut == null) {
                // Slides down by the menu's height in 500 ms and keeps the end position.
                mAnimateOut = new TranslateAnimation(0, 0, 0, mBottomMenu.getHeight());
                mAnimateOut.setDuration(500);
                mAnimateOut.setFillAfter(true);
            }
            mBottomMenu.startAnimation(mAnimateOut);
            if (mBottomMenu.getHeight() == 0) {
                // not laid out yet: built again with the real height next time
                mAnimateOut = null;
            }
            // The view is set GONE right after the slide-out starts.
            mBottomMenu.setVisibility(View.GONE);

            // Detaches the same five listeners that setMenuActiveListeners attaches.
            setMenuInactiveListener();
        }
    }

    /**
     * Method that set menu active listeners
     */
    private void setMenuActiveListeners() {
        // All five nav buttons route their clicks to this activity's onClick.
        mBottomMenu.findViewById(R.id.nav_acasa).setOnClickListener(this);
        mBottomMenu.findViewById(R.id.nav_top_citite).setOnClickListener(this);
        mBottomMenu.findViewById(R.id.nav_ultimele_stiri).setOnClickListener(this);
        mBottomMenu.findViewById(R.id.nav_cautare).setOnClickListener(this);
        mBottomMenu.findViewById(R.id.nav_mai_multe).setOnClickListener(this);
    }

    /**
     * Method that set menu inactive listeners
     */
    private void setMenuInactiveListener() {
        mBottomMenu.findViewById(R.id.nav_acasa).setOnClickListener(null);
        mBottomMenu.findViewById(R.id.nav_top_citite).setOnClickListener(null);
        mBottomMenu.findViewById(R.id.nav_ultimele_stiri).setOnClickListener(null);
        mBottomMenu.findViewById(R.id.nav_cautare).setOnClickListener(null);
        mBottomMenu.findViewById(R.id.nav_mai_multe).setOnClickListener(null);
    }

    /**
     * Bound to the looper of the thread that constructs the activity; nothing in this class posts
     * to it.
     */
    final Handler handler = new Handler();
}
