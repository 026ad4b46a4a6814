/*
 * Abstract builder for a Step, with one setter per Step property. Step.builder() calls each setter
 * with a default, so any of them can be overridden afterwards.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.abb.Supplier;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;

public abstract class StepBuilder {

  /**
   * -1, the builder default, marks an unset step number.
   */
  public abstract StepBuilder setIndex(int index);

  public abstract StepBuilder setDistance(Distance distance);

  public abstract StepBuilder setManeuver(Maneuver maneuver);

  public abstract StepBuilder setInstruction(Instruction instruction);

  /**
   * Takes an Optional rather than a nullable group; Step.builder() passes the absent instance.
   */
  public abstract StepBuilder setLaneGroup(Optional<LaneGroup> lanes);

  public abstract StepBuilder setSignificant(boolean isSignificant);

  public abstract StepBuilder setLastStep(boolean isLastStep);

  public abstract StepBuilder setSkipped(boolean isSkipped);

  public abstract StepBuilder setReached(boolean isReached);

  public abstract StepBuilder setArrival(boolean isArrival);

  /**
   * Both segment setters take a Supplier of the section list, so readers obtain the list through
   * get().
   */
  public abstract StepBuilder setSegments(Supplier<ImmutableList<Section>> segments);

  public abstract StepBuilder setAlternateSegments(Supplier<ImmutableList<Section>> segments);

  public abstract StepBuilder setName(String name);

  public abstract Step build();

  StepBuilder() {}
}
