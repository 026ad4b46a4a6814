/*
 * Issues route requests. request takes stops, waypoints, trip settings, and a route token, and
 * reports through separate listeners for status and route data, for progress, and for rerouting.
 * start and cancel take no arguments and return nothing.
 */
package com.google.android.libraries.navigation.internal.navigation;

import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.routes3.RouteWaypoint;

import java.util.List;

public interface RouteRequester {
  void start();
  void request(List<RouteStop> stops, List<RouteWaypoint> waypoints, RouteMessages.RouteTripSettings settings, long routeToken, RouteResultListener resultListener, ProgressListener progressListener, RerouteListener rerouteListener);
  void cancel();
}
