package com.google.android.libraries.navigation.internal.counter;

/** A period alias whose input is clamped to a fixed range first. */
public final class ClampedPeriodBucketer extends PeriodBucketer {
  /** The lower bound for input values. */
  private final long min;
  /** The upper bound for input values. */
  private final long max;

  public ClampedPeriodBucketer(int period, int ignoredMinHour, int maxHour) {
    super(period);
    this.min = 0;
    this.max = maxHour;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ClampedPeriodBucketer)) {
      return false;
    }
    ClampedPeriodBucketer other = (ClampedPeriodBucketer) o;
    return this.period == other.period;
  }

  @Override
  public final long transform(long t) {
    // With period 10 and max 25, t=40 is clamped to 25, which gives 20. A negative t is clamped to
    // 0.
    return super.transform(Math.max(Math.min(t, max), min));
  }
}
