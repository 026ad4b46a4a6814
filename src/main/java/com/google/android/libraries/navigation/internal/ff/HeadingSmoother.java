package com.google.android.libraries.navigation.internal.ff;

import android.location.Location;

import com.google.android.libraries.geo.mapcore.api.model.ab;
import com.google.android.libraries.geo.mapcore.api.model.an;
import com.google.android.libraries.geo.mapcore.api.model.c;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.overlay4.s;

import java.util.List;

/**
 * Tracks the position along a route from location updates and smooths it over time.
 */
public final class HeadingSmoother implements s {

  /** The minimum search distance, in meters. */
  private static final double NOISE_TRACK_ACCURACY_BREAK = 50.0;

  /** The route being tracked. */
  private final ap route;

  /** The offset subtracted from the tracked value. */
  private final float bearingOffset;

  /** The clock, time-source for animation. */
  private final com.google.android.libraries.navigation.internal.lo.c clock;

  /** The tracked value over time. */
  private final c offsetTrack;

  /** The lock to protect mutable members. */
  private final Object lock = new Object();

  /** The last time the track has been updated. */
  private long lastTimeMs;

  /** Returns whether the source reports a value that differs from the given one. */
  private static boolean hasOtherLane(
      com.google.android.libraries.navigation.internal.rl.b source,
      com.google.android.libraries.navigation.internal.sm.e level) {
    final com.google.android.libraries.navigation.internal.sm.e snapshot = source.h();
    return snapshot != null && (level == null || !snapshot.equals(level));
  }

  /**
   * Returns the most plausible current value on the route for the source's location, or NaN if
   * there is none.
   */
  private static double findNearestValue(
      com.google.android.libraries.navigation.internal.rl.b source, ap route, double lastValue) {
    // NaN signals no usable match; callers must check with Double.isNaN.
    if (source == null || route == null) {
      return Double.NaN;
    }
    final Location loc = source.c();
    z p = z.a(loc.getLatitude(), loc.getLongitude());
    final double metersPerDegree = z.a(
            z.a(p.b));
    // Search radius is twice the fix accuracy but never below 50 m, e.g. accuracy 40 gives 80 m.
    final double maxDistanceMeters =
        Math.max(NOISE_TRACK_ACCURACY_BREAK, loc.getAccuracy() * 2.0f);
    final double maxDistanceDegrees = maxDistanceMeters * metersPerDegree;
    // Prefer the source's own match when it is close enough.
    final an currentPoint = source.a(route.N, route::g);
    if (currentPoint != null && currentPoint.a.a(p) < maxDistanceDegrees) {
      return route.b(currentPoint);
    }
    // Find nearby route points.
    final List<an> closeMatches =
        route.a(
            p, maxDistanceDegrees, true, 0, route.c(), Integer.MAX_VALUE, false);
    // Prefer a point close to the last value.
    if (!Double.isNaN(lastValue)) {
      // Candidates within accuracy plus 20 m (at most 100 m) of the previous value win, keeping
      // the match from jumping between overlapping route parts.
      final double stickyDegrees = Math.min(100.0, loc.getAccuracy() + 20.0) * metersPerDegree;
      for (an candidate : closeMatches) {
        final double candidateValue = route.b(candidate);
        final double delta = candidateValue - lastValue;
        if (-stickyDegrees < delta && delta < stickyDegrees) {
          return candidateValue;
        }
      }
    }
    // Otherwise pick the first point matching the bearing.
    for (an candidate : closeMatches) {
      // Candidates pointing more than 120 degrees away from the fix bearing are skipped.
      if (loc.hasBearing()
          && ab.a((float) candidate.b, loc.getBearing()) >= 120) {
        continue;
      }
      if (com.google.android.libraries.navigation.internal.sm.d.a(route.f_3)
          && hasOtherLane(source, route.c(candidate))) {
        continue;
      }
      return route.b(candidate);
    }
    // Fall back to the first match.
    if (!closeMatches.isEmpty()) {
      return route.b(closeMatches.get(0));
    }

    return Double.NaN;
  }

  /** Returns the smoothed tracked value minus the offset. */
  @Override
  public float a() {
    synchronized (lock) {
      final double update = (clock.a() - lastTimeMs) / 1000.0;
      // The track is never evaluated more than one second past the last update, so it stops
      // extrapolating when updates cease.
      return (float) offsetTrack.b(Math.min(update / 1.0, 1.0)) - bearingOffset;
    }
  }

  /** Creates the tracker from the current location. */
  public static HeadingSmoother create(
      com.google.android.libraries.navigation.internal.lo.c clock,
      ap route,
      float bearingOffset,
      com.google.android.libraries.navigation.internal.es.k location) {
    double initialLocationValue = findNearestValue(location, route, 0.0);
    double initialTrackSpeed = 0.0;
    if (location != null && location.hasSpeed()) {
      final float minSpeedDelta =
          location.hasSpeedAccuracy()
              ? Math.min(1.0f, location.getSpeedAccuracyMetersPerSecond())
              : 1.0f;
      if (Math.abs(location.getSpeed()) > minSpeedDelta) {
        final double metersPerDegree = z.a(
                z.a(location.e.b));
        initialTrackSpeed = location.getSpeed() * metersPerDegree;
      }
    }

    // With no match the track starts at the most negative float value and zero speed.
    if (Double.isNaN(initialLocationValue)) {
      initialLocationValue = (double) -Float.MAX_VALUE;
      initialTrackSpeed = 0.0;
    }

    return new HeadingSmoother(
        route, bearingOffset, clock, initialLocationValue, initialTrackSpeed);
  }

  private HeadingSmoother(
      ap route,
      float bearingOffset,
      com.google.android.libraries.navigation.internal.lo.c clock,
      double offsetMeters,
      double speed) {
    this.route = route;
    this.bearingOffset = bearingOffset;
    this.clock = clock;
    this.offsetTrack = new c(offsetMeters);
    double targetOffsetMeters = offsetMeters + 1.0 * speed;
    this.offsetTrack.b(0.0, targetOffsetMeters, speed);
    this.lastTimeMs = clock.a();
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.rl.b source) {
    synchronized (lock) {
      if (source != null) {
        final long now = clock.a();
        // Evaluate the track at the current time.
        final double delta = Math.min((now - lastTimeMs) / 1000.0 / 1.0, 1.0);
        final double value = offsetTrack.b(delta);
        // Find the new target value on the route.
        final double targetValue = findNearestValue(source, route, value);
        if (!Double.isNaN(targetValue)) {
          final Location location = source.c();
          z positionLL =
              z.a(location.getLatitude(), location.getLongitude());
          double targetSpeed = 0.0;
          if (location.hasSpeed()) {
            final double metersPerDegree = z.a(
                z.a(positionLL.b));
            targetSpeed = location.getSpeed() * metersPerDegree;
          }
          // The target is one second ahead at the current speed, matching the constructor's
          // initial target.
          final double clampedTarget = targetValue + 1.0 * targetSpeed;
          lastTimeMs = now;
          offsetTrack.b(delta, clampedTarget, targetSpeed);
        }
      }
    }
  }
}
