// Stand-in for the Google Mobile Ads SDK, whose API classes are not served here: an ad request
// with no options.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
