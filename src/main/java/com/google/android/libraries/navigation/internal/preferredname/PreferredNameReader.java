package com.google.android.libraries.navigation.internal.preferredname;

import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;

/** A reader with a {@link #getPreferredName()} method that will return the preferred name. */
public final class PreferredNameReader {

  /**
   * Every call reads through this instance, so a changed value shows up on the next call.
   */
  private final Enablement prefs;

  /**
   * When no preferred name is stored under the key, this returns the empty string rather than
   * null.
   */
  public final String getPreferredName() {
    return prefs.getString(FeatureFlagKeys.PREFERRED_NAME, "");
  }

  PreferredNameReader(Enablement prefs) {
    this.prefs = prefs;
  }
}
