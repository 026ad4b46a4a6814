/*
 * Pairs a LevelId sample with a weight. The sample's point value is read only inside accept, so a
 * null sample fails when visited rather than when constructed; that value is sent as the timestamp
 * argument of visitTimedFloat.
 */
package com.google.android.libraries.navigation.internal.observations;

import com.google.android.libraries.navigation.internal.fusion.Observation;
import com.google.android.libraries.navigation.internal.fusion.ObservationVisitor;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;

public final class SensorSampleObservation extends Observation {
  private final LevelId sensorSample;
  private final float weight;

  public SensorSampleObservation(long timeMs, LevelId sensorSample, float weight) {
    super(timeMs);
    this.sensorSample = sensorSample;
    this.weight = weight;
  }

  @Override
  public final void accept(ObservationVisitor visitor) {
    visitor.visitTimedFloat(timeMs, this.sensorSample.point.value, this.weight);
  }
}
