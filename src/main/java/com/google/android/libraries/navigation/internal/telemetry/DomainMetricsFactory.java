/*
 * An injection factory that builds a new DomainLogger on each get call, from the MetricRecorder
 * its provider yields at that moment. The provider is stored by the private constructor, which
 * create calls, and it is not read until get runs.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;

/** Factory class for creating {@link DomainLogger} object. */
public final class DomainMetricsFactory implements Factory {

    private final Provider2<MetricRecorder> metricsProvider;

    private final DomainLogger createMetrics() {
    return buildMetrics(metricsProvider.get());
  }

  private static DomainLogger buildMetrics(MetricRecorder metricRecorder) {
    // The DomainLogger constructor is package-private, so construction has to stay in this
    // package.
    return new DomainLogger(metricRecorder);
  }

  public static DomainMetricsFactory create(Provider2<MetricRecorder> metricsProvider) {
    return new DomainMetricsFactory(metricsProvider);
  }

  @Override
  public final Object get() {
    return createMetrics();
  }

  private DomainMetricsFactory(Provider2<MetricRecorder> metricsProvider) {
    this.metricsProvider = metricsProvider;
  }
}
