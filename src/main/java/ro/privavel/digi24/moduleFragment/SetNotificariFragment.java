/*
 * Shows the push-notification settings screen: three switches that act as a single choice (all,
 * breaking news, none), a header that shows or hides the switch group, and a continue button.
 * Checking any switch unchecks the other two. Continue checks that one switch is on, then
 * subscribes to or unsubscribes from topics through the Digi24 singleton, records the choice in
 * the SWITCH_PREFS file and logs an analytics event. It then marks onboarding as done and has
 * MainActivity show the home screen. Saved choices are never read back, so every new view starts
 * from the default of the first switch on.
 */
package ro.privavel.digi24.moduleFragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.FragmentTag;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;

public class SetNotificariFragment extends Fragment {

    private Bundle mBundle;
    /**
     * The tag string is borrowed from FragmentTag.SetariFragment, and it is the name passed to
     * replaceFragment when the configuration changes.
     */
    public static final String TAG = FragmentTag.SetariFragment.toString();

    private SwitchCompat notif_toate_grup_optiuni_layout;
    private SwitchCompat notif_breaking_news_layout;
    private SwitchCompat notif_nici_o_notificare_layout;

    public static SetNotificariFragment newInstance()
    {
        SetNotificariFragment fragment = new SetNotificariFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Instead of keeping its view, the fragment swaps itself for a new instance, so the switch
        // states go back to the default set in onCreateView.
        Digi24.getInstance().replaceFragment(getFragmentManager(), this, SetNotificariFragment.newInstance(), TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_set_notificari, container, false);

        // Only the editor taken from these preferences is used; nothing is read from them.
        SharedPreferences getPrefs = this.getContext().getSharedPreferences(Digi24.SWITCH_PREFS, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editPrefs = getPrefs.edit();

        View setari_notificari_push_layout = (View) v.findViewById(R.id.setari_notificari_push_layout);

        final ImageView arrow_setari_notificari_push = (ImageView) v.findViewById(R.id.arrow_expand_list_icon);
        final ViewGroup grup_optiuni_layout = (ViewGroup) v.findViewById(R.id.toate_grup_optiuni_layout);


        Button continue_button = (Button) v.findViewById(R.id.continue_button);

        setari_notificari_push_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Any state other than VISIBLE, including INVISIBLE, takes the expand branch, and
                // the arrow icon is changed with the visibility so that it follows the group.
                if(grup_optiuni_layout.getVisibility() == grup_optiuni_layout.VISIBLE)
                {
                    arrow_setari_notificari_push.setImageResource(R.mipmap.arrow_icon);

                    grup_optiuni_layout.setVisibility(View.GONE);
                }
                else
                {
                    arrow_setari_notificari_push.setImageResource(R.mipmap.dropdown_icon);

                    grup_optiuni_layout.setVisibility(View.VISIBLE);
                }
            }
        });

        notif_toate_grup_optiuni_layout = (SwitchCompat) v.findViewById(R.id.notif_toate_grup_optiuni_layout);
        notif_breaking_news_layout = (SwitchCompat) v.findViewById(R.id.notif_breaking_news_layout);
        notif_nici_o_notificare_layout = (SwitchCompat) v.findViewById(R.id.notif_nici_o_notificare_layout);

        // This is set before any listener is attached, so the default runs no exclusion logic.
        notif_toate_grup_optiuni_layout.setChecked(true);

        // Each listener acts only when its switch turns on, and then it unchecks the other two.
        // Those setChecked(false) calls reach the other listeners with isChecked false, which do
        // nothing, so the calls do not cascade. Turning a switch off checks no other switch, so
        // all three can end up off.
        notif_toate_grup_optiuni_layout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notif_breaking_news_layout.setChecked(false);
                    notif_nici_o_notificare_layout.setChecked(false);
                }
            }
        });

        notif_breaking_news_layout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notif_toate_grup_optiuni_layout.setChecked(false);
                    notif_nici_o_notificare_layout.setChecked(false);
                }
            }
        });

        notif_nici_o_notificare_layout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notif_toate_grup_optiuni_layout.setChecked(false);
                    notif_breaking_news_layout.setChecked(false);
                }
            }
        });


        // Inside the lambda, this is the fragment, so mBundle is the fragment's field, replaced on
        // every tap. The branches are tried in order and at most one of them runs.
        continue_button.setOnClickListener(v1 -> {

            // With every switch off, the user only gets a toast, nothing is saved and the screen
            // stays open.
            if (!notif_toate_grup_optiuni_layout.isChecked() &&
                    !notif_breaking_news_layout.isChecked() &&
                    !notif_nici_o_notificare_layout.isChecked()) {
                Toast.makeText(getContext(), "Bifati cel putin unul din campurile de notificari", Toast.LENGTH_SHORT).show();
            } else
            {
                // Option 1 subscribes to all three topics and commits SWITCH_TOATE = 1. Only the
                // key of the chosen option is written; the keys of the other options keep their
                // earlier values.
                if (notif_toate_grup_optiuni_layout.isChecked())
                {
                    Digi24.getInstance().mFCMSubscribes(Digi24.BREAKING_NEWS);
                    Digi24.getInstance().mFCMSubscribes(Digi24.NEWS_ALERT);
                    Digi24.getInstance().mFCMSubscribes(Digi24.NEWS_MAIN);
                    editPrefs.putInt(Digi24.SWITCH_TOATE,
                            1).commit();

                    // Send event to Google Firebase Analytics
                    this.mBundle = new Bundle();
                    this.mBundle.putString(
                            "option", "1");
                    Digi24.getInstance().mFirebaseAnalytics.logEvent(
                            "app_notification_subscribe", this.mBundle);
                } else if (notif_breaking_news_layout.isChecked())
                {
                    // Option 2 subscribes to BREAKING_NEWS and NEWS_ALERT only. NEWS_MAIN is
                    // neither subscribed nor unsubscribed, so an earlier subscription to it stays.
                    Digi24.getInstance().mFCMSubscribes(Digi24.BREAKING_NEWS);
                    Digi24.getInstance().mFCMSubscribes(Digi24.NEWS_ALERT);
                    editPrefs.putInt(Digi24.SWITCH_BRKN,
                            1).commit();

                    // Send event to Google Firebase Analytics
                    this.mBundle = new Bundle();
                    this.mBundle.putString(
                            "option", "2");
                    Digi24.getInstance().mFirebaseAnalytics.logEvent(
                            "app_notification_subscribe", this.mBundle);
                } else if (notif_nici_o_notificare_layout.isChecked())
                {
                    // Option 3 unsubscribes from the same three topics that option 1 subscribes
                    // to.
                    Digi24.getInstance().mFCMUnsubscribes(Digi24.BREAKING_NEWS);
                    Digi24.getInstance().mFCMUnsubscribes(Digi24.NEWS_ALERT);
                    Digi24.getInstance().mFCMUnsubscribes(Digi24.NEWS_MAIN);
                    editPrefs.putInt(Digi24.SWITCH_NICI,
                            1).commit();

                    // Send event to Google Firebase Analytics
                    this.mBundle = new Bundle();
                    this.mBundle.putString(
                            "option", "3");
                    Digi24.getInstance().mFirebaseAnalytics.logEvent(
                            "app_notification_subscribe", this.mBundle);
                }
                // Every accepted choice reaches this step. It clears PREFS_ONBOARDING in the
                // PREFS_FIRST_OPEN file and stores 25 under LAST_APP_VERSION, which is used as
                // both the file name and the key. It then asks the host, which must be
                // MainActivity, to clear its back stack and show home.
                getContext().getSharedPreferences(Digi24.PREFS_FIRST_OPEN, Activity.MODE_PRIVATE).edit().putBoolean(
                        Digi24.PREFS_ONBOARDING, false).apply();

                // update last version
                getContext().getSharedPreferences(Digi24.LAST_APP_VERSION, Activity.MODE_PRIVATE).edit().putInt(Digi24.LAST_APP_VERSION, 25).apply();


                ((MainActivity)getActivity()).releaseBackstack();
                ((MainActivity)getActivity()).setHomeFrag();
            }
        });

        return v;
    }



}
