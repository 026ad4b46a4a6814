package com.google.android.libraries.navigation.internal.geometry2;

/**
 * Computes the initial great-circle bearing from one point to another on a sphere. The public
 * entry point takes latitudes and longitudes in degrees and converts them to radians. The private
 * method then evaluates the bearing with atan2 and returns its value.
 */
public final strictfp class SphericalGeometry {
    public static final double bearingDegrees(double lat1, double lng1, double lat2, double lng2) {
        return bearingRadians(Math.toRadians(lat1), Math.toRadians(lng1), Math.toRadians(lat2), Math.toRadians(lng2));
    }

    private static final double bearingRadians(double lat1, double lng1, double lat2, double lng2) {
        double deltaLng = lng2 - lng1;
        double cosLat2 = Math.cos(lat2);
        // With dLng = lng2 - lng1, y = sin(dLng)·cos(lat2) and x = cos(lat1)·sin(lat2) -
        // sin(lat1)·cos(lat2)·cos(dLng). For example, from (0, 0) to (0, pi/2), y = 1 and x = 0,
        // so atan2 gives pi/2, which is due east.
        double atan2 = Math.atan2(Math.sin(deltaLng) * cosLat2, Math.cos(lat1) * Math.sin(lat2) - Math.cos(deltaLng) * Math.sin(lat1) * cosLat2);
        // A bearing of exactly +pi is reported as -pi.
        return atan2 < 3.141592653589793d ? atan2 : -3.141592653589793d;
    }
}
