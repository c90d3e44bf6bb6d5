/*
 * Base class for the home screen fragments. loadFragment builds a fresh adapter, wires the list,
 * pull-to-refresh and background colour, then starts the main-page news request with this fragment
 * as the WsCallback listener. When rows come back, onWsDataReady moves to the UI thread and loads
 * them into the current adapter. Subclasses must set mViewGroup before calling loadFragment and
 * supply onRefresh and onItemClicked.
 */
package ro.privavel.digi24.moduleFragment.main;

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
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.moduleFragment.main.wsCallback.WsCallback;
import ro.privavel.digi24.utils.CustomPreferences;

public abstract class HomeBaseFragment extends Fragment implements WsCallback.WsCallbackInterface, HomeAdapter.HomeAdapterInterface, SwipeRefreshLayout.OnRefreshListener {

    protected ViewGroup mViewGroup, mContainer;
    protected SwipeRefreshLayout mPullToRefresh;
    protected HomeAdapter mAdapter;
    protected RecyclerView mList;

    /**
     * Article row type codes, passed to WsCallback and used by the subclass to decide which clicks
     * open an article. Type 17 is not among them.
     */
    protected List<Integer> mArticleRows;



    protected void loadFragment() {
        if (getActivity() == null) return;
        if (getActivity().getAssets() == null) return;

        // A new adapter is made on every call, so a refresh shows an empty list until new data
        // arrives.
        mAdapter = new HomeAdapter();
        ((MainActivity) getActivity()).setMeniuVisible();

        mContainer = (ViewGroup) mViewGroup.findViewById(R.id.mContainer);
        if (CustomPreferences.getInstance(getActivity()).getmSpNightMode()) {
            mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_night_bg_container));
        } else {
            mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_day_bg_container));
        }




        // refresh
        mPullToRefresh = (SwipeRefreshLayout) mViewGroup.findViewById(R.id.mPullToRefresh);
        mPullToRefresh.setOnRefreshListener(this);




        // lista
        mList = (RecyclerView) mViewGroup.findViewById(R.id.mList);
        // The host activity is cast to MainActivity here and above, so this fragment needs that
        // activity as its host.
        mList.setOnTouchListener(((MainActivity) getActivity()));
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setAdapter(mAdapter);


        // view types that count as article rows
        mArticleRows = new ArrayList<>();

        mArticleRows.add(11);
        mArticleRows.add(12);
        mArticleRows.add(13);
        mArticleRows.add(14);
        mArticleRows.add(15);
        mArticleRows.add(16);
        mArticleRows.add(10);



        Digi24.getInstance().NewsREQ_FromMainPage(new WsCallback(getActivity(), mArticleRows, this));
    }



    @Override
    public void onWsDataReady(List<HomeList> mData) {
        // A reply that arrives after the subclass has cleared mAdapter is dropped here.
        if (getActivity() == null) return;
        if (mAdapter == null) return;
        if (mData == null) return;

        // Callback data may arrive off the main thread, and adapter changes must run on it; any
        // exception while applying the data is swallowed.
        getActivity().runOnUiThread(() -> {
            try {
                mAdapter.setData(mData).setListener(this);
            } catch (Exception ignore) {
            }
        });
    }


}
