/*
 * Shared base for the offline articles screen. initViews colours the container from the night-mode
 * preference and picks the online or offline bottom menu from Digi24.isOffline. When the app
 * directories check out, it reads the saved files into mData and gives them to the adapter. A left
 * swipe deletes an article's folder and its "_json.txt" file, then drops it from mData. The menu
 * show and hide methods keep isMenuVisible, the animation and the nav click listeners in step.
 * checkInternetConnection pings, updates the global flag and swaps the bottom menu on the UI
 * thread. Subclasses must call initViews after setContentView and handle clicks, touches and
 * article taps.
 */
package ro.privavel.digi24.moduleActivity.offlineArticles;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.OfflineArticleConfig;
import ro.privavel.digi24.moduleActivity.offlineArticles.adapter.OfflineArticlesAdapter;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.DinamicMenu;
import ro.privavel.digi24.utils.FileChecker;
import ro.privavel.digi24.utils.ToolsOfflineArticles;

public abstract class OfflineArticlesBaseActivity extends AppCompatActivity implements
        View.OnTouchListener,
        View.OnClickListener,
        OfflineArticlesAdapter.OfflineArticlesAdapterInterface,
        RecyclerView.OnChildAttachStateChangeListener {


    //data
    protected List<OfflineArticleConfig.Article> mData;


    //adapter
    protected OfflineArticlesAdapter mAdapter;


    //tools made for read data from files
    protected OfflineArticleConfig offlineArticleConfig;
    protected ToolsOfflineArticles toolsOfflineArticles;

    //get data from directory
    protected FileChecker fileChecker;
    /**
     * Files in the saved-articles root directory. It may be null, which setUpData treats as having
     * no articles.
     */
    protected File[] mListFiles;

    //views
    protected View mView;
    protected RecyclerView mList;
    protected ViewGroup mContainer;
    protected ViewGroup mBottomMenu;
    protected TextView noArticle;

    //menu
    private boolean isMenuVisible = true;

    /**
     * The animations are built on first use from the menu's measured height. They are rebuilt if
     * the height was still zero at that time.
     */
    private TranslateAnimation mAnimateOut;
    private TranslateAnimation mAnimateIn;

    protected void initViews() {
        mBottomMenu = findViewById(R.id.nav_menu_layout);
        findViewById(R.id.live_button).setOnClickListener(this);

        mContainer = findViewById(R.id.mContainer);

        // Only the background colour follows night mode here.
        if (CustomPreferences.getInstance(this).getmSpNightMode()) {
            mContainer.setBackgroundColor(getResources().getColor(R.color.mode_night_bg_container));
        } else {
            mContainer.setBackgroundColor(getResources().getColor(R.color.mode_day_bg_container));
        }

        // The menu is chosen from the flag at creation time; checkInternetConnection can later
        // swap it.
        if (Digi24.isOffline) {
            initOfflineBottomMenu();
        } else {
            initOnlineBottomMenu();
        }

        // The adapter is created before the directory check, so it exists even when the list is
        // never set up.
        mAdapter = new OfflineArticlesAdapter(this, this);
        mList = findViewById(R.id.offline_articles_list_feed);
        noArticle = findViewById(R.id.nimic_text);

        fileChecker = new FileChecker(this);
        toolsOfflineArticles = new ToolsOfflineArticles();
        try {
            // The null check short-circuits before the directory checks. Any failure or exception
            // shows the "nothing" text instead of the list.
            if ((fileChecker.mAppDir != null) && (fileChecker.checkAppDir() && fileChecker.checkRootDir()))
                setUpRecyclerView();
            else
                noArticle.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            noArticle.setVisibility(View.VISIBLE);
        }
    }

    private void initOfflineBottomMenu() {
        // The fonts are loaded from assets on every call, including each failed ping.
        final Typeface font_zilla_slab = Typeface.createFromAsset(this.getAssets(), "font/zillaslab_bold.otf");
        final Typeface font_roboto = Typeface.createFromAsset(this.getAssets(), "font/roboto_regular.otf");

        // Offline hides the normal menu and the live button and shows a retry bar. A click on that
        // bar reaches onClick, which calls checkInternetConnection.
        mBottomMenu.setVisibility(View.GONE);
        findViewById(R.id.live_button).setVisibility(View.GONE);

        findViewById(R.id.nav_menu_layout_no_internet).setVisibility(View.VISIBLE);
        findViewById(R.id.nav_menu_layout_no_internet).setOnClickListener(this);
        ((TextView) findViewById(R.id.text_conexiune)).setTypeface(font_roboto);
        ((TextView) findViewById(R.id.text_reincercati)).setTypeface(font_zilla_slab);
    }

    private void initOnlineBottomMenu() {
        new DinamicMenu().init(mBottomMenu, this);
        mBottomMenu.setVisibility(View.VISIBLE);
        findViewById(R.id.live_button).setVisibility(View.VISIBLE);

        // The retry bar is hidden again once the app is back online.
        findViewById(R.id.nav_menu_layout_no_internet).setVisibility(View.GONE);
    }

    private void setUpRecyclerView() {
        // The same root path (mAppInDir/mRootDir) is used later to locate the json file deleted on
        // swipe.
        mListFiles = toolsOfflineArticles.getListFiles(fileChecker.mAppInDir + "/" + fileChecker.mRootDir);
        // The touch listener is this activity, so the subclass onTouch sees every drag on the
        // list.
        mList.setOnTouchListener(this);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(mAdapter);
        mList.addOnChildAttachStateChangeListener(this);
        // The swipe helper is attached before data is loaded. Loading can stop early, but the
        // helper is attached either way.
        setUpItemTouchHelper();
        setUpData();
    }

    private void setUpData() {
        // With no file array, the adapter never receives data.
        if (mListFiles == null) {
            noArticle.setVisibility(View.VISIBLE);
            return;
        }
        // An empty directory shows the text but still falls through, so the adapter gets whatever
        // list the tool builds from zero files.
        if (mListFiles.length == 0) {
            noArticle.setVisibility(View.VISIBLE);
        }
        offlineArticleConfig = toolsOfflineArticles.getArticlesListObjects(mListFiles);
        mData = offlineArticleConfig.articlesList;
        mAdapter.setData(mData);
    }

    private void setUpItemTouchHelper() {

        // Drag flags of 0 turn off reordering, and only a left swipe removes an item.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            // we want to cache these and not allocate anything repeatedly in the onChildDraw method
            Drawable background;
            // A flag so that init runs once, on the first onChildDraw, and the drawable is not
            // allocated per frame.
            boolean initiated;

            private void init() {
                background = new ColorDrawable(Color.WHITE);
                initiated = true;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Dragging is disabled, so no move is ever accepted.
                return false;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
                // NO_POSITION means the holder is no longer bound to an item, so nothing is
                // deleted. Otherwise the article's folder, found by id, is deleted first, then
                // "<id>_json.txt" in the root directory, before the entry leaves mData.
                final int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                //delete folder
                deleteFileRecursive(toolsOfflineArticles.getFileFromId(mData.get(position).id));

                //delete json file
                deleteFileRecursive(new File(fileChecker.mAppInDir + "/" + fileChecker.mRootDir + "/" + mData.get(position).id + "_json.txt"));

                mData.remove(position);
                // The whole list is refreshed rather than just the removed row.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                View itemView = viewHolder.itemView;

                // skip view holders that no longer have an adapter position
                if (viewHolder.getAdapterPosition() == -1) {
                    // Returning here skips both the background and the default item drawing.
                    return;
                }

                if (!initiated) {
                    init();
                }

                // draw background
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                // The bounds set above run from the right edge back by dX, which is negative for a
                // left swipe. With right = 1080 and dX = -300, a white band covers 780 to 1080
                // behind the item.
                background.draw(c);
                // The default drawing then shifts the item itself by dX.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mList);
    }

    /**
     * Children are deleted first because File.delete does not remove a non-empty directory. The
     * boolean results of delete are not checked.
     */
    void deleteFileRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteFileRecursive(child);

        fileOrDirectory.delete();
    }

    public void setMeniuVisible() {
        // The early return keeps repeated move events from restarting the animation. The flag
        // flips even when mBottomMenu is null.
        if (isMenuVisible)
            return;
        isMenuVisible = true;
        if (mBottomMenu == null)
            return;

        if (mAnimateIn == null) {
            // Slides the menu up from one menu height below its place; fill-after keeps it at the
            // end position.
            mAnimateIn = new TranslateAnimation(0f, 0f, mBottomMenu.getHeight(), 0f);
            mAnimateIn.setDuration(500);
            mAnimateIn.setFillAfter(true);
        }
        mBottomMenu.startAnimation(mAnimateIn);
        if (mBottomMenu.getHeight() == 0) {
            // not laid out yet: built again with the real height next time
            mAnimateIn = null;
        }
        mBottomMenu.setVisibility(View.VISIBLE);
        // Puts the nav click handlers back so taps reach onClick.
        setMenuActiveListeners();
    }

    public void setMenuInvisible() {
        if (!isMenuVisible)
            return;
        isMenuVisible = false;
        if (mBottomMenu == null)
            return;

        if (mAnimateOut == null) {
            // Slides the menu down by its own height and keeps it there.
            mAnimateOut = new TranslateAnimation(0f, 0f, 0f, mBottomMenu.getHeight());
            mAnimateOut.setDuration(500);
            mAnimateOut.setFillAfter(true);
        }
        mBottomMenu.startAnimation(mAnimateOut);
        if (mBottomMenu.getHeight() == 0) {
            // not laid out yet: built again with the real height next time
            mAnimateOut = null;
        }
        mBottomMenu.setVisibility(View.GONE);
        // Clears the nav click handlers while the menu is hidden.
        setMenuInactiveListener();
    }

    private void setMenuActiveListeners() {
        mBottomMenu.findViewById(R.id.nav_acasa).setOnClickListener(this);
        mBottomMenu.findViewById(R.id.nav_top_citite).setOnClickListener(this);
        mBottomMenu.findViewById(R.id.nav_ultimele_stiri).setOnClickListener(this);
        mBottomMenu.findViewById(R.id.nav_cautare).setOnClickListener(this);
        mBottomMenu.findViewById(R.id.nav_mai_multe).setOnClickListener(this);
    }

    private void setMenuInactiveListener() {
        mBottomMenu.findViewById(R.id.nav_acasa).setOnClickListener(null);
        mBottomMenu.findViewById(R.id.nav_top_citite).setOnClickListener(null);
        mBottomMenu.findViewById(R.id.nav_ultimele_stiri).setOnClickListener(null);
        mBottomMenu.findViewById(R.id.nav_cautare).setOnClickListener(null);
        mBottomMenu.findViewById(R.id.nav_mai_multe).setOnClickListener(null);
    }

    protected void checkInternetConnection() {
        // The callback runs on a network thread, so every view change is posted with
        // runOnUiThread.
        Digi24.getInstance().pingREQ(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("PING", " WS : " +
                        e.getMessage());
                // Any failure, including a timeout, marks the app offline before the menu is
                // rebuilt.
                Digi24.isOffline = true;

                runOnUiThread(() -> {
                    initOfflineBottomMenu();
                    Toast.makeText(getApplicationContext(), "Offline", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any response, whatever its status code, counts as online. The response is closed
                // straight away because its body is never read.
                response.close();
                Digi24.isOffline = false;

                runOnUiThread(() -> {
                    initOnlineBottomMenu();
                    Toast.makeText(getApplicationContext(), "Online", Toast.LENGTH_SHORT).show();
                });
            }
        });
    }


}
