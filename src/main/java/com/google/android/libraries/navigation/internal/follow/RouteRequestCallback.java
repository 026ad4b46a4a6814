/*
 * Resolves a waypoint before a route-info request. On success it calls
 * NavigatorImpl.requestRouteInfo with the same waypoint, options and future. Any failure completes
 * the future at once with RouteInfoImpl.EMPTY.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.RoutingOptions;
import com.google.android.libraries.navigation.Waypoint;
import com.google.android.libraries.navigation.internal.waypoints.WaypointResolution;
import com.google.android.libraries.navigation.internal.waypoints.WaypointResolutionCallback;

/*
 * Requests the route info once the waypoint has been resolved.
 */
final class RouteRequestCallback implements WaypointResolutionCallback {

  private final NavigatorImpl navigator;
  private final Waypoint waypoint;
  private final RoutingOptions options;
  private final ResultFuture callback;

  RouteRequestCallback(
          NavigatorImpl navigator, Waypoint waypoint, RoutingOptions options, ResultFuture callback) {
    this.navigator = navigator;
    this.waypoint = waypoint;
    this.options = options;
    this.callback = callback;
  }

  @Override
  public final void onFailure() {
    this.callback.complete(RouteInfoImpl.EMPTY);
  }

  @Override
  public final void onResolved(WaypointResolution result) {
    // On success the future is not completed here; it is handed to requestRouteInfo with the
    // original options.
    if (result.isSuccessful()) {
      NavigatorImpl.requestRouteInfo(this.navigator, this.waypoint, this.options, this.callback);
    } else {
      this.callback.complete(RouteInfoImpl.EMPTY);
    }
  }
}
