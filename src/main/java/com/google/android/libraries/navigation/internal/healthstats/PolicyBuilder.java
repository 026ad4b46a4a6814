/*
 * Builds a PersistPolicy; withEnabled turns a boolean into an Enablement through
 * Enablement.fromBoolean and hands it to withMode, so subclasses implement only withMode and
 * build.
 */
package com.google.android.libraries.navigation.internal.healthstats;

import com.google.android.libraries.navigation.internal.enablement.Enablement;

public abstract class PolicyBuilder {

  /**
   * Sets the mode from whether it is enabled.
   */
  public final PolicyBuilder withEnabled(boolean enabled) {
    return withMode(Enablement.fromBoolean(enabled));
  }

  abstract PolicyBuilder withMode(Enablement mode);

  public abstract PersistPolicy build();
}
