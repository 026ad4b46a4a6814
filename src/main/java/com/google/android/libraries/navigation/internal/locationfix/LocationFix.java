/*
 * Immutable a_2 event holding one location reading: speed and heading as public floats, and
 * altitude, satellite count and accuracy level as private boxed values.
 */
package com.google.android.libraries.navigation.internal.locationfix;

import com.google.android.libraries.navigation.internal.jn.a_2;

@com.google.android.libraries.navigation.internal.jo.a_2
public final class LocationFix implements a_2 {
    private final Float altitude;
    public final float heading;
    private final Integer satellites;
    public final float speed;
    private final Integer accuracyLevel;

    /**
     * Only five of the seven arguments are kept: speedAccuracy and headingAccuracy are accepted
     * but not stored. The boxed parameters can be passed as null.
     */
    public LocationFix(float speed, float speedAccuracy, Float altitude, Integer satellites, Integer accuracyLevel, float heading, float headingAccuracy) {
        this.speed = speed;
        this.altitude = altitude;
        this.satellites = satellites;
        this.accuracyLevel = accuracyLevel;
        this.heading = heading;
    }
}
