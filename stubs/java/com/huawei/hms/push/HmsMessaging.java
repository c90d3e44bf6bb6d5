// Stand-in for the Huawei HMS Push SDK, which is not served here: on a device without Huawei
// services every topic request completes unsuccessfully with an ApiException.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public final class HmsMessaging {

    private static final HmsMessaging INSTANCE = new HmsMessaging();

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public Task<Void> subscribe(String topic) {
        return Task.failed(new ApiException("Huawei Mobile Services are not available"));
    }

    public Task<Void> unsubscribe(String topic) {
        return Task.failed(new ApiException("Huawei Mobile Services are not available"));
    }
}
