/*
 * Immutable value type implementing RouteProgressPoint that stores a GeoPoint, a long, an int
 * radius and a TimeSource, and returns each unchanged from one getter. The fields map to the
 * interface as position to getLocation, fprint to getTimestamp, imprecisionCircleInMeters to
 * getStepIndex and imprecisionType to getTimeSource. equals and hashCode cover all four values, so
 * instances can be compared with other RouteProgressPoint implementations and used as hash keys.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.guidance2.RouteTimeProto;

final class AutoValueWaypointFeaturePosition extends RouteProgressPoint {
    private final GeoPoint position;
    private final long fprint;
    private final int imprecisionCircleInMeters;
    private final RouteTimeProto.TimeSource imprecisionType;

    private AutoValueWaypointFeaturePosition(GeoPoint position, long fprint, int imprecisionCircleInMeters, RouteTimeProto.TimeSource imprecisionType) {
        this.position = position;
        this.fprint = fprint;
        this.imprecisionCircleInMeters = imprecisionCircleInMeters;
        this.imprecisionType = imprecisionType;
    }

    @Override
    public final GeoPoint getLocation() {
        return this.position;
    }

    /**
     * Returns the fprint value; equals compares it against the other point's getTimestamp.
     */
    @Override
    public final long getTimestamp() {
        return this.fprint;
    }

    /**
     * Returns the radius field; equals compares it against the other point's getStepIndex.
     */
    @Override
    public final int getStepIndex() {
        return this.imprecisionCircleInMeters;
    }

    @Override
    public final RouteTimeProto.TimeSource getTimeSource() {
        return this.imprecisionType;
    }

    @Override
    public final String toString() {
        GeoPoint position = this.position;
        long fprint = this.fprint;
        int imprecisionCircle = this.imprecisionCircleInMeters;
        RouteTimeProto.TimeSource imprecisionType = this.imprecisionType;
        return "WaypointFeaturePosition{position=" + position + ", fprint=" + fprint + ", imprecisionCircleInMeters=" + imprecisionCircle + ", imprecisionType=" + imprecisionType + "}";
   }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // Accepts any RouteProgressPoint and reads the other side through its getters, so a
            // different implementation holding the same four values compares equal. position must
            // be non-null here and in hashCode, while imprecisionType may be null and then only
            // matches a null TimeSource.
            if (other instanceof RouteProgressPoint) {
                RouteProgressPoint that = (RouteProgressPoint) other;
                if (this.position.equals(that.getLocation()) && this.fprint == that.getTimestamp() && this.imprecisionCircleInMeters == that.getStepIndex()) {
                    RouteTimeProto.TimeSource imprecisionType = this.imprecisionType;
                    if (imprecisionType == null) {
                        if (that.getTimeSource() == null) {
                            return true;
                        }
                    } else if (imprecisionType.equals(that.getTimeSource())) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int positionHash = this.position.hashCode();
        long fprint = this.fprint;
        // Folds the 64-bit value into 32 bits by XORing its high and low halves, e.g. 0x100000002
        // gives 2 ^ 1 = 3.
        int fprintHash = (int)(fprint ^ fprint >>> 32);
        int imprecisionCircle = this.imprecisionCircleInMeters;
        RouteTimeProto.TimeSource imprecisionType = this.imprecisionType;
        int imprecisionTypeHash;
        if (imprecisionType == null) {
            imprecisionTypeHash = 0;
        } else {
            imprecisionTypeHash = imprecisionType.hashCode();
        }

        // Mixes the four hashes in declaration order with the multiplier 1000003, matching the
        // fields and null handling used by equals.
        return (((positionHash ^ 1000003) * 1000003 ^ fprintHash) * 1000003 ^ imprecisionCircle) * 1000003 ^ imprecisionTypeHash;
    }

    /**
     * Package-visible way to build an instance, because the four-argument constructor is private;
     * the byte argument is not read.
     */
    AutoValueWaypointFeaturePosition(GeoPoint position, long fprint, int imprecisionCircleInMeters, RouteTimeProto.TimeSource imprecisionType, byte ignored) {
        this(position, fprint, imprecisionCircleInMeters, imprecisionType);
    }
}
