/*
 * Nine possible outcomes, carried by Navigator2's future and by RouteResultListener.onStatus.
 */
package com.google.android.libraries.navigation.internal.navigation;

public enum RouteStatus {
  OK,
  NO_ROUTE_FOUND,
  NETWORK_ERROR,
  QUOTA_CHECK_FAILED,
  ROUTE_CANCELED,
  LOCATION_DISABLED,
  LOCATION_UNKNOWN,
  WAYPOINT_ERROR,
  NAVIGATION_DISALLOWED,
}
