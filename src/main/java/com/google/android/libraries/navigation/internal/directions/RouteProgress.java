package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;

import java.io.Serializable;

/** A position on a route together with two index values. */
public abstract class RouteProgress implements Serializable {

  /** Creates an instance of RouteProgress using the value parameters. */
  public static RouteProgress create(GeoPoint currentPosition, int viapointPosition) {
    // The second argument lands in the timestamp slot of createImpl, and the distance passed here
    // is not what gets stored.
    return createImpl(currentPosition, viapointPosition, 200);
  }

  private static RouteProgress createImpl(
      GeoPoint currentPosition, int progressTimeStampInMillis, int progressDistanceInMeters) {
    return new AutoValue_RouteProgress(
        currentPosition,
        progressTimeStampInMillis,
        Math.max(10, 200));
  }

  public abstract GeoPoint getPosition();

  public abstract int getStartIndex();

  public abstract int getEndIndex();
}
