/*
 * On each a(int) callback, which ignores its argument, checks whether the current time falls on a
 * different Los Angeles calendar day than the saved timestamp, and saves the current time only in
 * that case.
 */
package com.google.android.libraries.navigation.internal.restriction;

/** Checks for a new day and saves it when one starts. */
public final class DayStatusListener implements com.google.android.libraries.navigation.internal.ue.x {
  private final com.google.android.libraries.navigation.internal.vd.b session;
  private final DayStatusTracker tracker;

  public DayStatusListener(com.google.android.libraries.navigation.internal.vd.b session, DayStatusTracker tracker) {
    this.session = session;
    this.tracker = tracker;
  }

  @Override
  public final void a(int value) {
    DayStatus status = tracker.getDayStatus();
    if (status.isNewDay) {
      tracker.saveDayStatus(status);
    }
  }

  @Override
  public final boolean a() {
    return false;
  }
}
