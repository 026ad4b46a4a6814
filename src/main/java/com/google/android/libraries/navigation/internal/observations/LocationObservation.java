/*
 * Wraps a GnssFix and passes its latitude, longitude, altitude and standard deviation to
 * visitLocation.
 */
package com.google.android.libraries.navigation.internal.observations;

import com.google.android.libraries.navigation.internal.fusion.Observation;
import com.google.android.libraries.navigation.internal.fusion.ObservationVisitor;
import com.google.android.libraries.navigation.internal.gnss.GnssFix;

import java.util.concurrent.TimeUnit;

public final class LocationObservation extends Observation {
  private final GnssFix sample;

  public LocationObservation(GnssFix sample) {
    // Nanoseconds are truncated to whole milliseconds, so 1500999999 ns gives 1500 ms.
    super(TimeUnit.NANOSECONDS.toMillis(sample.timestampNanos));
    this.sample = sample;
  }

  @Override
  public final void accept(ObservationVisitor visitor) {
    visitor.visitLocation(
        timeMs, sample.latitude, sample.longitude, sample.altitude, sample.standardDeviation);
  }
}
