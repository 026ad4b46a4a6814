/*
 * Alert subclass for traffic incidents that carries a public RouteAlert field. Its overrides
 * return constants, so every instance reports type TRAFFIC_INCIDENT, having a route alert, being
 * an incident, and not being user-reported.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.routealerts.RouteAlert;

public final class TrafficIncidentItem extends AbstractAlert {
    public RouteAlert routeAlert;

    @Override
    public final Alert.AlertType getAlertType() {
        return Alert.AlertType.TRAFFIC_INCIDENT;
    }

    @Override
    public final boolean hasRouteAlert() {
        return true;
    }

    @Override
    public final boolean isUserReported() {
        return false;
    }

    @Override
    public final boolean isIncident() {
        return true;
    }
}
