/*
 * Pairs a time value with RouteDetails returned by the HardBrakeDetector and passed to
 * SensorListener.Listener.onTimedEvent.
 */
package com.google.android.libraries.navigation.internal.gnss;

import com.google.android.libraries.navigation.internal.activityrecognition.RouteDetails;
import com.google.android.libraries.navigation.internal.events.BaseEvent;

public final class TimedEvent extends BaseEvent {
  public final long timeNanos;
  public final RouteDetails sample;

  public TimedEvent(long time, RouteDetails d) {
    this.timeNanos = time;
    this.sample = d;
  }
}
