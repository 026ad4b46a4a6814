/*
 * DirectionsCallback that completes a ResultFuture with a RouteInfoImpl pairing the default
 * route's time and distance with those of the fastest route. A directions error completes it with
 * RouteInfoImpl.EMPTY instead.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.android.libraries.navigation.internal.directions.DirectionsStorageItem;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.routefetch.DirectionsError;

import java.util.List;

/*
 * Completes the future with the time and distance of the default route and of the fastest route.
 */
final class RouteEstimateCallback implements com.google.android.libraries.navigation.internal.routefetch.DirectionsCallback {

  private final NavigatorImpl navigator;
  private final ResultFuture callback;

  RouteEstimateCallback(NavigatorImpl navigator, ResultFuture callback) {
    this.navigator = navigator;
    this.callback = callback;
  }

  @Override
  public final void onError(DirectionsError error) {
    this.callback.complete(RouteInfoImpl.EMPTY);
  }

  @Override
  public final void onResult(DirectionsStorageItem dsi) {
    DirectionsStorageItem item = dsi;
    // Routes come from the navigator's current route selection, and index 0 is taken as the
    // default. The list must be non-empty, or get(0) throws IndexOutOfBoundsException.
    List<RouteSegment2> allRouteSegments = item.getRoutes(NavigatorImpl.getRouteSelection(this.navigator));
    int defaultDuration = allRouteSegments.get(0).getDurationSeconds();
    TimeAndDistance defaultTimeAndDistance =
        new TimeAndDistance(
            allRouteSegments.get(0)
                .getDistanceMeters(0.0),
                defaultDuration,
                allRouteSegments.get(0).getTrafficInfo().delaySeverity);

    int shortestDuration = defaultDuration;
    TimeAndDistance tad;
    int shortestDurationIndex = 0;
    // The strict less-than keeps the earliest route on ties: durations 600, 540, 540 give index 1
    // and 540.
    for (int i = 0; i < allRouteSegments.size(); i++) {
      int currentDuration = allRouteSegments.get(i).getDurationSeconds();
      if (currentDuration < shortestDuration) {
        shortestDurationIndex = i;
        shortestDuration = currentDuration;
      }
    }
    // If no later route is strictly faster, both halves of the result share the default's
    // TimeAndDistance object.
    if (shortestDurationIndex != 0) {
      tad =
          new TimeAndDistance(
              allRouteSegments.get(shortestDurationIndex)
                  .getDistanceMeters(0.0),
              shortestDuration,
              allRouteSegments.get(shortestDurationIndex)
                  .getTrafficInfo()
                  .delaySeverity);
    } else {
      tad = defaultTimeAndDistance;
    }
    // The default route's values come first, the fastest route's second.
    RouteInfoImpl annotatedRouteInfo = new RouteInfoImpl(defaultTimeAndDistance, tad);
    this.callback.complete(annotatedRouteInfo);
  }
}
