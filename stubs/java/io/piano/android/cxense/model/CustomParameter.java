// Stand-in for the Piano/Cxense page-view SDK, which is not served here: a name/value pair sent
// with a page view.
package io.piano.android.cxense.model;

public final class CustomParameter {

    private final String mName;
    private final String mValue;

    public CustomParameter(String name, String value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }
}
