/*
 * Declares an asynchronous source of an optional extension message that StartupTraceRecorder
 * attaches to each trace it records.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.clientmetrics.EmptyProtos.EmptyMessage;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

public interface MetricExtensionProvider {

  ListenableFuture<Optional2<EmptyMessage>> metricExtensions();
}
