/*
 * Registers with Android's SensorManager and feeds raw sensor events, plus speed, gyro and tilt
 * values pushed in by SensorHub, into a HardBrakeDetector. Whenever the detector returns a
 * TimedEvent, it is passed to the Listener and the detector is reset. Independently, the first
 * sensor event and then at most one event per 30 seconds trigger a StateEvent that reports which
 * axes the detector considers valid. start must be called before events arrive, and stop
 * unregisters and resets.
 */
package com.google.android.libraries.navigation.internal.gnss;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.google.android.apps.gmm.location.hardbrake.HardBrakeDetector;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.activityrecognition.SensorState;
import com.google.android.libraries.navigation.internal.camera3.PowerConfig;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.metrics.NavigationMetrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.timing.Authenticator;

public final class SensorListener implements SensorEventListener {
  private static final c logger =
      c.a("com/google/android/libraries/navigation/internal/ey/q");

  private Listener listener;
  private SensorManager sensorManager;
  private Authenticator clock;
  private Sensor accelerometer;
  private Sensor gyroscope;
  private Sensor rotationSensor;
  private Sensor linearAcceleration;
  private Sensor gravitySensor;
  private HardBrakeDetector hardBrakeDetector;
  private MetricRecorder navState;
  /**
   * Negative means no sensor event has been seen since construction, which makes the next event
   * emit state and record clock skew.
   */
  private long lastEventNanos = -1L;

  /**
   * Returns the default instance unless exactly three axis flags are given. Otherwise all four
   * fields are written and presence bits 1, 2, 4 and 8 are set. For example, {true, false, true}
   * with false gives axis0 true, axis1 false, axis2 true, no linear acceleration and presence bits
   * 15.
   */
  private static SensorState buildSensorState(boolean[] axisValid, boolean supportsLinearAccel) {
    if (axisValid.length != 3) {
      return SensorState.DEFAULT_INSTANCE;
    }
    SensorState.Builder builder = (SensorState.Builder) SensorState.DEFAULT_INSTANCE.q();
    boolean first = axisValid[0];
    // Each write first calls r() when b_4.B() is false, before the field is changed.
    if (!builder.b_4.B()) {
      builder.r();
    }
    SensorState state = (SensorState) builder.b_4;
    state.presenceBits |= 1;
    state.axis0Valid = first;
    boolean second = axisValid[1];
    if (!builder.b_4.B()) {
      builder.r();
    }
    SensorState state1 = (SensorState) builder.b_4;
    state1.presenceBits |= 2;
    state1.axis1Valid = second;
    boolean third = axisValid[2];
    if (!builder.b_4.B()) {
      builder.r();
    }
    SensorState state2 = (SensorState) builder.b_4;
    state2.presenceBits |= 4;
    state2.axis2Valid = third;
    if (!builder.b_4.B()) {
      builder.r();
    }
    SensorState state3 = (SensorState) builder.b_4;
    state3.presenceBits |= 8;
    state3.supportsLinearAccel = supportsLinearAccel;
    return (SensorState) builder.p();
  }

  public final void onScalarSample(long timeNanos, float speed) {
    this.hardBrakeDetector.processSpeed(timeNanos, speed);
  }

  public final void onVectorSample(long timeNanos, float[] gyro) {
    // A null result means no event; a non-null one is emitted and resets the detector.
    TimedEvent e = this.hardBrakeDetector.processGyroscope(timeNanos, gyro);
    if (e != null) {
      emitEvent(e);
    }
  }

  public final void onRotationSample(long timeNanos, float tilt) {
    this.hardBrakeDetector.processSpeedSample(timeNanos, tilt);
  }

  /** Publishes the sensor state on the first event and then at most once every 30 seconds. */
  private final void maybeEmitState(long timestampNanos) {
    // Clock skew is recorded only once, in milliseconds, as event timestamp minus the current
    // clock. It is skipped if start supplied no recorder.
    if (this.lastEventNanos < 0L) {
      MetricRecorder recorder = navState;
      if (recorder != null) {
        ((LongMetricHandle)
                recorder.resolveCounter(
                    NavigationMetrics.locationPipelineHbeSensorEventClockSkew))
            .record((timestampNanos - this.clock.currentNanos()) / 1000000L);
      }
    }
    // The 30-second window is measured from the last emission, not the last event. With the last
    // emission at 5 s, an event at 34.9 s is skipped and one at 35 s emits.
    if (this.lastEventNanos < 0 || timestampNanos >= this.lastEventNanos + 30000000000L) {
      boolean[] axisValid = new boolean[] {false, false, false};
      // The detector fills the three flags in place, and they start false.
      this.hardBrakeDetector.fillAxisValidity(axisValid);
      boolean supportsLinearAccel = this.hardBrakeDetector.detector.supportsLinearAccel();
      this.lastEventNanos = timestampNanos;
      this.listener.onStateEvent(
          new StateEvent(buildSensorState(axisValid, supportsLinearAccel)));
    }
  }

  private final void emitEvent(TimedEvent e) {
    this.listener.onTimedEvent(e);
    // Reset happens after the listener is told, so every reported event starts the detector
    // afresh.
    this.hardBrakeDetector.reset();
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    // State is checked before dispatch, so events of any type, including ones with no case below,
    // drive the periodic state report.
    maybeEmitState(event.timestamp);
    switch (event.sensor.getType()) {
      case 1:
        this.hardBrakeDetector.processOrientationEvent(event);
        break;
      case 4:
        this.hardBrakeDetector.processMagnetometerEvent(event);
        break;
      case 10:
        {
          // Only this case can produce a TimedEvent from a raw sensor event.
          TimedEvent r = this.hardBrakeDetector.processAccelerometerEvent(event);
          if (r != null) {
            emitEvent(r);
          }
          break;
        }
      case 14:
        this.hardBrakeDetector.processLinearAccelerationEvent(event);
        break;
    }
  }

  public final void stop() {
    this.sensorManager.unregisterListener(this);
    this.hardBrakeDetector.reset();
  }

  public final boolean start(MetricRecorder z, PowerConfig p) {
    navState = z;
    // A null config leaves the detector's existing settings in place.
    if (p != null) {
      this.hardBrakeDetector.configure(p);
    }
    // If any of the five sensors is missing, nothing is registered and start reports failure.
    if (this.accelerometer != null
        && this.rotationSensor != null
        && this.gyroscope != null
        && this.linearAcceleration != null
        && this.gravitySensor != null) {
      // A Handler built this way uses the calling thread's Looper, so sensor callbacks run on the
      // thread that called start.
      Handler handler = new Handler();
      boolean allRegistered =
          this.sensorManager.registerListener(
                  this, this.accelerometer, this.hardBrakeDetector.detector.samplingPeriodUs(),
                  500000, handler)
              & true;
      // The non-short-circuit &= tries every registration even after one fails, and the result is
      // true only if all five succeed. Each uses the detector's sampling period and a 500,000 µs
      // maximum report latency.
      allRegistered &=
          this.sensorManager.registerListener(
              this, this.gyroscope, this.hardBrakeDetector.detector.samplingPeriodUs(),
              500000, handler);
      allRegistered &=
          this.sensorManager.registerListener(
              this, this.gravitySensor, this.hardBrakeDetector.detector.samplingPeriodUs(),
              500000, handler);
      allRegistered &=
          this.sensorManager.registerListener(
              this, this.linearAcceleration, this.hardBrakeDetector.detector.samplingPeriodUs(),
              500000, handler);
      allRegistered &=
          this.sensorManager.registerListener(
              this, this.rotationSensor, this.hardBrakeDetector.detector.samplingPeriodUs(),
              500000, handler);
      return allRegistered;
    }
    return false;
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int i) {}

  /** Receives timed events and periodic sensor state updates. */
  public interface Listener {
    void onTimedEvent(TimedEvent e);

    void onStateEvent(StateEvent s);
  }
}
