/*
 * Compares the clock's current time with a timestamp kept in preferences to detect a new calendar
 * day or month. Callers read a DayStatus and may pass it to saveDayStatus, so the next check
 * compares against that time.
 */
package com.google.android.libraries.navigation.internal.restriction;

import com.google.android.libraries.navigation.internal.config2.o;

import java.util.Calendar;
import java.util.TimeZone;

/** Handles and process day checks. */
public final class DayStatusTracker {
  private final com.google.android.libraries.navigation.internal.lf.d preferences;
  private final com.google.android.libraries.navigation.internal.qh.a_2 clock;

  /**
   * Get the latest time and day status, compared to the last saved time.
   *
   * @return a {@link DayStatus} containing information about this check.
   */
  public final DayStatus getDayStatus() {
    long savedTimeMillis = preferences.a(o.bC, 0L); // Milliseconds
    long currentTimeMillis = clock.b();

    boolean isNewDay;
    boolean isNewMonth;

    // A stored 0 means nothing has been saved yet, so the first check counts as a new day and a
    // new month.
    if (savedTimeMillis == 0) {
      isNewDay = true;
      isNewMonth = true;
    } else {
      // Both instants use one fixed time zone, so days roll over at Los Angeles midnight whatever
      // the device zone is.
      TimeZone timeZone = TimeZone.getTimeZone("America/Los_Angeles");

      Calendar oldCalendar = Calendar.getInstance(timeZone);
      oldCalendar.setTimeInMillis(savedTimeMillis);

      Calendar newCalendar = Calendar.getInstance(timeZone);
      newCalendar.setTimeInMillis(currentTimeMillis);

      isNewMonth =
          oldCalendar.get(Calendar.YEAR) != newCalendar.get(Calendar.YEAR)
              || oldCalendar.get(Calendar.MONTH) != newCalendar.get(Calendar.MONTH);
      // A changed month or year always means a new day, even when the day-of-month matches. For
      // example, a saved March 5 and a current April 5 give true for both.
      isNewDay =
          isNewMonth || oldCalendar.get(Calendar.DAY_OF_MONTH) != newCalendar.get(Calendar.DAY_OF_MONTH);
    }

    return new DayStatus(isNewDay, isNewMonth, currentTimeMillis);
  }

  public DayStatusTracker(
      com.google.android.libraries.navigation.internal.lf.d preferences,
      com.google.android.libraries.navigation.internal.qh.a_2 clock) {
    this.preferences = preferences;
    this.clock = clock;
  }

  /** Saves the timestamp of the given status. */
  public final void saveDayStatus(DayStatus status) {
    preferences.b(o.bC, status.timestampMillis);
  }
}
