package com.google.android.libraries.navigation.internal.binding;

/**
 * Static utility class to retrieve debug flags.
 */
public final class DebugFlags {
  /** Indicates whether logging should be enabled or not. */
  public static boolean logEnabled;

  /** Indicates whether assertions should be enabled or not. */
  public static boolean assertsEnabled = true;

  /** Indicates whether it is debug mode. */
  public static boolean debugMode;
}
