/*
 * Declares a component that exposes a Session, accepts a TrackingMode listener and offers start
 * and stop.
 */
package com.google.android.libraries.navigation.internal.session2;

import com.google.android.libraries.navigation.internal.core.Component;
import com.google.android.libraries.navigation.internal.core.Session;
import com.google.android.libraries.navigation.internal.ti.TrackingMode;

public interface SessionHandle extends Component {
    Session getSession();

    void setListener(TrackingMode listener);

    void start();

    void stop();
}
