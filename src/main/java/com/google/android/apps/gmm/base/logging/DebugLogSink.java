package com.google.android.apps.gmm.base.logging;

/**
 * Log sink used by {@link LoggingRegistry}.
 */
public final class DebugLogSink implements LoggingRegistry.LogSink {
  /**
   * Shared instance. The int argument has no effect.
   */
  public static final DebugLogSink INSTANCE = new DebugLogSink(0);

  private DebugLogSink() {}

  public DebugLogSink(int i) {}
}
