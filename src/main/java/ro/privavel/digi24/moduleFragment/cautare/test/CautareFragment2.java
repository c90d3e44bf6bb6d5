/*
 * Shows a search box, a submit button and a paged result list. loadFragment wires the button and
 * attaches a new adapter to the list. Each submit builds a new CautareView for the typed text and
 * feeds its paged results into that adapter. Setup runs from onActivityCreated and again on every
 * configuration change, and each run replaces the adapter.
 */
package ro.privavel.digi24.moduleFragment.cautare.test;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.R;

public class CautareFragment2 extends Fragment implements View.OnClickListener {
    private CautareView feedViewModel;
    private ViewGroup mView;
    private FeedListAdapter adapter;

    public static CautareFragment2 newInstance() {
        return new CautareFragment2();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs setup again, so the list gets a new layout manager and adapter; this relies on
        // mView having been inflated already.
        loadFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept because loadFragment and performWsSearch find their views through it.
        mView = (ViewGroup) inflater.inflate(R.layout.fragment_search2, container, false);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            loadFragment();
        } catch (Exception e) {
            Log.d("try_catch_ignored", "ici : " + e.getMessage());
        }
    }

    private void loadFragment() {
        // Stops while the fragment has no activity, since the layout manager needs the activity as
        // its context.
        if (getActivity() == null) {
            return;
        }

        if (getActivity().getAssets() == null) {
            return;
        }

        mView.findViewById(R.id.mSubmit).setOnClickListener(this);

        ((RecyclerView) mView.findViewById(R.id.list_feed)).setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter diffs pages with the wrapper's callback, so rows are matched by the nested
        // article id.
        adapter = new FeedListAdapter(CautareArticle.DIFF_CALLBACK);
        ((RecyclerView) mView.findViewById(R.id.list_feed)).setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mSubmit) {
            performWsSearch();
        }
    }

    private void performWsSearch() {
        if (this.feedViewModel != null) {
            // Removes this fragment's observers from the previous search, so its pages stop
            // reaching the adapter once a new search replaces it.
            this.feedViewModel.getArticleLiveData().removeObservers(this);
        }
        // A new CautareView is built on every submit with the current text, so each search starts
        // paging from its first page.
        this.feedViewModel = new CautareView(((EditText) mView.findViewById(R.id.mSearch)).getText().toString());
        feedViewModel.getArticleLiveData().observe(this, articles -> {
            // Each emitted PagedList goes to the adapter, which diffs it against the current list.
            adapter.submitList(articles);
        });
    }
}
