/*
 * Owns a SensorSampler whose samples are republished as SensorSample events on this session's bus
 * through a SampleForwarder. start and stop both check SinkRegistry first and then delegate to the
 * sampler. start also records whether the sampler started as a ROTATION_VECTOR_STARTED sensor
 * metric.
 */
package com.google.android.libraries.navigation.internal.gnss;

import android.hardware.SensorManager;

import com.google.android.apps.gmm.location.navigation.SensorEventType;
import com.google.android.apps.gmm.location.navigation.SensorMetrics;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.execution.SinkRegistry;
import com.google.android.libraries.navigation.internal.timing.Authenticator;

public final class SensorSession {
  public final EventBus bus;
  private final SensorSampler sensors;

  public SensorSession(
      EventBus bus,
      SensorManager sensorManager,
      bf sessionStore,
      Authenticator authenticator) {
    // The bus is assigned before the forwarder is built, so the forwarder's later reads of
    // owner.bus find it set.
    this.bus = bus;
    this.sensors = new SensorSampler(
            new SampleForwarder(this),
            sensorManager,
            sessionStore,
            authenticator,
            false);
  }

  public final void stop() {
    SinkRegistry.INSTANCE.verify();
    this.sensors.stop();
  }

  public final boolean start(MetricRecorder z) {
    SinkRegistry.INSTANCE.verify();
    boolean rotationSensorSupported = this.sensors.start(z, true, true);
    // The metric is recorded on both success and failure, carrying the sampler's result.
    SensorMetrics.recordEvent(
        z,
        SensorEventType.ROTATION_VECTOR_STARTED,
        rotationSensorSupported);
    return rotationSensorSupported;
  }
}
