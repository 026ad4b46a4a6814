/*
 * Pairs a badge with its scheduled time and compares by that time in ascending order, so
 * PromptEventScheduler's priority queue yields the earliest event first.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate;

/** Badge with its trigger time. */
final class TimedEvent implements Comparable {
  public final GuidanceUpdate.Badge event;
  public final int timeMs;

  private final int compareTime(TimedEvent other) {
    // Uses the difference of the times. A time of 500 against 200 gives 300, so the 500 event
    // sorts later.
    return timeMs - other.timeMs;
  }

  @Override
  public final int compareTo(Object obj) {
    // Uses the raw Comparable interface, so comparing against anything other than a TimedEvent
    // fails on the cast.
    return compareTime((TimedEvent)obj);
  }

  TimedEvent(GuidanceUpdate.Badge event, int epochMs) {
    this.event = event;
    this.timeMs = epochMs;
  }
}
