/*
 * Collects an enablement and builds a StartupConfigurationsImpl from it; the timestamp and
 * extension providers are passed along exactly as the fields hold them.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.enablement.Enablement;

final class StartupConfigsBuilderImpl extends StartupConfigsBuilder {
  private Enablement enablement;
  /**
   * Both providers start absent and nothing in this class assigns them again, so every
   * configuration built here carries absent providers.
   */
  private Optional2<MetricExtensionProvider> metricExtensionProvider = (Optional2<MetricExtensionProvider>) (Optional2) Absent.INSTANCE;
  private Optional2<CustomTimestampProvider> customTimestampProvider = (Optional2<CustomTimestampProvider>) (Optional2) Absent.INSTANCE;

  StartupConfigsBuilderImpl() {
  }

  @Override
  final StartupConfigsBuilder setEnablement(Enablement enablement) {
    if (enablement == null) {
      throw new NullPointerException("Null enablement");
    }
    this.enablement = enablement;
    return this;
  }

  @Override
  public final StartupConfigurations build() {
    // Enablement has no default in this class; StartupConfigurations.builder presets it, so build
    // fails only on a builder made directly whose setter was never called.
    if (this.enablement == null) {
      throw new IllegalStateException("Missing required properties: enablement");
    }
    return new StartupConfigurationsImpl(
        this.enablement,
        this.metricExtensionProvider,
        this.customTimestampProvider);
  }
}
