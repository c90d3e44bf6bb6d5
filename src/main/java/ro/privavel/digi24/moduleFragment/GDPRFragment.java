/*
 * Shows the consent screen and records the user's choice. After onCreateView inflates the layout,
 * onActivityCreated runs loadFragment, which styles the titles and wires four taps. Two links open
 * WebViewActivity, the modify button hands control to the host through
 * GDPRFragment_InteractionListener, and the accept button works in one of two ways. On first run
 * it switches on every tracking option and moves to the notification step; otherwise it marks
 * onboarding finished and returns home. onAttach requires the host to implement the listener, and
 * the view kept in mView is shared by loadFragment and onDestroyView.
 */
package ro.privavel.digi24.moduleFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.FragmentTag;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.WebViewActivity;

public class GDPRFragment extends Fragment {

    private View mView;

    /**
     * Used both to identify this screen and as the tag passed to replaceFragment when a fresh copy
     * is swapped in on a configuration change.
     */
    public static final String TAG = FragmentTag.GDPRFragment_withAccount.toString();
    private GDPRFragment_InteractionListener mListener;

    public static GDPRFragment newInstance() {
        GDPRFragment fragment;
        fragment = new GDPRFragment();

        Log.d("asdddadasdadadasd", "!NASOALE! 1");

        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Passes this fragment, a newly built one and TAG to the singleton's replaceFragment. The
        // new instance goes through onCreateView and loadFragment again, so nothing from the old
        // view is carried over.
        Digi24.getInstance().replaceFragment(getFragmentManager(), this, newInstance(), TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. mView is kept for loadFragment and onDestroyView.
        mView = inflater.inflate(R.layout.fragment_gdpr, container, false);

        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // loadFragment runs here because it needs getContext and getActivity for preferences and
        // assets. Any exception, such as a missing view or font asset, is only logged and leaves
        // the screen partly wired.
        try {
            loadFragment();
        } catch (Exception e) {
            Log.d("try_catch_ignored", "" + e.getMessage());
        }
    }

    private void loadFragment() {

        // Both preference objects are captured by the accept listener and read at tap time, so the
        // click sees the values stored at that moment, not at load.
        SharedPreferences prefsSwitch = getContext().getSharedPreferences(Digi24.SWITCH_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mPrefsLastAppVersion = getContext().getSharedPreferences(Digi24.LAST_APP_VERSION, Context.MODE_PRIVATE);

        Button accepta_button = (Button) mView.findViewById(R.id.accepta_button);
        Button modific_button = (Button) mView.findViewById(R.id.modific_button);

        TextView termeni_title = (TextView) mView.findViewById(R.id.confidentialitatea_text);
        termeni_title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"font/zillaslab_regular.otf"));

        TextView pentru_utiliza_title = (TextView) mView.findViewById(R.id.pentru_utiliza_aplicatia_title);
        pentru_utiliza_title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"font/zillaslab_bold.otf"));

        TextView termeni = (TextView) mView.findViewById(R.id.confidentialitate_b);
        // The view with id confidentialitate_b starts WebViewActivity with the page in the "url"
        // extra. The activity, not this fragment, starts it, so the result for request code 20001
        // goes to the host activity's onActivityResult.
        termeni.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://m.news.example/confidentialitate-app");
            getActivity().startActivityForResult(intent, 20001);
        });

        // Same as the link above for the view with id termeni_b, but with request code 20002 so
        // the host can tell the two results apart.
        TextView confidentialitate = (TextView) mView.findViewById(R.id.termeni_b);
        confidentialitate.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://m.news.example/termene-si-conditii-app");
            getActivity().startActivityForResult(intent, 20002);
        });

        accepta_button.setOnClickListener(view -> {


            // PREFS_FIRST_OPEN defaults to true and the stored version defaults to 0, so a device
            // with neither value saved takes the first-run branch.
            Boolean isFirst = prefsSwitch.getBoolean(Digi24.PREFS_FIRST_OPEN, true);
            Integer mLastVersionApp = mPrefsLastAppVersion.getInt(Digi24.LAST_APP_VERSION, 0);

            // Example: on a fresh install nothing is stored, giving true and 0, so every option is
            // enabled and the flow continues to notifications. Any other pair, such as false and 0
            // or true and 25, takes the else branch.
            if(isFirst == true && mLastVersionApp == 0) {

                setAllEnabled();

                continueToSetNotificariFragment();


            } else {

                // Stamps 25 as the last seen version. A stored 24 becomes 25, while a stored 25 is
                // left as it is.
                if(mLastVersionApp != 25) {
                    mPrefsLastAppVersion.edit().putInt(Digi24.LAST_APP_VERSION, 25).apply();
                }

                // Writes PREFS_ONBOARDING as false into the preference file named by
                // PREFS_FIRST_OPEN. It then calls releaseBackstack and setHomeFrag in that order;
                // both casts require the host to be MainActivity.
                getContext().getSharedPreferences(Digi24.PREFS_FIRST_OPEN, Context.MODE_PRIVATE).edit().putBoolean(Digi24.PREFS_ONBOARDING, false).apply();
                ((MainActivity) getActivity()).releaseBackstack();
                ((MainActivity) getActivity()).setHomeFrag();
            }


        });

        modific_button.setOnClickListener(view -> {
            continueToGDPRDetailFragment();
        });

    }

    /**
     * Both continue methods dereference mListener, which is set in onAttach and cleared in
     * onDetach, so they must only run while the fragment is attached.
     */
    public void continueToGDPRDetailFragment() {
        mListener.goToGDPRDetailFragment();
    }

    public void continueToSetNotificariFragment() {
        mListener.goToSetNotificariFragment();
    }

    /**
     * Each consent flag is written to the PREFS_GOOGLE file, and the matching collector is started
     * at once: Crashlytics through Fabric.with, then Firebase Analytics and Performance
     * collection. Personalisation and external content are then stored as 1 in SWITCH_PREFS, and
     * each is logged as an analytics event.
     */
    private void setAllEnabled() {
        SharedPreferences.Editor prefsAcceptanceEdit = getActivity().getSharedPreferences(Digi24.PREFS_GOOGLE, Context.MODE_PRIVATE).edit();
        SharedPreferences.Editor prefsSwitchEdit = getActivity().getSharedPreferences(Digi24.SWITCH_PREFS, Context.MODE_PRIVATE).edit();

        prefsAcceptanceEdit.putBoolean(Digi24.PREFS_BUGURI, true).apply();
        Fabric.with(getActivity(), new Crashlytics());
        prefsAcceptanceEdit.putBoolean(Digi24.PREFS_ANALIZA, true).apply();
        Digi24.getInstance().mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        prefsAcceptanceEdit.putBoolean(Digi24.PREFS_PERFORMANTA, true).apply();
        Digi24.getInstance().mFirebasePerformance.setPerformanceCollectionEnabled(true);
        prefsSwitchEdit.putInt(Digi24.PERSONALIZAT_PREFS, 1).apply();

        Bundle bundle1 = new Bundle();
        bundle1.putString("value","personalizata");
        Digi24.getInstance().mFirebaseAnalytics.logEvent("app_personalization", bundle1);

        prefsSwitchEdit.putInt(Digi24.CONTINUT_EXTERN, 1).apply();

        Bundle bundle2 = new Bundle();
        bundle2.putString("value", "da");
        Digi24.getInstance().mFirebaseAnalytics.logEvent("app_external_content", bundle2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws a RuntimeException when the host does not implement the listener, so mListener is
        // non-null from attach until onDetach clears it.
        if (activity instanceof GDPRFragment_InteractionListener) {
            mListener = (GDPRFragment_InteractionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement GDPRFragment_withAccountInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // If mContainer is not in the layout, the null view throws inside unbindDrawables; the
            // exception is only logged and mView keeps its value.
            unbindDrawables(mView.findViewById(R.id.mContainer));
            mView = null;

            System.gc();
        } catch (Exception e) {
            Log.d("NASOALE_NASOALE","release frag 2");
        }
    }

    /**
     * Depth-first walk over the view tree. It clears each background drawable's callback so the
     * drawable no longer points at its view, recurses into every child, then empties each
     * ViewGroup. AdapterView subclasses are skipped because their removeAllViews throws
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
            if (!(view instanceof AdapterView))
                ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Implemented by the host activity. The fragment calls these methods to leave the screen
     * instead of changing fragments itself.
     */
    public interface GDPRFragment_InteractionListener {
        void goToGDPRDetailFragment();
        void goToSetNotificariFragment();
    }
}
