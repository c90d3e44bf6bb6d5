/*
 * Builds a menu screen with fixed entries that call MainActivity navigation methods or start
 * DigiVox, DespreAplicatieActivity and OfflineArticlesActivity, plus a collapsible category list
 * fetched from the network. loadFragment runs from onActivityCreated and styles every entry with
 * fonts from assets and a text size from CustomPreferences. It then requests the menu config; the
 * response arrives off the UI thread and is posted with runOnUiThread, which adds one row per
 * category under toate_subiectele_content. The fields holding the view, fonts, row and bundle are
 * shared by loadFragment, its callbacks and onDestroyView, which nulls them all.
 */
package ro.privavel.digi24.moduleFragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.FragmentTag;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.MenuConfig;
import ro.privavel.digi24.moduleActivity.DespreAplicatieActivity;
import ro.privavel.digi24.moduleActivity.digiVox.DigiVox;
import ro.privavel.digi24.moduleActivity.offlineArticles.OfflineArticlesActivity;
import ro.privavel.digi24.utils.CustomPreferences;

public class MaiMulteFragment extends Fragment {

    public static final String TAG = FragmentTag.MaiMulteFragment.toString();

    /**
     * Rebuilt on every category tap to carry the analytics parameter, and held as a field until
     * onDestroyView clears it.
     */
    private Bundle mBundle;

    /**
     * The root cast to ViewGroup in onCreateView, used for all findViewById lookups and as the
     * start of the cleanup walk.
     */
    private ViewGroup mView;
    /**
     * Together with mTextView, this is overwritten for each category row as it is built. Each
     * row's click listener captures config and its own index, not these fields, so later rows do
     * not change earlier listeners.
     */
    private ViewGroup mViewGroup;

    private Typeface mFontRegular, mFontBold;
    private TextView mTextView;


    public static MaiMulteFragment newInstance() {
        MaiMulteFragment fragment;
        fragment = new MaiMulteFragment();
        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Hands this fragment, a newly built one and TAG to the singleton's replaceFragment. The
        // new copy inflates and loads the menu again, including a new network request.
        Digi24.getInstance().replaceFragment(getFragmentManager(), this, newInstance(), TAG);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The cast requires the root of fragment_mai_multe to be a ViewGroup; otherwise a
        // ClassCastException is thrown here.
        mView = (ViewGroup) inflater.inflate(R.layout.fragment_mai_multe, container, false);

        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            loadFragment();
        } catch (Exception e) {
            Log.d("try_catch_ignored", "" + e.getMessage());
        }

    }

    private void loadFragment() {

        // Returns early when detached, since the fonts, preferences and navigation casts below all
        // need the activity.
        if(getActivity() == null) { return; }
        if(getActivity().getAssets() == null) { return; }

        // Resets the static stopRecreatingCateg flag to false every time this menu is loaded.
        Digi24.stopRecreatingCateg = false;

        mFontRegular = Typeface.createFromAsset(getActivity().getAssets(),"font/zillaslab_regular.otf");
        mFontBold = Typeface.createFromAsset(getActivity().getAssets(),"font/zillaslab_semibold.otf");

        View toate_subiectele_button = mView.findViewById(R.id.toate_subiectele);
        final ImageView arrow_expand_toate_subiectele = (ImageView) mView.findViewById(R.id.arrow_expand_toate_subiectele);
        final ViewGroup toate_subiectele_content = (ViewGroup) mView.findViewById(R.id.toate_subiectele_content);

        // The category section starts expanded, so the first tap on its header collapses it.
        toate_subiectele_content.setVisibility(View.VISIBLE);

        TextView toate_subiectele_title = (TextView) mView.findViewById(R.id.toate_subiectele_title);
        toate_subiectele_title.setTypeface(mFontBold);
        // Sizes are applied in sp, so they follow both the stored preference and the system font
        // scale.
        toate_subiectele_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleTitleSize());

        toate_subiectele_button.setOnClickListener(view -> {

            // Visibility is the only toggle state. A tap on a visible list hides it and shows the
            // collapsed arrow, and a tap on a hidden list reverses both.
            if (toate_subiectele_content.getVisibility() == View.VISIBLE) {
                arrow_expand_toate_subiectele.setImageResource(R.mipmap.dropdown_icon_white);
                toate_subiectele_content.setVisibility(View.GONE);
            } else {
                arrow_expand_toate_subiectele.setImageResource(R.mipmap.dropdown_icon_white_expand);
                toate_subiectele_content.setVisibility(View.VISIBLE);
            }

        });

        TextView preferintele_aplicatiei_title = (TextView) mView.findViewById(R.id.preferintele_aplicatiei_title);
        preferintele_aplicatiei_title.setTypeface(mFontRegular);
        // Each fixed entry uses the short-text size plus one sp. For example, a stored size of 14
        // renders the entries at 15 sp.
        preferintele_aplicatiei_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() + 1);
        // This tap and the next cast the host to MainActivity, so any other host fails with a
        // ClassCastException when the entry is tapped.
        preferintele_aplicatiei_title.setOnClickListener(view -> ((MainActivity) getActivity()).goToSetariFragment());

        TextView stiri_favorite_title = (TextView) mView.findViewById(R.id.stiri_favorite);
        stiri_favorite_title.setTypeface(mFontRegular);
        stiri_favorite_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() + 1);
        stiri_favorite_title.setOnClickListener(view -> ((MainActivity) getActivity()).goToBookmarkFragment());

        TextView digi_vox_title = (TextView) mView.findViewById(R.id.digi_vox);
        digi_vox_title.setTypeface(mFontRegular);
        digi_vox_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() + 1);
        digi_vox_title.setOnClickListener(view -> {

            try {
                // get() blocks the UI thread until WorkManager returns the work list tagged
                // digi_vox. An empty list leaves allFinished true, so the screen opens.
                ListenableFuture<List<WorkInfo>> statuses = WorkManager.getInstance().getWorkInfosByTag("digi_vox");

                // only open a new upload when no earlier one is still pending
                boolean allFinished = true;
                for (WorkInfo workInfo : statuses.get()) {
                    WorkInfo.State state = workInfo.getState();
                    // ENQUEUED, RUNNING and BLOCKED count as pending. A single such item blocks
                    // the screen and shows the toast instead.
                    if (state != WorkInfo.State.CANCELLED && state != WorkInfo.State.FAILED && state != WorkInfo.State.SUCCEEDED) {
                        allFinished = false;
                    }
                }
                if (allFinished) {
                    Intent intent = new Intent(getActivity(), DigiVox.class);
                    startActivity(intent);
                } else {
                    int duration = Toast.LENGTH_LONG;
                    Toast toast = Toast.makeText(getActivity(), "O stire este deja in curs de incarcare. Va rugam asteptati", duration);
                    toast.show();
                }
            } catch (Exception e) {

            }

        });

        TextView despre_aplicatie_title = (TextView) mView.findViewById(R.id.despre_aplicatie);
        despre_aplicatie_title.setTypeface(mFontRegular);
        despre_aplicatie_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() + 1);
        despre_aplicatie_title.setOnClickListener(view -> startActivity(new Intent(getActivity(), DespreAplicatieActivity.class)));


        TextView stiri_offline_title = (TextView) mView.findViewById(R.id.stiri_offline);
        stiri_offline_title.setTypeface(mFontRegular);
        stiri_offline_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() + 1);
        stiri_offline_title.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), OfflineArticlesActivity.class));
        });

        // The okhttp3 Callback runs on a background thread. onFailure is empty, so a failed fetch
        // leaves the category list empty while the fixed entries keep working.
        Digi24.getInstance().CategoriesREQ_getMenu(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Only a 200 reply is parsed. Any other code closes the response and calls the
                // empty onFailure with null in place of an IOException.
                if (response.code() == 200) {

                    if (response.body() != null) {

                        // string() reads the whole body into memory and closes it, so it can be
                        // called only once per response.
                        String json = response.body().string();
                        final MenuConfig config = new Gson().fromJson(json, MenuConfig.class);

                        // getActivity is checked because the fragment may have been detached while
                        // the request ran. Views are touched only inside runOnUiThread.
                        if (config != null && getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                try {
                                    // Only the first entry of layout_list is used. An empty list
                                    // or a null field throws, and the catch below stops adding
                                    // rows but keeps those already added.
                                    int count = config.data.layout_list.get(0).categoryItems.size();
                                    for (int i = 0; i < count; i++) {

                                        // Inflated with a null parent, so the root's layout params
                                        // from XML are dropped and addView gives the row default
                                        // ones.
                                        mViewGroup = (ViewGroup) View.inflate(getActivity(), R.layout.layout_menu_category, null);

                                        mTextView = (TextView) mViewGroup.findViewById(R.id.category_title);
                                        mTextView.setText(config.data.layout_list.get(0).categoryItems.get(i).category.title);
                                        mTextView.setTypeface(mFontRegular);
                                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() + 1);
                                        mTextView.setTextColor(getResources().getColor(R.color.white));

                                        toate_subiectele_content.addView(mViewGroup);

                                        // An effectively final copy of the index lets each
                                        // listener keep its own row. For example, the third row
                                        // always looks up categoryItems.get(2).
                                        final int finalI = i;
                                        mViewGroup.setOnClickListener(view -> {
                                            // Navigation happens only when getmSpTest is true, but
                                            // the analytics event below is logged on every tap.
                                            if (CustomPreferences.getInstance(getActivity()).getmSpTest()) {
                                                ((MainActivity) getActivity()).setFragmentAndBackStackDataCategoryFix(config.data.layout_list.get(0).categoryItems.get(finalI).category.id);
                                            }

                                            mBundle = new Bundle();
                                            // toLowerCase() uses the device's default locale, so
                                            // the logged category name can vary with the locale
                                            // setting.
                                            mBundle.putString("category", config.data.layout_list.get(0).categoryItems.get(finalI).category.title.toLowerCase());
                                            Digi24.getInstance().mFirebaseAnalytics.logEvent("app_section", mBundle);
                                        });

                                    }
                                } catch (Exception e) {

                                }
                            });
                        }

                    }

                } else {
                    response.close();
                    onFailure(call, null);
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The cleanup starts at mContainer. If that view is missing, the null view throws
            // inside unbindDrawables, only a log line is written and the fields keep their values.
            unbindDrawables(mView.findViewById(R.id.mContainer));
            mView = null;
            mViewGroup = null;
            mFontRegular = null;
            mFontBold = null;
            mTextView = null;
            mBundle = null;

            System.gc();
        } catch (Exception e) {
            Log.d("NASOALE_NASOALE","release frag 4");
        }
    }

    /**
     * Same depth-first cleanup as in onDestroyView's helper in the other screens. It clears every
     * background callback, recurses into children and empties each group except AdapterView, whose
     * removeAllViews throws.
     */
    private void unbindDrawables(View view) {


        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }

            if (!(view instanceof AdapterView))
                ((ViewGroup) view).removeAllViews();
        }
    }


}
