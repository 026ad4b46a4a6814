/*
 * Defines the location snapshot the route guider reads, and fromLocation builds one from an
 * ExtendedLocation2, replacing missing fields with defaults.
 */
package com.google.android.libraries.geo.navcore.guider.jni;

import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;

public abstract class GuiderLocation {
    public abstract double getAccuracy();

    public abstract double getBearing();

    public abstract double getBearingAccuracy();

    public abstract double getLatitude();

    public abstract double getLongitude();

    public abstract double getSpeed();

    public abstract LevelId getLevel();

    public abstract boolean isGpsAccurate();

    public abstract boolean isInStartupConfusion();

    /**
     * Returns a SimpleLocation; latitude, longitude, level, startup state and GPS state are copied
     * as read.
     */
    public static GuiderLocation fromLocation(ExtendedLocation2 location2) {
        boolean z;
        double latitude = location2.getLatitude();
        double longitude = location2.getLongitude();
        // Bearing accuracy starts at infinity, so a fix without bearing gets infinite bearing
        // accuracy alongside bearing 0.0.
        double d = Double.POSITIVE_INFINITY;
        // Missing accuracy becomes infinity while missing speed becomes 0.0.
        double accuracy = location2.hasAccuracy() ? location2.getAccuracy() : Double.POSITIVE_INFINITY;
        double speed = location2.hasSpeed() ? location2.getSpeed() : 0.0d;
        double bearing = location2.hasBearing() ? location2.getBearing() : 0.0d;
        if (location2.hasBearing()) {
            // With a bearing but no bearing accuracy the value defaults to 10.0; for example
            // hasBearing true and hasBearingAccuracy false yields 10.0.
            d = location2.hasBearingAccuracy() ? location2.getBearingAccuracyDegrees() : 10.0d;
        }
        if (location2.getStartupState().inStartupConfusion) {
            z = true;
        } else {
            z = false;
        }
        return new SimpleLocation(latitude, longitude, accuracy, speed, bearing, d, z, location2.getLevel(), location2.getGpsState().gpsAccurate);
    }
}
