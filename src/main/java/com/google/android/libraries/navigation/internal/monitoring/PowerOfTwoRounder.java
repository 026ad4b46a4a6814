package com.google.android.libraries.navigation.internal.monitoring;

import com.google.android.libraries.navigation.internal.counter.TimestampTransform;

/**
 * An implementation of TimestampTransform that keeps values below 128 unchanged, rounds values in
 * [128, 1048576) down to their seven most significant bits, and caps larger values at 1048576.
 * Returns 0 for negative values.
 */
public final class PowerOfTwoRounder implements TimestampTransform {

  @Override
  public final long transform(long latencyMillis) {
    if (latencyMillis < 0) {
      return 0;
    }
    if (latencyMillis < 128) {
      return latencyMillis;
    }
    if (latencyMillis >= 1048576) {
      return 1048576;
    }

    // Clear the lower order bits so that only the seven highest bits of the value remain.
    int x = (int) latencyMillis;
    // Keeps the top seven bits. For example, 1000 has 22 leading zeros, so the shift is 3 and the
    // result is 1000 & ~7 = 1000; 1001 gives 1000.
    int mask = 0xffffffff << (25 - Integer.numberOfLeadingZeros(x));
    return x & mask;
  }
}
