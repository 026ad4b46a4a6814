/*
 * A satellite count with an optional SNR, forwarded with timeMs to visitSatelliteFix; toString
 * labels the SNR fifthOrWorstSnr.
 */
package com.google.android.libraries.navigation.internal.observations;

import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.fusion.Observation;
import com.google.android.libraries.navigation.internal.fusion.ObservationVisitor;

public final class SatelliteFixObservation extends Observation {
  private final int numSatsInFix;
  private final float snr;

  @Override
  public final int hashCode() {
    // Throws on every call, which keeps instances out of hash-based collections.
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    return al.a(this)
        .a(super.toString())
        .a("numSatsInFix", this.numSatsInFix)
        .a("fifthOrWorstSnr", this.snr)
        .toString();
  }

  public SatelliteFixObservation(long timeMs, int numSatsInFix) {
    super(timeMs);
    this.numSatsInFix = numSatsInFix;
    // No SNR is given, so NaN marks it as absent.
    this.snr = Float.NaN;
  }

  public SatelliteFixObservation(long timeMs, int numSatsInFix, float snr) {
    super(timeMs);
    this.numSatsInFix = numSatsInFix;
    this.snr = snr;
  }

  @Override
  public final void accept(ObservationVisitor visitor) {
    visitor.visitSatelliteFix(timeMs, numSatsInFix, snr);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof SatelliteFixObservation)) {
      return false;
    }
    SatelliteFixObservation otherObservation = (SatelliteFixObservation) other;
    return otherObservation.timeMs == this.timeMs
        && otherObservation.numSatsInFix == this.numSatsInFix
        && Double.doubleToLongBits(otherObservation.snr) == Double.doubleToLongBits(this.snr);
  }
}
