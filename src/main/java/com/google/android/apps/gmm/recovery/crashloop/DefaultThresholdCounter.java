/*
 * Subclass that ThresholdCounter.create returns; it forwards both arguments and a zero byte to the
 * package-private super constructor.
 */
package com.google.android.apps.gmm.recovery.crashloop;

final class DefaultThresholdCounter extends ThresholdCounter {
  DefaultThresholdCounter(int consecutiveCrashesNeeded, int maxTimeBetweenCrashesMillis) {
    super(consecutiveCrashesNeeded, maxTimeBetweenCrashesMillis, (byte) 0);
  }
}
