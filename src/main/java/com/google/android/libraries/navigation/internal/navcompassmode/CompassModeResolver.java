/*
 * Picks the starting compass mode from two boolean feature flags read from an Enablement, both
 * defaulting to false when unset.
 */
package com.google.android.libraries.navigation.internal.navcompassmode;

import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;

/** Decides the initial compass mode. */
public final class CompassModeResolver {
  /**
   * Uses the 2 relevant preferences to determine the initial compass mode.
   */
  public static CompassMode fromPreferences(Enablement enablement) {
    boolean startWithOverviewMode =
        enablement.getBoolean(FeatureFlagKeys.START_WITH_OVERVIEW_MODE, false);
    boolean enableCompassButton =
        enablement.getBoolean(FeatureFlagKeys.ENABLE_COMPASS_BUTTON, false);
    // The overview flag wins outright. Without it, the compass-button flag gives NORTH_UP, and
    // with both flags false the result is HEADING_UP.
    return startWithOverviewMode
        ? CompassMode.OVERVIEW
        : enableCompassButton ? CompassMode.NORTH_UP : CompassMode.HEADING_UP;
  }

}
