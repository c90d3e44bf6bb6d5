// Stand-in for the Piano/Cxense page-view SDK, which is not served here: a page view with its
// site id, location and custom parameters.
package io.piano.android.cxense.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a page view's site id, location and custom parameters from Builder, which copies
 * parameters into an unmodifiable list and defaults them to empty.
 */
public final class PageViewEvent {

    private final String mSiteId;
    private final String mLocation;
    private final List<CustomParameter> mCustomParameters;

    private PageViewEvent(String siteId, String location, List<CustomParameter> customParameters) {
        mSiteId = siteId;
        mLocation = location;
        mCustomParameters = customParameters;
    }

    public String getSiteId() {
        return mSiteId;
    }

    public String getLocation() {
        return mLocation;
    }

    public List<CustomParameter> getCustomParameters() {
        return mCustomParameters;
    }

    public static final class Builder {

        private final String mSiteId;
        private String mLocation;
        private List<CustomParameter> mCustomParameters = Collections.emptyList();

        public Builder(String siteId) {
            mSiteId = siteId;
        }

        public Builder setLocation(String location) {
            mLocation = location;
            return this;
        }

        public Builder setCustomParameters(List<CustomParameter> customParameters) {
            mCustomParameters = Collections.unmodifiableList(new ArrayList<>(customParameters));
            return this;
        }

        public PageViewEvent build() {
            return new PageViewEvent(mSiteId, mLocation, mCustomParameters);
        }
    }
}
