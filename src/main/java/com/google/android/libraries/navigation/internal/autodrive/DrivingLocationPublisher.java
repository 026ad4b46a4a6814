/*
 * Drives a simulated location along a route segment, one tick at a time. Each pass publishes a
 * gnss.ac status event and then a location built from SimulatedLocation, reports the tick, sleeps,
 * and advances the simulation by the time the clock says has passed. The loop stops when the
 * control reports no more ticks, or a few ticks after the route runs out.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import android.location.Location;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.gnss.ac;

import java.util.concurrent.TimeUnit;

final class DrivingLocationPublisher
  implements PlaybackTask {
  private final com.google.android.libraries.navigation.internal.jm.e sink;
  private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
  private final ap route;
  private final float speed;
  private final double progress;

  DrivingLocationPublisher(com.google.android.libraries.navigation.internal.jm.e sink, com.google.android.libraries.navigation.internal.qh.a_2 clock, ap routeSegment, float speed, double progress) {
    super();
    this.sink = av.a(sink);
    this.clock = av.a(clock);
    this.route = av.a(routeSegment);
    // speed becomes SimulatedLocation's multiplier, which must also be positive.
    boolean bl = speed > 0.0f;
    av.a(bl);
    this.speed = speed;
    bl = progress >= 0.0;
    av.a(bl);
    this.progress = progress;
  }
  @Override
  public final void run(PlaybackControl control) {
    SimulatedLocation simulatedLocation = new SimulatedLocation(this.route, this.speed, 0.0f, this.clock);
    double progress = this.progress;
    // Zero needs no call because SimulatedLocation already starts at progress zero.
    if (progress > 0.0) {
      simulatedLocation.setProgress(progress);
    }
    long timeElapsed = this.clock.c();
    boolean finished = false;
    // After the route ends, the last position is republished for a few more ticks.
    int remainingTicks = 5;

    while (control.hasMore()) {
      sink.b(new ac(6, 6, 30.0f, 30.0f, false));
      Location toSend = simulatedLocation.location;
      // Once finished, the same final Location is restamped with the current clock so that
      // repeated fixes don't carry stale times.
      if (finished) {
        toSend.setTime(this.clock.b());
        toSend.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(this.clock.c()));
      }

      sink.b(com.google.android.libraries.navigation.internal.ey.a_2.a(toSend));
      control.advance(null);
      long sleepTime = 1000L;
      control.sleep(sleepTime);
      long newTimeElapsed = this.clock.c();
      if (!finished) {
        // Advances by the clock's measured delta rather than the nominal 1000 ms. advance returns
        // false only on the call after the route end was reached.
        finished = !simulatedLocation.advance(newTimeElapsed - timeElapsed);
      }

      if (finished) {
        if (remainingTicks <= 0) {
          return;
        }
        --remainingTicks;
      }

      timeElapsed = newTimeElapsed;
    }

  }
}
