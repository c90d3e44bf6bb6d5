package ro.privavel.digi24;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import io.piano.android.cxense.CxenseSdk;
import io.piano.android.cxense.model.PageViewEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import ro.privavel.digi24.gsonUtil.RemoteConfig;
import ro.privavel.digi24.moduleFirebase.NotificationModel;
import ro.privavel.digi24.shared.Constants;

public class Digi24 extends Application {

    public static Digi24 app;

    // preference names of the older version's classes
    public static final String BOOKMARKS_PREFS = "digi24.bookmarks";
    private static final String TOPICS_PREFS = "digi24.topics";

    // the older preference file and its key share this name (tools/helpers/migration/MigrationHelper.kt)
    public static final String PREFS_FIRST_OPEN = "digi24.onBoarding";
    public static final String PREFS_ONBOARDING = PREFS_FIRST_OPEN;
    public static final String LAST_APP_VERSION = "digi24.lastAppVersion";
    public static final String PREFS_GOOGLE = "digi24.google";
    public static final String PREFS_MAIN_FRAGMENT = "digi24.mainFragment";
    public static final String SWITCH_PREFS = "digi24.switches";
    public static final String SWITCH_TOATE = "switch_toate";
    public static final String SWITCH_BRKN = "switch_breaking";
    public static final String SWITCH_NICI = "switch_nici";
    public static final String PERSONALIZAT_PREFS = "personalizat";
    public static final String CONTINUT_EXTERN = "continut_extern";
    public static final String PREFS_ANALIZA = "analiza";
    public static final String PREFS_PERFORMANTA = "performanta";
    public static final String PREFS_BUGURI = "buguri";
    public static final String FONT_MIC = "font_mic";
    public static final String FONT_STANDARD = "font_standard";
    public static final String FONT_MARE = "font_mare";
    // push topics, as the current version names them (shared/Constants.kt)
    public static final String NEWS_MAIN = "newsmain";
    public static final String NEWS_ALERT = "newsalert";
    public static final String BREAKING_NEWS = "breakingnews";
    // remote config key holding the app configuration JSON (gsonUtil/RemoteConfig)
    private static final String REMOTE_CONFIG_KEY = "configuration";

    public static final String cx_url_home = "https://m.news-app.example/";
    public static final String cx_url_top_citite = "https://m.news-app.example/top-citite";
    public static final String cx_url_ultimele_stiri = "https://m.news-app.example/ultimele-stiri";
    public static final String cx_url_top_video_key = "https://m.news-app.example/top-video";

    public static String mTempArticleUrl;
    public static boolean isOffline = false;
    public static boolean stopRecreatingCateg = false;

    public FirebaseAnalytics mFirebaseAnalytics;
    public FirebasePerformance mFirebasePerformance;
    private final OkHttpClient mHttpClient = new OkHttpClient();
    private HashMap<String, Topic> mTopics = new HashMap<>();
    public Activity mRunningActivity;

    private boolean mOfflineMode = false;

    public boolean mWasMainActivityTouched = false;
    public boolean mWasReducedDrag = false;
    public ArrayList<ViewPager2.OnPageChangeCallback> mSwipeableArticleCallbacks = new ArrayList<>();

    public boolean mIsShowPipActive = false;
    public Activity mShowActivity;
    public boolean mIsLivePipActive = false;
    public Activity mLiveActivity;

    public static Digi24 getApp() {
        return app;
    }

    public static Digi24 getInstance() {
        if (app.mFirebaseAnalytics == null) {
            app.mFirebaseAnalytics = FirebaseAnalytics.getInstance(app);
        }
        if (app.mFirebasePerformance == null) {
            app.mFirebasePerformance = FirebasePerformance.getInstance();
        }
        return app;
    }

    // requests of the older version: GET on the web API's base URL (RetrofitClient), answered through the callback

    private void get(String path, HashMap<String, String> params, Callback callback) {
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("digi24.baseUrl", Constants.BASE_DIGI24_PRODUCTION)).newBuilder(path);
        for (String key : params.keySet()) {
            url.addQueryParameter(key, params.get(key));
        }
        doGetRequest(url.build().toString(), callback);
    }

    private HashMap<String, String> params(String... keysAndValues) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    public void doGetRequest(String url, Callback callback) {
        mHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    public void pingREQ(Callback callback) {
        get("ping", params(), callback);
    }

    public void NewsREQ_FromMainPage(Callback callback) {
        get("home", params(), callback);
    }

    public void NewsREQ_FromTop(Callback callback) {
        get("articles/top", params(), callback);
    }

    public void NewsREQ_FromTopUltimele(int page, Callback callback) {
        get("articles/latest", params("page", String.valueOf(page)), callback);
    }

    public void NewsREQ_FromArticle(int articleId, Callback callback) {
        get("article/text", params("id", String.valueOf(articleId)), callback);
    }

    public void NewsREQ_FromTopVideoArticle(int articleId, Callback callback) {
        get("article/video", params("id", String.valueOf(articleId)), callback);
    }

    public void goToCategoryTopic(int categoryId, int page, Callback callback) {
        get("category/text", params("id", String.valueOf(categoryId), "page", String.valueOf(page)), callback);
    }

    public void goToTopVideoCategoryTopic(int page, Callback callback) {
        get("category/video", params("page", String.valueOf(page)), callback);
    }

    public void CategoriesREQ_getMenu(Callback callback) {
        get("menu", params(), callback);
    }

    public void Search_get(String word, int page, int limit, Callback callback) {
        get("search", params("q", word, "page", String.valueOf(page), "limit", String.valueOf(limit)), callback);
    }

    public void LiveEpg_get(Callback callback) {
        get("tv/schedule", params(), callback);
    }

    public void sendNotificationFeedback(NotificationModel notification, String action) {
        if (notification.ws_track_url != null) {
            doGetRequest(HttpUrl.get(notification.ws_track_url).newBuilder()
                    .addQueryParameter("action", action)
                    .addQueryParameter("push_id", notification.push_id).build().toString(), new Callback() {
                @Override
                public void onFailure(okhttp3.Call call, java.io.IOException e) {
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                    response.close();
                }
            });
        }
    }

    // remote configuration of the older version

    public RemoteConfig getRemoteConfig() {
        return new Gson().fromJson(FirebaseRemoteConfig.getInstance().getString(REMOTE_CONFIG_KEY), RemoteConfig.class);
    }

    public RemoteConfig.Data.Application.Configuration.Maintenance getMaintainance() {
        return getRemoteConfig().data.application.configuration.maintenance;
    }

    public RemoteConfig.Data.Application.Configuration.Features getFeatures() {
        return getRemoteConfig().data.application.configuration.features;
    }

    public RemoteConfig.Data.Application.Configuration.ForcedUpgrade getForcedUpgradeApi() {
        return getRemoteConfig().data.application.configuration.forcedUpgrade;
    }

    public List<RemoteConfig.Data.Content.Category> getContentCategories() {
        return getRemoteConfig().data.content.categories;
    }

    public Date getDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public void setTopics(HashMap<String, Topic> topics) {
        mTopics = topics;
    }

    public void mFCMSubscribes(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public void mFCMUnsubscribes(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    public void resetIndentifAnalytics() {
        mFirebaseAnalytics.resetAnalyticsData();
    }

    // shows a new instance of a fragment in the place of the current one (the older screens on configuration change)
    public void replaceFragment(FragmentManager manager, Fragment current, Fragment fresh, String tag) {
        manager.beginTransaction().replace(current.getId(), fresh, tag).commitAllowingStateLoss();
    }

    public void setRunningActivity(Activity activity) {
        mRunningActivity = activity;
    }

    public Object getFromPref(String key, Class<?> type) {
        String value = getSharedPreferences(TOPICS_PREFS, MODE_PRIVATE).getString(key, null);
        return value == null ? null : new Gson().fromJson(value, type);
    }

    public void storeInPref(String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences(TOPICS_PREFS, MODE_PRIVATE).edit();
        editor.putString(key, new Gson().toJson(value)).apply();
    }

    public void cxenseSendData(String url) {
        CxenseSdk.getInstance().pushEvents(new PageViewEvent.Builder("YOUR_CXENSE_SITE_ID").setLocation(url).build());
    }

    public void cxenseSendCategoryData(String url) {
        cxenseSendData(url);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Fresco.initialize(this);
    }

    public Context getCurrentContext() {
        return getApplicationContext();
    }

    public boolean isOfflineMode() {
        return mOfflineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        mOfflineMode = offlineMode;
    }
}
