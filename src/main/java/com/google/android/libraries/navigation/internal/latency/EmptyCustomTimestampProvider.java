/*
 * Supplies a CustomTimestampProvider whose future is already complete with an absent value;
 * StartupTraceRecorder falls back to INSTANCE when the configurations hold no timestamp provider.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

public final class EmptyCustomTimestampProvider implements CustomTimestampProvider {

  public static final EmptyCustomTimestampProvider INSTANCE = new EmptyCustomTimestampProvider(0);

  private EmptyCustomTimestampProvider() {}

  public EmptyCustomTimestampProvider(int i) {}

  @Override
  public final ListenableFuture customTimestamps() {
    // Completes at once, so callers never wait on it and recordMetrics adds no counters.
    return Futures.immediateFuture(Absent.INSTANCE);
  }
}
