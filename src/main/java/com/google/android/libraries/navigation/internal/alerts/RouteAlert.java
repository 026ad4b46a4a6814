/*
 * Route queries implemented here by BetterRouteAlert, TrafficReportAlert and UnavailableAlert: a
 * location segment, a route-location segment, the route list, the alert config and whether the
 * alert is route-based.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.guidance2.AlertSettings;

public interface RouteAlert {
    RouteSegment2 getLocation();
    boolean isRouteBased();
    RouteSegment2 getRouteLocation();
    RouteList getRouteData();
    AlertSettings.AlertConfig getAlertInfo();
}
