// Stand-in for the Huawei AppGallery Connect core SDK, which is not served here: there is no
// AppGallery Connect configuration, so every value reads as null.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {

    public AGConnectOptions build(Context context) {
        return new AGConnectOptions();
    }
}
