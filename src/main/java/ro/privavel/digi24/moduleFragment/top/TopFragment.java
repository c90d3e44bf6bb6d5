/*
 * Screen fragment built on TopFragmentBase: onCreateView inflates the layout into mViewGroup,
 * onActivityCreated and each pull-to-refresh call loadFragment, and onWsDataReady later puts the
 * rows into the adapter on the UI thread. A tap on an article-type row opens that article through
 * MainActivity and logs it. loadFragment depends on mViewGroup, so it only works after
 * onCreateView, and onDestroyView clears the shared references.
 */
package ro.privavel.digi24.moduleFragment.top;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import java.util.List;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;

public class TopFragment extends TopFragmentBase {

    /**
     * Last tapped row, held until onDestroyView clears it.
     */
    private HomeList mRow;

    public static TopFragment newInstance() {
        return new TopFragment();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_top, container, false);

        return mViewGroup;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Any setup exception is logged and the screen stays without data.
            loadFragment();
        } catch (Exception e) {
            Log.d("try_catch_ignored", "" + e.getMessage());
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stops right away; loadFragment then installs a new adapter and starts a
        // fresh request.
        mPullToRefresh.setRefreshing(false);

        loadFragment();

        // Sent on each manual refresh only, not on the first load.
        Digi24.getInstance().cxenseSendData(Digi24.cx_url_top_citite);
    }

    @Override
    public void onItemClicked(int position) {
        //block access to UI if activity is destroyed
        if (getActivity() == null) {
            return;
        }

        // Taps on header, banner or spacer rows do nothing, because only row types listed in
        // mArticleRows pass the check below.
        mRow = (HomeList) mAdapter.getData().get(position);

        if (mArticleRows.contains(mRow.mType)) {
            ((MainActivity) getActivity()).goToArticleTopic(mRow.mArticle.mId);
            ((MainActivity) getActivity()).sendLogToAnalytics(mRow.mArticle.mId, mRow.mArticle.mTitle, "top_citite");
        }
    }

    @Override
    public void onWsDataReady(List<HomeList> mArray) {
        //opresc actiunea din cauza ca fragment-ul nu mai este activ la momentul actual
        if (getActivity() == null) {
            return;
        }

        //ignora eroarea adapterului care poate fi null daca request-ul este vechi si fragment-ul este recreat de mai multe ori
        if (mAdapter == null) {
            return;
        }

        //block execution and old memory call when fragment is destroyed
        if (mArray == null) {
            return;
        }

        // The callback can arrive off the UI thread, so the adapter update is posted; setListener
        // registers this fragment for the row clicks handled above.
        getActivity().runOnUiThread(() -> {
            try {
                mAdapter.setData(mArray).setListener(TopFragment.this);
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Runs after super.onDestroyView but before mViewGroup is nulled, since the lookup
            // needs it.
            unbindDrawables(mViewGroup.findViewById(R.id.mContainer));
            mPullToRefresh = null;
            mRow = null;
            mViewGroup = null;
            mList = null;
            mAdapter = null;
            mArticleRows = null;
            mContainer = null;
            System.gc();
        } catch (Exception e) {
            //ignore
            Log.d("NASOALE_NASOALE", "release frag 1");
        }
    }

    /**
     * Recursively detaches background drawable callbacks, then empties each ViewGroup; AdapterView
     * is skipped because it throws on removeAllViews.
     */
    private void unbindDrawables(View view) {
        //clean image backgroud from memory
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        //clean other types of views from memory
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }

            if (!(view instanceof AdapterView)) {
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

}
