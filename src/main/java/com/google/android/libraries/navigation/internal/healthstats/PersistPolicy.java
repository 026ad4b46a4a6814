package com.google.android.libraries.navigation.internal.healthstats;

import com.google.android.libraries.navigation.internal.enablement.Enablement;
import com.google.android.libraries.navigation.internal.enablement.EnablementSource;

/**
 * Policy for persisting snapshots: an enablement mode and a {@link Resolver}.
 */
public abstract class PersistPolicy implements EnablementSource {

  PersistPolicy() {}

  public abstract Enablement getMode();

  abstract Resolver getResolver();

  @Override
  public final boolean isEnabled() {
    // Only an explicit enable counts; the default mode and any other mode leave this policy
    // disabled.
    return getMode() == Enablement.EXPLICITLY_ENABLED;
  }

  @Override
  public final int getMaxValue() {
    // No cap is imposed on the value this source reports.
    return Integer.MAX_VALUE;
  }

  /** Returns a builder set to the no-op resolver and the default mode. */
  public static final PolicyBuilder defaultBuilder() {
    // Callers get a working builder without choosing a resolver; the no-op one resolves every
    // transition to null.
    return new PersistPolicyBuilder().withResolver(NoopResolver.DEFAULT_INSTANCE).withMode(Enablement.DEFAULT);
  }
}
