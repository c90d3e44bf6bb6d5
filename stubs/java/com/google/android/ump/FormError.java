// Stand-in for the Google UMP consent SDK, which is not served here: an error from a consent call.
package com.google.android.ump;

public final class FormError {

    private final String mMessage;

    public FormError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
