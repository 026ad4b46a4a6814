package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counter.TimestampTransform;

/** Maps longs to buckets. */
final class LongBucketer implements TimestampTransform {
  /**
   * Upper cap on returned buckets; any input at or above it maps to exactly this value.
   */
  private final long limit;

  /**
   * Negatives map to 0 and values below 128 are returned as is. Larger values are rounded down to
   * their top seven bits, so there are 64 buckets per power of two. For example, 1001 has 22
   * leading zeros, so shift is 3 and the result is 1000. Results below the limit are never above
   * x. The 128 check runs before the limit check, so with a limit below 128 those small values
   * pass through unchanged.
   */
  @Override
  public long transform(final long x) {
    if (x < 0) return 0;
    if (x < 128) return x;
    if (x >= limit) return limit;
    // Keeps the seven most significant bits of x and clears all lower bits.
    final int xAsInt = (int) x;
    // Shifting by 25 minus the leading zeros leaves seven bits set: the highest set bit sits at 31
    // minus the leading zeros, and that minus 6 gives the shift.
    final int shift = 25 - Integer.numberOfLeadingZeros(xAsInt);
    return xAsInt & (-1 << shift);
  }

  LongBucketer(final long limit) {
    this.limit = limit;
  }
}
