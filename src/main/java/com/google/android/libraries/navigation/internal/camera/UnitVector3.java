/*
 * Converts latitude/longitude points to Cartesian vectors on the unit sphere and back, and
 * measures the angle between two vectors; midpoint, scale and add do not renormalize, so their
 * results can lie off the sphere.
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.gms.maps.model.LatLng;

/**
 * An immutable 3-D vector for points on the unit sphere.
 */
public final class UnitVector3 {
  private final double x;
  private final double y;
  private final double z;


  /**
   * Returns the angle between two unit vectors in radians
   */
  public static double angleBetween(UnitVector3 first, UnitVector3 second) {
    // Clamps the dot product to [-1, 1] because rounding can push it slightly past 1 for nearly
    // equal vectors, where acos would return NaN.
    return Math.acos(Math.min(1, Math.max(-1, first.dot(second))));
  }

  private double dot(UnitVector3 other) {
    return x * other.x + y * other.y + z * other.z;
  }

  public LatLng toLatLng() {
    // A zero vector has no direction, so it cannot map to a point.
    if (x == 0 && y == 0 && z == 0) {
      throw new ArithmeticException();
    }

    double longitudeRadians = 0;
    // Using atan2 with the horizontal length works without unit length: (1, 0, 1) gives 45
    // degrees.
    double latitudeRadians = Math.atan2(z, Math.sqrt(x * x + y * y));

    // At a pole x and y are both zero, so longitude stays 0.
    if (y != 0 || x != 0) {
      longitudeRadians = Math.atan2(y, x);
    }

    return new LatLng(Math.toDegrees(latitudeRadians), Math.toDegrees(longitudeRadians));
  }

  public static UnitVector3 fromLatLng(LatLng value) {
    double latitudeRadians = Math.toRadians(value.latitude);
    double longitudeRadians = Math.toRadians(value.longitude);
    double cosLatitude = Math.cos(latitudeRadians);

    // Latitude 0, longitude 90 gives (0, 1, 0).
    double x = Math.cos(longitudeRadians) * cosLatitude;
    double y = Math.sin(longitudeRadians) * cosLatitude;
    double z = Math.sin(latitudeRadians);

    return new UnitVector3(x, y, z);
  }

  public static UnitVector3 midpoint(UnitVector3 first, UnitVector3 second) {
    return new UnitVector3(
      (first.x + second.x) / 2,
      (first.y + second.y) / 2,
      (first.z + second.z) / 2);
  }

  public UnitVector3 scale(double scalar) {
    return new UnitVector3(scalar * x, scalar * y, scalar * z);
  }

  public UnitVector3 add(UnitVector3 other) {
    return new UnitVector3(x + other.x, y + other.y, z + other.z);
  }

  private UnitVector3(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
