/*
 * Connector implementation that keeps the given Context and creates a Telemetry from that same
 * context when constructed.
 */
package com.google.android.libraries.navigation.internal.guidance7;

import android.content.Context;

import com.google.android.libraries.navigation.internal.telemetry.Telemetry;

final class LocationServiceConnector implements LocationMonitor.Connector {
    private final Context context;
    private Telemetry telemetry;

    LocationServiceConnector(Context context) {
        this.context = context;
        this.telemetry = new Telemetry(context);
    }
}
