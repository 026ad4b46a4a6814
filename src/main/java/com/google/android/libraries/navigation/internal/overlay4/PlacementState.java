package com.google.android.libraries.navigation.internal.overlay4;

/** The state of the marker's current placement on the map. */
public enum PlacementState {
  /**
   * The first four states count as visible in MarkerPlacement.isVisible. REPRESSED and TRUMPED do
   * not.
   */
  PLACED_FULLY,
  SECONDARY_HIDDEN,
  TERTIARY_HIDDEN,
  SECONDARY_AND_TERTIARY_HIDDEN,
  REPRESSED,
  TRUMPED
}
