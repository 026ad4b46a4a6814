package com.google.android.libraries.navigation.internal.routing5;

import com.google.android.libraries.navigation.internal.calls.RouteCall;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteTripSettings;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.navigation.ProgressListener;
import com.google.android.libraries.navigation.internal.navigation.RerouteListener;
import com.google.android.libraries.navigation.internal.navigation.RouteResultListener;
import com.google.android.libraries.navigation.internal.routes3.RouteWaypoint;

import java.util.List;

/** The state for a pending request, which is sent once a location is available. */
final class PendingRoute {

  /** The list of waypoints to send in the request. */
  public final List<RouteStop> waypoints;
  /** The list of waypoint options to send in the request. */
  public final List<RouteWaypoint> waypointOptions;
  /** The options with which to create the route. */
  public final RouteTripSettings routeOptions;
  /** Always true; passed on to the request. */
  public final boolean allowReroute;
  /** The timeout for waiting for a location, in milliseconds. */
  public final long timeoutMillis;
  /** If true, the request is waiting for a location. */
  public boolean awaitingLocation = false;
  /** The listener for the result of the request. */
  public final RouteResultListener endListener;
  /** Notified when waiting for a location starts and ends. */
  public final ProgressListener errorListener;
  /** Notified before the request is sent and when its response arrives. */
  public final RerouteListener locationListener;
  /** The pending request to the server. */
  public RouteCall pendingCall;

  PendingRoute(
      List<RouteStop> waypoints,
      List<RouteWaypoint> waypointOptions,
      RouteTripSettings routeOptions,
      long timeoutMillis,
      boolean allowReroute,
      RouteResultListener endListener,
      ProgressListener progressListener,
      RerouteListener rerouteListener) {
    this.waypoints = waypoints;
    this.waypointOptions = waypointOptions;
    this.routeOptions = routeOptions;
    this.timeoutMillis = timeoutMillis;
    this.allowReroute = true;
    this.endListener = endListener;
    this.errorListener = progressListener;
    this.locationListener = rerouteListener;
  }
}
