/*
 * Holds a camera state as plain numbers so it can be treated as a rate: copyFrom loads a builder's
 * target, bearing, tilt, zoom and anchor, subtract turns it into a difference from another state,
 * and scale multiplies every component, for example by 1/seconds to get a per-second change.
 */
package com.google.android.libraries.navigation.internal.camera7;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.cameramodel.CameraPositionBuilder;
import com.google.android.libraries.navigation.internal.cameramodel.CameraValues;
import com.google.android.libraries.navigation.internal.math.MathUtils;

final class CameraDelta extends CameraValues {
  public final void scale(float factor) {
    this.targetX *= factor;
    this.targetY *= factor;
    this.bearing *= factor;
    this.tilt *= factor;
    this.zoom *= factor;
    this.anchorX *= factor;
    this.anchorY *= factor;
  }

  public final void copyFrom(CameraPositionBuilder builder) {
    this.targetX = ArrayUtils.checkNotNull(builder.target).x;
    this.targetY = ArrayUtils.checkNotNull(builder.target).y;
    this.bearing = builder.bearing;
    this.tilt = builder.tilt;
    this.zoom = builder.zoom;
    this.anchorX = builder.anchor.x;
    this.anchorY = builder.anchor.y;
  }

  public final void subtract(CameraValues other) {
    this.targetX -= other.targetX;
    this.targetY -= other.targetY;
    // Unlike the other components, the bearing difference is passed through
    // MathUtils.normalizeAngle, because angles repeat every full turn.
    this.bearing = MathUtils.normalizeAngle(this.bearing - other.bearing);
    this.tilt -= other.tilt;
    this.zoom -= other.zoom;
    this.anchorX -= other.anchorX;
    this.anchorY -= other.anchorY;
  }
}
