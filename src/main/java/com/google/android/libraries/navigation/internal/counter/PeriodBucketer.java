package com.google.android.libraries.navigation.internal.counter;

/** An alias that rounds values to a multiple of the period (truncating toward zero). */
public class PeriodBucketer implements TimestampTransform {
  /** The period to bucket values to. */
  public final int period;

  public PeriodBucketer(int period) {
    // The period must be positive; zero would make transform divide by zero.
    if (period <= 0) {
      throw new IllegalArgumentException("bad alias: " + period);
    }
    this.period = period;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PeriodBucketer)) {
      return false;
    }
    PeriodBucketer other = (PeriodBucketer) o;
    return this.period == other.period;
  }

  @Override
  public long transform(long t) {
    // Integer division truncates toward zero. With period 10, t=27 gives 20 and t=-7 gives 0.
    return t / period * period;
  }
}
