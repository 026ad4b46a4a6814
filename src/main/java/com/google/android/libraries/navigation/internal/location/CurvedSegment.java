/*
 * A quadratic segment from start through control to end. pointAt follows the curve for distances
 * inside the segment and uses the start–control or control–end leg for distances outside it.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.geo.mapcore.api.model.ab;
import com.google.android.libraries.geo.mapcore.api.model.z;

final class CurvedSegment extends PathSegment {

    private final z control;

    CurvedSegment(z a, z c, z b) {
        super(a, b);
        this.control = c;
    }

    @Override
    public final double distanceAt(double distance) {
        // Clamps the distance into [0, length()], so distances before or past the segment give the
        // same value as its ends.
        double useDistance = Math.max(0.0d, Math.min(length(), distance));
        float ctrlPtDistance = (float) z.a(this.start, this.control);
        float remainingDistance = (float) z.a(this.control, this.end);
        // The result is the start–control leg length plus the clamped fraction of length() times
        // ab.b of the two leg lengths.
        return ctrlPtDistance + (useDistance / length() * ab.b(ctrlPtDistance, remainingDistance));
    }

    @Override
    public final void pointAt(double distance, z result) {
        // t is the distance as a fraction of length(). Negative distances use the start–control
        // leg, distances at or beyond length() use the control–end leg, and only those in between
        // use bezierPoint.
        double t = distance / length();
        if (t <= 0.0d) {
            z.a(this.start, this.control, (float) (distance / this.start.c(this.control)), result);
        } else if (t >= 1.0d) {
            // The distance past the end is added to the control–end value, so a zero excess gives
            // a factor of exactly 1.
            double extraDistance = distance - length();
            double defaultT = this.control.c(this.end);
            z.a(this.control, this.end, (float) ((extraDistance + defaultT) / defaultT), result);
        } else {
            CurvePath.bezierPoint(this.start, this.control, this.end, t, result);
        }
    }
}
