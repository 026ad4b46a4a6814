package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.abd.Iterables;
import com.google.android.libraries.navigation.internal.geometry2.SphericalGeometry;
import com.google.android.libraries.navigation.internal.routeconfig.LatLng2;

/** Utility class for computing headings between points in LatLngs. */
public final class HeadingCalculator {
  /**
   * Computes the turn angle between two series of LatLngs, as the difference in degrees between
   * the bearing back along the end of the first series and the bearing along the start of the
   * second, shifted by 360 when negative.
   */
  public static double computeTurnAngle(
      ImmutableList<LatLng2> latLngs1, ImmutableList<LatLng2> latLngs2) {
    // Both lists need at least two points. Fewer points throw on the get calls.
    LatLng2 ll1 = Iterables.getLast(latLngs1);
    LatLng2 ll2 = latLngs1.get(latLngs1.size() - 2);
    LatLng2 ll3 = latLngs2.get(0);
    LatLng2 ll4 = latLngs2.get(1);
    // The first bearing runs backwards from the last point to the previous one. For example, a
    // back bearing of 90 with an outgoing bearing of 180 gives -90, which wraps to 270.
    return wrapDegrees(bearingDegrees(ll1, ll2), bearingDegrees(ll3, ll4));
  }

  private static double bearingDegrees(LatLng2 ll1, LatLng2 ll2) {
    return Math.toDegrees(
        SphericalGeometry.bearingRadians(
            ll1.getLatitude(), ll1.getLongitude(), ll2.getLatitude(), ll2.getLongitude()));
  }

  private static double wrapDegrees(double bearing, double turn) {
    bearing -= turn;
    // One wrap of 360 is enough only if both bearings lie within a single 360-degree span.
    if (bearing < 0) {
      bearing += 360;
    }
    return bearing;
  }
}
