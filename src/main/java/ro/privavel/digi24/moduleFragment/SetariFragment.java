/*
 * Builds and runs a settings screen for push-notification topics, privacy and data-collection
 * choices, external-content permission and article font size. loadFragment wires the inflated
 * layout once the activity exists: it restores each control from two preference files, attaches
 * expand/collapse toggles, and gives each section a "validate" button that writes the choice back
 * and applies it through the application singleton (topic subscriptions, Firebase analytics and
 * performance, Crashlytics, ad consent status). The Google consent SDK is queried asynchronously,
 * and its callback appends the ad-provider names to a text view. onDestroyView detaches drawables
 * and drops view references, so every view field is null after the view is destroyed.
 */
package ro.privavel.digi24.moduleFragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.WebViewActivity;
import ro.privavel.digi24.utils.CustomPreferences;

/**
 * Fragment that also acts as the consent SDK listener, so the ad-provider list arrives through
 * onConsentInfoUpdated on this same instance.
 */
public class SetariFragment extends Fragment implements ConsentInfoUpdateListener {
    /**
     * Back-stack tag, also passed to replaceFragment when the configuration changes.
     */
    public final static String TAG = FragmentTag.SetariFragment.toString();

    /**
     * Creates an instance with no arguments; all state comes from the stored preferences when the
     * view is built.
     */
    public static SetariFragment newInstance() {
        return new SetariFragment();
    }

    /**
     * Root of the inflated layout; every findViewById in this class goes through it, and it is
     * null after onDestroyView.
     */
    private View mView;

    /**
     * prefs holds the notification, personalization, external-content and font-size flags as ints
     * (1 set, 0 or absent unset); prefs_google holds the crash, analytics and performance
     * booleans.
     */
    private SharedPreferences prefs, prefs_google;
    /**
     * One editor per file, created once in loadFragment and reused by every save handler.
     */
    private SharedPreferences.Editor editor, editor_google;

    /**
     * The three notification-mode switches, kept mutually exclusive by their change listeners.
     */
    private SwitchCompat notif_toate_grup_optiuni_layout;
    private SwitchCompat notif_breaking_news_layout;
    private SwitchCompat notif_nici_o_notificare_layout;

    /**
     * Labels updated at runtime: the provider list from the consent callback and the current state
     * of the personalization and external-content switches.
     */
    private TextView mPublishersText;
    private TextView mPersonalizataNepersonalizata;
    private TextView mContinutExtern;

    /**
     * Data-collection opt-ins read from and written to prefs_google.
     */
    private SwitchCompat notif_buguri;
    private SwitchCompat notif_analiza;
    private SwitchCompat notif_performanta;

    /**
     * Switches whose stored value is an int in prefs rather than a boolean in prefs_google.
     */
    private SwitchCompat notif_personalizata_nepersonalizata;
    private SwitchCompat notif_continut_extern;

    /**
     * Reused for each analytics event and replaced with a new Bundle before every logEvent call.
     */
    private Bundle mBundle;


    /**
     * Rebuilds the screen for the new configuration by swapping in a fresh instance, so any
     * toggles not yet saved with a validate button are discarded and the controls reload from
     * stored preferences.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Digi24.getInstance().replaceFragment(getFragmentManager(), this, newInstance(), TAG);
    }

    /**
     * Only inflates and keeps the root; wiring waits for onActivityCreated because loadFragment
     * needs the activity for preferences, assets and intents.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_setari, container, false);
        return mView;
    }

    /**
     * Runs the whole screen setup once the host activity exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any exception during setup is logged and swallowed, so a failure partway through leaves
        // the controls after that point unwired instead of crashing the activity.
        try {
            loadFragment();
        } catch (Exception e) {
            Log.d("try_catch_ignored", "" + e.getMessage());
        }
    }

    /**
     * Consent SDK handle; set before the update request so the callback's null check passes, and
     * cleared in onDestroyView so a late callback does nothing.
     */
    private ConsentInformation consentInformation;

    /**
     * Wires the whole screen in a fixed order: start the consent request, open the preference
     * files, style and size the text, attach section toggles and link buttons, then restore each
     * group's controls before attaching that group's change listeners.
     */
    private void loadFragment() {
        // Without an activity there is no context for preferences, fonts or intents, so setup is
        // skipped entirely.
        if (getActivity() == null)
            return;
        if (getActivity().getAssets() == null)
            return;

        // The listener is this fragment, so the result arrives in onConsentInfoUpdated or
        // onFailedToUpdateConsentInfo.
        consentInformation = ConsentInformation.getInstance(getActivity());
        String[] publisherIds = {"000000000"};
        consentInformation.requestConsentInfoUpdate(publisherIds, this);

        // Notification, personalization, external-content and font flags live in this file; the
        // save handlers below write back through editor.
        prefs = getActivity().getSharedPreferences(Digi24.SWITCH_PREFS, Context.MODE_PRIVATE);
        editor = prefs.edit();

        // Separate file for the crash, analytics and performance opt-ins.
        prefs_google = getActivity().getSharedPreferences(Digi24.PREFS_GOOGLE, Context.MODE_PRIVATE);
        editor_google = prefs_google.edit();

        // Kept as fields because the consent callback and the switch listeners update them after
        // this method returns.
        mPublishersText = mView.findViewById(R.id.mPublishers);
        mPersonalizataNepersonalizata = mView.findViewById(R.id.notif_personalizata_nepersonalizata_text);
        mContinutExtern = mView.findViewById(R.id.notif_continut_extern_text);

        // Fonts are loaded from the asset folder on every setup; font1 is used for section
        // headings, font2 and font3 for the advertising heading and body text.
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "font/sourcesanspro_bold.otf");
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "font/zillaslab_bold.otf");
        Typeface font3 = Typeface.createFromAsset(getActivity().getAssets(), "font/zillaslab_regular.otf");

        ((TextView) mView.findViewById(R.id.setari_notificari_title_text)).setTypeface(font1);
        ((TextView) mView.findViewById(R.id.protectia_datelor_title_text)).setTypeface(font1);
        ((TextView) mView.findViewById(R.id.publicitate_title_text)).setTypeface(font2);
        ((TextView) mView.findViewById(R.id.publicitate_content_text)).setTypeface(font3);
        ((TextView) mView.findViewById(R.id.resetare_identificatori_analytics_text)).setTypeface(font1);
        ((TextView) mView.findViewById(R.id.continut_extern_title)).setTypeface(font1);
        ((TextView) mView.findViewById(R.id.continut_extern_text)).setTypeface(font2);

        ((TextView) mView.findViewById(R.id.setare_marime_font_text)).setTypeface(font1);

        // Sizes must be applied after the label fields above are assigned, because setAllTextSize
        // uses mContinutExtern and mPersonalizataNepersonalizata directly.
        setAllTextSize();

        // Arrow icons paired with the four collapsible groups below; each click handler swaps the
        // icon to match the group's new visibility.
        final ImageView arrow_expand_list_icon = mView.findViewById(R.id.arrow_expand_list_icon);
        final ImageView arrow_expand_list_protectia_icon = mView.findViewById(R.id.arrow_expand_list_protectia_icon);
        final ImageView arrow_expand_list_continut_extern = mView.findViewById(R.id.arrow_expand_list_continut_extern_icon);
        final ImageView arrow_expand_marime_font = mView.findViewById(R.id.arrow_expand_marime_font);

        // Declared final so the click lambdas can capture them.
        final ViewGroup toate_grup_optiuni_layout = mView.findViewById(R.id.toate_grup_optiuni_layout);
        final ViewGroup grup_protectia_datelor_layout = mView.findViewById(R.id.grup_protectia_datelor_layout);
        final ViewGroup grup_continut_extern_layout = mView.findViewById(R.id.grup_continut_extern_layout);
        final ViewGroup grup_marime_font = mView.findViewById(R.id.grup_marime_font);

        // Toggles the notification group: visible becomes GONE with the arrow icon, anything else
        // becomes VISIBLE with the dropdown icon, so an INVISIBLE group also opens on the first
        // tap.
        mView.findViewById(R.id.setari_notificari_push_layout).setOnClickListener(v -> {
            if (toate_grup_optiuni_layout.getVisibility() == View.VISIBLE) {
                arrow_expand_list_icon.setImageResource(R.mipmap.arrow_icon);
                toate_grup_optiuni_layout.setVisibility(View.GONE);
            } else {
                arrow_expand_list_icon.setImageResource(R.mipmap.dropdown_icon);
                toate_grup_optiuni_layout.setVisibility(View.VISIBLE);
            }
        });

        // Same toggle pattern for the data-protection group.
        mView.findViewById(R.id.protectia_datelor_title).setOnClickListener(v -> {
            if (grup_protectia_datelor_layout.getVisibility() == View.VISIBLE) {
                arrow_expand_list_protectia_icon.setImageResource(R.mipmap.arrow_icon);
                grup_protectia_datelor_layout.setVisibility(View.GONE);
            } else {
                arrow_expand_list_protectia_icon.setImageResource(R.mipmap.dropdown_icon);
                grup_protectia_datelor_layout.setVisibility(View.VISIBLE);
            }
        });

        // Same toggle pattern for the external-content group.
        mView.findViewById(R.id.continut_extern_layout).setOnClickListener(v -> {
            if (grup_continut_extern_layout.getVisibility() == View.VISIBLE) {
                arrow_expand_list_continut_extern.setImageResource(R.mipmap.arrow_icon);
                grup_continut_extern_layout.setVisibility(View.GONE);
            } else {
                arrow_expand_list_continut_extern.setImageResource(R.mipmap.dropdown_icon);
                grup_continut_extern_layout.setVisibility(View.VISIBLE);
            }
        });

        // Same toggle pattern for the font-size group.
        mView.findViewById(R.id.setare_marime_font).setOnClickListener(v -> {
            if (grup_marime_font.getVisibility() == View.VISIBLE) {
                arrow_expand_marime_font.setImageResource(R.mipmap.arrow_icon);
                grup_marime_font.setVisibility(View.GONE);
            } else {
                arrow_expand_marime_font.setImageResource(R.mipmap.dropdown_icon);
                grup_marime_font.setVisibility(View.VISIBLE);
            }
        });

        // Asks for confirmation first; only the positive button resets the analytics identifiers,
        // and the null negative listener just dismisses the dialog.
        mView.findViewById(R.id.resetare_identificatori_analytics).setOnClickListener(v -> {
            new AlertDialog.Builder(getActivity())
                    .setMessage("Sunte\u021bi siguri c\u0103 dori\u021bi resetarea id-urilor ?")
                    .setPositiveButton("DA", (dialog, which) -> Digi24.getInstance().resetIndentifAnalytics())
                    .setNegativeButton("NU", null)
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
        });


        // Opens the privacy page in the in-app WebView. Because the activity starts it, the result
        // with request code 20001 goes to the activity's onActivityResult, not to this fragment.
        mView.findViewById(R.id.confidentialitate_b).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://m.portal.example/confidentialitate-app");
            getActivity().startActivityForResult(intent, 20001);
        });

        // Terms page, request code 20002, also reported to the activity.
        mView.findViewById(R.id.termeni_b).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://m.portal.example/termene-si-conditii-app");
            getActivity().startActivityForResult(intent, 20002);
        });

        // A second button in another section that opens the same privacy page with the same
        // request code.
        mView.findViewById(R.id.confidentialitate2_b).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://m.portal.example/confidentialitate-app");
            getActivity().startActivityForResult(intent, 20001);
        });

        // A second terms button, identical to termeni_b.
        mView.findViewById(R.id.termeni2_b).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://m.portal.example/termene-si-conditii-app");
            getActivity().startActivityForResult(intent, 20002);
        });

        // Notification-mode switches: all news, breaking news, or none.
        notif_toate_grup_optiuni_layout = mView.findViewById(R.id.notif_toate_grup_optiuni_layout);
        notif_breaking_news_layout = mView.findViewById(R.id.notif_breaking_news_layout);
        notif_nici_o_notificare_layout = mView.findViewById(R.id.notif_nici_o_notificare_layout);

        notif_personalizata_nepersonalizata = mView.findViewById(R.id.notif_personalizata_nepersonalizata);
        notif_continut_extern = mView.findViewById(R.id.notif_continut_extern);

        // Restores before the exclusion listeners are attached, so these setChecked calls do not
        // clear the other switches. Only a stored 1 checks a switch; an absent key reads as 0.
        if (prefs.getInt(Digi24.SWITCH_TOATE, 0) == 1) {
            notif_toate_grup_optiuni_layout.setChecked(true);
        }
        if (prefs.getInt(Digi24.SWITCH_BRKN, 0) == 1) {
            notif_breaking_news_layout.setChecked(true);
        }
        if (prefs.getInt(Digi24.SWITCH_NICI, 0) == 1) {
            notif_nici_o_notificare_layout.setChecked(true);
        }

        // Checking one mode unchecks the other two; unchecking does nothing, so all three can end
        // up off, a state the save handler rejects.
        notif_toate_grup_optiuni_layout.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                notif_breaking_news_layout.setChecked(false);
                notif_nici_o_notificare_layout.setChecked(false);
            }
        });

        // Breaking-news switch side of the same three-way exclusion.
        notif_breaking_news_layout.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                notif_toate_grup_optiuni_layout.setChecked(false);
                notif_nici_o_notificare_layout.setChecked(false);
            }
        });

        // "None" switch side of the same three-way exclusion.
        notif_nici_o_notificare_layout.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                notif_toate_grup_optiuni_layout.setChecked(false);
                notif_breaking_news_layout.setChecked(false);
            }
        });

        // Data-collection switches, restored from prefs_google, where a missing key means off.
        notif_buguri = mView.findViewById(R.id.notif_buguri);
        notif_analiza = mView.findViewById(R.id.notif_analiza);
        notif_performanta = mView.findViewById(R.id.notif_performanta);

        // Sets the state both ways explicitly, so the layout's default checked state never
        // survives a restore.
        if (prefs_google.getBoolean(Digi24.PREFS_BUGURI, false)) {
            notif_buguri.setChecked(true);
        } else {
            notif_buguri.setChecked(false);
        }

        if (prefs_google.getBoolean(Digi24.PREFS_ANALIZA, false)) {
            notif_analiza.setChecked(true);
        } else {
            notif_analiza.setChecked(false);
        }

        if (prefs_google.getBoolean(Digi24.PREFS_PERFORMANTA, false)) {
            notif_performanta.setChecked(true);
        } else {
            notif_performanta.setChecked(false);
        }

        //notifications
        mView.findViewById(R.id.valideaza_button_notificari).setOnClickListener(v -> {
            // Clears all three stored modes and unsubscribes from all three topics before
            // validating, so the empty-selection path below leaves no mode stored and no topic
            // subscribed.
            editor.remove(Digi24.SWITCH_TOATE).apply();
            editor.remove(Digi24.SWITCH_BRKN).apply();
            editor.remove(Digi24.SWITCH_NICI).apply();

            // Starting from no subscriptions means each branch only has to subscribe to what its
            // mode includes.
            Digi24.getInstance().mFCMUnsubscribes(Digi24.BREAKING_NEWS);
            Digi24.getInstance().mFCMUnsubscribes(Digi24.NEWS_ALERT);
            Digi24.getInstance().mFCMUnsubscribes(Digi24.NEWS_MAIN);

            // The exclusion listeners allow at most one checked switch, but all three can be off;
            // that case only shows a warning toast.
            if (!notif_toate_grup_optiuni_layout.isChecked() && !notif_breaking_news_layout.isChecked() && !notif_nici_o_notificare_layout.isChecked()) {
                Toast.makeText(getContext(), "Bifati cel putin unul din campurile de notificari", Toast.LENGTH_SHORT).show();
            } else {

                // "All" subscribes to breaking news, alerts and main news, stores SWITCH_TOATE=1
                // with a synchronous commit and logs option "1".
                if (notif_toate_grup_optiuni_layout.isChecked()) {
                    Digi24.getInstance().mFCMSubscribes(Digi24.BREAKING_NEWS);
                    Digi24.getInstance().mFCMSubscribes(Digi24.NEWS_ALERT);
                    Digi24.getInstance().mFCMSubscribes(Digi24.NEWS_MAIN);
                    editor.putInt(Digi24.SWITCH_TOATE, 1).commit();

                    mBundle = new Bundle();
                    mBundle.putString("option", "1");
                    Digi24.getInstance().mFirebaseAnalytics.logEvent("app_notification_subscribe", mBundle);
                } else if (notif_breaking_news_layout.isChecked()) {
                    Digi24.getInstance().mFCMSubscribes(Digi24.BREAKING_NEWS);
                    Digi24.getInstance().mFCMSubscribes(Digi24.NEWS_ALERT);
                    editor.putInt(Digi24.SWITCH_BRKN, 1).commit();

                    mBundle = new Bundle();
                    mBundle.putString("option", "2");
                    Digi24.getInstance().mFirebaseAnalytics.logEvent("app_notification_subscribe", mBundle);

                } else if (notif_nici_o_notificare_layout.isChecked()) {
                    Digi24.getInstance().mFCMUnsubscribes(Digi24.BREAKING_NEWS);
                    Digi24.getInstance().mFCMUnsubscribes(Digi24.NEWS_ALERT);
                    Digi24.getInstance().mFCMUnsubscribes(Digi24.NEWS_MAIN);
                    editor.putInt(Digi24.SWITCH_NICI, 1).commit();

                    mBundle = new Bundle();
                    mBundle.putString("option", "3");
                    Digi24.getInstance().mFirebaseAnalytics.logEvent("app_notification_subscribe", mBundle);
                }
                // Shown only when a mode was selected.
                Toast.makeText(getContext(), "Setari notificari salvate", Toast.LENGTH_SHORT).show();
            }
        });

        //preferences
        mView.findViewById(R.id.valideaza_button_preferinte).setOnClickListener(v -> {

            // Sets the ad consent status on the SDK and mirrors it as 1 or 0 under
            // PERSONALIZAT_PREFS in the switch file, which is what the restore below reads.
            if (notif_personalizata_nepersonalizata.isChecked()) {
                consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
                editor.putInt(Digi24.PERSONALIZAT_PREFS, 1).apply();

                mBundle = new Bundle();
                mBundle.putString("value", "personalizata");
                Digi24.getInstance().mFirebaseAnalytics.logEvent("app_personalization", mBundle);
            } else {
                consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                editor.putInt(Digi24.PERSONALIZAT_PREFS, 0).apply();

                mBundle = new Bundle();
                mBundle.putString("value", "nepersonalizata");
                Digi24.getInstance().mFirebaseAnalytics.logEvent("app_personalization", mBundle);
            }

            // Enabling crash reporting stores true and initialises Crashlytics through Fabric
            // right away; turning it off only stores false here.
            if (notif_buguri.isChecked()) {
                editor_google.putBoolean(Digi24.PREFS_BUGURI, true).apply();
                Fabric.with(getActivity(), new Crashlytics());
            } else {
                editor_google.putBoolean(Digi24.PREFS_BUGURI, false).apply();
            }

            // Analytics collection is switched at runtime in both directions, not just recorded.
            if (notif_analiza.isChecked()) {
                editor_google.putBoolean(Digi24.PREFS_ANALIZA, true).apply();
                Digi24.getInstance().mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            } else {
                editor_google.putBoolean(Digi24.PREFS_ANALIZA, false).apply();
                Digi24.getInstance().mFirebaseAnalytics.setAnalyticsCollectionEnabled(false);
            }

            // Performance monitoring is likewise switched at runtime in both directions.
            if (notif_performanta.isChecked()) {
                editor_google.putBoolean(Digi24.PREFS_PERFORMANTA, true).apply();
                Digi24.getInstance().mFirebasePerformance.setPerformanceCollectionEnabled(true);
            } else {
                editor_google.putBoolean(Digi24.PREFS_PERFORMANTA, false).apply();
                Digi24.getInstance().mFirebasePerformance.setPerformanceCollectionEnabled(false);
            }

            Toast.makeText(getContext(), "Set\u0103ri preferin\u021be salvate", Toast.LENGTH_SHORT).show();
        });


        // Restores the personalization switch and its label together before attaching the label
        // listener; a missing value (0) shows non-personalized.
        if (prefs.getInt(Digi24.PERSONALIZAT_PREFS, 0) == 0) {
            notif_personalizata_nepersonalizata.setChecked(false);
            mPersonalizataNepersonalizata.setText("NEPERSONALIZAT\u0102");
        } else {
            notif_personalizata_nepersonalizata.setChecked(true);
            mPersonalizataNepersonalizata.setText("PERSONALIZAT\u0102");
        }

        // Keeps the label in step with the switch while the user toggles it; nothing is stored
        // until the preferences button is pressed.
        notif_personalizata_nepersonalizata.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mPersonalizataNepersonalizata.setText("PERSONALIZAT\u0102");
            } else {
                mPersonalizataNepersonalizata.setText("NEPERSONALIZAT\u0102");
            }
        });

        //continut extern
        mView.findViewById(R.id.valideaza_button_continut_extern).setOnClickListener(v -> {

            // Stores 1 or 0 under CONTINUT_EXTERN and logs "da" or "nu"; no other component is
            // notified from here.
            if (notif_continut_extern.isChecked()) {
                editor.putInt(Digi24.CONTINUT_EXTERN, 1).apply();

                mBundle = new Bundle();
                mBundle.putString("value", "da");
                Digi24.getInstance().mFirebaseAnalytics.logEvent("app_external_content", mBundle);
            } else {
                editor.putInt(Digi24.CONTINUT_EXTERN, 0).apply();

                mBundle = new Bundle();
                mBundle.putString("value", "nu");
                Digi24.getInstance().mFirebaseAnalytics.logEvent("app_external_content", mBundle);
            }

            Toast.makeText(getContext(), "Set\u0103ri preferin\u021be salvate", Toast.LENGTH_SHORT).show();
        });

        // Restored before the label listener is attached; only a stored 1 shows the switch as on
        // with "DA".
        if (prefs.getInt(Digi24.CONTINUT_EXTERN, 0) == 1) {
            notif_continut_extern.setChecked(true);
            mContinutExtern.setText("DA");
        } else {
            notif_continut_extern.setChecked(false);
            mContinutExtern.setText("NU");
        }

        // Updates only the label; the value is written by the external-content validate button.
        notif_continut_extern.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mContinutExtern.setText("DA");
            } else {
                mContinutExtern.setText("NU");
            }
        });

        //font settings
        final RadioGroup marime_font_radio_group = (RadioGroup) mView.findViewById(R.id.marime_font_radio_group);

        // Saving is deferred to the button; changing the radio selection alone stores nothing.
        mView.findViewById(R.id.valideaza_button_font).setOnClickListener(v -> saveFontSize());

        // Checks whichever size flag is 1. saveFontSize clears all three before writing one, so
        // normally at most one matches; if several were set, the last check (large) wins, and if
        // none is set no button is pre-selected.
        if (prefs.getInt(Digi24.FONT_MIC, 0) == 1) {
            marime_font_radio_group.check(R.id.marime_font_mica);
        }
        if (prefs.getInt(Digi24.FONT_STANDARD, 0) == 1) {
            marime_font_radio_group.check(R.id.marime_font_standard);
        }
        if (prefs.getInt(Digi24.FONT_MARE, 0) == 1) {
            marime_font_radio_group.check(R.id.marime_font_mare);
        }

    }

    /**
     * Sizes every label from the stored article sizes in sp: headings use the short-text size,
     * body copy one less, buttons two less, section titles the title size plus one. For example,
     * if getmSpArticleShortTextSize returns 18 and getmSpArticleTitleSize 22, body text is 17 sp,
     * buttons 16 sp and section titles 23 sp. The three radio options get fixed sizes of 13, 16
     * and 19 sp whatever the stored preference.
     */
    private void setAllTextSize() {
        ((TextView) mView.findViewById(R.id.setari_notificari_title_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());
        ((TextView) mView.findViewById(R.id.protectia_datelor_title_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());
        ((TextView) mView.findViewById(R.id.resetare_identificatori_analytics_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());
        ((TextView) mView.findViewById(R.id.continut_extern_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());
        ((TextView) mView.findViewById(R.id.continut_extern_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 1);
        ((TextView) mView.findViewById(R.id.setare_marime_font_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());

        // Uses the field rather than a lookup; it must already be assigned, which loadFragment
        // does before calling this.
        mContinutExtern.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());

        ((TextView) mView.findViewById(R.id.notif_toate_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 1);
        ((TextView) mView.findViewById(R.id.notif_breaking_news_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 1);
        ((TextView) mView.findViewById(R.id.notif_nici_o_notificare_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 1);

        ((TextView) mView.findViewById(R.id.analiza_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleTitleSize() + 1);
        ((TextView) mView.findViewById(R.id.analiza_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 1);
        ((TextView) mView.findViewById(R.id.notif_trimite_analiza_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());

        ((TextView) mView.findViewById(R.id.performanta_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleTitleSize() + 1);
        ((TextView) mView.findViewById(R.id.performanta_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 1);
        ((TextView) mView.findViewById(R.id.notif_performanta_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());

        ((TextView) mView.findViewById(R.id.buguri_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleTitleSize() + 1);
        ((TextView) mView.findViewById(R.id.buguri_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 1);
        ((TextView) mView.findViewById(R.id.notif_buguri_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());

        ((TextView) mView.findViewById(R.id.publicitate_title_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleTitleSize() + 1);
        ((TextView) mView.findViewById(R.id.publicitate_content_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 1);

        ((TextView) mView.findViewById(R.id.mPublishers)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 1);
        ((TextView) mView.findViewById(R.id.pentru_mai_multe_info_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 1);
        // Also read through its field, so it must be assigned before this method runs.
        mPersonalizataNepersonalizata.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());
        ((TextView) mView.findViewById(R.id.continut_pentru_mai_multe_info_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 1);

        ((TextView) mView.findViewById(R.id.confidentialitate_b)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());
        ((TextView) mView.findViewById(R.id.termeni_b)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());
        ((TextView) mView.findViewById(R.id.confidentialitate2_b)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());
        ((TextView) mView.findViewById(R.id.termeni2_b)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize());

        ((Button) mView.findViewById(R.id.valideaza_button_notificari)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 2);
        ((Button) mView.findViewById(R.id.valideaza_button_preferinte)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 2);

        ((Button) mView.findViewById(R.id.valideaza_button_continut_extern)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 2);

        ((Button) mView.findViewById(R.id.valideaza_button_font)).setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(getContext()).getmSpArticleShortTextSize() - 2);

        ((RadioButton) mView.findViewById(R.id.marime_font_mica)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        ((RadioButton) mView.findViewById(R.id.marime_font_standard)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        ((RadioButton) mView.findViewById(R.id.marime_font_mare)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
    }


    /**
     * Saves the checked font option: clears all three size flags, then applies and flags the
     * preset that matches the button's label.
     */
    private void saveFontSize() {
        RadioGroup marime_font_radio_group = (RadioGroup) mView.findViewById(R.id.marime_font_radio_group);
        // get selected radio button from radioGroup
        int selectedId = marime_font_radio_group.getCheckedRadioButtonId();
        // -1 means no button is checked; returning here keeps the existing flags and sizes
        // unchanged.
        if (selectedId == -1) {
            return;
        }
        // Clearing all three first means at most one flag is 1 after a matched save, which the
        // restore in loadFragment relies on.
        editor.remove(Digi24.FONT_MIC).apply();
        editor.remove(Digi24.FONT_STANDARD).apply();
        editor.remove(Digi24.FONT_MARE).apply();

        // The checked id is looked up under mView, so the radio buttons must be inside this
        // layout.
        RadioButton marime_font_rb = (RadioButton) mView.findViewById(selectedId);

        // Matches on the visible label, so the layout texts must be exactly "Mic", "Standard" or
        // "Mare". Any other label falls through with the flags already cleared, no sizes written,
        // and the toast still shown.
        String aux = marime_font_rb.getText().toString();
        switch (aux) {
            case "Mic":
                setFontMic();
                editor.putInt(Digi24.FONT_MIC, 1).apply();
                break;
            case "Standard":
                setFontStandard();
                editor.putInt(Digi24.FONT_STANDARD, 1).apply();
                break;
            case "Mare":
                setFontMare();
                editor.putInt(Digi24.FONT_MARE, 1).apply();
                break;
        }
        Toast.makeText(getContext(), "Setari font salvate", Toast.LENGTH_SHORT).show();

    }

    /**
     * Small preset: every article size is three sp below standard, for example short text 15
     * against 18.
     */
    private void setFontMic() {
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_title_size, 19);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_section_size, 21);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_category_size, 11);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_publish_size, 11);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_small_title_size, 13);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_short_text_size, 15);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_more_size, 11);
    }

    /**
     * Standard preset: title 22, section 24, category and publish 14, small title 16, short text
     * 18, more 14.
     */
    private void setFontStandard() {
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_title_size, 22);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_section_size, 24);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_category_size, 14);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_publish_size, 14);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_small_title_size, 16);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_short_text_size, 18);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_more_size, 14);
    }

    /**
     * Large preset: every size three sp above standard, for example title 25 against 22.
     */
    private void setFontMare() {
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_title_size, 25);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_section_size, 27);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_category_size, 17);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_publish_size, 17);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_small_title_size, 19);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_short_text_size, 21);
        CustomPreferences.getInstance(getContext()).saveInt(CustomPreferences.getInstance(getContext()).sp_article_more_size, 17);
    }

    /**
     * Consent SDK callback; it ignores the status and only lists the ad providers in the
     * publishers label.
     */
    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // consentInformation is cleared in onDestroyView, so a callback arriving after the view is
        // gone stops here.
        if(consentInformation == null) {
            return;
        }

        // A failure while reading providers or updating the label is printed and ignored, leaving
        // the label as it was.
        try {
            List<AdProvider> adProviders = consentInformation.getAdProviders();
            StringBuilder publishers = new StringBuilder();

            // Each name is written as a leading space, the name and a comma, for example providers
            // A and B produce " A, B,".
            for (final AdProvider adProvider : adProviders) {
                publishers.append(" ").append(adProvider.getName()).append(",");
            }

            // Drops the trailing comma, turning " A, B," into " A, B", then appends it to the
            // label's existing text. An empty provider list leaves an empty string, fails the
            // length check and adds nothing.
            if (publishers.toString().length() > 1) {
                mPublishersText.append(publishers.toString().substring(0, publishers.toString().length() - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed consent update is ignored, so the publishers label keeps only its layout text.
     */
    @Override
    public void onFailedToUpdateConsentInfo(String s) {

    }

    /**
     * Releases the view tree: unbinds drawables under R.id.mContainer, then drops the view, label,
     * switch and consent references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Runs before mView is cleared, because the container is looked up through it.
            unbindDrawables(mView.findViewById(R.id.mContainer));

            mView = null;

            mPublishersText = null;

            notif_toate_grup_optiuni_layout = null;
            notif_breaking_news_layout = null;
            notif_nici_o_notificare_layout = null;

            consentInformation = null;

            // Only requests a garbage collection; the runtime may ignore it.
            System.gc();
        } catch (Exception e) {
            Log.d("NASOALE_NASOALE", "release frag 2");
        }
    }

    /**
     * Walks the view tree depth-first, detaching background drawable callbacks and then emptying
     * each container.
     */
    private void unbindDrawables(View layout) {
        // Removing the callback stops the drawable from holding a reference back to its view.
        if (layout.getBackground() != null) {
            layout.getBackground().setCallback(null); // clearing the Background pictures
        }

        // Children are processed before their parent is emptied, because after removeAllViews
        // getChildCount would be 0 and they would be skipped.
        if (layout instanceof ViewGroup) {
            for (int id = 0; id < ((ViewGroup) layout).getChildCount(); id++) {
                unbindDrawables(((ViewGroup) layout).getChildAt(id));
            }

            // AdapterView does not support removeAllViews and throws, so its children are unbound
            // but never removed.
            if (!(layout instanceof AdapterView))
                ((ViewGroup) layout).removeAllViews();
        }
    }
}
