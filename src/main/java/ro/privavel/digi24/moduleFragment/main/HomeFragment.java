/*
 * Concrete home fragment: it inflates fragment_home in onCreateView, then runs loadFragment from
 * onActivityCreated once the activity exists. Row clicks are routed to MainActivity navigation,
 * pull-to-refresh reloads everything, and onDestroyView detaches drawables and drops view
 * references.
 */
package ro.privavel.digi24.moduleFragment.main;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;

public class HomeFragment extends HomeBaseFragment {

    private HomeList mRow;



    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_home, container, false);

        return mViewGroup;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Any failure while building the screen is only logged, and the screen stays as
            // inflated.
            loadFragment();
        } catch (Exception xx) {
            Log.d("try_catch_ignored", "" + xx.getMessage());
        }
    }



    @Override
    public void onItemClicked(int position) {
        mRow = mAdapter.getData().get(position);

        // Article rows open the article, using the top-video variant when the row has that flag,
        // and log the view to analytics with the source "home".
        if (mArticleRows.contains(mRow.mType)) {
            if (mRow.mArticle.mInTopVideoCategory) {
                ((MainActivity) getActivity()).goToTopVideoArticleTopic(mRow.mArticle.mId);
            } else {
                ((MainActivity) getActivity()).goToArticleTopic(mRow.mArticle.mId);
            }
            ((MainActivity) getActivity()).sendLogToAnalytics(mRow.mArticle.mId, mRow.mArticle.mTitle, "home");

        } else if (mRow.mType == 31) {
            // A "more" row whose title contains MAI MULTE STIRI acts as a tap on the latest-news
            // menu item. Any other "more" row opens its category, whose id must parse as an int or
            // Integer.parseInt throws NumberFormatException.
            if (mRow.mCategory.mTitle.contains("MAI MULTE STIRI")) {

                ((MainActivity) getActivity()).onClick(getActivity().findViewById(R.id.nav_ultimele_stiri));

            } else {

                Digi24.stopRecreatingCateg = false;
                ((MainActivity) getActivity()).setFragmentAndBackStackDataCategoryFix(Integer.parseInt(mRow.mCategory.mCategoryId));
            }
        }
    }



    @Override
    public void onRefresh() {
        // The spinner is turned off at once rather than when data arrives; loadFragment then
        // rebuilds the adapter and requests the data again.
        mPullToRefresh.setRefreshing(false);

        loadFragment();

        // Log
        Digi24.getInstance().cxenseSendData(Digi24.cx_url_home);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Background callbacks are cleared before the fields are nulled, because this lookup
            // still needs mViewGroup.
            unbindDrawables(mViewGroup.findViewById(R.id.mContainer));

            mPullToRefresh = null;
            mRow = null;
            mViewGroup = null;
            mList = null;
            // With mAdapter null, a reply that arrives later is dropped by the guard in
            // onWsDataReady.
            mAdapter = null;
            mArticleRows = null;
            mContainer = null;

            System.gc();

        } catch (Exception ignore) {
            Log.d("NASOALE_NASOALE", "release frag 1");
        }
    }

    /**
     * Walks the view tree depth first, clearing each background drawable's callback, then empties
     * each ViewGroup. AdapterView is skipped because its removeAllViews throws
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
}
