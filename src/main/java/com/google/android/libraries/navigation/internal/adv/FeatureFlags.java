package com.google.android.libraries.navigation.internal.adv;

/**
 * Feature flag that is currently always disabled.
 */
public final class FeatureFlags {


  public static final FeatureFlags INSTANCE = new FeatureFlags();

  private FeatureFlags() {

  }

  /**
   * No caller can turn this on, so code guarded by it never runs.
   */
  public static boolean isEnabled() {
    return false;
  }
}
