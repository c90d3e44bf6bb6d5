/*
 * Lists saved bookmarks, opens an article when its row is tapped and deletes a bookmark when its
 * row is swiped left. loadFragment runs after the activity is created and again on every
 * configuration change. Each run sets the day or night background, builds a new adapter and swipe
 * helper, and reloads bookmarks from ToolsBookmarks. The stored list, mData and the adapter's data
 * are one object, so a swipe uses a single position both to find the id and to remove the row.
 */
package ro.privavel.digi24.moduleFragment.bookmark;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.BookmarkConfig;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.ToolsBookmarks;

public class BookmarkFragment extends Fragment implements BookmarkAdapter.BookmarkAdapterInterface {

    protected ViewGroup mContainer;
    private View mView;

    private RecyclerView mList;
    private BookmarkAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;

    private ToolsBookmarks toolsBookmarks;
    private BookmarkConfig bookmarkDetail;
    private List<BookmarkConfig.Bookmark> mData;

    public static BookmarkFragment newInstance() {
        return new BookmarkFragment();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        loadFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_bookmark, container, false);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // An exception from the first load is only logged.
        try {
            loadFragment();
        } catch (Exception e) {
            Log.d("try_catch_ignored", "" + e.getMessage());
        }
    }

    private void loadFragment() {
        // Returns early when detached, because colors, preferences and the adapter's context all
        // come from the activity.
        if (getActivity() == null) {
            return;
        }
        mContainer = (ViewGroup) mView.findViewById(R.id.mContainer);
        if (CustomPreferences.getInstance(getActivity()).getmSpNightMode()) {
            mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_night_bg_container));
        } else {
            mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_day_bg_container));
        }

        mList = (RecyclerView) mView.findViewById(R.id.bookmark_list_feed);

        setUpRecyclerView();
    }

    /**
     * Each call creates a new adapter, so after a configuration change the rows are read again
     * from storage.
     */
    private void setUpRecyclerView() {

        mAdapter = new BookmarkAdapter(getActivity(), this);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setAdapter(mAdapter);

        setUpItemTouchHelper();
        setUpData();
    }

    private void setUpData() {

        TextView nimic_text = mView.findViewById(R.id.nimic_text);

        // If loading throws, the empty-state text is shown, mData is left unassigned and the
        // adapter keeps its initial empty list.
        try {
            toolsBookmarks = new ToolsBookmarks(getActivity());
            bookmarkDetail = toolsBookmarks.loadBookmarks();
            if (bookmarkDetail.bookmarkList.size() == 0) {
                nimic_text.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            nimic_text.setVisibility(View.VISIBLE);
            return;
        }


        // mData and the adapter both hold bookmarkDetail.bookmarkList itself, and onSwiped depends
        // on that.
        mData = bookmarkDetail.bookmarkList;

        mAdapter.setData(bookmarkDetail.bookmarkList);
    }

    private void setUpItemTouchHelper() {

        // Drag flags are 0 and the only swipe direction is LEFT; onMove returns false, so rows are
        // never reordered.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            // we want to cache these and not allocate anything repeatedly in the onChildDraw method
            Drawable background;
            boolean initiated;

            private void init() {
                background = new ColorDrawable(Color.WHITE);

                initiated = true;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // Remove swiped item from list and notify the RecyclerView
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                //Remove Bookmark from local memory
                toolsBookmarks.deleteBookmark(bookmarkDetail.bookmarkList.get(position).id);

                mData.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                View itemView = viewHolder.itemView;

                // this method can get called for viewholders that are already swiped away
                if (viewHolder.getAdapterPosition() == -1) {
                    // not interested in those
                    return;
                }

                if (!initiated) {
                    init();
                }

                // draw white background
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());

                background.draw(c);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };

        // The previous helper is detached first so that repeated loads do not stack swipe handlers
        // on one RecyclerView.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        mItemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        mItemTouchHelper.attachToRecyclerView(mList);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            unbindDrawables(mView.findViewById(R.id.mContainer));
            mView = null;
            System.gc();
        } catch (Exception e) {
            Log.d("NASOALE_NASOALE", "release frag 2");
        }
    }

    /**
     * Walks the tree depth first, clearing each background callback and emptying each ViewGroup
     * after its children. AdapterView is skipped because its removeAllViews throws
     * UnsupportedOperationException.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            if (!(view instanceof AdapterView)) {
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    @Override
    public void onArticleTap(int articleId, String articleTitle) {
        // A tap that arrives after the fragment is detached is ignored. Otherwise the host, which
        // must be MainActivity, opens the article and logs it under the label stiri_favorite.
        if (getActivity() == null) {
            return;
        }

        ((MainActivity) getActivity()).goToArticleTopic(articleId);
        ((MainActivity) getActivity()).sendLogToAnalytics(articleId, articleTitle, "stiri_favorite");
    }
}
