/*
 * Abstract builder for a Trip2; Trip2.builder() presets the id to -1L, which leaves the path list
 * to set.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

public abstract class TripBuilder {
  public abstract TripBuilder setTripId(long tripId);

  public abstract TripBuilder setPaths(ImmutableList<Path2> paths);

  public abstract Trip2 build();

  TripBuilder() {}
}
