/*
 * An immutable snapshot of probability, position, speed, bearing and exactly 10 covariance values.
 * The constructor checks the count, and toString is the only other behavior.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.aji.g;

import java.util.Iterator;

public final class PositionEstimate {

    private final float probability;
    private final g covariance;
    private final z position;
    private final float speed;
    private final float bearing;

    public PositionEstimate(float probability, z currentLocation, float speed, float bearing, Iterator<? extends Float> covariance) {
        this.probability = probability;
        this.position = currentLocation;
        this.speed = speed;
        this.bearing = bearing;
        // Takes values from the iterator before the length check, so a wrong count has already
        // drained the iterator when the IllegalArgumentException is thrown.
        this.covariance = new g(covariance);
        if (this.covariance.size() != 10) {
            throw new IllegalArgumentException("Covariance data incorrect length.");
        }
    }

    public final String toString() {
        return al.a(this).a("Probability", this.probability).a("", this.position).a("Speed", this.speed).a("Bearing", this.bearing).a("", this.covariance).toString();
    }
}
