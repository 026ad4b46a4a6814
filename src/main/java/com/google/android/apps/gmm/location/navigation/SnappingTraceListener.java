/*
 * Callback that receives each parsed snapping trace from SnappingTracker.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abu.routing.EmptyRequest;

public interface SnappingTraceListener {
    void onTraceReady(EmptyRequest trace);
}
