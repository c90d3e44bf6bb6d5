/*
 * Shows the latest-news list. Once the activity exists, loadFragment in the base class builds the
 * adapter and list, fills mArticleRows and requests page 1. The web service callback hands back
 * rows through onWsDataReady, which gives them to the adapter on the UI thread and registers this
 * fragment for clicks and paging. Page buttons change mCurrentPage and fetch again, and
 * mWsDataPagination scrolls back to the top. onDestroyView nulls the shared view fields, so late
 * callbacks must check them.
 */
package ro.privavel.digi24.moduleFragment.ultimele;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.UltimeleStiriConfig;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;

public class UltimeleFragment extends UltimeleFragmentBase {

    /**
     * Last clicked row; it is kept only until the view is destroyed.
     */
    private HomeList mRow;

    public static UltimeleFragment newInstance() {
        return new UltimeleFragment();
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_ultimele, viewGroup, false); /** inflate fragment layout */
        return mViewGroup;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any exception while loading is logged and ignored, which leaves the list empty.
        try{
            /** init views and setup layout */
            loadFragment();

        }catch(Exception e){Log.d("try_catch_ignored", "" + e.getMessage());}
    }

    /** Pull to refresh action */
    @Override
    public void onRefresh() {
        // The spinner stops at once because loadFragment rebuilds the adapter and always asks for
        // page 1, so a refresh also resets paging.
        mPullToRefresh.setRefreshing(false);
        /** reload all data from web service */
        loadFragment();

        //Send data to cxense OnPullToRefresh..
        Digi24.getInstance().cxenseSendData(Digi24.cx_url_ultimele_stiri);
    }

    @Override
    public void onItemClicked(int position) {

        if(getActivity() == null)
            return;

        // The position indexes the adapter's current data, which includes banner and empty-space
        // rows, so only article types are acted on below.
        mRow = (HomeList) mAdapter.getData().get(position);

        //check item based on type and go to specific topic screen
        if(mArticleRows.contains(mRow.mType)) {
            ((MainActivity) getActivity()).goToArticleTopic(mRow.mArticle.mId);
            ((MainActivity) getActivity()).sendLogToAnalytics(
                    mRow.mArticle.mId,
                    mRow.mArticle.mTitle,
                    "utlimele"
            );
        }
    }

    @Override
    public void nextPageClicked() {
        // performAction writes the page it gets back into mCurrentPage, so this increment and the
        // request stay in step.
        mCurrentPage++;
        performAction(mCurrentPage);
    }

    @Override
    public void previousPageClicked() {
        mCurrentPage--;
        performAction(mCurrentPage);
    }

    @Override
    public void onWsDataReady(List<HomeList> homeLists) {
        // A response can arrive after onDestroyView has nulled mAdapter, or after the fragment has
        // left its activity; then the data is dropped.
        if(getActivity() == null) return;
        if(mAdapter == null) return;
        if(homeLists == null) return;
        // The callback runs on the network thread, so adapter changes are posted to the UI thread.
        getActivity().runOnUiThread(() -> {
            try{
                mAdapter.setData(homeLists).setListener(this);
                mAdapter.setData(homeLists).setListenerPag(this);

            }catch(Exception ignored){}
        });
    }

    /** Scroll to top after pagination is triggered */
    @Override
    public void mWsDataPagination(UltimeleStiriConfig.Data.LayoutList.Page pg) {
        // Unlike onWsDataReady, this does not check mList for null, so the catch handles a
        // destroyed view.
        if(getActivity() == null) return;

        getActivity().runOnUiThread(() -> {
            try{
                /** get linear layout manager of the list */
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) mList.getLayoutManager());

                /** if is not null then scroll to top */
                if(linearLayoutManager != null)
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);

            }catch (Exception ex){ex.printStackTrace();}
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Drawables are unbound before the fields are cleared, because mViewGroup is needed to
            // find the container.
            unbindDrawables(mViewGroup.findViewById(R.id.mContainer));
            mPullToRefresh = null;
            mRow = null;
            mViewGroup = null;
            mList = null;
            mAdapter = null;
            mArticleRows = null;
            mContainer = null;
            System.gc();
        }catch(Exception ex){
            Log.d("NASOALE_NASOALE", "release frag 1");
        }
    }

    /**
     * Walks the tree depth first: backgrounds of children are released before their parent is
     * emptied.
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
