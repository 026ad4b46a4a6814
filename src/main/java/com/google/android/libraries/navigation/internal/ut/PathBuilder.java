/*
 * Abstract builder for a Path2. Path2.builder() presets index 0, an empty-text destination and
 * Duration.ZERO, but leaves the steps unset.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

import org.joda.time.Duration;

public abstract class PathBuilder {
  public abstract PathBuilder setIndex(int index);

  public abstract PathBuilder setDestination(Destination destination);

  public abstract PathBuilder setSteps(ImmutableList<Step> steps);

  public abstract PathBuilder setDuration(Duration duration);

  public abstract Path2 build();

  PathBuilder() {}
}
