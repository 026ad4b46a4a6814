package com.google.android.libraries.navigation.internal.adv;

import android.util.Log;

import com.google.android.libraries.navigation.internal.abb.e;

/**
 * Exposes logging methods, wrapping {@link android.util.Log}, with the specified log levels.
 */
public final class Logger2 {

  // Tag for all Google Maps Android SDK logs.
  private static final String TAG = "Google Android Maps SDK";

  static int parseLevel(String name) {
    // Unknown or unmatched names map to 0, which disables all logging.
    String value = e.b(name);
    switch(value) {
      case "PERTAG":
        return 7;
      case "ALL":
        return 1;
      case "INFO":
        return 4;
      case "WARN":
        return 5;
      case "DEBUG":
        return 3;
      case "ERROR":
        return 6;
      case "VERBOSE":
        return 2;
      default:
        return 0;
    }
  }

  /**
   * Logs a message. The message is formatted using {@link String#format(String, Object...)}.
   */
  public static void println(int level, String format, Object... args) {
    // The message is a format string, so a literal % in it can throw.
    Log.println(level, TAG, String.format(format, args));
  }

  /** Logs an error message. */
  public static void error(String what) {
    // The message goes through String.format, so a % in it can throw.
    println(6, what, new Object[0]);
  }

  /** Logs an error message. */
  public static void error(String what, Throwable throwable) {
    println(6, what + "\n" + Log.getStackTraceString(throwable), new Object[0]);
  }

  /** Logs a warning message. */
  public static void warn(String tag, String msg) {
    // Tag and message are joined with no separator.
    println(5, tag + msg, new Object[0]);
  }

  /**
   * Returns true if the logLevel is loggable
   */
  public static final boolean isLoggable(String tag, int logLevel) {
    return checkLevel(LogConfig.LOG_LEVEL, tag, logLevel);
  }

  private static final boolean checkLevel(int configLevel, String tag, int logLevel) {
    boolean result;
    // 0 logs nothing, 1 logs everything, 2 to 6 log that priority and above, and 7 defers to the
    // per-tag setting of Log.isLoggable.
    switch(configLevel) {
      case 0:
        result = false;
        break;
      case 1:
        result = true;
        break;
      case 2:
        result = logLevel >= 2;
        break;
      case 3:
        result = logLevel >= 3;
        break;
      case 4:
        result = logLevel >= 4;
        break;
      case 5:
        result = logLevel >= 5;
        break;
      case 6:
        result = logLevel >= 6;
        break;
      case 7:
        result = Log.isLoggable(tag, logLevel);
        break;
      default:
        result = false;
    }

    return result;
  }
}
