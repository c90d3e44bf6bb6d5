// Stand-in for the Huawei HMS Push SDK, which is not served here: a push message carrying its
// data as a JSON string.
package com.huawei.hms.push;

public class RemoteMessage {

    private final String mData;

    public RemoteMessage(String data) {
        mData = data;
    }

    public String getData() {
        return mData;
    }
}
