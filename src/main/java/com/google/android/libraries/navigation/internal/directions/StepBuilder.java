/*
 * Mutable holder for the step fields that BuiltStep's constructor receives. Callers set the public
 * fields directly, append guidance suppliers with addStep, then call build.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.abb.Supplier;
import com.google.android.libraries.navigation.internal.guidance2.RouteStep;

import java.util.ArrayList;
import java.util.List;

public final class StepBuilder {
  public RouteStep.StepState routeStepProto;
  public int stepIndex;
  public List<Supplier<Optional<StepGuidance>>> stepSuppliers = new ArrayList<>();
  public int segmentCount;
  public boolean isFinal;
  public RouteOverlay transit;
  public int stopCount;
  public int distanceMeters;
  public String label;

  /**
   * Appends in call order and returns this so calls can chain; duplicates and null are not
   * rejected here.
   */
  public final StepBuilder addStep(final Supplier<Optional<StepGuidance>> step) {
    stepSuppliers.add(step);
    return this;
  }

  public final BuiltStep build() {
    return new BuiltStep(this);
  }
}
