/*
 * A straight segment from start to end. pointAt treats the distance as a fraction of length();
 * distanceAt ignores its argument and returns z.a(start, end).
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.geo.mapcore.api.model.z;

final class LinearSegment extends PathSegment {
    LinearSegment(z a, z b) {
        super(a, b);
    }

    @Override
    public final double distanceAt(double distance) {
        return z.a(this.start, this.end);
    }

    @Override
    public final void pointAt(double distance, z result) {
        // The fraction is not clamped, so distances outside [0, length()] give values of t below 0
        // or above 1.
        double t = distance / length();
        z.a(this.start, this.end, (float) t, result);
    }
}
