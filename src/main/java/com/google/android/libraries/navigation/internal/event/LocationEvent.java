/*
 * Immutable event pairing a DistanceOptions value with a GeoPoint location, both public final
 * fields set once by the constructor without null checks.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.vb.DistanceOptions;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public final class LocationEvent implements MarkerInterface {
  public final DistanceOptions routeStatus;
  public final GeoPoint location;

  public LocationEvent(DistanceOptions routeStatus, GeoPoint location) {
    this.routeStatus = routeStatus;
    this.location = location;
  }
}
