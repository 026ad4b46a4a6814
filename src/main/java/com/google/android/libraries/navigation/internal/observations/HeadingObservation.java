/*
 * An immutable heading reading with a standard deviation; accept passes both, together with
 * timeMs, to visitHeading.
 */
package com.google.android.libraries.navigation.internal.observations;

import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.fusion.Observation;
import com.google.android.libraries.navigation.internal.fusion.ObservationVisitor;

public final class HeadingObservation extends Observation {
  private final double heading;
  private final double standardDeviation;

  @Override
  public final int hashCode() {
    // Always throws, so instances cannot be used as keys in hash-based collections even though
    // equals is defined.
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    return al.a(this)
        .a(super.toString())
        .a("observedHeading", this.heading)
        .a("standardDeviation", this.standardDeviation)
        .toString();
  }

  public HeadingObservation(long timeMs, double heading, double standardDeviation) {
    super(timeMs);
    this.heading = heading;
    this.standardDeviation = standardDeviation;
  }

  @Override
  public final void accept(ObservationVisitor visitor) {
    visitor.visitHeading(timeMs, heading, standardDeviation);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof HeadingObservation)) {
      return false;
    }
    HeadingObservation otherObservation = (HeadingObservation) other;
    // Doubles are compared with ==, so an instance holding NaN is not equal even to itself, while
    // 0.0 and -0.0 count as equal.
    return otherObservation.timeMs == this.timeMs
        && otherObservation.heading == this.heading
        && otherObservation.standardDeviation == this.standardDeviation;
  }
}
