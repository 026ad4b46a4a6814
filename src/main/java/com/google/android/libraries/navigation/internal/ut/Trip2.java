/*
 * A trip with an id and its paths; builder() presets the id to -1L and leaves the paths unset.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

public abstract class Trip2 {
  public abstract long getTripId();

  public abstract ImmutableList<Path2> getPaths();

  public static TripBuilder builder() {
    return new TripBuilderImpl().setTripId(-1L);
  }

  Trip2() {}
}
