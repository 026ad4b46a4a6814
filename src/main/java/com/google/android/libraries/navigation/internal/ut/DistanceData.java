/*
 * Immutable distance value built by DistanceBuilderImpl, whose null checks ensure the three
 * strings are non-null. equals compares against any Distance through its getters, not only another
 * DistanceData. hashCode mixes the same four fields, so equal values hash alike.
 */
package com.google.android.libraries.navigation.internal.ut;

/**
 * A distance given as quantity text, abbreviated and extended unit texts and a value in meters.
 */
final class DistanceData extends Distance {
  private final String distanceQuantity;
  private final String abbreviatedDistanceUnit;
  private final String extendedDistanceUnit;
  private final int distanceValueMeters;

  @Override
  public final int getDistanceMeters() {
    return distanceValueMeters;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in order: XOR into the running value, then multiply by 1000003, with the
    // meter value XORed in last without a multiply; e.g. an empty quantity starts the chain at 0 ^
    // 1000003 = 1000003.
    return (((distanceQuantity.hashCode() ^ 1000003) * 1000003 ^ abbreviatedDistanceUnit.hashCode())
            * 1000003 ^ extendedDistanceUnit.hashCode())
        * 1000003 ^ distanceValueMeters;
  }

  @Override
  public final String getAbbreviatedUnit() {
    return abbreviatedDistanceUnit;
  }

  @Override
  public final String getQuantity() {
    return distanceQuantity;
  }

  @Override
  public final String getExtendedUnit() {
    return extendedDistanceUnit;
  }

  @Override
  public final String toString() {
    return "Distance{distanceQuantity=" + distanceQuantity + ", abbreviatedDistanceUnit="
        + abbreviatedDistanceUnit + ", extendedDistanceUnit=" + extendedDistanceUnit
        + ", distanceValueMeters=" + distanceValueMeters + "}";
  }

  /**
   * Performs no null checks, so callers must pass non-null strings, since hashCode and equals
   * dereference them.
   */
  DistanceData(
      String distanceQuantity,
      String abbreviatedDistanceUnit,
      String extendedDistanceUnit,
      int distanceValueMeters) {
    this.distanceQuantity = distanceQuantity;
    this.abbreviatedDistanceUnit = abbreviatedDistanceUnit;
    this.extendedDistanceUnit = extendedDistanceUnit;
    this.distanceValueMeters = distanceValueMeters;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Distance and compares through its getters, so two implementations reporting the
    // same four values are equal.
    if (o instanceof Distance) {
      Distance that = (Distance) o;
      if (distanceQuantity.equals(that.getQuantity())
          && abbreviatedDistanceUnit.equals(that.getAbbreviatedUnit())
          && extendedDistanceUnit.equals(that.getExtendedUnit())
          && distanceValueMeters == that.getDistanceMeters()) {
        return true;
      }
    }
    return false;
  }
}
