/*
 * Derives a per-second camera velocity from successive builder states. Each update stores the new
 * state and, after the first call, sets the velocity to the change from the previous state divided
 * by the elapsed time over 1000. For example, zoom 10 to 11 over 500 gives 2.
 */
package com.google.android.libraries.navigation.internal.camera7;

import com.google.android.libraries.navigation.internal.cameramodel.CameraPositionBuilder;

final class CameraVelocityTracker {
  private final CameraDelta velocity = new CameraDelta();
  private final CameraDelta lastState = new CameraDelta();
  private long lastTimestamp = -1L;

  public final void update(CameraPositionBuilder builder, long timestamp) {
    long elapsed = timestamp - this.lastTimestamp;
    float seconds = (float) elapsed / 1000.0f;
    if (this.lastTimestamp >= 0L) {
      this.velocity.copyFrom(builder);
      this.velocity.subtract(this.lastState);
      float inverseSeconds = 1.0f / seconds;
      this.velocity.scale(inverseSeconds);
    }
    this.lastTimestamp = timestamp;
    this.lastState.copyFrom(builder);
  }
}
