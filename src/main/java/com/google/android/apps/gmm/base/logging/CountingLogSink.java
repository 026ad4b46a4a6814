package com.google.android.apps.gmm.base.logging;

/**
 * Log sink used by {@link LoggingRegistry}.
 */
public final class CountingLogSink implements LoggingRegistry.LogSink {
  /**
   * Shared instance. The int argument has no effect.
   */
  public static final CountingLogSink INSTANCE = new CountingLogSink(0);

  private CountingLogSink() {}

  public CountingLogSink(int i) {}
}
