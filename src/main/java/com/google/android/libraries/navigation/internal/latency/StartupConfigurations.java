/*
 * Holds the startup-tracing settings: an enablement plus optional timestamp and extension
 * providers. It also answers the enablement framework as an EnablementSource.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.enablement.Enablement;
import com.google.android.libraries.navigation.internal.enablement.EnablementSource;

public abstract class StartupConfigurations implements EnablementSource {
  public static StartupConfigsBuilder builder() {
    // New builders start with Enablement.DEFAULT, so build succeeds even if no setter is called.
    return new StartupConfigsBuilderImpl()
        .setEnablement(Enablement.DEFAULT);
  }

  StartupConfigurations() {
  }

  @Override
  public final boolean isEnabled() {
    Enablement enablement = enablement();
    // Only EXPLICITLY_ENABLED and DEFAULT count as enabled; any other enablement value turns
    // startup tracing off.
    return enablement == Enablement.EXPLICITLY_ENABLED || enablement == Enablement.DEFAULT;
  }

  @Override
  public final int priority() {
    // Reports the largest possible int as this source's priority.
    return Integer.MAX_VALUE;
  }

  public abstract Enablement enablement();

  abstract Optional2<CustomTimestampProvider> customTimestampProvider();

  abstract Optional2<MetricExtensionProvider> metricExtensionProvider();
}
