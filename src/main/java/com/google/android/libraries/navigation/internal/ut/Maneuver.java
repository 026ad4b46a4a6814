package com.google.android.libraries.navigation.internal.ut;

public abstract class Maneuver {
  /** A single discrete descriptor of the maneuver. */
  public abstract ManeuverType getType();

  /**
   * Starts from UNKNOWN, so an unset maneuver still has a type.
   */
  public static ManeuverBuilder builder() {
    return new ManeuverBuilderImpl().setType(ManeuverType.UNKNOWN);
  }

  Maneuver() {}
}
