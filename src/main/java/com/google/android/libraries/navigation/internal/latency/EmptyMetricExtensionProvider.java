/*
 * Supplies a MetricExtensionProvider whose future is already complete with an absent value;
 * StartupTraceRecorder falls back to INSTANCE when the configurations hold no extension provider.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

public final class EmptyMetricExtensionProvider implements MetricExtensionProvider {

  public static final EmptyMetricExtensionProvider INSTANCE = new EmptyMetricExtensionProvider(0);

  private EmptyMetricExtensionProvider() {}

  public EmptyMetricExtensionProvider(int i) {}

  @Override
  public final ListenableFuture metricExtensions() {
    // An absent result makes the recorder pass null as the trace's metric extension.
    return Futures.immediateFuture(Absent.INSTANCE);
  }
}
