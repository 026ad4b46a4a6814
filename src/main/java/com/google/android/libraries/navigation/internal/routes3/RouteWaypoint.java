/*
 * Abstract waypoint exposing a GeoPoint location and an integer index; RouteRequester.request
 * takes lists of these.
 */
package com.google.android.libraries.navigation.internal.routes3;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;

public abstract class RouteWaypoint {

  public abstract GeoPoint getLocation();
  public abstract int getIndex();
}
