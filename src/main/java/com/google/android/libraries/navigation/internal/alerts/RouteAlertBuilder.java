/*
 * Builder for a NavigationRequest that adds travel mode, waypoints and blocked segments to the
 * shared AlertBuilder fields, defaulting to DRIVE and empty lists; build hands the builder itself
 * to the NavigationRequest constructor.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

public final class RouteAlertBuilder extends AlertBuilder<RouteAlertBuilder> {
    public TravelMode travelMode;
    public ImmutableList<RouteWaypoint> waypoints;
    public ImmutableList<RouteWaypoint> blockedSegments;

    public RouteAlertBuilder() {
        this.travelMode = TravelMode.DRIVE;
        this.waypoints = ImmutableList.empty();
        this.blockedSegments = ImmutableList.empty();
    }

    public final NavigationRequest build() {
        return new NavigationRequest(this);
    }
}
