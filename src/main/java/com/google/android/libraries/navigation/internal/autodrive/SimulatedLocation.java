/*
 * Simulates a vehicle moving along a route segment. Progress is tracked through the segment's z
 * interpolator, and each advance moves it by elapsed time times the speed multiplier. A fresh gps
 * Location is then built at the new spot, with bearing and speed taken from points on either side.
 * Both clocks start from the qh.a_2 instance and afterwards move only by the amounts passed to
 * advance.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import android.location.Location;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.z;

import java.util.concurrent.TimeUnit;

public final class SimulatedLocation {
  public Location location;
  private final float speedMultiplier;
  private final float noise;
  private long timeMillis;
  private long elapsedMillis;
  private final ap route;
  private boolean finished;
  private double progress;

  public SimulatedLocation(ap routeSegment, float speedMultiplier, float noise, com.google.android.libraries.navigation.internal.qh.a_2 clock) {
    super();
    this.route = av.a(routeSegment);
    boolean bl2 = speedMultiplier > 0.0f;
    av.a(bl2);
    this.speedMultiplier = speedMultiplier;
    // The noise argument is not applied; positions are produced without jitter.
    this.noise = 0.0f;
    this.timeMillis = clock.b();
    this.elapsedMillis = clock.c();
    this.progress = 0.0;
    // The first advance(0) must succeed so that location is set before the constructor returns.
    av.b(this.advance(0L));
    av.a(this.location);
  }

  public final void setProgress(double progress) {
    av.a(progress >= 0.0);
    this.progress = progress;
    // Rebuilds location at the new progress without moving the clocks.
    this.advance(0L);
  }

  public final boolean advance(long timeElapsed) {
    av.a(this.route);
    av.a(timeElapsed >= 0L);
    if (this.finished) {
      return false;
    }
    this.timeMillis += timeElapsed;
    this.elapsedMillis += timeElapsed;
    z routeInterpolator = av.a(this.route.g());
    double time = routeInterpolator.a(this.progress);
    // For example, 2000 ms at multiplier 1.5 subtracts 3.0; the result is clamped at zero.
    double remaining = Math.max(0.0, time - timeElapsed * this.speedMultiplier / 1000.0);
    // Reaching zero still produces a location and returns true; only the next call returns false.
    if (remaining == 0.0) {
      this.finished = true;
    }

    // Skipped when nothing moved, as with advance(0), so progress keeps its exact value.
    if (remaining != time) {
      this.progress = RouteInterpolator.interpolate(routeInterpolator, remaining);
    }

    double length = this.route.y_2;
    // Samples one unit ahead and one behind, clamped to the segment length y_2. The bearing
    // between the two points gives the heading, and their separation times the multiplier, halved,
    // gives the speed.
    double aheadDistance = Math.max(0.0, Math.min(length, RouteInterpolator.interpolate(routeInterpolator, remaining + 1.0)));
    com.google.android.libraries.geo.mapcore.api.model.z point = av.a(this.route.f(aheadDistance));
    double behindDistance = Math.max(0.0, Math.min(length, RouteInterpolator.interpolate(routeInterpolator, remaining - 1.0)));
    com.google.android.libraries.geo.mapcore.api.model.z pointCurrent = av.a(this.route.f(behindDistance));
    float angle = (float) com.google.android.libraries.geo.mapcore.api.model.z.a(point, pointCurrent);
    float speed = this.speedMultiplier * point.c(pointCurrent) / 2.0f;
    com.google.android.libraries.geo.mapcore.api.model.z midpoint = point.a(pointCurrent, 0.5f);
    double scale = com.google.android.libraries.geo.mapcore.api.model.z.a(com.google.android.libraries.geo.mapcore.api.model.z.a(midpoint.b));
    // With noise at zero, jitter is zero and the circular offset adds nothing. The tunnel test
    // would need a sine above 1.0, so accuracy stays 5.99.
    float jitter = this.noise * 30.0f;
    // Move the position around a circle with a one-minute period, sized by the noise level.
    double phase = this.elapsedMillis * (2.0 * Math.PI) / 60000.0;
    double offsetX = Math.sin(phase) * scale;
    double jitterScale = jitter;
    int offsetY = (int) (Math.cos(phase) * scale * jitterScale);
    midpoint.a += (int) (offsetX * jitterScale);
    midpoint.b += offsetY;
    boolean tunneled = Math.sin(this.elapsedMillis * (2.0 * Math.PI) / 137000.0) > 1.0 - this.noise * 0.15;
    // A new Location is built on each call, so a previously returned one is never changed here.
    Location location = new Location("gps");
    location.setLatitude(com.google.android.libraries.geo.mapcore.api.model.z.a(midpoint.b));
    location.setLongitude(com.google.android.libraries.geo.mapcore.api.model.z.b(midpoint.a));
    location.setAccuracy(jitter + 5.99f + (tunneled ? 500 : 0));
    location.setTime(this.timeMillis);
    Bundle extras = new Bundle();
    extras.putInt("signal_possible_in_tunnels", 1);
    extras.putFloat("autodrive_speed_multiplier", this.speedMultiplier);
    location.setExtras(extras);
    location.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(this.elapsedMillis));
    location.setSpeed(speed);
    location.setBearing(angle);
    this.location = location;
    return true;
  }
}
