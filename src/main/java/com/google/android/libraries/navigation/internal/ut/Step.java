/*
 * Exposes one guidance step: its distance, maneuver, instruction, optional lane group, primary and
 * alternate section lists behind Suppliers, name and status flags. builder() calls every
 * StepBuilder setter once with a default, so callers only override what differs.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abb.Absent;
import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.abb.Supplier;
import com.google.android.libraries.navigation.internal.abb.Suppliers;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;

/**
 * A single step of guidance along a path.
 */
public abstract class Step {

  /**
   * Step number for the current step; -1 if not set.
   */
  @Deprecated
  public abstract int getIndex();

  public abstract Distance getDistance();

  public abstract Maneuver getManeuver();

  public abstract Instruction getInstruction();

  /**
   * Absent when the step has no lane group; this is the builder default.
   */
  public abstract Optional<LaneGroup> getLanes();

  /**
   * Callers call get() on the Supplier to obtain the list; the default supplier returns an empty
   * list.
   */
  public abstract Supplier<ImmutableList<Section>> getSegments();

  public abstract Supplier<ImmutableList<Section>> getAlternateSegments();

  public abstract String getName();

  public abstract boolean isSignificant();

  public abstract boolean isLastStep();

  @Deprecated
  public abstract boolean isArrival();

  @Deprecated
  public abstract boolean isReached();

  public abstract boolean isSkipped();

  /**
   * Defaults are index -1 (unset), every flag false, no lane group, empty section suppliers,
   * default maneuver, instruction and distance, and an empty name. The raw Optional cast lets the
   * shared Absent.INSTANCE pass as an Optional<LaneGroup>.
   */
  public static StepBuilder builder() {
    return new StepBuilderImpl()
        .setIndex(-1)
        .setSignificant(false)
        .setLaneGroup((Optional) Absent.INSTANCE)
        .setLastStep(false)
        .setReached(false)
        .setSkipped(false)
        .setArrival(false)
        .setAlternateSegments(Suppliers.ofInstance(ImmutableList.of()))
        .setSegments(Suppliers.ofInstance(ImmutableList.of()))
        .setManeuver(Maneuver.builder().build())
        .setInstruction(Instruction.builder().build())
        .setDistance(Distance.builder().build())
        .setName("");
  }

  Step() {}
}
