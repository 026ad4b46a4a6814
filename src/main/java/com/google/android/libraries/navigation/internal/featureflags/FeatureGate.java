package com.google.android.libraries.navigation.internal.featureflags;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.base.Suppliers;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.lazy.Lazy;

/**
 * Holds two flag suppliers; the feature is ready only when both flags are enabled.
 */
public final class FeatureGate {
  private final Supplier<Boolean> primaryFlag;
  private final Supplier<Boolean> secondaryFlag;

  FeatureGate(Lazy<ConfigSource> config) {
    this.primaryFlag = Suppliers.memoize(new DisabledFlagSupplier(config));
    this.secondaryFlag = Suppliers.memoize(new DisabledFlagProvider(config));
  }


  /** Returns true if both flags are enabled. */
  public final boolean isReady() {
    return isPrimaryEnabled() && isSecondaryEnabled();
  }

  /** Returns the value of the primary flag. */
  public final boolean isPrimaryEnabled() {
    return this.primaryFlag.get();
  }

  /** Returns the value of the secondary flag. */
  private final boolean isSecondaryEnabled() {
    return this.secondaryFlag.get();
  }
}
