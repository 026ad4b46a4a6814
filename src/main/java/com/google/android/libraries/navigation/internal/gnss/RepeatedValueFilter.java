package com.google.android.libraries.navigation.internal.gnss;

import java.util.Arrays;

/**
 * Suppresses repeated sensor readings; the fraction flag is sticky for the lifetime of the filter.
 */
public final class RepeatedValueFilter {
  private float[] lastValues = new float[0];
  private boolean initialized = false;
  private boolean sawFraction = false;

  /**
   * Returns true when the values equal the previous ones, at least one of them is positive and a
   * fractional value has been seen so far; otherwise remembers the values and returns false.
   */
  public final boolean isRepeated(float[] values) {
    boolean anyPositive = false;
    for (int i = 0; i < values.length; i++) {
      float value = values[i];
      if (value > 0.0F) {
        anyPositive = true;
      }
      if (value % 1.0F != 0.0F) {
        sawFraction = true;
      }
    }
    // The first call never reports a repeat; a repeat also needs a positive value and some
    // fractional value seen earlier or now.
    if (initialized && Arrays.equals(values, lastValues) && anyPositive && sawFraction) {
      return true;
    }
    // Keeps the caller's array itself, so mutating it afterwards changes what the next call
    // compares against.
    lastValues = values;
    initialized = true;
    return false;
  }
}
