package ro.privavel.digi24.moduleFragment.ultimele;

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
import ro.privavel.digi24.moduleFragment.main.HomeAdapter;
import ro.privavel.digi24.moduleFragment.ultimele.wsCallback.WsCallback;
import ro.privavel.digi24.utils.CustomPreferences;

/**
 * Shared setup for the latest-news screen: adapter, pull-to-refresh, list and page state. The host
 * activity must be a MainActivity because it is cast to one here.
 */
public abstract class UltimeleFragmentBase extends Fragment implements HomeAdapter.HomeAdapterInterface, HomeAdapter.PaginationInterface, SwipeRefreshLayout.OnRefreshListener, WsCallback.WsCallbackInterface {

    protected ViewGroup mViewGroup;
    protected SwipeRefreshLayout mPullToRefresh;
    protected HomeAdapter mAdapter;
    protected List<Integer> mArticleRows;           //store article rows from list
    protected RecyclerView mList;
    /**
     * Pages start at 1. performAction overwrites this on every request.
     */
    protected int mCurrentPage = 1;
    protected ViewGroup mContainer;

    /** Init views and setup layout */
    protected void loadFragment() {
        // With no activity the fragment is detached, so nothing is built and no request is sent.
        if(getActivity() == null) return;
        if(getActivity().getAssets() == null) return;

        /** create list adapter */
        mAdapter = new HomeAdapter();

        /** show bottom menu */
        ((MainActivity) getActivity()).setMeniuVisible();

        // mViewGroup must already have been inflated by onCreateView.
        mContainer = mViewGroup.findViewById(R.id.mContainer);
        if(CustomPreferences.getInstance(getActivity()).getmSpNightMode())
            mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_night_bg_container));
        else
            mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_day_bg_container));

        /** objects from xml */
        mPullToRefresh = mViewGroup.findViewById(R.id.mPullToRefresh);
        mPullToRefresh.setOnRefreshListener(this);                      //add pull to refresh action
        mList = mViewGroup.findViewById(R.id.mList);
        mList.setOnTouchListener((MainActivity) getActivity());
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setAdapter(mAdapter);

        /** array with article row types */
        mArticleRows = new ArrayList<> ();
        // Row types treated as articles for clicks and spacing. The list is rebuilt on every load,
        // and each request's callback receives it.
        mArticleRows.add (11);
        mArticleRows.add (12);
        mArticleRows.add (13);
        mArticleRows.add (14);
        mArticleRows.add (15);
        mArticleRows.add (16);
        mArticleRows.add (10);
        mArticleRows.add (121);

        /** get home list data from Web Service */
        performAction(1);
    }

    /** Get data from WebService for the latest news, for the given page */
    protected void performAction(Integer mPage) {
        // Each request gets a new callback with this fragment as its listener, built from the
        // current mArticleRows.
        mCurrentPage = mPage;

        /** get latest news from web service for the current page */
        Digi24.getInstance().NewsREQ_FromTopUltimele(mCurrentPage, new WsCallback(getActivity(), mArticleRows, this));
    }
}
