/*
 * Decides which navigation route statuses count as reportable: only OK, NO_ROUTE_FOUND,
 * ROUTE_CANCELED and WAYPOINT_ERROR pass, and every other status, including null, yields false.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.navigation.NavRouteStatus;

/** Static utilities for {@link NavRouteStatus}. */
final class RouteStatusUtil {

  static boolean isReportable(NavRouteStatus status) {
    return status == NavRouteStatus.OK
        || status == NavRouteStatus.NO_ROUTE_FOUND
        || status == NavRouteStatus.ROUTE_CANCELED
        || status == NavRouteStatus.WAYPOINT_ERROR;
  }
}
