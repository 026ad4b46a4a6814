package com.google.android.libraries.navigation.internal.primemetrics;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.enablement.Enablement;
import com.google.android.libraries.navigation.internal.enablement.EnablementSource;

/**
 * Settings controlling how metrics will be collected and handled. Use a {@link SettingsBuilder}
 * from {@link #builder()} to construct instances.
 */
public abstract class Settings2 implements EnablementSource {
  /** Returns a new builder for settings. */
  public static final SettingsBuilder builder() {
    // Defaults are: enabled flag false, no handlers, and DEFAULT mode, so a bare build() yields
    // settings that are not explicitly enabled.
    SettingsBuilderImpl builderImpl = new SettingsBuilderImpl();
    return builderImpl.setEnabledFlag(false)
        .setHandlers((as) com.google.android.libraries.navigation.internal.abb.a_2.a)
        .setMode(Enablement.DEFAULT);
  }

  Settings2() {}

  public abstract Enablement getMode();

  public abstract boolean isEnabled();

  /** Returns true if Prime is explicitly enabled. */
  @Override
  public final boolean isExplicitlyEnabled() {
    // Only EXPLICITLY_ENABLED counts; DEFAULT and any other mode return false.
    Enablement enablement = getMode();
    Enablement explicitlyEnabled = Enablement.EXPLICITLY_ENABLED;
    return enablement == explicitlyEnabled;
  }

  public abstract as<MetricsHandler> getHandlers();

  @Override
  public final int getPriority() {
    // The highest possible priority is reported for this enablement source.
    return Integer.MAX_VALUE;
  }
}
