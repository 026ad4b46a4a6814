package com.google.android.libraries.navigation.internal.flageval;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.am;
import com.google.android.libraries.navigation.internal.buildinfo.BuildInfo;
import com.google.android.libraries.navigation.internal.flagdefaults.FlagDefaults;

/**
 * Dependency injectable flag evaluation library.
 *
 * This class is used to determine if a boolean flag is enabled.
 */
public final class FlagEvaluator {
  // When false, every flag counts as enabled.
  private final boolean allowOverrides;

  /** Creates an evaluator for the given build. */
  public FlagEvaluator(BuildInfo buildInfo) {
    av.a(buildInfo, "BuildInfo must be non-null");
    allowOverrides = !buildInfo.isDebug();
  }

  /** Returns true if the given flag is enabled. */
  public final boolean isEnabled(String flagName) {
    av.a(flagName, "flagName must not be null");
    if (!allowOverrides) {
      return true;
    }
    return FlagEvaluator.lookupFlag(/* staticConfigPackage= */ null, flagName);
  }

  /** Returns true if the given flag is enabled in the given package. */
  public final boolean isEnabledInPackage(String staticConfigPackage, String flagName) {
    av.a(staticConfigPackage, "staticConfigPackage must not be null");
    av.a(flagName, "flagName must not be null");
    if (!allowOverrides) {
      return true;
    }
    return FlagEvaluator.lookupFlag(staticConfigPackage, flagName);
  }

  private static boolean lookupFlag(String staticConfigPackage, String flagName) {
    am<String, String> overrides = FlagDefaults.flags.a();
    if (staticConfigPackage == null) {
      return overrides.g(flagName);
    }
    return overrides.b(staticConfigPackage, flagName);
  }
}
