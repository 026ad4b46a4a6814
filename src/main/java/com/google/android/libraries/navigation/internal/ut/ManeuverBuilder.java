/*
 * Abstract builder for a Maneuver; Maneuver.builder() presets its type to ManeuverType.UNKNOWN.
 */
package com.google.android.libraries.navigation.internal.ut;

public abstract class ManeuverBuilder {
  public abstract ManeuverBuilder setType(ManeuverType type);

  public abstract Maneuver build();

  ManeuverBuilder() {}
}
