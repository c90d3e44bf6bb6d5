// Stand-in for the Huawei HMS base SDK, which is not served here: the error a Huawei service
// call fails with.
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
