// Stand-in for Fabric (not served here): with() starts each kit it is given.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric mInstance;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (mInstance == null) {
            mInstance = new Fabric();
        }
        for (Kit kit : kits) {
            kit.onStart(context.getApplicationContext());
        }
        return mInstance;
    }
}
