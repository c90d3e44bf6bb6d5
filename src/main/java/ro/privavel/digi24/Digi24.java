package ro.privavel.digi24;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;

public class Digi24 extends Application {

    public static Digi24 app;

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
