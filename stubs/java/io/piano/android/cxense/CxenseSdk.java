// Stand-in for the Piano/Cxense page-view SDK, which is not served here: it accepts events,
// keeps the last ones pushed in memory and sends nothing.
package io.piano.android.cxense;

import io.piano.android.cxense.model.PageViewEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CxenseSdk {

    private static final CxenseSdk INSTANCE = new CxenseSdk();

    private volatile List<PageViewEvent> mLastEvents = Collections.emptyList();

    private CxenseSdk() {
    }

    public static CxenseSdk getInstance() {
        return INSTANCE;
    }

    public void pushEvents(PageViewEvent... events) {
        mLastEvents = Collections.unmodifiableList(Arrays.asList(events.clone()));
    }

    public List<PageViewEvent> getLastEvents() {
        return mLastEvents;
    }
}
