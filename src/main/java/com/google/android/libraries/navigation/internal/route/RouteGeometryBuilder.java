/*
 * Builds a CostMatrix message from a route's points. The points' x, y and z values go into the
 * profile. Optional start and end angles, in degrees, are stored in radians as forward costs. When
 * a category is given, slope angles between consecutive points are stored as reverse costs, unless
 * some segment is too steep for that category.
 */
package com.google.android.libraries.navigation.internal.route;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.geo.GeoPoints;
import com.google.android.libraries.navigation.internal.geometry.Distances;
import com.google.android.libraries.navigation.internal.routeconfig.LatLng2;
import com.google.android.libraries.navigation.internal.routeconfig.CostMatrix;
import com.google.android.libraries.navigation.internal.roadrules.SampleSeries;

import java.util.ArrayList;
import java.util.Collections;

public final class RouteGeometryBuilder {
    /**
     * Angles and category are all optional. Forward costs are added only if at least one angle is
     * present, and reverse costs only if category is present and points is non-empty.
     */
    public static CostMatrix buildRouteGeometry(ImmutableList<LatLng2> points, Optional2<Integer> startAngle, Optional2<Integer> endAngle, Optional2<Integer> category) {
        CostMatrix.CostMatrixBuilder builder = (CostMatrix.CostMatrixBuilder) CostMatrix.DEFAULT_INSTANCE.createBuilder();
        SampleSeries buildShapePoints = buildShapePoints(points);
        // The field is then set directly on the instance, so the builder must first own a mutable
        // copy.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CostMatrix costMatrix = (CostMatrix) builder.instance;
        // getClass throws NullPointerException on null, which works as a null check before the
        // field is assigned.
        buildShapePoints.getClass();
        costMatrix.profile = buildShapePoints;
        if (startAngle.isPresent() || endAngle.isPresent()) {
            ArrayList arrayList = new ArrayList(points.size());
            // One entry per point. Points without a given angle hold NaN. An empty points list
            // with an angle present makes the set below throw IndexOutOfBoundsException.
            arrayList.addAll(Collections.nCopies(points.size(), Float.valueOf(Float.NaN)));
            if (startAngle.isPresent()) {
                arrayList.set(0, Float.valueOf((float) Math.toRadians(startAngle.get().intValue())));
            }
            if (endAngle.isPresent()) {
                // With a single point, the start and end share index 0, and the end angle
                // overwrites the start angle.
                arrayList.set(arrayList.size() - 1, Float.valueOf((float) Math.toRadians(endAngle.get().intValue())));
            }
            builder.addAllForwardCosts(arrayList);
        }
        // The empty check matters because computeBearings sizes its array as size minus one, and
        // -1 would throw NegativeArraySizeException.
        if (category.isPresent() && !points.isEmpty()) {
            builder.addAllReverseCosts(computeBearings(points, category.get().intValue()));
        }
        return (CostMatrix) builder.build();
    }

    private static SampleSeries buildShapePoints(ImmutableList<LatLng2> points) {
        SampleSeries.SampleSeriesBuilder builder = (SampleSeries.SampleSeriesBuilder) SampleSeries.DEFAULT_INSTANCE.createBuilder();
        int size = points.size();
        for (int i = 0; i < size; i++) {
            LatLng2 point = points.get(i);
            builder.addX(point.getX()).addY(point.getY()).addZ(point.getZ());
        }
        return (SampleSeries) builder.build();
    }

    // Returns an empty list as soon as the ratio of z change to distance between two points exceeds the limit.
    private static ImmutableList<Float> computeBearings(ImmutableList<LatLng2> points, int category) {
        // Holds one slope angle per segment. A single point gives a zero-length array and an empty
        // result.
        Float[] angles = new Float[points.size() - 1];
        for (int index = 1; index < points.size(); index++) {
            int previousIndex = index - 1;
            LatLng2 previous = points.get(previousIndex);
            LatLng2 current = points.get(index);
            double distance = Distances.between(GeoPoints.fromLatLng(previous.latitude, previous.longitude), GeoPoints.fromLatLng(current.latitude, current.longitude));
            // rise is the z difference, and ratio is the grade. Identical positions give a
            // distance of zero: a nonzero rise then makes ratio infinite and returns an empty
            // list, while zero rise makes it NaN and passes.
            double rise = current.getZ() - previous.getZ();
            double ratio = rise / distance;
            // Grades above 0.15 always reject. For categories 112, 128 and 144 the limit drops to
            // 0.07. Example: a rise of 10 over 100 gives 0.1, which passes except in those
            // categories.
            if (Math.abs(ratio) > 0.15d || (Math.abs(ratio) > 0.07d && (category == 144 || category == 128 || category == 112))) {
                return ImmutableList.of();
            }
            // atan2 gives the slope angle in radians. Example: atan2(10, 100) is about 0.0997.
            angles[previousIndex] = Float.valueOf((float) Math.atan2(rise, distance));
        }
        return ImmutableList.copyOf(angles);
    }
}
