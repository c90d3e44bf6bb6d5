/*
 * Shared base for category list screens: it holds the view, adapter and paging state a subclass
 * fills in. loadFragment wires the views and a fresh HomeAdapter into mViewGroup, which the
 * subclass must already have inflated. It then requests page 1 through performAction.
 * performAction picks one of two Digi24 requests and passes a WsCallback that reports back through
 * the WsCallbackInterface methods this class declares. mCategoryId must be set before loadFragment
 * runs, or no request is sent.
 */
package ro.privavel.digi24.moduleFragment.category;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleFragment.category.wsCallback.WsCallback;
import ro.privavel.digi24.moduleFragment.main.HomeAdapter;
import ro.privavel.digi24.utils.CustomPreferences;

public abstract class CategBaseFragment extends Fragment implements HomeAdapter.HomeAdapterInterface, HomeAdapter.PaginationInterface, SwipeRefreshLayout.OnRefreshListener, WsCallback.WsCallbackInterface {
    //basic fragment
    protected ViewGroup mViewGroup;
    protected SwipeRefreshLayout mPullToRefresh;
    protected ViewGroup mContainer;
    protected RecyclerView mList;
    protected HomeAdapter mAdapter;
    protected List<Integer> mArticleRows;

    //additional fragment
    protected int mCurrentPage = 1;
    protected int mCategoryId = 0;
    protected Boolean mTopVideoCategory = false;
    protected String mCategoryUrl;

    /**
     * Preconditions: a host activity and an inflated mViewGroup containing mContainer,
     * mPullToRefresh and mList. Each call builds a new adapter, so a refresh drops the rows
     * already shown until the new response arrives.
     */
    protected void loadFragment(){
        if(getActivity() == null){
            return;
        }
        if(getActivity().getAssets() == null){
            return;
        }
        mAdapter = new HomeAdapter();
        ((MainActivity)getActivity()).setMeniuVisible();
        mContainer = mViewGroup.findViewById(R.id.mContainer);

        {//mSpNightMode

            // The container background follows the night-mode preference as read at each load, so
            // a changed setting shows on the next load or refresh.
            if(CustomPreferences.getInstance(getActivity()).getmSpNightMode()){
                mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_night_bg_container));
            }else{
                mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_day_bg_container));
            }

        }
        mPullToRefresh = mViewGroup.findViewById(R.id.mPullToRefresh);
        // Pulls are handled by the subclass's onRefresh.
        mPullToRefresh.setOnRefreshListener(this);

        mList = mViewGroup.findViewById(R.id.mList);
        // Casting to MainActivity means the fragment only works inside a MainActivity host; any
        // other host throws ClassCastException.
        mList.setOnTouchListener((MainActivity)getActivity());
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setAdapter(mAdapter);
        // row types that are clickable articles (including the pagination row)
        mArticleRows = new ArrayList<>();
        mArticleRows.add(11);
        mArticleRows.add(12);
        mArticleRows.add(13);
        mArticleRows.add(14);
        mArticleRows.add(15);
        mArticleRows.add(16);
        mArticleRows.add(10);
        mArticleRows.add(121);

        // Every load starts again from page 1, whatever page was shown before.
        performAction(1);
    }

    /**
     * Does nothing while mCategoryId is 0 or the fragment is detached, and mCurrentPage is only
     * updated when a request is actually sent. Each request gets its own WsCallback, which takes a
     * copy of mArticleRows.
     */
    protected void performAction(Integer active_page){
        if(mCategoryId!=0)
        if(getActivity() != null){
            mCurrentPage=active_page;
            // Only category 1 flagged as top video uses the endpoint that takes no category id;
            // every other case requests by mCategoryId and page.
            if(mTopVideoCategory && mCategoryId == 1){
                Digi24.getInstance().goToTopVideoCategoryTopic(mCurrentPage, new WsCallback(getActivity(), mArticleRows, this, mTopVideoCategory));
            }else {
                Digi24.getInstance().goToCategoryTopic(mCategoryId, mCurrentPage, new WsCallback(getActivity(), mArticleRows, this, mTopVideoCategory));
            }
        }
    }
}
