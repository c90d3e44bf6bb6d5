// Stand-in for the Huawei AppGallery Connect core SDK, which is not served here: an empty
// configuration.
package com.huawei.agconnect;

public class AGConnectOptions {

    AGConnectOptions() {
    }

    public String getString(String path) {
        return null;
    }
}
