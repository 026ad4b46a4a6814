/*
 * Collects the four distance properties and builds a DistanceData once all are present. The three
 * string setters reject null, so a null field means its setter was never called. The int meter
 * value has no such marker, so setDistanceMeters records its call in setBits instead. build checks
 * every property and, if any is missing, names each missing one in the exception message.
 */
package com.google.android.libraries.navigation.internal.ut;

final class DistanceBuilderImpl extends DistanceBuilder {
  private String distanceQuantity;
  private String abbreviatedDistanceUnit;
  private String extendedDistanceUnit;
  private int distanceValueMeters;
  // Bit 1 is set once distanceValueMeters has been given.
  private byte setBits;

  @Override
  public final DistanceBuilder setAbbreviatedUnit(String abbrDistanceUnit) {
    if (abbrDistanceUnit == null) {
      throw new NullPointerException("Null abbreviatedDistanceUnit");
    }
    abbreviatedDistanceUnit = abbrDistanceUnit;
    return this;
  }

  @Override
  public final DistanceBuilder setQuantity(String distanceQuantity) {
    if (distanceQuantity == null) {
      throw new NullPointerException("Null distanceQuantity");
    }
    this.distanceQuantity = distanceQuantity;
    return this;
  }

  @Override
  public final DistanceBuilder setDistanceMeters(int distanceValueMeters) {
    this.distanceValueMeters = distanceValueMeters;
    // Marks the meter value as given, so an explicit 0 still counts as set.
    setBits |= 1;
    return this;
  }

  @Override
  public final DistanceBuilder setExtendedUnit(String extDistanceUnit) {
    if (extDistanceUnit == null) {
      throw new NullPointerException("Null extendedDistanceUnit");
    }
    extendedDistanceUnit = extDistanceUnit;
    return this;
  }

  @Override
  public final Distance build() {
    // setBits only ever holds 0 or 1, so comparing with 1 means the meter value was set.
    if (setBits == 1
        && distanceQuantity != null
        && abbreviatedDistanceUnit != null
        && extendedDistanceUnit != null) {
      return new DistanceData(
          distanceQuantity, abbreviatedDistanceUnit, extendedDistanceUnit, distanceValueMeters);
    }
    // Names every absent property, each with its own leading space; e.g. with the quantity and
    // meters missing, the message is "Missing required properties: distanceQuantity
    // distanceValueMeters".
    StringBuilder missing = new StringBuilder();
    if (distanceQuantity == null) {
      missing.append(" distanceQuantity");
    }
    if (abbreviatedDistanceUnit == null) {
      missing.append(" abbreviatedDistanceUnit");
    }
    if (extendedDistanceUnit == null) {
      missing.append(" extendedDistanceUnit");
    }
    if ((1 & setBits) == 0) {
      missing.append(" distanceValueMeters");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
}
