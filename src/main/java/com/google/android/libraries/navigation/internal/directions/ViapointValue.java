/*
 * Immutable viapoint stored as a RouteProgress: a required position, the waypoint it follows and a
 * distance threshold. Equality and hashing cover all three fields and compare against any
 * RouteProgress implementation through its getters.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;

/** Immutable representation of a viapoint. */
final class ViapointValue extends RouteProgress {
  private final GeoPoint position;
  private final int afterWaypoint;
  private final int distanceThreshold;

  @Override
  public final int getAfterWaypoint() {
    return afterWaypoint;
  }

  @Override
  public final int getDistanceThreshold() {
    return distanceThreshold;
  }

  @Override
  public final int hashCode() {
    // Combines position, afterWaypoint and distanceThreshold in the same fields equals compares,
    // so equal objects hash alike.
    return ((position.hashCode() ^ 0xf4243) * 1000003 ^ afterWaypoint) * 1000003
        ^ distanceThreshold;
  }

  @Override
  public final GeoPoint getPosition() {
    return position;
  }

  @Override
  public final String toString() {
    return "Viapoint{position=" + position + ", afterWaypoint=" + afterWaypoint
        + ", distanceThreshold=" + distanceThreshold + "}";
  }

  ViapointValue(GeoPoint position, int afterWaypoint, int distanceThreshold) {
    // Position is the only reference field and must be present; the two ints are stored without
    // range checks.
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
    this.afterWaypoint = afterWaypoint;
    this.distanceThreshold = distanceThreshold;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteProgress) {
      RouteProgress other = (RouteProgress) o;
      // Matches only when the position and both numbers agree.
      if (position.equals(other.getPosition())
          && afterWaypoint == other.getAfterWaypoint()
          && distanceThreshold == other.getDistanceThreshold()) {
        return true;
      }
    }
    return false;
  }
}
