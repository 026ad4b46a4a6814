/*
 * A placement reading with a position, accuracy, altitude and indoor flag, all of which accept
 * forwards to visitPlacement.
 */
package com.google.android.libraries.navigation.internal.observations;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.fusion.Observation;
import com.google.android.libraries.navigation.internal.fusion.ObservationVisitor;

import java.util.Locale;

public final class PlacementObservation extends Observation {
  private final z position;
  private final double accuracyMeters;
  private final double altitude;
  private final boolean indoor;

  @Override
  public final String toString() {
    return al.a(this)
        .a(super.toString())
        .a(String.format(Locale.US, "[%s], %.1fm", this.position.k(), Double.valueOf(this.accuracyMeters)))
        .toString();
  }

  public PlacementObservation(
      long timeMs, z position, double accuracyMeters, double altitude, boolean indoor) {
    super(timeMs);
    this.position = position;
    this.accuracyMeters = accuracyMeters;
    this.altitude = altitude;
    this.indoor = indoor;
  }

  @Override
  public final void accept(ObservationVisitor visitor) {
    visitor.visitPlacement(timeMs, position, accuracyMeters, altitude, indoor);
  }
}
