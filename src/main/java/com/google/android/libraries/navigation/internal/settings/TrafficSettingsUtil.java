/*
 * Reads one boolean out of a ConfigSource's augmented-reality parameters.
 */
package com.google.android.libraries.navigation.internal.settings;

import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.incidentreport.AugmentedRealityParameters;
import com.google.android.libraries.navigation.internal.incidentreport.AugmentedRealitySettings;

/** Utility methods for reading settings from a {@link ConfigSource}. */
public final class TrafficSettingsUtil {

  public static boolean isSettingEnabled(ConfigSource config) {
    AugmentedRealityParameters parameters = config.getAugmentedReality();
    // A null settings message is replaced by AugmentedRealitySettings.DEFAULT_INSTANCE so that
    // enabled can still be read. The parameters object itself must not be null.
    return (parameters.settings == null
            ? AugmentedRealitySettings.DEFAULT_INSTANCE
            : parameters.settings)
        .enabled;
  }

}
