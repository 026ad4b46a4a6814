/*
 * An immutable rate-of-turn reading with its standard deviation; accept passes both, with timeMs,
 * to visitRateOfTurn, and toString labels them observedRateOfTurn and
 * observationStandardDeviation.
 */
package com.google.android.libraries.navigation.internal.observations;

import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.fusion.Observation;
import com.google.android.libraries.navigation.internal.fusion.ObservationVisitor;

public final class RateOfTurnObservation extends Observation {
  private final double rateOfTurn;
  private final double standardDeviation;

  @Override
  public final int hashCode() {
    // Throws on every call, so instances cannot go into a HashMap or HashSet, even though equals
    // works.
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    return al.a(this)
        .a(super.toString())
        .a("observedRateOfTurn", this.rateOfTurn)
        .a("observationStandardDeviation", this.standardDeviation)
        .toString();
  }

  public RateOfTurnObservation(long timeMs, double rateOfTurn, double standardDeviation) {
    super(timeMs);
    this.rateOfTurn = rateOfTurn;
    this.standardDeviation = standardDeviation;
  }

  @Override
  public final void accept(ObservationVisitor visitor) {
    visitor.visitRateOfTurn(timeMs, rateOfTurn, standardDeviation);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof RateOfTurnObservation)) {
      return false;
    }
    RateOfTurnObservation otherObservation = (RateOfTurnObservation) other;
    // All three values must match exactly under ==, and NaN fields make an instance unequal to
    // itself.
    return otherObservation.timeMs == this.timeMs
        && otherObservation.rateOfTurn == this.rateOfTurn
        && otherObservation.standardDeviation == this.standardDeviation;
  }
}
