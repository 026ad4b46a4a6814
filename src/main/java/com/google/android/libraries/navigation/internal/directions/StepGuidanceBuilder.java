/*
 * Mutable field holder for StepGuidance: callers assign the public fields, then build() hands this
 * builder to the StepGuidance constructor, which copies each field into a final field.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.abb.Supplier;

public final class StepGuidanceBuilder {
  public Supplier<Optional<StepGeometry>> geometrySupplier;
  public int distanceMeters;
  public int timeSeconds;
  public boolean hasArrived;
  public boolean hasTurn;

  public final StepGuidance build() {
    return new StepGuidance(this);
  }
}
