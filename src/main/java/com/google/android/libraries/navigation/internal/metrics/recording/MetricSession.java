/*
 * Joins MetricRecorder writes with AccountDataListener account data and adds session handling.
 * attachSession binds an account and a TelemetryEventBuilder, and getSession returns a
 * MetricScope, which is itself a MetricBatch.
 */
package com.google.android.libraries.navigation.internal.metrics.recording;

import com.google.android.libraries.navigation.internal.account2.GmmAccount;
import com.google.android.libraries.navigation.internal.camera3.LocationSharingInfo;
import com.google.android.libraries.navigation.internal.jt.Component;
import com.google.android.libraries.navigation.internal.request.TelemetryEventBuilder;

public interface MetricSession extends MetricRecorder, AccountDataListener {

    public interface MetricScope extends MetricBatch {
    }

    public interface SessionEventListener {
        void onEvent(LocationSharingInfo.Builder builder);
    }

    /**
     * Component that hands out the MetricSession through getRecorder.
     */
    public interface SessionProvider extends Component {
        MetricSession getRecorder();
    }

    void attachSession(GmmAccount gmmAccount, TelemetryEventBuilder eventBuilder, boolean z);

    MetricScope getSession();
}
