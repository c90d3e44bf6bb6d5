// Stand-in for the older consent SDK (not served here): no consent has been given, the status
// stays unknown.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {

    private static ConsentInformation mInstance;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ConsentInformation();
        }
        return mInstance;
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.UNKNOWN;
    }
}
