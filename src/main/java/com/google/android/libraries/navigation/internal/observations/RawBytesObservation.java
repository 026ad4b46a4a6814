/*
 * Carries a byte array with a timestamp and passes that same array to visitRawBytes. No copy is
 * made, so later writes by the caller or by a visitor show through.
 */
package com.google.android.libraries.navigation.internal.observations;

import com.google.android.libraries.navigation.internal.fusion.Observation;
import com.google.android.libraries.navigation.internal.fusion.ObservationVisitor;

public final class RawBytesObservation extends Observation {
  private final byte[] payload;

  public RawBytesObservation(long timeMs, byte[] payload) {
    super(timeMs);
    this.payload = payload;
  }

  @Override
  public final void accept(ObservationVisitor visitor) {
    visitor.visitRawBytes(timeMs, payload);
  }
}
