/*
 * A single float reading with a timestamp; accept widens the value to double for visitScalar.
 */
package com.google.android.libraries.navigation.internal.observations;

import com.google.android.libraries.navigation.internal.fusion.Observation;
import com.google.android.libraries.navigation.internal.fusion.ObservationVisitor;

public final class ScalarObservation extends Observation {
  private final float value;

  public ScalarObservation(long timeMs, float value) {
    super(timeMs);
    this.value = value;
  }

  @Override
  public final void accept(ObservationVisitor visitor) {
    visitor.visitScalar(timeMs, value);
  }
}
