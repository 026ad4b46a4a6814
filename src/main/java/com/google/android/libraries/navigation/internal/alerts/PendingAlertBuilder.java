/*
 * Mutable holder of public fields for a PendingAlert, which build passes itself into. Defaults are
 * legIndex -1 and expiryMillis Long.MAX_VALUE; the other fields stay null until set.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.guidance2.AttributeKey.AlertDetails;
import com.google.android.libraries.navigation.internal.routing.LocationInfo;

public final class PendingAlertBuilder {
    public long expiryMillis;
    public int legIndex;
    public LocationInfo[] locations;
    public RouteList routeData;
    public AlertDetails proto;

    public PendingAlertBuilder() {
        this.legIndex = -1;
        this.expiryMillis = Long.MAX_VALUE;
    }

    public final PendingAlert build() {
        return new PendingAlert(this);
    }
}
