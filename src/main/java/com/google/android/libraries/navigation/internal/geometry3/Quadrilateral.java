/*
 * A four-cornered shape tested for overlap with a segment by combining IntPoint's ray-crossing and
 * segment-intersection checks. A segment overlaps when either endpoint lies inside the shape or
 * when it crosses any of the four edges. The edges run between consecutive corners and from the
 * last corner back to the first.
 */
package com.google.android.libraries.navigation.internal.geometry3;

import java.util.Arrays;

public final class Quadrilateral extends Shape {
    /**
     * Edge order is 0-1, 1-2, 2-3, 3-0.
     */
    private final IntPoint[] corners;

    private Quadrilateral(IntPoint[] corners) {
        this.corners = corners;
        BoundingBox.fromPoints(corners);
    }

    /* The point lies inside when exactly one edge crosses its ray. */
    private final boolean crossesRayOnce(IntPoint point) {
        // Example: with corners (0,0),(10,0),(10,10),(0,10) and point (5,5), only the edge at y 10
        // lies above the point, so the count is one.
        int crossings = (IntPoint.rayCrossesSegment(this.corners[0], this.corners[1], point) ? 1 : 0) + (IntPoint.rayCrossesSegment(this.corners[1], this.corners[2], point) ? 1 : 0);
        if (IntPoint.rayCrossesSegment(this.corners[2], this.corners[3], point)) {
            crossings++;
        }
        if (IntPoint.rayCrossesSegment(this.corners[3], this.corners[0], point)) {
            crossings++;
        }
        if (crossings == 1) {
            return true;
        }
        return false;
    }

    public static Quadrilateral of(IntPoint p1, IntPoint p2, IntPoint p3, IntPoint p4) {
        // Stores p4 before p3, so the edges run p1→p2→p4→p3→p1.
        return new Quadrilateral(new IntPoint[]{p1, p2, p4, p3});
    }

    public final boolean intersectsSegment(IntPoint start, IntPoint end) {
        // Endpoint containment catches a segment lying wholly inside; edge intersection catches
        // one that passes through with both ends outside.
        if (crossesRayOnce(start) || crossesRayOnce(end) || IntPoint.segmentsIntersect(start, end, this.corners[0], this.corners[1]) || IntPoint.segmentsIntersect(start, end, this.corners[1], this.corners[2]) || IntPoint.segmentsIntersect(start, end, this.corners[2], this.corners[3]) || IntPoint.segmentsIntersect(start, end, this.corners[3], this.corners[0])) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Corner order matters: the same four points in another order are not equal under equals.
        return Arrays.hashCode(this.corners);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quadrilateral)) {
            return false;
        }
        return Arrays.equals(this.corners, ((Quadrilateral) obj).corners);
    }

    @Override
    public final String toString() {
        IntPoint[] points = this.corners;
        String first = String.valueOf(points[0]);
        String second = String.valueOf(points[1]);
        String third = String.valueOf(points[2]);
        String fourth = String.valueOf(points[3]);
        // Capacity covers the four point texts plus the brackets and commas, for output such as
        // [(0,0),(10,0),(10,10),(0,10)].
        StringBuilder stringBuilder = new StringBuilder((((first.length() + 8) + second.length()) + third.length()) + fourth.length());
        stringBuilder.append("[");
        stringBuilder.append(first);
        stringBuilder.append(",");
        stringBuilder.append(second);
        stringBuilder.append(",");
        stringBuilder.append(third);
        stringBuilder.append(",");
        stringBuilder.append(fourth);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
