/*
 * A speed reading with its standard deviation, passed with timeMs to visitSpeed. It does not
 * override equals or hashCode, so two instances with equal values compare unequal unless they are
 * the same object.
 */
package com.google.android.libraries.navigation.internal.observations;

import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.fusion.Observation;
import com.google.android.libraries.navigation.internal.fusion.ObservationVisitor;

public final class SpeedObservation extends Observation {
  private final double speed;
  private final double standardDeviation;

  @Override
  public final String toString() {
    return al.a(this)
        .a(super.toString())
        .a("observedSpeed", this.speed)
        .a("observationStandardDeviation", this.standardDeviation)
        .toString();
  }

  public SpeedObservation(long timeMs, double speed, double standardDeviation) {
    super(timeMs);
    this.speed = speed;
    this.standardDeviation = standardDeviation;
  }

  @Override
  public final void accept(ObservationVisitor visitor) {
    visitor.visitSpeed(timeMs, speed, standardDeviation);
  }
}
