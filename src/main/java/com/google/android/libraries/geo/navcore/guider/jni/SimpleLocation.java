/*
 * Immutable value holder built by GuiderLocation.fromLocation: the constructor stores nine values
 * and the getters return them unchanged. equals accepts any GuiderLocation and compares all nine
 * values through its getters, doubles by bit pattern and the level null-safely. hashCode mixes the
 * same nine values in the same order with the multiplier 1000003.
 */
package com.google.android.libraries.geo.navcore.guider.jni;

import com.google.android.libraries.navigation.internal.indoor2.LevelId;

final class SimpleLocation extends GuiderLocation {
    private final double accuracy;
    private final double bearing;
    private final double bearingAccuracy;
    private final boolean gpsAccurate;
    private final boolean inStartupConfusion;
    private final double latitude;
    private final LevelId level;
    private final double longitude;
    private final double speed;

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getAccuracy() {
        return this.accuracy;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getBearing() {
        return this.bearing;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getBearingAccuracy() {
        return this.bearingAccuracy;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getLatitude() {
        return this.latitude;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getLongitude() {
        return this.longitude;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getSpeed() {
        return this.speed;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final boolean isInStartupConfusion() {
        return this.inStartupConfusion;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final boolean isGpsAccurate() {
        return this.gpsAccurate;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final LevelId getLevel() {
        return this.level;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SimpleLocation{latitude=" + this.latitude + ", longitude=" + this.longitude + ", accuracy=" + this.accuracy + ", speed=" + this.speed + ", bearing=" + this.bearing + ", bearingAccuracy=" + this.bearingAccuracy + ", inStartupConfusion=" + this.inStartupConfusion + ", level=" + this.level + ", isGpsAccurate=" + this.gpsAccurate + "}";
    }

    /**
     * Takes, in order, latitude, longitude, accuracy, speed, bearing, bearing accuracy,
     * startup-confusion flag, level and GPS-accurate flag; the six doubles share one type, so
     * swapping two compiles silently, and fromLocation passes them in exactly this order.
     */
    SimpleLocation(double d, double d2, double d3, double d4, double d5, double d6, boolean z, LevelId levelId, boolean gpsAccurate) {
        this.latitude = d;
        this.longitude = d2;
        this.accuracy = d3;
        this.speed = d4;
        this.bearing = d5;
        this.bearingAccuracy = d6;
        this.inStartupConfusion = z;
        this.level = levelId;
        this.gpsAccurate = gpsAccurate;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        LevelId levelId;
        if (obj == this) {
            return true;
        }
        // Any GuiderLocation subclass can compare equal, since fields are read through the getters
        // rather than as SimpleLocation fields.
        if (!(obj instanceof GuiderLocation)) {
            return false;
        }
        GuiderLocation guiderLocation = (GuiderLocation) obj;
        // Comparing doubleToLongBits makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==;
        // two null levels count as equal.
        if (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(guiderLocation.getLatitude()) && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(guiderLocation.getLongitude()) && Double.doubleToLongBits(this.accuracy) == Double.doubleToLongBits(guiderLocation.getAccuracy()) && Double.doubleToLongBits(this.speed) == Double.doubleToLongBits(guiderLocation.getSpeed()) && Double.doubleToLongBits(this.bearing) == Double.doubleToLongBits(guiderLocation.getBearing()) && Double.doubleToLongBits(this.bearingAccuracy) == Double.doubleToLongBits(guiderLocation.getBearingAccuracy()) && this.inStartupConfusion == guiderLocation.isInStartupConfusion() && (((levelId = this.level) == null ? guiderLocation.getLevel() == null : levelId.equals(guiderLocation.getLevel())) && this.gpsAccurate == guiderLocation.isGpsAccurate())) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        // Each double folds its 64 bits to 32 by XOR of the high and low halves, then joins as h =
        // (h * 1000003) ^ part; with latitude 0.0 the bits are 0, so the start value is 1000003.
        int i = ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) ^ 1000003;
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        int i2 = (i * 1000003) ^ ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
        long doubleToLongBits3 = Double.doubleToLongBits(this.accuracy);
        int i3 = (i2 * 1000003) ^ ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)));
        long doubleToLongBits4 = Double.doubleToLongBits(this.speed);
        int i4 = (i3 * 1000003) ^ ((int) (doubleToLongBits4 ^ (doubleToLongBits4 >>> 32)));
        long doubleToLongBits5 = Double.doubleToLongBits(this.bearing);
        int i5 = (i4 * 1000003) ^ ((int) (doubleToLongBits5 ^ (doubleToLongBits5 >>> 32)));
        long doubleToLongBits6 = Double.doubleToLongBits(this.bearingAccuracy);
        // Booleans contribute 1231 when true and 1237 when false, the same constants
        // Boolean.hashCode uses.
        int i6 = (((i5 * 1000003) ^ ((int) (doubleToLongBits6 ^ (doubleToLongBits6 >>> 32)))) * 1000003) ^ (true != this.inStartupConfusion ? 1237 : 1231);
        LevelId levelId = this.level;
        // A null level contributes 0, matching the null-safe level check in equals.
        return (((i6 * 1000003) ^ (levelId == null ? 0 : levelId.hashCode())) * 1000003) ^ (true == this.gpsAccurate ? 1231 : 1237);
    }
}
