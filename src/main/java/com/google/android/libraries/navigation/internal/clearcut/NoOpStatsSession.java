/*
 * A MetricScope whose stop and recordEvent do nothing; StatsRecorder returns a fresh one from
 * getSession and getBatch.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;

final class NoOpStatsSession implements MetricSession.MetricScope {

  @Override
  public final void stop() {}

  @Override
  public final void recordEvent(SpanHandle span) {}
}
