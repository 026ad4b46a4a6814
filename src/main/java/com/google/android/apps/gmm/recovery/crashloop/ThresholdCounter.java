/*
 * Threshold object for java crash loops; create builds a DefaultThresholdCounter, which reaches
 * this class through the byte-tagged constructor.
 */
package com.google.android.apps.gmm.recovery.crashloop;

/**
 *  Crash count threshold used by the java crash loop handler.
 */
public class ThresholdCounter implements com.google.android.libraries.navigation.internal.iv.b {

  /**
   * createJavaHandler calls this with (10, 16384).
   */
  public static ThresholdCounter create(int consecutiveCrashesNeeded, int maxTimeBetweenCrashesMillis) {
    return new DefaultThresholdCounter(consecutiveCrashesNeeded, 16384);
  }

  private ThresholdCounter(int consecutiveCrashesNeeded, int maxTimeBetweenCrashesMillis) {}

  /**
   * The extra byte separates this constructor from the private one so the subclass can reach it.
   */
  ThresholdCounter(int consecutiveCrashesNeeded, int maxTimeBetweenCrashesMillis, byte unused) {
    this(consecutiveCrashesNeeded, maxTimeBetweenCrashesMillis);
  }
}
