/*
 * Lists the three compass orientations, each carrying the matching routing-layer compass mode in
 * label.
 */
package com.google.android.libraries.navigation.internal.navcompassmode;

/**
 * The compass modes, each paired with its corresponding routing compass mode value.
 */
public enum CompassMode {
  HEADING_UP(com.google.android.libraries.navigation.internal.routing.CompassMode.COMPASS_HEADING_UP),
  NORTH_UP(com.google.android.libraries.navigation.internal.routing.CompassMode.COMPASS_NORTH_UP),
  OVERVIEW(com.google.android.libraries.navigation.internal.routing.CompassMode.COMPASS_OVERVIEW);

  /**
   * Set once per constant by the constructor, so HEADING_UP holds COMPASS_HEADING_UP, and so on.
   */
  public final com.google.android.libraries.navigation.internal.routing.CompassMode label;

  private CompassMode(com.google.android.libraries.navigation.internal.routing.CompassMode label) {
    this.label = label;
  }

}
