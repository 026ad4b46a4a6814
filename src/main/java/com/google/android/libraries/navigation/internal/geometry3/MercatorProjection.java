/*
 * Converts between degrees and the integer world grid with the spherical Mercator formulas: x
 * scales longitude linearly, and y is the log of tan(lat/2 + π/4) at the same scale.
 */
package com.google.android.libraries.navigation.internal.geometry3;

/* One turn around the globe spans 2^30 world units. */
public final class MercatorProjection {
    public static double xToLongitude(int x) {
        // The factor is 2π/2^30 radians per unit; the loops fold the result into [-180, 180].
        double longitude = Math.toDegrees(((double) x) * 5.8516723170686385e-09d);
        while (longitude > 180.0d) {
            longitude -= 360.0d;
        }
        while (longitude < -180.0d) {
            longitude += 360.0d;
        }
        return longitude;
    }

    public static double yToLatitude(int y) {
        return Math.toDegrees((Math.atan(Math.exp(((double) y) * 5.8516723170686385e-09d)) - 0.7853981633974483d) * 2.0d);
    }

    public static int latitudeToY(double latitude) {
        return (int) Math.round(Math.log(Math.tan((Math.toRadians(latitude) * 0.5d) + 0.7853981633974483d)) * 1.708913188941079E8d);
    }

    public static int longitudeToX(double longitude) {
        // The scale is 2^30/2π units per radian, so longitude 180 maps to 2^29.
        return (int) Math.round(Math.toRadians(longitude) * 1.708913188941079E8d);
    }

    /**
     * Folds into [-2^29, 2^29): 600000000 becomes -473741824.
     */
    public static int wrapWorldCoordinate(int coordinate) {
        while (coordinate < -536870912) {
            coordinate += 1073741824;
        }
        while (coordinate >= 536870912) {
            coordinate -= 1073741824;
        }
        return coordinate;
    }
}
