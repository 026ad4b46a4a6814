package com.google.android.apps.gmm.base.logging;

/**
 * Log sink used by {@link LoggingRegistry}.
 */
public final class DefaultLogSink implements LoggingRegistry.LogSink {

  /**
   * Shared instance. The int argument has no effect.
   */
  public static final DefaultLogSink INSTANCE = new DefaultLogSink(0);

  private DefaultLogSink() {}

  public DefaultLogSink(int i) {}
}
