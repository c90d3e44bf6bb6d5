// Stand-in for the Google UMP consent SDK, which is not served here: the listener type of the
// consent and privacy options forms.
package com.google.android.ump;

public final class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private ConsentForm() {
    }
}
