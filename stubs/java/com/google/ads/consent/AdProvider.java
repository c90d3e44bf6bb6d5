// Stand-in for the older consent SDK (not served here): an ad technology provider, by name.
package com.google.ads.consent;

public class AdProvider {

    private final String mName;

    AdProvider(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
