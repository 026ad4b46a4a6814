/*
 * A sequence of integer points stored as one flat x,y array, with bearing, crossing and
 * containment queries over its segments. Methods address point i at coords[2i] and coords[2i+1],
 * either returning new IntPoint copies or filling a caller's scratch point. containsPoint first
 * rejects points outside a lazily cached bounding box. It then counts upward-ray crossings over
 * every edge, adding the closing edge itself when the first and last points differ.
 */
package com.google.android.libraries.navigation.internal.geometry3;

import java.util.Arrays;

public final class Polyline {
    private volatile float cachedBearing = -1.0f;
    /**
     * Interleaved x then y values, with point i at indices 2i and 2i+1; the elements stay writable
     * even though the field is final.
     */
    public final int[] coords;
    /**
     * Filled on the first bounds call and reused afterwards, so it reflects coords as they stood
     * at that time.
     */
    private volatile BoundingBox boundsCache;

    private Polyline(int[] coords) {
        this.coords = coords;
    }

    /**
     * Wraps the caller's array without copying it.
     */
    public static Polyline of(int[] coords) {
        return new Polyline(coords);
    }

    public final IntPoint pointAt(int i) {
        i *= 2;
        return new IntPoint(this.coords[i], this.coords[i + 1]);
    }

    public final IntPoint lastPoint() {
        int length = this.coords.length - 2;
        return new IntPoint(this.coords[length], this.coords[length + 1]);
    }

    private final boolean samePoint(int first, int second) {
        first *= 2;
        int x = this.coords[first];
        int y = this.coords[first + 1];
        second *= 2;
        return x == this.coords[second] && y == this.coords[second + 1];
    }

    public final void copyPointInto(int i, IntPoint point) {
        i *= 2;
        point.x = this.coords[i];
        point.y = this.coords[i + 1];
    }

    /**
     * True when the first and last points match; a single-point polyline therefore counts as
     * closed.
     */
    public final boolean isClosed() {
        int[] coords = this.coords;
        if (coords.length <= 0) {
            return false;
        }
        int length = coords.length - 2;
        if (coords[0] != coords[length] || coords[1] != coords[length + 1]) {
            return false;
        }
        return true;
    }

    /**
     * Skips leading zero-length segments and returns the first real segment's angle; throws when
     * there are fewer than two points or all points are equal.
     */
    public final float firstBearing() {
        int length = this.coords.length / 2;
        int i = 0;
        while (true) {
            int next = i + 1;
            if (next >= length) {
                throw new IllegalStateException("all segments are degenerate");
            } else if (!samePoint(i, next)) {
                return segmentBearing(i);
            } else {
                i = next;
            }
        }
    }

    /**
     * Scans back from the last segment, index length-2, past zero-length ones.
     */
    public final float lastBearing() {
        for (int length = (this.coords.length / 2) - 2; length >= 0; length--) {
            if (!samePoint(length, length + 1)) {
                return segmentBearing(length);
            }
        }
        throw new IllegalStateException("all segments are degenerate");
    }

    /**
     * atan2 of dy over dx in radians, in [-π, π], measured from the +x axis toward +y: segment
     * (0,0)-(0,5) gives π/2.
     */
    private final float segmentBearing(int i) {
        i *= 2;
        return (float) Math.atan2((double) ((float) (this.coords[i + 3] - this.coords[i + 1])), (double) ((float) (this.coords[i + 2] - this.coords[i])));
    }

    public final boolean crossesQuad(Quadrilateral quadrilateral) {
        int length = this.coords.length / 2;
        if (length <= 1) {
            return false;
        }
        // Two scratch points are reused across the loop; setFrom copies the values because current
        // is overwritten on the next step.
        IntPoint previous = new IntPoint();
        copyPointInto(0, previous);
        IntPoint current = new IntPoint();
        for (int i = 1; i < length; i++) {
            copyPointInto(i, current);
            if (quadrilateral.intersectsSegment(previous, current)) {
                return true;
            }
            previous.setFrom(current);
        }
        return false;
    }

    /**
     * An empty polyline gets a zero-size box at the origin, since BoundingBox.fromPolyline needs a
     * point.
     */
    private final BoundingBox bounds() {
        if (this.boundsCache == null) {
            int length = this.coords.length / 2;
            if (length > 0) {
                this.boundsCache = BoundingBox.fromPolyline(this);
            } else {
                this.boundsCache = new BoundingBox(new IntPoint(), new IntPoint());
            }
        }
        return this.boundsCache;
    }

    /* Even-odd rule: an odd number of edge crossings means the point is inside. */
    public final boolean containsPoint(IntPoint point) {
        int count;
        IntPoint start;
        int length = this.coords.length / 2;
        // With fewer than two points, or a point outside the bounds, the answer is outside and no
        // crossings are counted.
        if (length > 1 && bounds().contains(point)) {
            // A closed ring skips the repeated final point and starts from the last distinct one.
            // An open one starts from its last point, which adds the closing edge to point 0.
            // Example: the square (0,0),(10,0),(10,10),(0,10),(0,0) gives count 4 and start
            // (0,10). For point (5,5) only the top edge crosses, one crossing, so the point is
            // inside.
            if (isClosed()) {
                count = length - 1;
                start = pointAt(count - 1);
            } else {
                start = lastPoint();
                count = length;
            }
            // start is a fresh IntPoint from pointAt or lastPoint, so writing into previous leaves
            // coords untouched.
            IntPoint previous = start;
            int crossings = 0;
            IntPoint current = new IntPoint();
            for (int i = 0; i < count; i++) {
                copyPointInto(i, current);
                if (IntPoint.rayCrossesSegment(previous, current, point)) {
                    crossings++;
                }
                previous.setFrom(current);
            }
            if ((crossings & 1) == 1) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equality and hashing go by array contents, so two instances over equal coordinates
        // match.
        return Arrays.hashCode(this.coords);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Polyline)) {
            return false;
        }
        return Arrays.equals(this.coords, ((Polyline) obj).coords);
    }
}
