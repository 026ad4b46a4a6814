/*
 * Integer points on a world grid, plus the segment geometry built on them. Coordinates map to
 * latitude and longitude through MercatorProjection. The fields are public and mutable, so
 * Polyline and BoundingBox reuse one instance as a scratch point inside loops. The static tests,
 * an upward-ray crossing check and a segment intersection test, compute their products in long.
 * Polyline and Quadrilateral build their containment and overlap checks from these tests.
 */
package com.google.android.libraries.navigation.internal.geometry3;

import com.google.android.gms.maps.model.LatLng;

public final class IntPoint implements Comparable {
    /**
     * Public and mutable: set, setFrom and lerpInto write these in place, so a point held by
     * another object changes along with them.
     */
    public int x;
    public int y;

    public IntPoint() {
        this(0, 0);
    }

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Projects through MercatorProjection; rounding means toLatLng gives back the input only to
     * within the rounding to whole world units.
     */
    public IntPoint(LatLng latLng) {
        this(MercatorProjection.longitudeToX(latLng.longitude), MercatorProjection.latitudeToY(latLng.latitude));
    }

    /**
     * Takes latitude first, then longitude.
     */
    public static IntPoint fromLngLat(double latitude, double longitude) {
        return new IntPoint(MercatorProjection.longitudeToX(longitude), MercatorProjection.latitudeToY(latitude));
    }

    public final LatLng toLatLng() {
        return new LatLng(MercatorProjection.yToLatitude(this.y), MercatorProjection.xToLongitude(this.x));
    }

    public final IntPoint interpolate(IntPoint target, float fraction) {
        IntPoint result = new IntPoint();
        lerpInto(this, target, fraction, result);
        return result;
    }

    /**
     * Adds the float-scaled delta to from, and the int cast truncates toward zero. From (0,0) to
     * (10,-10) at fraction 0.25 the deltas are 2.5 and -2.5, so out becomes (2,-2). Fractions
     * outside 0 to 1 extrapolate along the line.
     */
    private static void lerpInto(IntPoint from, IntPoint to, float fraction, IntPoint out) {
        out.x = (int) (((float) (to.x - from.x)) * fraction) + from.x;
        out.y = (int) (((float) (to.y - from.y)) * fraction) + from.y;
    }

    public final void setFrom(IntPoint other) {
        set(other.x, other.y);
    }

    /**
     * Orders by x, then by y, returning the raw difference: (1,5) against (1,2) gives 3.
     */
    private final int compareByXY(IntPoint other) {
        int x = this.x;
        int otherX = other.x;
        return x == otherX ? this.y - other.y : x - otherX;
    }

    /**
     * The cast means a non-IntPoint argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        return compareByXY((IntPoint) obj);
    }

    public final void set(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /* Mixes both coordinates into one well-spread hash. */
    @Override
    public final int hashCode() {
        // Only x and y feed the mix, with c starting at zero, so points that are equal under
        // equals always hash alike; the right shifts are arithmetic and keep the sign bit.
        int a = this.x;
        int b = this.y;
        int c = 0;
        a = (a - b - c) ^ (c >> 13);
        b = (b - c - a) ^ (a << 8);
        c = (c - a - b) ^ (b >> 13);
        a = (a - b - c) ^ (c >> 12);
        b = (b - c - a) ^ (a << 16);
        c = (c - a - b) ^ (b >> 5);
        a = (a - b - c) ^ (c >> 3);
        b = (b - c - a) ^ (a << 10);
        c = (c - a - b) ^ (b >> 15);
        return c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntPoint)) {
            return false;
        }
        IntPoint other = (IntPoint) obj;
        if (this.x != other.x || this.y != other.y) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(25);
        stringBuilder.append("(");
        stringBuilder.append(this.x);
        stringBuilder.append(",");
        stringBuilder.append(this.y);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Tests whether the ray from point toward increasing y crosses the segment. The x test is
     * half-open: it counts pointX equal to the smaller end x but not the larger. As a result
     * vertical segments never count, and a vertex where the boundary passes across the ray is
     * counted once rather than twice.
     */
    public static boolean rayCrossesSegment(IntPoint start, IntPoint end, IntPoint point) {
        int startX = start.x;
        int startY = start.y;
        int endX = end.x;
        int endY = end.y;
        int pointX = point.x;
        int pointY = point.y;
        // Rejects segments with no endpoint above the point.
        if (startY <= pointY && endY <= pointY) {
            return false;
        }
        if (pointX >= startX && pointX >= endX) {
            return false;
        }
        if (pointX < startX && pointX < endX) {
            return false;
        }
        // Compares the two sides of a cross product instead of dividing. After the x tests, endX
        // differs from startX, and the branch flips the inequality with the sign of endX - startX.
        // In both branches it therefore holds when the segment's y at pointX exceeds pointY.
        // Example: segment (0,10)-(10,10) and point (5,0) give 5*0 > -10*10, a crossing.
        if (endX < startX ? ((long) (pointX - startX)) * ((long) (endY - startY)) < ((long) (pointY - startY)) * ((long) (endX - startX)) : ((long) (pointX - startX)) * ((long) (endY - startY)) > ((long) (pointY - startY)) * ((long) (endX - startX))) {
            return true;
        }
        return false;
    }

    /**
     * Solves start1 + u*d1 = start2 + t*d2 with the endpoints included, so touching at an end
     * counts. Example: (0,0)-(10,10) against (0,10)-(10,0) gives cross 200 and t = u = 0.5, an
     * intersection.
     */
    public static boolean segmentsIntersect(IntPoint start1, IntPoint end1, IntPoint start2, IntPoint end2) {
        int dx1 = end1.x - start1.x;
        int dy1 = end1.y - start1.y;
        int dx2 = end2.x - start2.x;
        int dy2 = end2.y - start2.y;
        int offsetX = start2.x - start1.x;
        int offsetY = start2.y - start1.y;
        long cross = (((long) dx2) * ((long) dy1)) - (((long) dy2) * ((long) dx1));
        // A zero cross product means the segments are parallel or one has zero length; overlap is
        // then decided by collinearity and projections.
        if (cross == 0) {
            if (offsetX == 0 && offsetY == 0) {
                return true;
            }
            // With segment 1 of nonzero length, a nonzero value means start2 lies off segment 1's
            // line, so the parallel segments are apart.
            if (offsetX * ((long) dy1) - offsetY * ((long) dx1) != 0) {
                return false;
            }
            // A zero-length first segment passes the test above trivially, so its point is checked
            // directly against segment 2.
            if (dx1 == 0 && dy1 == 0) {
                return isCollinearWithin(start2, end2, start1);
            }
            if (dx2 == 0 && dy2 == 0) {
                return isCollinearWithin(start1, end1, start2);
            }
            // Collinear segments overlap when any endpoint projects inside the other segment's
            // span.
            if (isWithinSegmentSpan(start1, end1, start2) || isWithinSegmentSpan(start1, end1, end2) || isWithinSegmentSpan(start2, end2, start1) || isWithinSegmentSpan(start2, end2, end1)) {
                return true;
            }
            return false;
        }
        // t is the parameter along segment 2 and u the parameter along segment 1; both must lie in
        // [0, 1].
        double t = ((double) (-offsetX * ((long) dy1) + ((long) dx1) * ((long) offsetY))) / cross;
        if (t >= 0.0d && t <= 1.0d) {
            double u = ((double) (offsetX * ((long) dy2) - ((long) offsetY) * ((long) dx2))) / -cross;
            if (u >= 0.0d && u <= 1.0d) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests alignment with an exact integer cross product and direction with the dot product,
     * after checking that the point is no farther from the start than the segment's length.
     */
    private static boolean isCollinearWithin(IntPoint start, IntPoint end, IntPoint point) {
        int startX = start.x;
        int startY = start.y;
        long segmentX = (long) (end.x - startX);
        long segmentY = (long) (end.y - startY);
        long pointX = (long) (point.x - startX);
        long pointY = (long) (point.y - startY);
        // With start equal to end the length is zero, so only a point equal to start passes.
        double segmentLength = Math.sqrt((double) ((segmentX * segmentX) + (segmentY * segmentY)));
        double pointDistance = Math.sqrt((double) ((pointX * pointX) + (pointY * pointY)));
        if (pointDistance <= segmentLength) {
            return (segmentX * pointY) - (segmentY * pointX) == 0 && (segmentX * pointX) + (segmentY * pointY) >= 0;
        } else {
            return false;
        }
    }

    /**
     * Checks only the projection, not the distance from the line; it is reached only after
     * collinearity has been established. The dot product must lie in [0, squared length], which
     * places the projection between start and end inclusive.
     */
    private static boolean isWithinSegmentSpan(IntPoint start, IntPoint end, IntPoint point) {
        int startX = start.x;
        int startY = start.y;
        long segmentX = (long) (end.x - startX);
        long segmentY = (long) (end.y - startY);
        long dot = (point.x - startX) * segmentX + (point.y - startY) * segmentY;
        if (dot < 0 || dot > (segmentX * segmentX) + (segmentY * segmentY)) {
            return false;
        }
        return true;
    }
}
