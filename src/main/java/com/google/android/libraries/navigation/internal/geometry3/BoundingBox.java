/*
 * Axis-aligned integer box given by inclusive min and max corners, built from a polyline or a
 * point array by one pass that tracks the four extremes. Polyline caches one to reject points
 * quickly before its ray-crossing test. Equality and hashing go by both corners.
 */
package com.google.android.libraries.navigation.internal.geometry3;

public final class BoundingBox extends Shape {
    private IntPoint max;
    private IntPoint min;

    /**
     * Keeps the given points, not copies, so later changes to them move the box.
     */
    public BoundingBox(IntPoint min, IntPoint max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Needs at least one point, since pointAt(0) indexes coords directly; Polyline.bounds builds
     * an empty box itself instead of calling here.
     */
    public static BoundingBox fromPolyline(Polyline polyline) {
        IntPoint point = polyline.pointAt(0);
        int minX = point.x;
        int maxX = minX;
        int minY = point.y;
        int maxY = minY;
        // Point 0's fresh IntPoint serves as scratch for the remaining points; an odd trailing
        // coordinate is dropped by the halving.
        for (int i = 1; i < polyline.coords.length / 2; i++) {
            polyline.copyPointInto(i, point);
            if (point.x < minX) {
                minX = point.x;
            }
            if (point.x > maxX) {
                maxX = point.x;
            }
            if (point.y < minY) {
                minY = point.y;
            }
            if (point.y > maxY) {
                maxY = point.y;
            }
        }
        // The scratch point becomes min; it came from pointAt, so it is not shared with the
        // polyline.
        point.set(minX, minY);
        return new BoundingBox(point, new IntPoint(maxX, maxY));
    }

    /**
     * Needs a non-empty array; both corners are new objects, so the input points stay independent
     * of the box.
     */
    public static BoundingBox fromPoints(IntPoint[] points) {
        IntPoint first = points[0];
        int minX = first.x;
        int minY = first.y;
        int maxX = minX;
        int maxY = minY;
        int i = 1;
        while (i < points.length) {
            IntPoint point = points[i];
            if (point.x < minX) {
                minX = point.x;
            }
            if (point.x > maxX) {
                maxX = point.x;
            }
            if (point.y < minY) {
                minY = point.y;
            }
            if (point.y > maxY) {
                maxY = point.y;
            }
            i++;
        }
        return new BoundingBox(new IntPoint(minX, minY), new IntPoint(maxX, maxY));
    }

    /**
     * All four edges count as inside: with min (0,0) and max (10,5), the point (10,5) is
     * contained.
     */
    public final boolean contains(IntPoint point) {
        if (point.x >= this.min.x && point.x <= this.max.x && point.y >= this.min.y && point.y <= this.max.y) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Corners hash in a fixed order, matching equals, which compares max with max and min with
        // min.
        return ((this.max.hashCode() + 31) * 31) + this.min.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundingBox)) {
            return false;
        }
        BoundingBox boundingBox = (BoundingBox) obj;
        if (boundingBox.max.equals(this.max) && boundingBox.min.equals(this.min)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        IntPoint minPoint = this.min;
        String minText = String.valueOf(minPoint);
        String maxText = String.valueOf(this.max);
        // Sized for both texts plus the bracket and separator characters, for output such as
        // [(0,0), (10,5)].
        StringBuilder stringBuilder = new StringBuilder(((minText.length() + 4) + maxText.length()) + 2);
        stringBuilder.append("[");
        stringBuilder.append(minText);
        stringBuilder.append(", ");
        stringBuilder.append(maxText);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
