/*
 * Combines location fixes, route progress, speed-only updates, turn data and bearing updates into
 * an animated arrow state, which a(fk.c) copies out for drawing. Each a(es.k) fix refreshes the
 * position and heading tracks through updateHeading and the segment progress track rotationTrack.
 * It also stamps on/off-route times, which blendWeight turns into a weight, and calls
 * updateAnimating to decide whether frames are needed. Each frame, a(long) samples the tracks at
 * the seconds elapsed since the last updates through updateState into currentState. a(long)
 * returns false until the first a(es.k) sets started, and a() clears that again. The methods that
 * touch the tracks are synchronized on the instance; a(y), b(boolean) and b(float) are not.
 */
package com.google.android.libraries.navigation.internal.ff;

import android.location.Location;

import com.google.android.libraries.geo.mapcore.api.model.ab;
import com.google.android.libraries.geo.mapcore.api.model.c;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.location.w;
import com.google.android.libraries.navigation.internal.locationrender.am;
import com.google.android.libraries.navigation.internal.camera7.y;

/** Smooths location, route and bearing updates into an animated arrow state. */
public final class RouteCameraController implements m {
  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/ff/p");
  private final com.google.android.libraries.navigation.internal.lo.c clock;

  /** The state reflecting the current animation position. */
  private final com.google.android.libraries.navigation.internal.fk.c currentState =
      new com.google.android.libraries.navigation.internal.fk.c();
  /** The state reflecting the fully animated position (for convergence testing). */
  private final com.google.android.libraries.navigation.internal.fk.c nextState =
      new com.google.android.libraries.navigation.internal.fk.c();

  /**
   * Set by a(ey.a_2); a(fk.c) reads its bearing only in follow mode.
   */
  private Location lastLocation;
  /**
   * Fed through b(float); when heading is locked, its field a replaces the drawn heading and its
   * a() result keeps animation running.
   */
  private final o bearingFilter = new o();

  /**
   * Non-null only in follow mode, where each a(ey.a_2) call replaces it with that update's
   * latitude and longitude.
   */
  private z anchorPoint;
  /**
   * The two timestamps record the latest on-route and off-route moments, and blendWeight compares
   * them; equal initial values make the first weight 1 once a second has passed.
   */
  private long onRouteSince = -1000;
  private long offRouteSince = -1000;
  /**
   * Equal to -2^62, so the first 3-second check in updateHeading passes without the subtraction
   * overflowing.
   */
  private long headingResetTime = -4611686018427387904L;
  private boolean headingLocked;
  private boolean wasOnRoute = false;
  private boolean started;
  /**
   * Progress along currentSegment, sampled by updateState whenever a segment exists; a() does not
   * clear it.
   */
  private final c rotationTrack = new c(0.0);

  /**
   * Created by a(eq.a_2); dropped when that input stops reporting f() or when updateState sees
   * more than 2 seconds since it was fed.
   */
  private c turnTrack;
  private c latTrack;
  private c lngTrack;
  private c headingTrack;
  private long lastUpdateTime;
  private long lastRouteTime;
  /**
   * -1000 marks that no fix on a segment is recent, which makes a(ey.j) reject speed updates.
   */
  private long lastFixTime = -1000;
  /**
   * Progress along the segment, reset from each fix and advanced by a(ey.j) with the average of
   * consecutive speeds.
   */
  private float progressOffset = 0.0f;
  private float lastSpeed = 0.0f;
  private boolean animating;
  private com.google.android.libraries.navigation.internal.es.d currentSegment;
  private float tiltLow;
  private float tiltHigh;

  /** Returns the on-route blend weight, between 0 and 1, at the given time. */
  private double blendWeight(long now) {
    // Example: a switch from off route to on route at 5000 ms leaves offRouteSince 4999 and
    // onRouteSince 5000, so at 5500 ms the weight is 0.501 and it reaches 1 a second after the
    // switch; the other branch ramps from 1 down to 0 the same way.
    if (onRouteSince >= offRouteSince) {
      return Math.max(0, Math.min(1.0, (now - offRouteSince) / 1000.0));
    } else {
      return 1.0 - Math.max(0.0, Math.min(1.0, (now - onRouteSince) / 1000.0));
    }
  }

  private static z locationOf(com.google.android.libraries.navigation.internal.es.k location) {
    // Prefers the position carried by the event and falls back to g() when that is null.
    final z eventLocation = location.e().e;
    if (eventLocation == null) {
      return location.g();
    }
    return eventLocation;
  }

  /**
   * @param clock the time source.
   * @param followMode whether an anchor point follows the guidance location.
   */
  public RouteCameraController(
      com.google.android.libraries.navigation.internal.lo.c clock, boolean followMode) {
    this.clock = av.a(clock);
    if (followMode) {
      anchorPoint = new z();
    } else {
      anchorPoint = null;
    }
  }

  @Override
  public synchronized void a(com.google.android.libraries.navigation.internal.fk.c state) {
    // j is set by updateState when a heading track exists or the turn follower is active.
    final boolean inRoute = currentState.j;
    state.a(currentState.a, currentState.d, currentState.h, inRoute);
    state.f = currentState.f;
    state.e = currentState.e;
    state.o = currentState.o;
    if (headingLocked) {
      state.d = bearingFilter.a;
    }
    if (anchorPoint != null) {
      state.b = anchorPoint;
      state.c = (lastLocation != null && lastLocation.hasBearing()) ? lastLocation.getBearing() : 0;
    }

    // Arrow scale; smaller when off route.
    state.p = (inRoute ? 1.0f : 0.8f) * am.a(tiltLow, tiltHigh);

    if (!inRoute) {
      // Make off-route arrow pulse.
      final long pulseDuration = 2500;
      // Example: at clock % 2500 == 625 the angle is π/2, so q is 1.075; at 0 or 1250 it is 0.925,
      // so abs(sin) makes the pulse repeat every 1250 ms.
      final double angle =
          ((clock.a() % pulseDuration) * 2 * Math.PI) / pulseDuration;
      double contract = 0.15 * Math.abs(Math.sin(angle)); // Contract by a maximum of 15%.
      state.q = (float) (0.925 + contract);
    } else {
      state.q = 1.0f;
    }

    state.r = 1.0f;
  }

  @Override
  public synchronized void a() {
    started = false;
    latTrack = null;
    lngTrack = null;
    headingTrack = null;
    currentSegment = null;
    headingResetTime = -4611686018427387904L;
  }

  @Override
  public void a(y viewport) {
    com.google.android.libraries.navigation.internal.rx.b tilts = viewport.t();
    tiltLow = tilts.j;
    tiltHigh = tilts.k;
  }

  @Override
  public void b(boolean headingLocked) {
    this.headingLocked = headingLocked;
  }

  /**
   * These interface overrides, including the ones at the end of the class, ignore their input.
   */
  @Override
  public void a(float value) {}

  private static void resetTrack(c track) {
    // Reseeds the track at its own value at offset 0, passing zero as the second and fourth
    // arguments; null tracks such as an absent heading track are skipped.
    if (track != null) {
      track.c(track.b(0.0), 0.0, track.b(0.0), 0.0);
    }
  }

  @Override
  public synchronized void a(com.google.android.libraries.navigation.internal.ey.a_2 location) {
    lastLocation = location.b();
    if (anchorPoint != null) {
      anchorPoint = z.a(location.a.getLatitude(), location.a.getLongitude());
    }
  }

  /**
   * offRoute is the seconds since the last fix or speed update and samples the position, heading
   * and progress tracks; onRoute is the blend weight; sinceUpdate is the seconds since the last
   * turn update.
   */
  private synchronized void updateState(
      double offRoute,
      double onRoute,
      double sinceUpdate,
      com.google.android.libraries.navigation.internal.fk.c state) {
    av.a(onRoute >= -0.05, onRoute);
    av.a(onRoute <= 1.05, onRoute);
    // The turn follower below can still set j to true when no heading track exists.
    state.j = headingTrack != null;
    final com.google.android.libraries.navigation.internal.es.d segment = currentSegment;
    final c latTrack = av.a(this.latTrack);
    final c lngTrack = av.a(this.lngTrack);
    // Limit extrapolation to 3 seconds.
    offRoute = Math.min(offRoute, 3.0);
    float heading;
    float headingAhead;
    z routePosition;
    if (segment == null) {
      state.f = (float) Math.hypot(latTrack.a(offRoute), lngTrack.a(offRoute));
      // Sample the heading slightly ahead to get the upcoming heading.
      final double lookaheadS = 0.1;
      if (headingTrack != null) {
        heading = (float) headingTrack.b(offRoute);
        headingAhead = (float) headingTrack.b(offRoute + lookaheadS);
      } else {
        heading = 0.0f;
        headingAhead = 0.0f;
      }
      routePosition = null;
    } else {
      routePosition = new z();
      // segment.a fills routePosition with the point at the sampled progress and returns the
      // heading there.
      heading = (float) segment.a(rotationTrack.b(offRoute), routePosition);
      state.f = (float) rotationTrack.a(offRoute);
      final double lookaheadTimeS = 0.1;
      headingAhead = (float) segment.a(rotationTrack.b(offRoute + lookaheadTimeS), new z());
    }

    z current = new z((int) latTrack.b(offRoute), (int) lngTrack.b(offRoute));
    // On a segment, the track position is combined with the route point using the blend weight.
    if (routePosition != null) {
      z position = new z();
      z.a(
          current, routePosition, (float) onRoute, position);
      current = position;
    }
    state.a = current;
    if (turnTrack != null) {
      // Turn off the follower if the track extrapolates too far.
      if (sinceUpdate > 2.0) {
        turnTrack = null;
      } else {
        double lookaheadTimeS = 0.1;
        // Example: with sinceUpdate 1.2 the follower is sampled at 0.5 and 0.6 seconds, so its
        // heading stops moving after half a second.
        double turnBearing = Math.min(sinceUpdate, 0.5);
        float currentBearing =
            com.google.android.libraries.navigation.internal.lo.r.c(
                (float) turnTrack.b(turnBearing));
        float futureBearing =
            com.google.android.libraries.navigation.internal.lo.r.c(
                (float) turnTrack.b(turnBearing + lookaheadTimeS));
        state.j = true;
        heading = currentBearing;
        headingAhead = futureBearing;
      }
    }
    state.d = heading;
    state.e = headingAhead;
  }

  /**
   * On a segment change, samples the old segment at the predicted progress and projects that point
   * onto the new segment. rotationTrack then restarts from there, keeping the predicted rate, and
   * aims one second ahead of the reported progress.
   */
  private synchronized void advanceSegment(
      double sinceUpdate,
      com.google.android.libraries.navigation.internal.es.d location,
      double progress,
      double speed) {
    final com.google.android.libraries.navigation.internal.es.d currentSegment =
        this.currentSegment;
    // Extrapolate in the current segment.
    double predictProgress = rotationTrack.b(sinceUpdate);
    double predictSpeed = rotationTrack.a(sinceUpdate);
    z previousPosition = new z();
    double predictOffset = 1.0;
    currentSegment.a(predictProgress, previousPosition);

    double projectedProgress = location.a(previousPosition);
    rotationTrack.c(
        projectedProgress,
        predictSpeed,
        progress + predictOffset * speed,
        speed);
  }

  private synchronized void updateAnimating() {
    // A locked heading keeps animating until the bearing filter reports it is done.
    if (headingLocked && !bearingFilter.a()) {
      animating = true;
      return;
    }

    double w = blendWeight(clock.a());
    if (w > 1e-6 && w < 0.999999) {
      animating = true;
    } else {
      // Otherwise evaluates the state one second ahead into nextState. Animation continues while
      // no heading exists, j would change, the heading would turn more than 5 degrees, or the
      // position would move by more than 60.
      updateState(1.0, w, 1.0, nextState);
      final float dist = av.a(nextState.a).a(
              av.a(currentState.a));
      final float dh = ab.a(nextState.d, currentState.d);
      animating =
          !currentState.j
              || currentState.j != nextState.j
              || (currentState.j && dh > 5)
              || dist > 60;
    }
  }

  @Override
  public synchronized boolean a(long time) {
    return stepAnimation(time);
  }

  private synchronized boolean stepAnimation(long now) {
    // animating is only recomputed by a(es.k), so once set, frames keep stepping until the next
    // fix.
    if (!started || !animating) {
      return false;
    }

    if (headingLocked) {
      bearingFilter.a(now);
    }
    final double offRouteDeltaSeconds = (now - lastUpdateTime) / 1000.0;
    final double onRouteDeltaSeconds = (now - lastRouteTime) / 1000.0;
    double w = blendWeight(now);
    updateState(offRouteDeltaSeconds, w, onRouteDeltaSeconds, currentState);
    return true;
  }

  @Override
  public synchronized boolean a(com.google.android.libraries.navigation.internal.eq.a_2 location) {
    // Returns false only when there is neither a follower nor a turn to follow; losing f() drops
    // the follower and reports a change.
    if (turnTrack == null && !location.f()) {
      return false;
    }
    if (!location.f()) {
      turnTrack = null;
      return true;
    }

    if (turnTrack == null) {
      turnTrack = new c(location.a());
    }
    final long now = clock.a();
    double deltaSeconds = (now - lastRouteTime) / 1000.0;
    // Example: d() of 20 gives a radius of 10, so the follower aims at a() minus 10 with a rate of
    // 10; lastRouteTime then restarts the 2-second limit in updateState.
    float turnRadiusMeters = location.d() / 2.0f;
    double bending = turnRadiusMeters * 1.0;
    turnTrack.a(deltaSeconds, location.a() - bending, turnRadiusMeters);
    lastRouteTime = now;
    return true;
  }

  @Override
  public boolean b(float bearing) {
    bearingFilter.a(bearing);
    return headingLocked;
  }

  @Override
  public synchronized boolean a(com.google.android.libraries.navigation.internal.ey.j snapshot) {
    final long now = clock.a();
    final double sinceLocation = (now - lastFixTime) / 1000.0;

    // Rejects updates when no segment fix was seen, or when the last fix or accepted speed update
    // is more than 2 seconds old.
    if (lastFixTime < 0 || sinceLocation < 0 || sinceLocation > 2) {
      return false;
    }
    final double sinceUpdate = (now - lastUpdateTime) / 1000.0;
    final double speed = snapshot.b;
    // Example: a last speed of 10, a new speed of 12 and 0.5 seconds elapsed advance the progress
    // by 5.5.
    progressOffset += ((lastSpeed + speed) / 2.0) * sinceLocation;
    // Refreshed before the early return below, so each speed update keeps the 2-second window open
    // and integrates from now.
    lastFixTime = now;
    lastSpeed = (float) speed;
    final double currentProgress =
        progressOffset + ((lastUpdateTime - now + 1000) / 1000.0) * speed;

    // A prediction within 1 of where the track will be in one second does not retarget it.
    if (Math.abs(rotationTrack.b(1.0) - currentProgress) < 1) {
      return false;
    }

    double newProgress = progressOffset + 1.0 * speed;
    rotationTrack.b(sinceUpdate, newProgress, speed);
    lastUpdateTime = now;
    return true;
  }

  @Override
  public synchronized boolean a(com.google.android.libraries.navigation.internal.es.k location) {
    final long now = clock.a();
    final double sinceUpdate = (now - lastUpdateTime) / 1000.0;
    lastUpdateTime = now;

    // updateHeading always returns false, so on-route status below depends only on whether the fix
    // has a segment.
    boolean offRoute = this.updateHeading(sinceUpdate, location);
    if (location.m()) {
      currentState.h = 0; // accuracy in meters
    } else {
      currentState.h = (int) location.getAccuracy(); // accuracy in meters
    }
    final com.google.android.libraries.navigation.internal.es.d segment = location.e().t;
    if (segment != null) {
      final double progress = segment.a(locationOf(location));
      lastFixTime = now;
      progressOffset = (float) progress;
      final double speed = location.getSpeed();
      lastSpeed = (float) speed;
      final float minSpeedDelta =
          location.hasSpeedAccuracy()
              ? Math.min(1.0f, location.getSpeedAccuracyMetersPerSecond())
              : 1.0f;
      // Speeds below min(1, speed accuracy) count as standing still; with speed 0.4 and accuracy
      // 0.5 the prediction is 0.
      final double predictedDistance =
          Math.abs(speed) < minSpeedDelta ? 0.0 : 1.0 * speed;
      final double predictedPosition = progress + predictedDistance;
      // Continues the track across fixes unless the fix reports k() or no segment was active, in
      // which case the track restarts at the reported progress.
      if (!location.e().k && currentSegment != null) {
        if (segment != currentSegment) {
          advanceSegment(sinceUpdate, segment, progress, speed);
        } else {
          rotationTrack.b(sinceUpdate, predictedPosition, speed);
        }
      } else {
        rotationTrack.c(progress, speed, predictedPosition, speed);
      }
    } else {
      // Without a segment, a(ey.j) is disabled until a fix with one arrives.
      lastFixTime = -1000;
    }
    this.currentSegment = segment;

    if (started) {
      // Moves the previous state's timestamp back by 1 ms, so a switch yields the ordering
      // blendWeight needs to ramp from 0, while an unchanged state keeps a weight of 1 or 0.
      if (wasOnRoute) {
        onRouteSince = now - 1;
      } else {
        offRouteSince = now - 1;
      }
    }
    wasOnRoute = !offRoute && segment != null;
    if (wasOnRoute) {
      onRouteSince = now;
    } else {
      offRouteSince = now;
    }

    if (!started) {
      // The first fix after start or a() writes currentState at once, with no extrapolation.
      updateState(0.0, blendWeight(clock.a()), 0.0, currentState);
    }
    started = true;
    updateAnimating();

    if (!animating) {
      // When nothing needs animating, each track is reseeded at its current value.
      resetTrack(latTrack);
      resetTrack(lngTrack);
      resetTrack(headingTrack);
      resetTrack(rotationTrack);
    }

    return animating;
  }

  /** Updates the heading and position tracks from the given location; always returns false. */
  private synchronized boolean updateHeading(
      double deltaSeconds, com.google.android.libraries.navigation.internal.es.k location) {
    z position = location.g();
    // A bearing counts only after the first update, or when k() reports one is usable.
    final boolean hasBearing = location.hasBearing() && (started || location.k());
    double bearing = location.getBearing();
    boolean hasSpeed = location.hasSpeed();
    double speed = location.getSpeed();
    w extras = location.e().y;
    boolean wasOnRoute = this.wasOnRoute;
    final long now = clock.a();
    // Outside the 3-second hold, the heading track is dropped when the fix has no bearing and is
    // created from the bearing when none exists.
    if (now - headingResetTime > 3000) {
      c old = headingTrack;
      if (!hasBearing) {
        headingTrack = null;
      } else if (old == null) {
        headingTrack = new c(bearing);
      }
      if (headingTrack != old) {
        // Heading availability changes at most once every 3 seconds.
        headingResetTime = now;
      }
    }

    if (latTrack == null) {
      latTrack = new c(position.a);
      lngTrack = new c(position.b);
    } else {
      double knownBearing = 0.0;
      // Use latest heading from heading track.
      if (headingTrack != null) {
        knownBearing = headingTrack.b(deltaSeconds);
      }
      // Without a reported bearing, the direction is taken from the heading track at the elapsed
      // time.
      if (!hasBearing) {
        bearing = knownBearing;
      }
      double knownSpeed = 0.0;
      // Speed is used only together with a bearing; otherwise the position tracks aim at the fix
      // itself.
      if (hasSpeed && hasBearing) {
        knownSpeed = speed;
      }

      double headingRadians = Math.toRadians(bearing);
      double scaling = z.a(z.a(position.b));
      double metersPerSecond = knownSpeed * scaling;
      double sinj = metersPerSecond * Math.sin(headingRadians);
      double cosj = metersPerSecond * Math.cos(headingRadians);
      // The scaled speed is split by the bearing's sine and cosine into the two position tracks,
      // each aiming one second ahead.
      av.a(latTrack).b(deltaSeconds, position.a + 1.0 * sinj, sinj);
      av.a(lngTrack).b(deltaSeconds, position.b + 1.0 * cosj, cosj);
      if (headingTrack != null) {
        double knownBearingDegrees = knownBearing;
        double targetBearingDegrees = bearing;
        // Unwraps the current heading to within 180 degrees of the target: 350 toward 10 becomes
        // -10, so the track turns 20 degrees, not 340.
        while (knownBearingDegrees < targetBearingDegrees - 180) {
          knownBearingDegrees += 360;
        }
        while (knownBearingDegrees > targetBearingDegrees + 180) {
          knownBearingDegrees -= 360;
        }
        // Restarts the heading track from the unwrapped heading at its current rate, aiming at the
        // target bearing with a final rate of 0.
        headingTrack.c(
            knownBearingDegrees,
            headingTrack.a(deltaSeconds),
            targetBearingDegrees,
            0.0);
      }
    }
    return false;
  }

  @Override
  public void a(boolean enabled) {}

  @Override
  public void b() {}

  @Override
  public void c() {}

  @Override
  public void close() {}

  @Override
  public void d() {}

  @Override
  public void e() {}
}
