package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

import org.joda.time.Duration;

public abstract class Path2 {
  public abstract int getIndex();

  public abstract Destination getDestination();

  /**
   * A list of the steps the user should take to get to the destination.
   */
  public abstract ImmutableList<Step> getSteps();

  public abstract Duration getDuration();

  /**
   * Presets index 0, an empty-text destination and a zero duration. Steps stay unset.
   */
  public static PathBuilder builder() {
    return new PathBuilderImpl()
        .setIndex(0)
        .setDestination(Destination.builder().build())
        .setDuration(Duration.ZERO);
  }

  Path2() {}
}
