/*
 * Abstract value type for a timestamped location with a time source and a step index;
 * createDefault seeds a builder with timestamp 0, setAfterWaypoint(0) and a null time source.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.guidance2.RouteTimeProto;

/**
 * A point of progress along a route.
 */
public abstract class RouteProgressPoint {

  public abstract long getTimestamp();

  public abstract GeoPoint getLocation();

  public abstract RouteTimeProto.TimeSource getTimeSource();

  public abstract int getStepIndex();

  static ViapointBuilder createDefault() {
    return new RouteProgressPointBuilder()
        .setTimestamp(0)
        .setAfterWaypoint(0)
        .setTimeSource(null);
  }
}
