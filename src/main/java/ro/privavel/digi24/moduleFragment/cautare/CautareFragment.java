/*
 * Search screen: a query of at least three characters, submitted by button or by the keyboard's
 * send action, is logged to analytics and fetched page by page through Digi24.Search_get with a
 * CautareWsCallback. The reply comes back through onWsDataReady, mWsDataPagination or
 * mWsDataNoResults, and each of these posts its view work to the UI thread. Results fill a
 * HomeAdapter, whose next and previous callbacks move mCurrentPage and repeat the last query.
 * Queries containing "settings" are read as key=value commands that save preferences or open an
 * article instead of searching. loadFragment wires the views after the activity exists, and
 * onDestroyView tears them down.
 */
package ro.privavel.digi24.moduleFragment.cautare;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.TopCititeConfig;
import ro.privavel.digi24.moduleFragment.cautare.wsCallback.CautareWsCallback;
import ro.privavel.digi24.moduleFragment.main.HomeAdapter;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;

public class CautareFragment extends Fragment implements View.OnClickListener,
        HomeAdapter.PaginationInterface,
        CautareWsCallback.CautareWsCallbackInterface,
        TextView.OnEditorActionListener,
        HomeAdapter.HomeAdapterInterface {

    private EditText mSearchInput;

    private HomeList mRow;
    private ViewGroup mView;

    private HomeAdapter mAdapter;
    private RecyclerView mList;
    /**
     * One-based page of the current query; performWsSearch resets it to 1 and the pagination
     * callbacks move it by one.
     */
    private int mCurrentPage;
    /**
     * Last accepted query; paging reuses it, so moving between pages repeats the same search.
     */
    private String mSearchWord;
    private LinearLayout mPagesLayout;

    /**
     * Row types whose tap opens an article in onItemClicked; the list is also handed to every
     * CautareWsCallback.
     */
    protected List<Integer> mArticleRows;

    private LinearLayout mContainer;

    public static CautareFragment newInstance() {
        CautareFragment fragment = new CautareFragment();
        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Re-runs the whole setup, which installs a new HomeAdapter, so rows shown before the
        // change are no longer in the list.
        loadFragment();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = (ViewGroup) inflater.inflate(R.layout.fragment_search2, container, false);

        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Setup needs the activity, which is why it runs here and not in onCreateView; any
            // exception it throws is logged and ignored.
            loadFragment();
        } catch (Exception e) {
            Log.d("try_catch_ignored", "ici : " + e.getMessage());
        }


    }

    private void loadFragment() {
        // Without an attached activity there are no preferences, resources or touch listener to
        // use, so setup is skipped.
        if (getActivity() == null) {
            return;
        }

        if (getActivity().getAssets() == null) {
            return;
        }


        mContainer = mView.findViewById(R.id.mContainer);

        if (CustomPreferences.getInstance(getActivity()).getmSpNightMode()) {
            mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_night_bg_container));
        } else {
            mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.mode_day_bg_container));
        }

        mAdapter = new HomeAdapter();

        mView.findViewById(R.id.mSubmit).setOnClickListener(this);

        mList = mView.findViewById(R.id.list_feed);
        // The host must be a MainActivity, which also serves as the list's touch listener; any
        // other host fails this cast.
        mList.setOnTouchListener((MainActivity) getActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mList.setLayoutManager(linearLayoutManager);
        mList.setAdapter(mAdapter);

        mSearchInput = mView.findViewById(R.id.mSearch);
        mSearchInput.setOnEditorActionListener(this);


        mArticleRows = new ArrayList<>();
        mArticleRows.add(11);
        mArticleRows.add(12);
        mArticleRows.add(13);
        mArticleRows.add(14);
        mArticleRows.add(15);
        mArticleRows.add(16);
        mArticleRows.add(10);
        mArticleRows.add(121);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mSubmit) {
            performWsSearch();
        }
    }

    @Override
    public void nextPageClicked() {
        // Page moves are relative to the current page and reuse mSearchWord, so they follow
        // whichever query was submitted last.
        mCurrentPage += 1;
        search();
    }

    @Override
    public void previousPageClicked() {
        mCurrentPage -= 1;
        search();
    }

    private void performWsSearch() {
        // Input shorter than three characters only shows a toast.
        if (mSearchInput != null && mSearchInput.getText().length() >= 3 && mSearchInput.getText().toString().length() >= 3) {
            mSearchWord = mSearchInput.getText().toString();

            // comanda de settings
            if (mSearchWord.contains("settings")) {
                // Any query that contains "settings" anywhere ends up here and is never searched.
                setNewSettings();
            } else {
                String searchLog = mSearchWord;
                // Only the first 32 characters, lower-cased, go to analytics, so a 40-character
                // query is logged as its first 32.
                if (mSearchWord.length() > 32) {
                    searchLog = mSearchWord.substring(0, 32);


                }

                Bundle params = new Bundle();
                params.putString("query", searchLog.toLowerCase());
                Digi24.getInstance().mFirebaseAnalytics.logEvent("app_search", params);

                // A new query always starts from page 1, whatever page the previous query reached.
                mCurrentPage = 1;
                search();
            }


        } else {
            Toast.makeText(getActivity(), "Minim 3 caractere", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects "key=value". With no value after '=', only the error toast shows.
     * Because keys match by substring, any text around the key is ignored.
     */
    private void setNewSettings() {
        if (getActivity() == null) {
            return;
        }

        // With no text after '=', split gives one part, and every branch below reads index 1, so
        // it stops here. Only the text between the first and second '=' is used as the value.
        if (mSearchWord.split("=").length < 2) {
            Toast.makeText(getActivity(), "Greseala setari", Toast.LENGTH_LONG).show();
            return;
        }

        // Keys are tested in this order and the first match wins. Boolean.parseBoolean gives true
        // only for "true" in any case, so "settings.night=yes" stores false.
        if (mSearchWord.contains("settings.article.row.bg")) {

            CustomPreferences.getInstance(getActivity()).saveBoolean("settings.article.row.bg", Boolean.parseBoolean(mSearchWord.split("=")[1]));
        } else if (mSearchWord.contains("settings.article.row.dump")) {

            CustomPreferences.getInstance(getActivity()).saveBoolean("settings.article.row.dump", Boolean.parseBoolean(mSearchWord.split("=")[1]));

        } else if (mSearchWord.contains("settings.article.id")) {

            // Opens the article with this numeric id; a value that is not an integer shows the
            // error toast instead.
            try {
                ((MainActivity) getActivity()).goToArticleTopic(Integer.parseInt(mSearchWord.split("=")[1]));
            } catch (NumberFormatException e) {
                Toast.makeText(getActivity(), "Greseala setari", Toast.LENGTH_LONG).show();
            }

        } else if (mSearchWord.contains("settings.preroll")) {

            CustomPreferences.getInstance(getActivity()).saveBoolean("settings.preroll", Boolean.parseBoolean(mSearchWord.split("=")[1]));

        } else if (mSearchWord.contains("settings.fragments.switch")) {

            CustomPreferences.getInstance(getActivity()).saveBoolean("settings.fragments.switch", Boolean.parseBoolean(mSearchWord.split("=")[1]));

        } else if (mSearchWord.contains("settings.night")) {

            CustomPreferences.getInstance(getActivity()).saveBoolean("settings.night", Boolean.parseBoolean(mSearchWord.split("=")[1]));

        } else if (mSearchWord.contains("settings.article.layout")) {
            try {
                CustomPreferences.getInstance(getActivity()).saveInt("settings.article.layout", Integer.parseInt(mSearchWord.split("=")[1]));
            } catch (NumberFormatException e) {
                Toast.makeText(getActivity(), "Greseala setari", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), "Greseala setari", Toast.LENGTH_LONG).show();
        }


        // Shown after every branch: the text before the first '=' and the value read as a boolean.
        Toast.makeText(getActivity(), mSearchWord.split("=")[0] + "=" + Boolean.parseBoolean(mSearchWord.split("=")[1]), Toast.LENGTH_LONG).show();
    }


    private void search() {
        // Requests ten results for mCurrentPage; the reply arrives through the three callback
        // methods below.
        Digi24.getInstance().Search_get(mSearchWord, mCurrentPage, 10, new CautareWsCallback(getActivity(), mArticleRows, this));
    }

    //WsCallback
    @Override
    public void onWsDataReady(final List<HomeList> data) {
        if (getActivity() == null) {
            return;
        }

        // Adapter changes are posted to the UI thread and any exception there is swallowed;
        // setData returns the adapter, so both listeners are set on it in a chain.
        getActivity().runOnUiThread(() -> {
            try {
                mAdapter.setData(data).setListener(CautareFragment.this);
                mAdapter.setData(data).setListenerPag(CautareFragment.this);
            } catch (Exception e) {

            }


        });
    }

    @Override
    public void mWsDataPagination(TopCititeConfig.Data.LayoutList.Page data) {
        if (getActivity() == null) {
            return;
        }

        // The page data is not read here; the handler hides the keyboard and scrolls to the first
        // row so that a new page is shown from its top.
        getActivity().runOnUiThread(() -> {
            try {
                closeKeyboard();
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mList.getLayoutManager();
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            } catch (Exception e) {

            }
        });

    }

    @Override
    public void mWsDataNoResults() {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            closeKeyboard();
            Toast.makeText(getActivity(), "Nu exista rezultate", Toast.LENGTH_LONG).show();
        });
    }


    /**
     * Needs an attached activity and mView's window; each caller checks getActivity first.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the send action starts a search; returning false for other actions leaves them to
        // the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            performWsSearch();
            handled = true;
        }
        return handled;
    }

    //HomeAdapterCallback
    @Override
    public void onItemClicked(int position) {
        if (getActivity() == null) {
            return;
        }

        // Only row types listed in mArticleRows open the article and log it to analytics with the
        // source "search"; a tap on any other row is ignored.
        mRow = (HomeList) mAdapter.getData().get(position);
        if (mArticleRows.contains(mRow.mType)) {
            ((MainActivity) getActivity()).goToArticleTopic(mRow.mArticle.mId);
            ((MainActivity) getActivity()).sendLogToAnalytics(mRow.mArticle.mId, mRow.mArticle.mTitle, "search");
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Releases drawable callbacks and child views under the container, then drops the
            // references so views and adapter can be collected; errors are only logged.
            unbindDrawables(mView.findViewById(R.id.mContainer));


            mRow = null;
            mList = null;
            mAdapter = null;
            mArticleRows = null;
            mContainer = null;

            System.gc();
        } catch (Exception ex) {
            Log.d("NASOALE_NASOALE", "release frag 1");
        }
    }

    /**
     * Recursively clears each background's callback, which refers back to its view, and empties
     * each view group; AdapterView is skipped because its removeAllViews throws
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
