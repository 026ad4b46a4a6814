/*
 * Turns an ordered array of assisted driving polylines into one AssistedDrivingInformation whose
 * intervals sit on a single route-wide scale. buildAssistedDrivingInformation screens the
 * polylines for missing information and then passes them to buildIntervals. That method walks the
 * polylines in order, keeping running distance and time totals, and shifts each polyline's
 * intervals by the totals of all polylines before it, so positions measured from the start of
 * their own polyline become positions from the start of the first.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.abd.ck;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.guidance2.AssistedDrivingConfig;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.guidance2.RoutePreferences;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.record.RecordMessage;

import java.util.Arrays;

/** Collection of utilities for interpreting assisted driving metadata. */
public final class AssistedDrivingFactory {

  /**
   * Converts the supplied polylines into {@link AssistedDrivingInformation}.
   *
   * @param polylines The polylines to produce {@link AssistedDrivingInformation} from.
   * @return The {@link AssistedDrivingInformation} or null if any polyline has no information.
   */
  static AssistedDrivingInformation buildAssistedDrivingInformation(
      AssistedDrivingPolyline[] polylines) {
    // The predicate flags a polyline whose information is null; when the chained check reports
    // one, null is returned and no intervals are built.
    if (ck.a(Arrays.asList(polylines))
        .b(polyline -> polyline.information == null)) {
      return null;
    }

    return AssistedDrivingInformation.create(buildIntervals(polylines));
  }

  private static dz<AssistedDrivingInterval> buildIntervals(
      AssistedDrivingPolyline[] polylines) {
    du intervalBuilder = dz.g();

    // Running totals for polylines 0..i-1; polyline 0 gets no shift, and the last polyline's own
    // path is never added.
    int offsetDistanceMeters = 0;
    int offsetTimeSeconds = 0;

    for (int i = 0; i < polylines.length; i++) {
      // Reaching index i adds polyline i-1's path. Example: if polyline 0 has scale 1000 and
      // secondValue 60, an interval of polyline 1 at 200 m and 10 s becomes 1200 m and 70 s.
      if (i > 0) {
        // Accumulate the distance and duration of the previous polyline's path.
        AssistedDrivingPolyline polyline = polylines[i - 1];

        // Without bit 4 of the origin's rawState the distance cannot be added, so the whole result
        // is given up via dz.h() rather than built with wrong offsets; a null origin is read as
        // the default instance.
        if (((polyline.routeSteps.origin == null
                    ? AssistedDrivingConfig.DEFAULT_INSTANCE
                    : polyline.routeSteps.origin).rawState & 4) == 0) {
          Logger2.log("Missing Path information for AD polylines");
          return dz.h();
        }
        AssistedDrivingConfig distancePath =
            polyline.routeSteps.origin == null
                ? AssistedDrivingConfig.DEFAULT_INSTANCE
                : polyline.routeSteps.origin;
        offsetDistanceMeters +=
            (distancePath.vehicleInfo == null
                    ? DistanceDisplay.DEFAULT_INSTANCE
                    : distancePath.vehicleInfo).scale;

        AssistedDrivingConfig timePath =
            polyline.routeSteps.origin == null
                ? AssistedDrivingConfig.DEFAULT_INSTANCE
                : polyline.routeSteps.origin;
        // Time comes from routeInfo.origin when bit 1 of routeInfo's flags is set; otherwise from
        // locationInfo, which then requires bit 8 of rawState.
        if (((timePath.routeInfo == null
                    ? RoutePreferences.DEFAULT_INSTANCE
                    : timePath.routeInfo).flags & 1) != 0) {
          RoutePreferences routeInfo =
              timePath.routeInfo == null ? RoutePreferences.DEFAULT_INSTANCE : timePath.routeInfo;
          offsetTimeSeconds +=
              (routeInfo.origin == null ? RecordMessage.DEFAULT_INSTANCE : routeInfo.origin)
                  .secondValue;
        } else {
          if (((polyline.routeSteps.origin == null
                      ? AssistedDrivingConfig.DEFAULT_INSTANCE
                      : polyline.routeSteps.origin).rawState & 8) == 0) {
            Logger2.log("Missing Path information for AD polylines");
            return dz.h();
          }
          AssistedDrivingConfig locationPath =
              polyline.routeSteps.origin == null
                  ? AssistedDrivingConfig.DEFAULT_INSTANCE
                  : polyline.routeSteps.origin;
          offsetTimeSeconds +=
              (locationPath.locationInfo == null
                      ? RecordMessage.DEFAULT_INSTANCE
                      : locationPath.locationInfo).secondValue;
        }
      }

      // A polyline without information adds no intervals, but its path still counts toward later
      // offsets.
      AssistedDrivingInformation overview = polylines[i].information;
      if (overview == null) {
        continue;
      }

      dz<AssistedDrivingInterval> intervals =
          overview.getAssistedDrivingIntervals();

      for (AssistedDrivingInterval interval : intervals) {
        AssistedDrivingInterval interval2 =
            AssistedDrivingInterval.withOffset(
                interval, offsetDistanceMeters, offsetTimeSeconds);
        intervalBuilder.b(interval2);
      }
    }

    return (dz<AssistedDrivingInterval>) intervalBuilder.a();
  }
}
