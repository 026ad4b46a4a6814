/*
 * Republishes one fixed Location once per tick until the control stops. Each pass restamps its
 * wall time and elapsed-realtime from the clock, sends a gnss.ac status event and then the
 * location to the sink, reports the tick under tag "m" and sleeps.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import android.location.Location;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.gnss.ac;

import java.util.concurrent.TimeUnit;

class LocationPublisher
  implements PlaybackTask {
  private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/iw/m");
  private static final String tag = "m";
  private final com.google.android.libraries.navigation.internal.jm.e sink;
  private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
  private final Location location;

  LocationPublisher(com.google.android.libraries.navigation.internal.jm.e sink, com.google.android.libraries.navigation.internal.qh.a_2 clock, Location location) {
    super();
    this.sink = av.a(sink);
    this.clock = av.a(clock);
    this.location = av.a(location);
  }

  @Override
  public void run(PlaybackControl control) {
    while (control.hasMore()) {
      long currentTime = this.clock.b();
      // The caller's Location object itself is changed on every tick, so anyone holding it sees
      // the new times too.
      this.location.setTime(currentTime);
      // c() is read as milliseconds and converted, so 1500 becomes 1,500,000,000 nanoseconds.
      currentTime = this.clock.c();
      long currentTimeElapsed = TimeUnit.MILLISECONDS.toNanos(currentTime);
      this.location.setElapsedRealtimeNanos(currentTimeElapsed);
      ac statusEvent = new ac(6, 6, 30.0f, 30.0f, false);

      sink.b(statusEvent);
      sink.b(com.google.android.libraries.navigation.internal.ey.a_2.a(this.location));
      control.advance(tag);
      long timeRemainingToSleep = 1000L;
      control.sleep(timeRemainingToSleep);
    }
  }
}
