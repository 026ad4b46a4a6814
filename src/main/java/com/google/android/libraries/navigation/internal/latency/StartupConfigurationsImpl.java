/*
 * Concrete holder for StartupConfigurations with equality and hashing over its fields and a
 * readable string form. Instances come from StartupConfigsBuilderImpl.build, which checks that
 * enablement is non-null before construction.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.enablement.Enablement;

final class StartupConfigurationsImpl extends StartupConfigurations {
  private final Enablement enablement;
  private final Optional2<MetricExtensionProvider> metricExtensionProvider;
  private final Optional2<CustomTimestampProvider> customTimestampProvider;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any StartupConfigurations through its accessors, so another subclass with
    // equal field values also counts as equal.
    if (o instanceof StartupConfigurations) {
      StartupConfigurations that = (StartupConfigurations) o;
      return this.enablement.equals(that.enablement())
          && this.metricExtensionProvider.equals(that.metricExtensionProvider())
          && this.customTimestampProvider.equals(that.customTimestampProvider());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the field hashes in field order by multiplying by 1000003 and then XOR-ing, with int
    // overflow wrapping: for hashes e, m and c the result is
    // ((((1*1000003)^e)*1000003^m)*1000003)^c. Like equals, this dereferences all three fields, so
    // none may be null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.enablement.hashCode();
    h$ *= 1000003;
    h$ ^= this.metricExtensionProvider.hashCode();
    h$ *= 1000003;
    h$ ^= this.customTimestampProvider.hashCode();
    return h$;
  }

  @Override
  public final Enablement enablement() {
    return enablement;
  }

  @Override
  final Optional2<CustomTimestampProvider> customTimestampProvider() {
    return customTimestampProvider;
  }

  @Override
  final Optional2<MetricExtensionProvider> metricExtensionProvider() {
    return metricExtensionProvider;
  }

  @Override
  public final String toString() {
    return "StartupConfigurations{"
        + "enablement=" + enablement + ", "
        + "metricExtensionProvider=" + metricExtensionProvider + ", "
        + "customTimestampProvider=" + customTimestampProvider
        + "}";
  }

  StartupConfigurationsImpl(Enablement enablement,
      Optional2<MetricExtensionProvider> metricExtensionProvider,
      Optional2<CustomTimestampProvider> customTimestampProvider) {
    this.enablement = enablement;
    this.metricExtensionProvider = metricExtensionProvider;
    this.customTimestampProvider = customTimestampProvider;
  }
}
