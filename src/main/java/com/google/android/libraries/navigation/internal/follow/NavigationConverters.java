/*
 * Maps internal navigation and map-core values onto public navigation API types, one value or one
 * list element at a time. Each list converter builds a new list with one output per input, in
 * input order. The stop converter is the only one here that can return null.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.DisplayOptions;
import com.google.android.libraries.navigation.RouteSegment;
import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.android.libraries.navigation.Waypoint;
import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.directions.bo;
import com.google.android.libraries.navigation.internal.vb.k;
import com.google.android.libraries.navigation.internal.vb.l;

import java.util.ArrayList;
import java.util.List;

/** Utility class for navigation conversions, e.g. internal stops to {@link Waypoint}s. */
public final class NavigationConverters {
  /**
   * Style 1 forces day and 2 forces night; any other value, including 0 or a negative number,
   * falls back to automatic switching.
   */
  public static com.google.android.libraries.navigation.internal.hl.b toDayNightMode(int navigationStyle) {
    switch (navigationStyle) {
      case 1:
        return com.google.android.libraries.navigation.internal.hl.b.FORCE_DAY;
      case 2:
        return com.google.android.libraries.navigation.internal.hl.b.FORCE_NIGHT;
      default:
        return com.google.android.libraries.navigation.internal.hl.b.AUTO;
    }
  }

  public static com.google.android.libraries.navigation.internal.vb.b toRouteOptions(DisplayOptions options) {
    // Only the hide-destination-markers flag is carried over, and a null options argument throws.
    return com.google.android.libraries.navigation.internal.vb.b.b().a(options.getHideDestinationMarkers()).a();
  }

  /** Converts an internal stop to a navigation Waypoint, or null if it can't be converted. */
  public static Waypoint toWaypoint(bo stop) {
    // For stops where S() holds, the result comes from the stop's point. If at.d holds for z(),
    // the Waypoint is built from latitude, longitude and B(). Otherwise a copy of the stop is
    // built with the same point, z() and B(), and marked with d(true).
    if (stop.S()) {
      if (at.d(stop.z())) {
        s point = stop.p();
        return Waypoint.a(point.a, point.b, stop.B());
      } else {
        bo.a_2 builder = bo.L();
        builder.a(stop.p()).c(stop.z()).e(stop.B()).d(true);
        if (!at.d(stop.B())) {
          builder.a(com.google.android.libraries.navigation.internal.agc.db.b.ENTITY_TYPE_NICKNAME);
        }
        return new Waypoint(builder.b());
      }
    }
    // Other stops fall back to z() as a place ID. An UnsupportedPlaceIdException or a null z()
    // yields null instead of a Waypoint.
    if (stop.z() != null) {
      try {
        return Waypoint.a(stop.z(), stop.B());
      } catch (Waypoint.UnsupportedPlaceIdException e) {
        return null;
      }
    }
    return null;
  }

  /** Converts a list of geopoints to a list of latlngs. */
  public static List<LatLng> toLatLngs(List<s> geoPoints) {
    // Each point's a and b fields become the latitude and longitude, and a null list throws.
    List<LatLng> latLngs = new ArrayList<>(); 
    for (s point : geoPoints) {
      latLngs.add(new LatLng(point.a, point.b));
    }
    return latLngs;
  }

  /** Converts a list of internal RouteSegments to navigation ones. */
  public static List<RouteSegment> toRouteSegments(List<k> segments) {
    List<RouteSegment> result = new ArrayList<>();
    for (k segment : segments) {
      result.add(new RouteSegmentImpl(segment));
    }
    return result;
  }

  /** Converts a list of internal TimeAndDistance objects to navigation ones. */
  public static List<TimeAndDistance> toTimeAndDistances(List<l> details) {
    List<TimeAndDistance> result = new ArrayList<>();
    for (l detail : details) {
      result.add(new TimeAndDistance(detail));
    }
    return result;
  }
}
