package com.google.android.libraries.navigation.internal.altitude;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abn.j;
import com.google.android.libraries.navigation.internal.routeconfig.y;
import com.google.android.libraries.navigation.internal.roadrules.ao;
import com.google.android.libraries.navigation.internal.ahb.ar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the altitude data of an edge:
 *
 * <ol>
 *   <li>The shape points with optional elevation samples
 *   <li>Optional start and end angles, in radians
 *   <li>Optional slope angles (n-1), in radians, between adjacent shape points
 * </ol>
 *
 * A slope angle is the arc tangent of the change in height over the distance between the points.
 */
public final class AltitudeBuilder {

  /**
   * Computes the slope angles between adjacent samples. If the slope is greater than 0.15, or
   * greater than 0.07 when zoomLevel is 144, 128 or 112, then an empty list is returned.
   */
  private static dz<Float> computeHeadings(ao altitude, int zoomLevel) {
    List<Double> lngs = altitude.b;
    List<Double> lats = altitude.c;
    List<Double> elevs = altitude.d;
    Float[] slopes = new Float[lngs.size() - 1];
    for (int i = 1; i < lngs.size(); i++) {
      double gcd = com.google.android.libraries.navigation.internal.adp.a_2.a(
          j.a(lngs.get(i - 1), lats.get(i - 1)), j.a(lngs.get(i), lats.get(i)));
      double deltaHeightMeters = elevs.get(i) - elevs.get(i - 1);
      // A zero distance between repeated points yields an infinite or NaN slope.
      double slope = deltaHeightMeters / gcd;

      if (Math.abs(slope) > 0.15
          || (Math.abs(slope) > 0.07
              && (zoomLevel == 144 || zoomLevel == 128 || zoomLevel == 112))) {
        // Return empty list.
        return dz.h();
      }
      // Stored as an angle in radians rather than the ratio.
      slopes[i - 1] = (float) Math.atan2(deltaHeightMeters, gcd);
    }
    return dz.b(slopes);
  }

  /**
   * Builds the altitude attributes from shapePoints and an optional elevations array.
   * gofar and parentGofar, in degrees, set the first and last entries of a list of radians whose
   * other entries are NaN. When zoomLevel is present and elevations exist, the slope angles
   * between the samples are added.
   */
  public static y buildAltitudeProto(
      dz<z> shapePoints,
      as<dz<Integer>> elevations,
      as<Integer> gofar,
      as<Integer> parentGofar,
      as<Integer> zoomLevel) {
    y.a_2 builder = (y.a_2) y.a.q();
    ao shape = buildShape(shapePoints, elevations);
    if (!builder.b_4.B()) {
      builder.r();
    }
    y altitude = (y) builder.b_4;
    shape.getClass();
    altitude.b = shape;
    // Unset entries are NaN so only the ends carry values; with one point the parent value
    // overwrites the first.
    if (gofar.c() || parentGofar.c()) {
      List<Float> costs = new ArrayList<Float>(shapePoints.size());
      costs.addAll(Collections.nCopies(shapePoints.size(), Float.NaN));
      if (gofar.c()) {
        float gofarInRadians = (float) Math.toRadians(gofar.a().intValue());
        costs.set(0, gofarInRadians);
      }
      if (parentGofar.c()) {
        float parentGofarInRadians = (float) Math.toRadians(parentGofar.a().intValue());
        costs.set(costs.size() - 1, parentGofarInRadians);
      }
      builder.b(costs);
    }
    if (zoomLevel.c()) {
      y current = (y) builder.b_4;
      // Slopes are only added when the shape carries elevation samples.
      if ((current.b == null ? ao.a : current.b).d.size() > 0) {
        y withShape = (y) builder.b_4;
        builder.a(
            computeHeadings(withShape.b == null ? ao.a : withShape.b, zoomLevel.a().intValue()));
      }
    }

    return (y) (ar) builder.p();
  }

  /**
   * Builds the shape object for the edge. Shape points without an elevation get NaN, unless no
   * elevations are given at all.
   *
   * @param shapePoints The locations for the shape.
   * @param elevations The elevations at the shape points.
   * @return The shape with its samples.
   */
  private static ao buildShape(
      dz<z> shapePoints, as<dz<Integer>> elevations) {
    ao.a_2 shape = (ao.a_2) ao.a.q();
    for (int i = 0; i < shapePoints.size(); i++) {
      shape.b(z.a(shapePoints.get(i).b));
      shape.c(z.b(shapePoints.get(i).a));
      // Without elevations no samples are added, so the elevation list stays empty and slopes are
      // skipped.
      if (elevations.c() && !elevations.a().isEmpty()) {
        if (elevations.a().size() <= i) {
          // Missing elevation.
          shape.a(Double.NaN);
        } else {
          // Stored elevations are divided by 100000: 1234500 becomes 12.345.
          shape.a(elevations.a().get(i).intValue() / 100000.0);
        }
      }
    }
    return (ao) (ar) shape.p();
  }
}
