// Stand-in for Fabric's Crashlytics kit (not served here): starting it turns on crash report
// collection in Firebase Crashlytics, which the app already ships.
package com.crashlytics.android;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    @Override
    protected void onStart(Context context) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }
}
