/*
 * Base fragment holding the views, adapter and article row types shared with TopFragment, plus
 * loadFragment, which wires them up and starts the network request. It expects mViewGroup to be
 * inflated first. It acts as the listener for the adapter, the pull-to-refresh view and the
 * request callback. Its fields are protected so the subclass can read them and clear them when its
 * view is destroyed.
 */
package ro.privavel.digi24.moduleFragment.top;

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
import ro.privavel.digi24.moduleFragment.top.wsCallback.WsCallback;
import ro.privavel.digi24.utils.CustomPreferences;

public abstract class TopFragmentBase extends Fragment implements HomeAdapter.HomeAdapterInterface, SwipeRefreshLayout.OnRefreshListener, WsCallback.WsCallbackInterface {

    protected ViewGroup mViewGroup;

    protected RecyclerView mList;
    protected HomeAdapter mAdapter;

    protected List<Integer> mArticleRows;

    protected SwipeRefreshLayout mPullToRefresh;
    protected ViewGroup mContainer;

    /**
     * Each call builds a new adapter and a new mArticleRows, so rows from an earlier load
     * disappear until the new response arrives.
     */
    protected void loadFragment() {
        //block execution if activity is destroyed
        if (getActivity() == null) {
            return;
        }

        if (getActivity().getAssets() == null) {
            return;
        }

        mAdapter = new HomeAdapter();

        ((MainActivity) getActivity()).setMeniuVisible();

        mContainer = mViewGroup.findViewById(R.id.mContainer);

        // The night mode background is chosen on each load, so a changed setting shows after a
        // refresh.
        if (CustomPreferences.getInstance(getActivity()).getmSpNightMode()) {
            mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_night_bg_container));
        } else {
            mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_day_bg_container));
        }

        mPullToRefresh = mViewGroup.findViewById(R.id.mPullToRefresh);
        mPullToRefresh.setOnRefreshListener(this);

        mList = mViewGroup.findViewById(R.id.mList);
        mList.setOnTouchListener((MainActivity) getActivity());
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setAdapter(mAdapter);

        // Row types treated as articles, used by TopFragment to filter taps and passed to the
        // request callback for its own use.
        mArticleRows = new ArrayList<>();
        mArticleRows.add(11);
        mArticleRows.add(12);
        mArticleRows.add(13);
        mArticleRows.add(14);
        mArticleRows.add(15);
        mArticleRows.add(16);
        mArticleRows.add(10);
        mArticleRows.add(17);

        // The callback keeps the activity and this fragment as its listener until the response is
        // handled.
        Digi24.getInstance().NewsREQ_FromTop(new WsCallback(getActivity(), mArticleRows, TopFragmentBase.this));
    }

}
