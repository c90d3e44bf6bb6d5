// Stand-in for the Huawei task API, which is not served here.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
