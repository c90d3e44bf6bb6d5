package ro.privavel.digi24;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import io.piano.android.cxense.CxenseSdk;
import io.piano.android.cxense.model.PageViewEvent;

import java.util.ArrayList;

public class Digi24 extends Application {

    public static Digi24 app;

    // preference names of the older version's classes
    public static final String BOOKMARKS_PREFS = "digi24.bookmarks";
    private static final String TOPICS_PREFS = "digi24.topics";

    public static final String cx_url_top_video_key = "https://m.news-app.example/top-video";

    public static String mTempArticleUrl;

    public FirebaseAnalytics mFirebaseAnalytics;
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
        return app;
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
