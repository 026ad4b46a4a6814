/*
 * Abstract builder for RouteProgressPoint: subclasses supply the setters and buildInternal, and
 * build wraps buildInternal with a check on the built point's position.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.guidance2.RouteTimeProto;

/** Builder for creating {@code RouteProgressPoint} instances. */
public abstract class ViapointBuilder {
  public abstract ViapointBuilder setAfterWaypoint(int afterWaypoint);

  public abstract ViapointBuilder setTimestamp(long timestamp);

  public abstract ViapointBuilder setPosition(GeoPoint position);

  public abstract ViapointBuilder setType(RouteTimeProto.TimeSource type);

  abstract RouteProgressPoint buildInternal();

  public final RouteProgressPoint build() {
    RouteProgressPoint point = buildInternal();
    // The position goes to av.a with a missing-position message after construction, so subclasses
    // need not check it themselves.
    av.a(point.getPosition(), "Missing required position.");
    return point;
  }
}
