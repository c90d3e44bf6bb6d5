/*
 * Shows one category's article list with paging. newInstance stores the category id in the
 * arguments, and onActivityCreated reads it back, flags category 1 as top video and calls
 * loadFragment. WsCallback delivers the built rows to onWsDataReady, which hands them to the
 * adapter on the UI thread, and then calls mWsDataPagination, which scrolls back to the top. The
 * adapter calls back into this fragment for item clicks and page changes, and onDestroyView drops
 * every view reference.
 */
package ro.privavel.digi24.moduleFragment.category;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.CategoryConfig;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;

public class CategFragment extends CategBaseFragment {
    //initial fragment
    private HomeList mRow;

    /**
     * The id goes into the arguments rather than a field, so it survives fragment recreation.
     * onActivityCreated reads it back.
     */
    public static CategFragment newInstance(int mCategId) {
        CategFragment myF = new CategFragment();

        Bundle args = new Bundle();
        args.putInt("categoryId", mCategId);
        myF.setArguments(args);

        return myF;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain the mContainer, mPullToRefresh and mList ids that
        // loadFragment looks up.
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_ultimele, container, false);

        return mViewGroup;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle destroyState) {
        super.onActivityCreated(destroyState);

        try {

            // One-shot skip: when the flag is set, this creation loads nothing and clears the
            // flag, so the next creation loads normally.
            if (Digi24.stopRecreatingCateg) {
                Digi24.stopRecreatingCateg = false;
                return;
            }
            Log.d("categ_text","1mC = "+mCategoryId);
            // A missing key yields 0, which turns performAction into a no-op.
            mCategoryId = getArguments().getInt("categoryId", 0);
            // Category 1 switches both the request and the row building to the top-video path.
            if(mCategoryId == 1){
                mTopVideoCategory = true;
            }
            Log.d("categ_text","2mC = "+mCategoryId);
            loadFragment();

        }catch (Exception e){
            Log.d("try_catch_ignored",""+e.getMessage());
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared at once instead of waiting for the response. loadFragment then
        // rebuilds the adapter and reloads page 1.
        mPullToRefresh.setRefreshing(false);
        loadFragment();
    }

    @Override
    public void onItemClicked(int position) {
        if(getActivity() == null){
            return;
        }

        // Position indexes the adapter's current data. The row is kept in mRow until the view is
        // destroyed.
        mRow = (HomeList) mAdapter.getData().get(position);
        // Only row types listed in mArticleRows navigate. The article's own top-video flag picks
        // the target screen, and the click is logged with the source "category".
        if(mArticleRows.contains(mRow.mType)){
            if(mRow.mArticle.mInTopVideoCategory){
                ((MainActivity)getActivity()).goToTopVideoArticleTopic(mRow.mArticle.mId, mCategoryUrl);
            }else {
                ((MainActivity)getActivity()).goToArticleTopic(mRow.mArticle.mId, mCategoryUrl);
            }
            ((MainActivity)getActivity()).sendLogToAnalytics(mRow.mArticle.mId, mRow.mArticle.mTitle, "category");
        }
    }

    /**
     * On page 2, this asks for page 3. performAction writes the same value back into mCurrentPage.
     */
    @Override
    public void nextPageClicked(){
        mCurrentPage++;
        performAction(mCurrentPage);
    }

    @Override
    public void previousPageClicked(){
        // On page 3, this asks for page 2.
        mCurrentPage--;
        performAction(mCurrentPage);
    }

    @Override
    public void onWsDataReady(List<HomeList> mRows, String cxUrlCategory) {
        if(getActivity() == null){
            return;
        }
        if(mAdapter == null){
            return;
        }
        if(mRows == null){
            return;
        }
        getActivity().runOnUiThread(()->{
            try {
                // Kept for later article clicks, which pass it on to MainActivity.
                mCategoryUrl = cxUrlCategory;
                // setData returns the adapter, so each line sets the same rows and then attaches
                // one listener: item clicks first, then pagination.
                mAdapter.setData(mRows).setListener(this);
                mAdapter.setData(mRows).setListenerPag(this);
            }catch (Exception e){

            }
        });

    }

    @Override
    public void mWsDataPagination(CategoryConfig.Data.Layout.Page categ_page) {
        if(getActivity() == null){
            return;
        }
        if(mList == null){
            return;
        }
        getActivity().runOnUiThread(()-> {
            try {
                // jump back to the top when a new page is loaded
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mList.getLayoutManager();
                if(mLayoutManager != null){
                    mLayoutManager.scrollToPositionWithOffset(0,0);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            unbindDrawables(mViewGroup.findViewById(R.id.mContainer));
            mPullToRefresh = null;
            mRow = null;
            mViewGroup = null;
            mList = null;
            mAdapter = null;
            mArticleRows = null;
            mContainer = null;

            System.gc();
        }catch (Exception e){
            Log.d("NASOALE_NASOALE", "release frag 1");
        }

    }
    /**
     * Recursive walk: it detaches each background drawable's callback, then empties each
     * ViewGroup. AdapterView is skipped because its removeAllViews throws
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
            if (!(view instanceof AdapterView)){
                ((ViewGroup) view).removeAllViews();
            }

        }
    }

}
