/*
 * Bridges bus events into a SensorListener for brake detection. start subscribes this hub to the
 * bus through SensorSubscriber, which routes rotation, vector and location events to the three on*
 * methods on the location-sensors thread. Each handler stamps the data with the hub's clock rather
 * than the event's own time. stop reverses start by leaving the bus and stopping the listener.
 */
package com.google.android.libraries.navigation.internal.gnss;

import android.location.Location;

import com.google.android.libraries.navigation.internal.camera3.PowerConfig;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.metrics.NavigationMetrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.sensordata.VectorSample;
import com.google.android.libraries.navigation.internal.execution.SinkRegistry;
import com.google.android.libraries.navigation.internal.timing.Authenticator;

public final class SensorHub {
  public EventBus bus;
  private SensorListener sensorListener;
  private Authenticator clock;
  private MetricRecorder tracker;

  public final void onVectorSample(VectorSample s) {
    this.sensorListener.onVectorSample(
        this.clock.currentNanos(), new float[] {s.x, s.y, s.z});
  }

  public final void onTiltEvent(RotationEvent t) {
    this.sensorListener.onRotationSample(this.clock.currentNanos(), t.tilt);
  }

  public final void onLocation(LocationSnapshot s) {
    Location location = s.getLocation();
    if (location != null) {
      if (location.hasSpeed()) {
        long time = this.clock.currentNanos();
        MetricRecorder recorder = tracker;
        // The delay metric is only written after start has stored a recorder; the speed is
        // forwarded either way. Example: clock at 5,000,000,000 ns and location at 4,750,000,000
        // ns records 250 ms.
        if (recorder != null) {
          ((LongMetricHandle)
                  recorder.resolveCounter(
                      NavigationMetrics.locationPipelineHbeLocationEventDelay))
              .record((time - location.getElapsedRealtimeNanos()) / 1000000L);
        }
        this.sensorListener.onScalarSample(time, location.getSpeed());
      }
    }
  }

  public final void stop() {
    SinkRegistry.INSTANCE.verify();
    // Unregistering before stopping the listener means no new bus events reach a listener that has
    // released its sensors.
    this.bus.unregister(this);
    this.sensorListener.stop();
  }

  public final boolean start(MetricRecorder z, PowerConfig p) {
    // Stored first so location events dispatched right after registration can already record the
    // delay metric.
    tracker = z;
    SinkRegistry.INSTANCE.verify();
    SensorSubscriber.register(this.bus, this);
    // The hub stays registered on the bus even when this returns false.
    return sensorListener.start(z, p);
  }
}
