/*
 * Consent settings screen that shows the saved choices for ad personalization, external content,
 * crash reporting, analytics and performance collection. It fills in the ad provider list when the
 * consent SDK answers, and saves every choice when the validate button is pressed.
 * onActivityCreated runs loadFragment, which reads four SharedPreferences files, sets the switches
 * and wires the button. The click handler writes the choices, turns the Firebase and Crashlytics
 * collectors on or off and logs analytics events. On a first run it asks the host, through
 * GDPRDetailFragment_InteractionListener, to open the notifications step; otherwise it clears the
 * back stack and returns home, so the host must implement the listener and be a MainActivity.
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
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import io.fabric.sdk.android.Fabric;

import java.util.List;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.FragmentTag;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.WebViewActivity;

/**
 * Also receives the consent SDK's callbacks, which can arrive after the view is gone;
 * onDestroyView nulls consentInformation so onConsentInfoUpdated can detect that case.
 */
public class GDPRDetailFragment extends Fragment implements ConsentInfoUpdateListener {

    private View mView;
    private TextView mContinutExtern;
    private TextView mPublishersText;
    private Typeface typeface_content;
    private Typeface typeface_title;
    private ConsentInformation consentInformation;
    private TextView mPersonalizataNepersonalizata;
    private SwitchCompat notif_personalizata_nepersonalizata;
    private SwitchCompat notif_continut_extern;
    private SwitchCompat notif_buguri;
    private SwitchCompat notif_analiza;
    private SwitchCompat notif_performanta;

    private Bundle mBundle;

    private SharedPreferences prefs_google;
    private SharedPreferences prefs_switch;
    private SharedPreferences prefs_version;
    private SharedPreferences prefs_first_open;
    private Button mValideaza;
    private GDPRDetailFragment_InteractionListener mListener;
    public static final String TAG = FragmentTag.GDPRDetailFragment.toString();

    public static GDPRDetailFragment newInstance() {
        GDPRDetailFragment fragment = new GDPRDetailFragment();
        Log.d("asdddadasdadadasd", "!NASOALE! 1");
        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Replaces itself with a fresh instance so the layout is inflated again for the new
        // configuration. The new instance reads the saved preferences, so switch changes not yet
        // saved with the validate button are reset.
        Digi24.getInstance().replaceFragment(getFragmentManager(), this, newInstance(), TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_gdpr_detail, container, false);
        return mView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A failure while binding views leaves the screen partly set up and is only logged.
        try {
            loadFragment();
        } catch (Exception e) {
            Log.d("try_catch_ignored", "" + e.getMessage());
        }
    }

    private void loadFragment() {
        consentInformation = ConsentInformation.getInstance(getActivity());
        // Asynchronous: the answer arrives later in onConsentInfoUpdated or
        // onFailedToUpdateConsentInfo, with this fragment as the listener.
        consentInformation.requestConsentInfoUpdate(new String[]{"YOUR_PUBLISHER_ID"}, this);


        // The necessary-processing checkbox is always checked and disabled, so the user cannot opt
        // out of it.
        CheckBox switchParaGDPR1 = (CheckBox) mView.findViewById(R.id.necesare_check);
        switchParaGDPR1.setChecked(true);
        switchParaGDPR1.setEnabled(false);


        prefs_first_open = getContext().getSharedPreferences(Digi24.PREFS_FIRST_OPEN, Context.MODE_PRIVATE);
        prefs_switch = getContext().getSharedPreferences(Digi24.SWITCH_PREFS, Context.MODE_PRIVATE);
        prefs_version = getContext().getSharedPreferences(Digi24.LAST_APP_VERSION, Context.MODE_PRIVATE);
        prefs_google = getActivity().getSharedPreferences(Digi24.PREFS_GOOGLE, Context.MODE_PRIVATE);

        // Both editors are created once and captured by the button handler; each apply writes to
        // storage in the background.
        SharedPreferences.Editor editor_switch = prefs_switch.edit();
        SharedPreferences.Editor editor_google = prefs_google.edit();


        // The typefaces must be loaded before loadPublicitatea and loadContinutExtern run, because
        // those methods apply them to their titles and text.
        typeface_content = Typeface.createFromAsset(getActivity().getAssets(), "font/zillaslab_regular.otf");
        typeface_title = Typeface.createFromAsset(getActivity().getAssets(), "font/zillaslab_bold.otf");


        loadPublicitatea();
        loadContinutExtern();
        notif_buguri = (SwitchCompat) mView.findViewById(R.id.notif_buguri);
        notif_analiza = (SwitchCompat) mView.findViewById(R.id.notif_analiza);
        notif_performanta = (SwitchCompat) mView.findViewById(R.id.notif_performanta);


        // A default of false keeps each collector switch off until the user opts in and saves.
        if (prefs_google.getBoolean(Digi24.PREFS_BUGURI, false)) notif_buguri.setChecked(true);
        else notif_buguri.setChecked(false);

        if (prefs_google.getBoolean(Digi24.PREFS_ANALIZA, false)) notif_analiza.setChecked(true);
        else notif_analiza.setChecked(false);

        if (prefs_google.getBoolean(Digi24.PREFS_PERFORMANTA, false))
            notif_performanta.setChecked(true);
        else notif_performanta.setChecked(false);



        TextView mConfidentialitate = (TextView) mView.findViewById(R.id.confidentialitate_b);
        mConfidentialitate.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://m.news-site.example/confidentialitate-app");
            // Started from the host activity, so results for request codes 20001 and 20002 go to
            // the activity and not to this fragment.
            getActivity().startActivityForResult(intent, 20001);
        });

        TextView mTermeni = (TextView) mView.findViewById(R.id.termeni_b);
        mTermeni.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://m.news-site.example/termene-si-conditii-app");
            getActivity().startActivityForResult(intent, 20002);
        });





        mValideaza = (Button) mView.findViewById(R.id.valideaza_button);
        // Each choice is saved and applied on its own; switch positions reach SharedPreferences
        // only here, not when a switch is toggled.
        mValideaza.setOnClickListener(v -> {

            // Personalization is stored as 1 or 0 and mirrored in the consent SDK status.
            if(notif_personalizata_nepersonalizata.isChecked()) {
                consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
                editor_switch.putInt(Digi24.PERSONALIZAT_PREFS,1).apply();

                mBundle = new Bundle();
                mBundle.putString("value", "personalizata");
                Digi24.getInstance().mFirebaseAnalytics.logEvent("app_personalization", mBundle);

            }
            else {
                consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                editor_switch.putInt(Digi24.PERSONALIZAT_PREFS,0).apply();

                mBundle = new Bundle();
                mBundle.putString("value", "nepersonalizata");
                Digi24.getInstance().mFirebaseAnalytics.logEvent("app_personalization", mBundle);
            }

            if (notif_continut_extern.isChecked()){
                editor_switch.putInt(Digi24.CONTINUT_EXTERN, 1).apply();

                mBundle = new Bundle();
                mBundle.putString("value", "da");
                Digi24.getInstance().mFirebaseAnalytics.logEvent("app_external_content", mBundle);
            }

            else {
                editor_switch.putInt(Digi24.CONTINUT_EXTERN, 0).apply();

                mBundle = new Bundle();
                mBundle.putString("value", "nu");
                Digi24.getInstance().mFirebaseAnalytics.logEvent("app_external_content", mBundle);
            }



            if (notif_buguri.isChecked()) {
                editor_google.putBoolean(Digi24.PREFS_BUGURI, true).apply();
                // Crashlytics is started only when this option is enabled; the false branch only
                // records the preference.
                Fabric.with(getActivity(), new Crashlytics());
            }
            else editor_google.putBoolean(Digi24.PREFS_BUGURI, false).apply();


            if (notif_analiza.isChecked()) {
                editor_google.putBoolean(Digi24.PREFS_ANALIZA, true).apply();
                Digi24.getInstance().mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            }
            else {
                editor_google.putBoolean(Digi24.PREFS_ANALIZA, false).apply();
                Digi24.getInstance().mFirebaseAnalytics.setAnalyticsCollectionEnabled(false);
            }

            if (notif_performanta.isChecked()) {
                editor_google.putBoolean(Digi24.PREFS_PERFORMANTA, true).apply();
                Digi24.getInstance().mFirebasePerformance.setPerformanceCollectionEnabled(true);
            }
            else {
                editor_google.putBoolean(Digi24.PREFS_PERFORMANTA, false).apply();
                Digi24.getInstance().mFirebasePerformance.setPerformanceCollectionEnabled(false);
            }

            // A missing first-open flag reads as true and a missing version reads as 0, so a fresh
            // install takes the notifications step. For example, a stored version of 25 with the
            // flag still true goes home instead, since both conditions must hold.
            Boolean is_first_run = prefs_first_open.getBoolean(Digi24.PREFS_FIRST_OPEN, true);
            Integer last_app_version = prefs_version.getInt(Digi24.LAST_APP_VERSION, 0);

            // first run goes on to the notification settings, otherwise back to home
            if (is_first_run && last_app_version == 0) {
                continueToSetNotificariFragment();
            } else {

                // Only a value other than 25 is rewritten, and from then on the first-run branch
                // is skipped.
                if (last_app_version != 25)
                prefs_version.edit().putInt(Digi24.LAST_APP_VERSION, 25).apply();

                // Writes the PREFS_ONBOARDING key, not PREFS_FIRST_OPEN, into the first-open file;
                // the back stack is cleared before the home fragment is set.
                getContext().getSharedPreferences(Digi24.PREFS_FIRST_OPEN, Context.MODE_PRIVATE).edit().putBoolean(Digi24.PREFS_ONBOARDING, false).apply();
                ((MainActivity) getActivity()).releaseBackstack();
                ((MainActivity) getActivity()).setHomeFrag();


            }



        });
    }


    /**
     * Binds the ad personalization section. A stored 0, or no stored value, shows the switch off,
     * and any other value shows it on. The listener keeps the label in step with the switch but
     * saves nothing.
     */
    private void loadPublicitatea(){
        mPublishersText = (TextView) mView.findViewById(R.id.mPublishers);
        mPersonalizataNepersonalizata = (TextView) mView.findViewById(R.id.notif_personalizata_nepersonalizata_text);
        TextView mTextPublicitate = (TextView) mView.findViewById(R.id.publicitate_text);
        mTextPublicitate.setTypeface(typeface_content);

        TextView mTitlePublicitate = (TextView) mView.findViewById(R.id.publicitate_title);
        mTitlePublicitate.setTypeface(typeface_title);

        notif_personalizata_nepersonalizata = (SwitchCompat) mView.findViewById(R.id.notif_personalizata_nepersonalizata);

        if (prefs_switch.getInt(Digi24.PERSONALIZAT_PREFS, 0) == 0) {
            notif_personalizata_nepersonalizata.setChecked(false);
            mPersonalizataNepersonalizata.setText("NEPERSONALIZATĂ");
        }
        else {
            notif_personalizata_nepersonalizata.setChecked(true);
            mPersonalizataNepersonalizata.setText("PERSONALIZATĂ");
        }


        notif_personalizata_nepersonalizata.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
                mPersonalizataNepersonalizata.setText("PERSONALIZATĂ");
            else
                mPersonalizataNepersonalizata.setText("NEPERSONALIZATĂ");
        });



    }

    /**
     * Binds the external content section. Unlike personalization, only a stored 1 turns the switch
     * on, and any other value leaves it off; the DA/NU label follows the switch.
     */
    private void loadContinutExtern() {
        mContinutExtern = (TextView) mView.findViewById(R.id.notif_continut_extern_text);
        TextView mTextContinutExtern = (TextView) mView.findViewById(R.id.continut_extern_text);
        mTextContinutExtern.setTypeface(typeface_content);


        TextView mTitlePublicitate = (TextView) mView.findViewById(R.id.continut_extern_title);
        mTitlePublicitate.setTypeface(typeface_title);
        notif_continut_extern = (SwitchCompat) mView.findViewById(R.id.notif_continut_extern);

        if (prefs_switch.getInt(Digi24.CONTINUT_EXTERN, 0) == 1) {
            notif_continut_extern.setChecked(true);
            mContinutExtern.setText("DA");
        }
        else {
            notif_continut_extern.setChecked(false);
            mContinutExtern.setText("NU");
        }


        notif_continut_extern.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
                mContinutExtern.setText("DA");
            else
                mContinutExtern.setText("NU");
        });


    }


    /**
     * Needs mListener, which onAttach sets and onDetach clears, so this may only run while the
     * fragment is attached.
     */
    public void continueToSetNotificariFragment(){
        mListener.goToSetNotificariFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Throws a RuntimeException when the host does not implement the listener, so mListener is
     * non-null from attach until detach.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        if (context instanceof GDPRDetailFragment_InteractionListener) {
            mListener = (GDPRDetailFragment_InteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement GDPRDetailFragment_withAccountInteractionListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * Nulling consentInformation makes a late onConsentInfoUpdated return early instead of writing
     * to a destroyed view; failures here are only logged.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            unbindDrawables(mView.findViewById(R.id.mContainer));
            mView = null;
            mPublishersText = null;
            consentInformation = null;
            System.gc();

        } catch (Exception e) {
            Log.d("NASOALE_NASOALE", "release frag 2");
        }
    }

    /**
     * Walks the view tree depth first, detaching the callback of each background drawable and
     * emptying each ViewGroup after its children have been visited.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            // AdapterView does not support removeAllViews
            if (!(view instanceof AdapterView)) {
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        if (consentInformation == null)
            return;
        try {
            List<AdProvider> adProviders = consentInformation.getAdProviders();
            // For providers A and B this builds " A, B,"; the trailing comma is cut off and the
            // rest is appended after the text already shown. An empty list gives length 0, so
            // nothing is appended.
            StringBuilder publishers = new StringBuilder();
            for (AdProvider adProvider : adProviders) {
                publishers.append(" ").append(adProvider.getName()).append(",");
            }

            if (publishers.toString().length() > 1)
                mPublishersText.append(publishers.toString().substring(0, publishers.toString().length() - 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
    }

    /**
     * Implemented by the host activity; called only on the first-run path of the validate button.
     */
    public interface GDPRDetailFragment_InteractionListener {
        void goToSetNotificariFragment();
    }

}
