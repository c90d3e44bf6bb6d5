/*
 * Splash screen that initializes mobile ads, opens the preference stores, sends the live player
 * service an intent with a FINISH action and then pings the server through the Digi24 singleton. A
 * failed ping sets Digi24.isOffline and shows one of two exit dialogs, chosen by the onboarding
 * flag. A successful ping clears that flag and goes straight to startAppActivity. The
 * remote-config path first checks the maintenance, access and forced-upgrade settings, optionally
 * waits through a countdown, and then loads topics into Digi24. startAppActivity applies the
 * stored consent flags, picks the onboarding or main-fragment extra and replaces the whole task
 * with MainActivity.
 */
package ro.privavel.digi24.moduleActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.Topic;
import ro.privavel.digi24.gsonUtil.RemoteConfig;
import ro.privavel.digi24.services.LivePlayerService;

public class SplashScreen extends AlertActivity {

    /**
     * Store holding the first-open and onboarding flags; it is also written through editor.
     */
    private SharedPreferences prefs;
    private SharedPreferences prefs_version;
    private SharedPreferences prefs_google;
    /**
     * Editor on the same first-open store that prefs reads, so its commits are visible through
     * prefs.
     */
    private SharedPreferences.Editor editor;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private RemoteConfig remoteConfig;
    private TextView loadingText;
    private TextView logoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        loadingText = (TextView) findViewById(R.id.logo_loading_text);
        logoText = (TextView) findViewById(R.id.logo_text);

        MobileAds.initialize(this);
        prefs = getSharedPreferences(Digi24.PREFS_FIRST_OPEN, Context.MODE_PRIVATE);
        prefs_version = getSharedPreferences(Digi24.LAST_APP_VERSION, Context.MODE_PRIVATE);
        prefs_google = getSharedPreferences(Digi24.PREFS_GOOGLE, Context.MODE_PRIVATE);
        editor = getSharedPreferences(Digi24.PREFS_FIRST_OPEN, Context.MODE_PRIVATE).edit();

        Intent intent = new Intent(this, LivePlayerService.class);
        intent.setAction("ro.privavel.digi24.FINISH");
        startService(intent);

        checkInternetConnection();
    }

    /**
     * Offline dialog for a user who has not finished onboarding: it offers only exit, and neither
     * back nor an outside touch can dismiss it.
     */
    private void showDialog_noInternet_firstOpen() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(SplashScreen.this);
        mBuilder.setTitle( " Nu exista conexiune la internet");
        mBuilder.setMessage("Pentru a configura aplicatia este nevoie de acces la internet");
        mBuilder.setNegativeButton("Iesire", (dialog, id) -> {
            finish();
            System.exit(0);
        });
        mBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        mBuilder.setCancelable(false);
        mBuilder.show().setCanceledOnTouchOutside(false);
    }

    /**
     * Offline dialog for returning users: Continuare opens MainActivity with toOffline set to
     * true, and Iesire finishes the activity and exits the process.
     */
    private void showDialog_noInternet() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(SplashScreen.this);
        mBuilder.setTitle( " Nu exista conexiune la internet");
        mBuilder.setMessage("Veti fi redirectionat catre articolele offline");
        mBuilder.setPositiveButton("Continuare", (dialog, id) -> {
            startActivity(new Intent(this, MainActivity.class).putExtra("toOffline", true));
        });
        mBuilder.setNegativeButton("Iesire", (dialog, id) -> {
            finish();
            System.exit(0);
        });
        mBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        mBuilder.setCancelable(false);
        mBuilder.show().setCanceledOnTouchOutside(false);
    }

    private void checkInternetConnection() {
       // OkHttp delivers both callbacks on a background thread, so any UI work in them has to be
       // posted to the main thread.
       Digi24.getInstance().pingREQ(new Callback() {
           @Override
           public void onFailure(Call call, IOException e) {
               Log.d("PING", " WS : " + e.getMessage());
               Digi24.isOffline = true;
               // Read under the PREFS_ONBOARDING key with a default of true, so a missing value
               // chooses the first-open dialog.
               Boolean firstOpen = prefs.getBoolean(Digi24.PREFS_ONBOARDING, true);
               try {
                   Thread splash = new Thread() {
                       @Override
                       public void run() {
                           // Dialogs must be created on the UI thread; the isFinishing check skips
                           // them when the activity is already going away, because attaching a
                           // dialog window then would fail.
                           SplashScreen.this.runOnUiThread(() -> {
                               if (!isFinishing()) {
                                   if (!firstOpen) {
                                       showDialog_noInternet();
                                   }else{
                                       showDialog_noInternet_firstOpen();
                                   }
                               }
                           });
                       }
                   };
                   splash.start();
               } catch (Exception ex) {
                   e.printStackTrace();
               }
           }

           @Override
           public void onResponse(Call call, Response response) {
               // Only reachability matters here, so the body is closed unread to release the
               // connection.
               response.close();
               Digi24.isOffline = false;
               // A successful ping starts the app directly with data set to true.
               startAppActivity(MainActivity.class, true);
           }
       });
    }

    /**
     * Fetches remote config, activates it only when the fetch succeeds, and then runs
     * checkRemoteConfig.
     */
    private void fetchRemoteConfig() {

        long cacheExpiration = 3600; // 1 hour in seconds.
        // If your app is using developer mode, cacheExpiration is set to 0, so each fetch will
        // retrieve values from the service.
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().getMinimumFetchIntervalInSeconds() == 0) {
            cacheExpiration = 0;
        }

        // cacheExpirationSeconds is set to cacheExpiration here, indicating the next fetch request
        // will use fetch data from the Remote Config service, rather than cached parameter values,
        // if cached parameter values are more than cacheExpiration seconds old.
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        System.out.print("RemoteConfig task successful: " + task.isSuccessful());
                        if (task.isSuccessful()) {
                            mFirebaseRemoteConfig.activate();
                        }
                        // Runs whether or not the fetch succeeded, so a failed fetch still checks
                        // whatever values getRemoteConfig returns.
                        remoteConfig = Digi24.getInstance().getRemoteConfig();
                        checkRemoteConfig();
                    }
                });
    }

    /**
     * Checks start-up conditions in a fixed order: maintenance comes before the access check,
     * which comes before the forced upgrade. Only when none of them applies are topics read and
     * the app started. A null remoteConfig does nothing and leaves the splash on screen. Any
     * exception shows the error_startapp alert.
     */
    private void checkRemoteConfig(){
        try {
            if (remoteConfig != null) {

                RemoteConfig.Data.Application.Configuration.Maintenance maintainance = Digi24.getInstance().getMaintainance();
                RemoteConfig.Data.Application.Configuration.Features features = Digi24.getInstance().getFeatures();

                if (features.maintenance) {
                    loadingText.setVisibility(View.INVISIBLE);
                    logoText.setText(maintainance.before_dialog_message_text);
                }else if (!features.accessAnonymous && !features.accessAuthenticated && features.accessAuthenticators.isEmpty()){
                    loadingText.setVisibility(View.INVISIBLE);
                    logoText.setText(getString(R.string.access_error));
                }else if (features.forcedupgradeApi) {
                    RemoteConfig.Data.Application.Configuration.ForcedUpgrade forcedUpgradeApi = Digi24.getInstance().getForcedUpgradeApi();
                    Date lastAvaibleDate = Digi24.getInstance().getDate(forcedUpgradeApi.lastavailable);
                    Date currentDate = new Date();

                    // Before the deadline the warning is shown, and a countdown then always
                    // continues into the app.
                    if (currentDate.before(lastAvaibleDate)) {
                        String message = forcedUpgradeApi.lastavailable_before_dialog_message_text;
                        setMessage(message, false);
                        showTimer(logoText, 5300);
                    }

                    // After the deadline the app starts only if the allow flag is set; otherwise
                    // the message stays on screen. A current time exactly equal to the deadline
                    // matches neither branch, so nothing follows.
                    if (currentDate.after(lastAvaibleDate)) {
                        String message = forcedUpgradeApi.lastavailable_after_dialog_message_text;
                        setMessage(message, false);
                        if (forcedUpgradeApi.lastavailable_after_dialog_startapp_allow) {
                            showTimer(logoText, 5300);
                        }
                    }
                }else{
                    readTopicsAndStartApp();
                }
            }
        }catch (Exception ex){
            System.out.print(ex.getMessage());
            showAlert(getString(R.string.error_startapp));
        }
    }

    /**
     * Builds the topic map from the content categories, skipping any whose i is -1. Entries are
     * keyed by nd, so when nd repeats the last category wins. The map replaces Digi24's topics
     * before MainActivity starts.
     */
    private void readTopicsAndStartApp(){
        List<RemoteConfig.Data.Content.Category> reader = Digi24.getInstance().getContentCategories();
        HashMap<String, Topic> topics = new HashMap<>();
        for (RemoteConfig.Data.Content.Category cat : reader) {
            if (cat.i.intValue() != -1) {
                topics.put(cat.nd, new Topic(cat.i, cat.nd, cat.ns, cat.t));
            }
        }
        Digi24.getInstance().setTopics(topics);
        startAppActivity(MainActivity.class, true);
    }


    private void startAppActivity(Class<?> activity, boolean data){
        setDataForGoogle();
        Intent intent = new Intent(SplashScreen.this, activity);
        // The stored version defaults to 0, so a missing value, or any value other than 25, forces
        // the first-open branch below.
        Integer prefs = prefs_version.getInt(Digi24.LAST_APP_VERSION, 0);
        Boolean   firstOpen     = this.prefs.getBoolean(Digi24.PREFS_FIRST_OPEN, true);

        if (prefs != 25) firstOpen = true;

        if (firstOpen != null) {
            if (firstOpen) {
                // data becomes the value of whichever extra is chosen: the onboarding extra on
                // first open, the main-fragment extra otherwise.
                intent.putExtra(Digi24.PREFS_ONBOARDING, data);
                editor.putBoolean(Digi24.PREFS_FIRST_OPEN, true).commit();
            } else {
                intent.putExtra(Digi24.PREFS_MAIN_FRAGMENT, data);
            }
        }

        startActivityWithIntent(intent);
    }

    /**
     * Applies the stored consent flags, each defaulting to false. Analytics and performance
     * collection are set explicitly, on or off, on every start. Crashlytics is only started when
     * allowed and is never stopped here.
     */
    private void setDataForGoogle(){
        if (prefs_google.getBoolean(Digi24.PREFS_BUGURI, false)){
            Fabric.with(this, new Crashlytics());
        }

        if (prefs_google.getBoolean(Digi24.PREFS_ANALIZA, false)){
            Digi24.getInstance().mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        }else{
            Digi24.getInstance().mFirebaseAnalytics.setAnalyticsCollectionEnabled(false);
        }


        if (prefs_google.getBoolean(Digi24.PREFS_PERFORMANTA, false)){
            Digi24.getInstance().mFirebasePerformance.setPerformanceCollectionEnabled(true);
        }else{
            Digi24.getInstance().mFirebasePerformance.setPerformanceCollectionEnabled(false);
        }
    }

    /**
     * NEW_TASK with CLEAR_TOP, together with finishAffinity, removes the splash and any other
     * activity of this task, so pressing back on the new screen does not return here.
     */
    private void startActivityWithIntent(Intent intent){
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finishAffinity();
        startActivity(intent);
        ActivityCompat.finishAffinity(this);
    }

    /**
     * visible controls the loading text; false hides it while the message is being read.
     */
    private void setMessage(String message, boolean visible){
        logoText.setText(message);
        loadingText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Counts down on logoText for time milliseconds, ticking once a second, then restores the text
     * and starts the app.
     */
    private void showTimer(TextView logoText, int time){

        // Captured once, so each tick appends the count to the original message rather than to the
        // previous tick's text.
        final String text = logoText.getText().toString();

        new CountDownTimer(time, 1000) {

            public void onTick(long millisUntilFinished) {
                // Example with time 5300: the first tick receives about 5300 ms, and 5300 / 1000 -
                // 1 = 4, so the shown count starts at 4 and drops by one each second.
                logoText.setText(text + "\n" + String.valueOf(Math.round(millisUntilFinished) / 1000 - 1));
            }

            public void onFinish() {
               // Restores the message without the count and shows the loading text again before
               // the topics load.
               setMessage(text, true);
                readTopicsAndStartApp();
            }
        }.start();
    }
}
