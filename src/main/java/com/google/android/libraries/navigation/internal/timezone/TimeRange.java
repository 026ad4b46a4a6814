package com.google.android.libraries.navigation.internal.timezone;

/** Represents a time range with a beginning point and end point. */
final class TimeRange {
  public final long end;
  public final long start;

  TimeRange(
      long start,
      long end) {
    this.start = start;
    this.end = end;
  }

  /**
   * Half-open interval: start is included and end excluded, so for [10, 20) 20 is outside.
   */
  final boolean contains(long time) {
    return time >= start && time < end;
  }
}
