// Stand-in for the Google Mobile Ads SDK, whose API classes are not served here: a request
// configuration with no options.
package com.google.android.gms.ads;

public final class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static final class Builder {

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
