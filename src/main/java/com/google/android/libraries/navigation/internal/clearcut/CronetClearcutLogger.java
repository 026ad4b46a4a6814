/*
 * Listens for account data while holding a start and an end timer metric; on each event it opens
 * and closes a trace section, leaving the bytes, the account and both timers untouched.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.accounts.Account;

import com.google.android.libraries.navigation.internal.counter.TimerMetric;
import com.google.android.libraries.navigation.internal.metrics.recording.AccountDataListener;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

public final class CronetClearcutLogger implements AccountDataListener {
  private final TimerMetric startTimer;
  private final TimerMetric endTimer;

  /**
   * Stores both timers as given; package-private, so only this package can construct it.
   */
  CronetClearcutLogger(
      TimerMetric startTimer,
      TimerMetric endTimer) {
    this.startTimer = startTimer;
    this.endTimer = endTimer;
  }

  @Override
  public final void handleAccountData(byte[] loggerConstructor, Account session) {
    try (TraceSection unused = Tracing.beginSection("CronetClearcutLoggerImpl.sendCronetLoggingEvent")) {
      // Only the trace section is recorded here.
    }
  }
}
