/*
 * Builds a path from straight and quadratic-curve segments and converts between a point and its
 * distance along the path. lineTo and addPoint each append segments that start at currentPoint,
 * then move currentPoint to the new end. currentPoint must be set before the first append.
 * projectedDistance picks the segment whose projectedLength is smallest and adds up the lengths
 * before it. pointAtDistance goes the other way, subtracting segment lengths until the target
 * falls inside one.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.fm;

import java.util.ArrayList;
import java.util.List;

public final class CurvePath {
    /**
     * Kept in append order; both distance methods rely on this order when summing lengths.
     */
    private final List<PathSegment> segments = new ArrayList<>();

    /**
     * Public and null at first; addPoint and lineTo each replace it with the end point they were
     * given.
     */
    public z currentPoint = null;

    public final double projectedDistance(z p) {
        z result = new z();
        // Starts at the largest float value, so the first segment's value normally replaces it.
        double minSquaredDistance = 3.4028234663852886E38d;
        double prevSegmentsDistance = 0.0d;
        double accumulatedDistance = 0.0d;
        for (PathSegment nextSegment : this.segments) {
            double distance = nextSegment.projectedLength(p, result);
            // Strict less-than keeps the earlier segment on a tie. With no segments the method
            // returns 0.
            if (distance < minSquaredDistance) {
                prevSegmentsDistance = nextSegment.scaledDistance(p) + accumulatedDistance;
                minSquaredDistance = distance;
            }
            accumulatedDistance += nextSegment.length();
        }
        return prevSegmentsDistance;
    }

    public final double pointAtDistance(double targetDistance, z result) {
        // Example: lengths 10 and 20 with target 25; 25 is not below 10, so the target becomes 15,
        // which falls inside the second segment.
        for (int i = 0; i < this.segments.size(); i++) {
            PathSegment segment = this.segments.get(i);
            if (targetDistance < segment.length()) {
                segment.pointAt(targetDistance, result);
                return segment.distanceAt(targetDistance);
            }
            targetDistance -= segment.length();
        }
        // Beyond the end, extrapolate the last segment by at most 100 units.
        PathSegment lastSegment = fm.a(this.segments);
        // With lengths 10 and 20 and target 35, the remainder 5 gives pointAt(25) on the last
        // segment; a remainder of 300 is capped to give pointAt(120).
        lastSegment.pointAt(lastSegment.length() + Math.min(targetDistance, 100.0d), result);
        return lastSegment.distanceAt(lastSegment.length());
    }

    // Squared distance between the curve's midpoint and the chord's midpoint.
    private static double midpointDeviation(z a, z b, z c) {
        double dx = (a.a * 0.25d) + (c.a * 0.25d) - (b.a * 0.5d);
        double dy = (a.b * 0.25d) + (c.b * 0.25d) - (b.b * 0.5d);
        return (dx * dx) + (dy * dy);
    }

    public final CurvePath addPoint(z ctrlPoint, z endPoint) {
        av.a(this.currentPoint);
        // Example: a=(0,0), b=(20,40), c=(40,0) gives dx=0 and dy=-20, so the squared deviation is
        // exactly 400 and the curve is split. Each split quarters the deviation, so the recursion
        // ends for finite input.
        if (midpointDeviation(this.currentPoint, ctrlPoint, endPoint) < 400.0d) {
            CurvedSegment segment = new CurvedSegment(this.currentPoint, ctrlPoint, endPoint);
            this.segments.add(segment);
            this.currentPoint = endPoint;
        } else {
            // Split the curve in half and add both halves separately.
            z midPoint = bezierPoint(this.currentPoint, ctrlPoint, endPoint, 0.5d, null);
            z prevCtrlPoint = new z();
            z postCtrlPoint = new z();
            z.a(this.currentPoint, ctrlPoint, 0.5f, prevCtrlPoint);
            z.a(ctrlPoint, endPoint, 0.5f, postCtrlPoint);
            // The first half must be added first, because it moves currentPoint to midPoint, where
            // the second half starts.
            addPoint(prevCtrlPoint, midPoint);
            addPoint(postCtrlPoint, endPoint);
        }
        return this;
    }

    public final CurvePath lineTo(z point) {
        LinearSegment segment = new LinearSegment(av.a(this.currentPoint), point);
        this.segments.add(segment);
        this.currentPoint = point;
        return this;
    }

    /**
     * Quadratic Bernstein weights u², 2tu and t²; at t=0.5 they are 0.25, 0.5 and 0.25. Both
     * coordinates are cast to int, which truncates toward zero. A new point is allocated only when
     * result is null.
     */
    static z bezierPoint(z a, z b, z c, double t, z result) {
        if (result == null) {
            result = new z();
        }
        double u = 1.0d - t;
        double b2 = u * u;
        double c2 = 2.0d * t * u;
        double d = t * t;
        result.d((int) (a.a * b2 + b.a * c2 + c.a * d), (int) (b2 * a.b + c2 * b.b + d * c.b));
        return result;
    }
}
