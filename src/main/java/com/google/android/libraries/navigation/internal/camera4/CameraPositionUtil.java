/*
 * Decides whether two camera positions are close enough to count as the same, checking zoom,
 * target, tilt, bearing and look-ahead in turn against fixed tolerances. The first check that
 * exceeds its tolerance returns false.
 */
package com.google.android.libraries.navigation.internal.camera4;

import com.google.android.libraries.navigation.internal.base.Equality;
import com.google.android.libraries.navigation.internal.mapcamera.CameraPosition;
import com.google.android.libraries.navigation.internal.util.Angles;

/** Utility class for operations on {@link CameraPosition}s. */
final class CameraPositionUtil {

  /** Returns true if a and b represent roughly the same camera position. */
  static boolean positionsMatch(CameraPosition a, CameraPosition b) {
    float epsilonZoom = 0.3f;
    float epsilonTarget = 1000000;
    float epsilonTilt = 5.0f;
    float epsilonBearing = 5.0f;
    float epsilonLookAhead = 0.01f;

    if (Equality.areEqual(a, b)) {
      return true;
    }

    // Past the equality check, a null on either side is a mismatch.
    if (a == null || b == null) {
      return false;
    }

    if (Math.abs(a.zoom - b.zoom) > epsilonZoom) {
      return false;
    }

    if (a.targetPoint.distanceTo(b.targetPoint) > epsilonTarget) {
      return false;
    }

    if (Math.abs(a.tilt - b.tilt) > epsilonTilt) {
      return false;
    }

    // The bearing difference is passed through Angles.wrapDegrees before the 5-degree test.
    if (Math.abs(Angles.wrapDegrees(a.bearing - b.bearing)) > epsilonBearing) {
      return false;
    }

    // Both look-ahead axes must be within 0.01. Each test is written as not-greater-than, so a NaN
    // difference counts as a match.
    return !(Math.abs(a.lookAhead.x - b.lookAhead.x) > epsilonLookAhead)
        && !(Math.abs(a.lookAhead.y - b.lookAhead.y) > epsilonLookAhead);
  }
}
