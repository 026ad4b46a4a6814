/*
 * Adapts SensorSampler sample callbacks into bus events for a SensorSession. Each onSample call
 * builds one new SensorSample from all nine arguments and posts it on the owning session's
 * EventBus.
 */
package com.google.android.libraries.navigation.internal.gnss;

import com.google.android.libraries.navigation.internal.bearing.Quaternion;

final class SampleForwarder implements SensorSampler.SampleListener {
  private final SensorSession owner;

  SampleForwarder(SensorSession session) {
    this.owner = session;
  }

  @Override
  public final void onSample(
      long timeNanos,
      long gpsTimeNanos,
      Quaternion orientation,
      boolean rotationFlag,
      float[] linear,
      float[] gravity,
      float compassAngle,
      float gravityMag,
      float[] magneto) {
    // Arguments pass through unchanged and in the same order, so SensorSample's constructor order
    // must match this call.
    this.owner.bus.post(new SensorSample(timeNanos, gpsTimeNanos, orientation, rotationFlag, linear,
        gravity, compassAngle, gravityMag, magneto));
  }
}
