/*
 * Turns speed and speed limit updates into speeding callbacks carrying a percentage over the limit
 * and a severity. onLimit stores the latest limit and unit, onSpeed converts the current speed
 * into that unit and classifies it against major and minor thresholds, and onUnavailable reports
 * the unknown state. Thresholds come from setThresholds when both are stored, otherwise they are
 * computed from the limit and unit.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.SpeedAlertSeverity;
import com.google.android.libraries.navigation.SpeedingListener;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.speed.SpeedMonitor;
import com.google.android.libraries.navigation.internal.speedalerts.SpeedThresholds;
import com.google.android.libraries.navigation.internal.units.Units;

import java.util.EnumMap;
import java.util.Map;

public final class SpeedAlertTracker implements SpeedMonitor.SpeedListener {
  private final Map<SpeedAlertSeverity, Float> severityThresholds =
      new EnumMap<>(SpeedAlertSeverity.class);
  /**
   * -1 means no limit has arrived yet; onSpeed treats -1 and 0 alike as having no usable limit.
   */
  private int speedLimit = -1;

  private com.google.android.libraries.navigation.internal.abb.as<SpeedingListener> listener =
      (com.google.android.libraries.navigation.internal.abb.as<SpeedingListener>)
          (com.google.android.libraries.navigation.internal.abb.as)
              com.google.android.libraries.navigation.internal.abb.a_2.a;
  private Units.DistanceUnit distanceUnit = Units.DistanceUnit.KILOMETERS;

  @Override
  public void onLimit(int maxSpeed, int minSpeed, Units.DistanceUnit units) {
    // A null unit keeps the previous one, while the limit is replaced either way.
    if (units != null && !distanceUnit.equals(units)) {
      distanceUnit = units;
    }
    speedLimit = maxSpeed;
  }

  @Override
  public void onSpeed(float speed) {
    if (!listener.c()) {
      return;
    }

    // Converts meters per second to km/h or mph.
    float speedConverted =
        speed * (distanceUnit == Units.DistanceUnit.KILOMETERS ? 3.6F : 2.2369363F);
    Float majorThreshold = severityThresholds.get(SpeedAlertSeverity.MAJOR);
    Float minorThreshold = severityThresholds.get(SpeedAlertSeverity.MINOR);

    // Reported as -1 with NONE, the same as onUnavailable, before any threshold is consulted.
    if (speedLimit == -1 || speedLimit == 0) {
      listener.a().onSpeedingUpdated(-1, SpeedAlertSeverity.NONE);
      return;
    }

    // At or under the limit reports 0 with NONE, so beyond this point the speed exceeds the limit.
    if (speedConverted <= speedLimit) {
      listener.a().onSpeedingUpdated(0, SpeedAlertSeverity.NONE);
      return;
    }

    SpeedAlertSeverity severity = SpeedAlertSeverity.NONE;
    float majorThresholdAbsolute;
    float minorThresholdAbsolute;
    // Custom thresholds apply only when both are present; setThresholds stores both and
    // clearThresholds removes both.
    if (majorThreshold != null && minorThreshold != null) {
      majorThresholdAbsolute = SpeedThresholds.scale(majorThreshold, speedLimit);
      minorThresholdAbsolute = SpeedThresholds.scale(minorThreshold, speedLimit);
    } else {
      majorThresholdAbsolute = SpeedThresholds.majorThreshold(speedLimit, distanceUnit);
      minorThresholdAbsolute = SpeedThresholds.minorThreshold(speedLimit, distanceUnit);
    }

    // Major is checked first, so a speed past both thresholds is MAJOR; a speed over the limit but
    // under the minor threshold stays NONE yet still gets a percentage.
    if (speedConverted >= majorThresholdAbsolute) {
      severity = SpeedAlertSeverity.MAJOR;
    } else if (speedConverted >= minorThresholdAbsolute) {
      severity = SpeedAlertSeverity.MINOR;
    }
    // Example: 25 m/s with kilometers is 90 km/h; with a limit of 80 the delta is (90 - 80) * 100
    // / 80 = 12.5.
    float deltaPercent = ((speedConverted - speedLimit) * 100f) / (float) speedLimit;
    listener.a().onSpeedingUpdated(deltaPercent, severity);
  }

  @Override
  public void onReset() {}

  @Override
  public void onRouteState(TravelMode mode) {}

  @Override
  public void onStandard(SpeedMonitor.RegionStandard standards) {}

  @Override
  public void onUnavailable() {
    if (listener.c()) {
      listener.a().onSpeedingUpdated(-1, SpeedAlertSeverity.NONE);
    }
  }

  final void setThresholds(float minor, float major) {
    severityThresholds.put(SpeedAlertSeverity.MINOR, minor);
    severityThresholds.put(SpeedAlertSeverity.MAJOR, major);
  }

  final void setListener(SpeedingListener callback) {
    listener = com.google.android.libraries.navigation.internal.abb.as.b(callback);
  }

  final void clearThresholds() {
    severityThresholds.clear();
  }
}
