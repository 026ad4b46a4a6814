/*
 * Wraps a RouteSegmentInfo as a public RouteSegment. The constructors convert its destination to a
 * Waypoint and its points to a LatLng list through Converters. Traffic data is either taken as
 * given or created as a new empty NavigationTrafficData. The getters return the stored values.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.navigation.NavigationTrafficData;
import com.google.android.libraries.navigation.RouteSegment;
import com.google.android.libraries.navigation.Waypoint;
import com.google.android.libraries.navigation.internal.route.RouteSegmentInfo;

import java.util.List;

/** Implementation of {@link RouteSegment} built from a {@link RouteSegmentInfo}. */
public final class RouteSegmentImpl implements RouteSegment {

  private final Waypoint destination;
  private final List<LatLng> latLngs;
  private final NavigationTrafficData trafficData;

  @Override
  public LatLng getDestinationLatLng() {
    // The destination position is the last converted point; an empty point list makes this throw
    // IndexOutOfBoundsException.
    return latLngs.get(latLngs.size() - 1);
  }

  @Override
  public NavigationTrafficData getTrafficData() {
    return trafficData;
  }

  @Override
  public Waypoint getDestinationWaypoint() {
    return destination;
  }

  @Override
  public List<LatLng> getLatLngs() {
    // Returns the stored list itself; no copy is made here.
    return latLngs;
  }

  public RouteSegmentImpl(RouteSegmentInfo segment) {
    this.destination = Converters.toWaypoint(segment.destination);
    this.latLngs = Converters.toLatLngs(segment.points);
    this.trafficData = new NavigationTrafficData();
  }

  public RouteSegmentImpl(RouteSegmentInfo segment, NavigationTrafficData navigationTrafficData) {
    this.destination = Converters.toWaypoint(segment.destination);
    this.latLngs = Converters.toLatLngs(segment.points);
    this.trafficData = navigationTrafficData;
  }
}
