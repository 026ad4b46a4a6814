/*
 * Base for path segments, holding the start and end points. Subclasses supply distanceAt and
 * pointAt, and CurvePath combines these with the length and projection helpers here.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.geo.mapcore.api.model.z;

abstract class PathSegment {

    public final z start;
    public final z end;

    abstract double distanceAt(double distance);

    abstract void pointAt(double distance, z result);

    public final double scaledDistance(z point) {
        // z.a(start, end, point) is scaled by length(); CurvePath.projectedDistance adds this to
        // the lengths of earlier segments.
        return z.a(this.start, this.end, point) * length();
    }

    public final double projectedLength(z pointOnSegment, z result) {
        // CurvePath compares this value across segments to pick the closest one.
        return z.a(this.start, this.end, pointOnSegment, result) / z.a(z.a(this.start.b));
    }

    public final double length() {
        return this.start.a(this.end) / z.b(this.start, this.end);
    }

    PathSegment(z a, z b) {
        this.start = a;
        this.end = b;
    }
}
