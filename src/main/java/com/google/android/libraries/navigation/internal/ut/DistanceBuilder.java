/*
 * Abstract builder for a Distance from a quantity text, abbreviated and extended unit texts and a
 * meter value.
 */
package com.google.android.libraries.navigation.internal.ut;

public abstract class DistanceBuilder {

  public abstract DistanceBuilder setQuantity(String distanceQuantity);

  public abstract DistanceBuilder setAbbreviatedUnit(String abbrDistanceUnit);

  public abstract DistanceBuilder setExtendedUnit(String extDistanceUnit);

  public abstract DistanceBuilder setDistanceMeters(int distanceValueMeters);

  public abstract Distance build();

  /**
   * Package-private, so only classes in this package can extend it.
   */
  DistanceBuilder() {}
}
