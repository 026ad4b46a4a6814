package com.google.android.libraries.navigation.internal.service;

import com.google.android.libraries.navigation.internal.wt.RouteAlert;

/** Schedules operations to be executed at a later time. */
public interface ClockScheduler {

  /**
   * Takes both a delay and a current elapsed-realtime reading, so the caller supplies the clock
   * value.
   */
  long schedule(long delayMillis, long elapsedRealtimeMillis);

  void post(Runnable runnable);

  /**
   * Compares against an elapsed-realtime timestamp in milliseconds, not wall-clock time.
   */
  boolean isDue(long expectedElapsedRealtimeMillis);

  boolean accepts(RouteAlert routeAlert);

  void cancel(Runnable runnable);
}
