/*
 * Lists the contexts a callout can be requested for. CalloutManagerParameters carries one per
 * request, and each Candidate keeps it for its overlay.
 */
package com.google.android.libraries.navigation.internal.callout2;

public enum CalloutUseCase {
  NAVIGATION_SEARCH_RESULT,

  REMOVE_WAYPOINT,

  END_OF_RANGE,

  NAVIGATION_MANEUVER,

  ASSISTED_DRIVING,

  TRANSIT_VEHICLE,

  BIKESHARING,

  ROUTE_DURATION,

  IMPLICIT_DESTINATION,


  JAMCIDENTS,


  POLYLINE_DECORATION,

  DIRECTIONS_MANEUVER,

  PLACEMARK,


  TAXI,

  TRANSIT_REALTIME,

  TRANSIT_ROUTE,

  POST_TRIP_UGC_MANEUVER,

  NON_TRAFFIC_INCIDENT,

  YOU_ARE_HERE,

  FOR_TESTING,
}
