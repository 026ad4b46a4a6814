package com.google.android.libraries.navigation.internal.adv;

/**
 * Defines the configuration for logging.
 */
public final class LogConfig {
  public static final int LOG_LEVEL;

  /**
   * Get the log level to be used, primarily for the Logger
   */
  static {
    TextSpec spec = TextSpec.INSTANCE;
    String initValue = "NOTHING";
    // "NOTHING" matches no level and parses to 0, so logging is off unless the property names one.
    LOG_LEVEL = Logger2.parseLevel(spec.get("debug.mapview.logs", initValue));
  }
}
