package com.google.android.libraries.navigation.internal.restriction;

/** Day status results calculated by {@link DayStatusTracker}. */
public final class DayStatus {
  /** Whether this is a new day relative to the saved time. */
  public final boolean isNewDay;
  /** Whether this is a new month relative to the saved time. */
  public final boolean isNewMonth;
  /** Timestamp in milliseconds since January 1, 1970, 00:00:00.0 UTC. */
  public final long timestampMillis;

  /**
   * Package-private, so only DayStatusTracker in this package creates instances.
   */
  DayStatus(boolean isNewDay, boolean isNewMonth, long timestampMillis) {
    this.isNewDay = isNewDay;
    this.isNewMonth = isNewMonth;
    this.timestampMillis = timestampMillis;
  }
}
