// Stand-in for the Huawei HMS availability API, which is not served here: it reports a device
// without Huawei Mobile Services (code 1, missing), an error the user cannot resolve.
package com.huawei.hms.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public final class HuaweiApiAvailability {

    private static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {
    }

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }

    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return null;
    }
}
