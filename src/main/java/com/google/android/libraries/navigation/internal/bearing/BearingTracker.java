/*
 * Keeps one bearing estimate and an error bound, both in degrees, from a location fix and a raw
 * update that carries its own bearing, error and turn rate. Each update call picks one source in
 * priority order. First comes the raw bearing if its error is at most 15, then a fresh fix
 * bearing, then dead reckoning by turn rate from the previous estimate. With no usable raw update
 * it uses the fix alone or clears the estimate. New values are eased in by blendBearings, and
 * callers read the public bearing and bearingError fields between calls.
 */
package com.google.android.libraries.navigation.internal.bearing;

import android.location.Location;
import com.google.android.libraries.navigation.internal.orientation.OrientationMath;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.locationfix.LocationUpdate;

import java.util.concurrent.TimeUnit;

/**
 * Combines location bearings and turn-rate updates into a bearing estimate with an error bound.
 */
public final class BearingTracker {
  private long lastUpdateMs = Long.MIN_VALUE;
  private long lastFixMs = Long.MIN_VALUE;

  /**
   * -1 means no estimate, and blendBearings then takes the next value as it is.
   */
  public float bearing = -1.0f;
  /**
   * Float.MAX_VALUE means unknown; while dead reckoning it grows by 0.25 degrees per second.
   */
  public float bearingError = Float.MAX_VALUE;

  public final void update(long nowMs, ExtendedLocation2 fix, LocationUpdate rawPosition) {
    float filteredWeight = 0.9f;
    float accelerometerWeight = 0.1f;
    float degreesPerSecPerAccuracyMeter = 0.00025f;

    float gpsBearing;
    float gpsError;
    long gpsBearingMs;
    if (fix != null) {
      long fixTimeMs = fix.adjustedTimeMs != 0 ? fix.adjustedTimeMs : fix.timeMs;
      float staleness = computeStaleness(nowMs, fixTimeMs);
      // At 1.5 degrees per second, staleness below 15 admits only fixes less than 10 s old.
      if (staleness < 15 && hasValidBearing(fix)) {
        gpsBearing = fix.getBearing();
        gpsBearingMs = nowMs;
        // Speed from Location is in m/s, so 1/speed radians is turned into degrees and staleness
        // is added: 10 m/s and a fix 2 s old give 5.73 + 3 = 8.73.
        gpsError = (float) Math.toDegrees(1.0 / fix.getSpeed()) + staleness;
      } else {
        gpsError = Float.MAX_VALUE;
        gpsBearing = -1;
        gpsBearingMs = Long.MIN_VALUE;
      }
    } else {
      gpsError = Float.MAX_VALUE;
      gpsBearing = -1;
      gpsBearingMs = Long.MIN_VALUE;
    }

    // The turn-rate paths run only when the raw update has a known bearing error and a nonzero
    // turn rate; otherwise the fix alone decides.
    if (rawPosition != null
        && rawPosition.getBearingError() != Float.MAX_VALUE
        && rawPosition.getTurnRate() != 0) {
      if (lastFixMs == Long.MIN_VALUE || nowMs - lastFixMs > 5 * 1000) {
        lastFixMs = nowMs;
      }
      if (rawPosition.hasBearing() && rawPosition.getBearingError() <= 15) {
        bearing = blendBearings(bearing, rawPosition.getBearing(), filteredWeight);
        bearingError = rawPosition.getBearingError();
        lastUpdateMs = nowMs;
      } else if (gpsError <= 15) {
        float accelBearing =
            gpsBearing + (-rawPosition.getTurnRate() * (nowMs - gpsBearingMs) / 1000);
        bearing =
            blendBearings(bearing, accelBearing, filteredWeight);
        bearingError = gpsError;
        lastUpdateMs = nowMs;
      } else if (bearing != -1 && bearingError != Float.MAX_VALUE) {
        // A turn rate above 100 in magnitude drops the estimate instead of extrapolating it.
        if (Math.abs(rawPosition.getTurnRate()) > 100) {
          bearing = -1;
          bearingError = Float.MAX_VALUE;
          lastUpdateMs = Long.MIN_VALUE;
          return;
        }
        float bearingDelta = -rawPosition.getTurnRate() * (nowMs - lastUpdateMs) / 1000;
        bearing =
            blendBearings(
                bearing,
                OrientationMath.wrapAngle(bearing + bearingDelta, 0, 360),
                accelerometerWeight);
        // The rate is 0.00025 per ms, so 2000 ms since the last update adds 0.5 degrees.
        bearingError +=
            degreesPerSecPerAccuracyMeter * (nowMs - lastUpdateMs);
        lastUpdateMs = nowMs;
      }
    } else if (gpsError <= 15) {
      bearing =
          blendBearings(bearing, gpsBearing, 0.9f);
      bearingError = gpsError;
      lastUpdateMs = nowMs;
    } else {
      bearing = -1;
      bearingError = Float.MAX_VALUE;
      lastUpdateMs = Long.MIN_VALUE;
    }
  }

  /**
   * Requires a known bearing and a positive speed, which also keeps 1/speed finite; a bearing of
   * exactly 0 fails.
   */
  private static boolean hasValidBearing(Location loc) {
    return loc != null
        && loc.hasBearing()
        && loc.hasSpeed()
        && loc.getSpeed() > 0
        && loc.getBearing() > 0
        && loc.getBearing() <= 360;
  }

  /**
   * weight1 is the share kept from existing. When the two differ by 180 or more, the larger one is
   * lowered by 360 before averaging: existing 350, fresh 10 and weight 0.9 give 0.9*(-10)+0.1*10 =
   * -8, which is then wrapped with bounds 0 and 360.
   */
  private static float blendBearings(float existing, float fresh, float weight1) {
    if (existing < 0) {
      return fresh;
    } else if (Math.abs(fresh - existing) < 180) {
      return weight1 * existing + (1 - weight1) * fresh;
    } else if (fresh > existing) {
      return OrientationMath.wrapAngle(weight1 * existing + (1 - weight1) * (fresh - 360), 0, 360);
    } else {
      return OrientationMath.wrapAngle(weight1 * (existing - 360) + (1 - weight1) * fresh, 0, 360);
    }
  }

  /**
   * Age never counts below zero, so a fix stamped after nowMs gives 0, and a fix 4000 ms old gives
   * 6 degrees.
   */
  private static float computeStaleness(long nowMs, long locationTimeMs) {
    final float BEARING_ACCURACY_DEGREES_PER_SEC_STALE = 1.5f;
    return Math.max(0L, nowMs - locationTimeMs)
        * BEARING_ACCURACY_DEGREES_PER_SEC_STALE
        / TimeUnit.SECONDS.toMillis(1);
  }
}
