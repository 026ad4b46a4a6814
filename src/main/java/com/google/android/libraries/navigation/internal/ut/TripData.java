/*
 * Immutable trip value that equals any Trip2 with the same id and path list, with hashCode mixing
 * the same two fields.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

/** A trip id together with the paths of the trip. */
final class TripData extends Trip2 {
  private final long tripId;
  private final ImmutableList<Path2> paths;

  @Override
  public final int hashCode() {
    // Folds the 64-bit id to 32 bits by XORing its halves; e.g. id -1L gives 0, then (0 ^ 1000003)
    // * 1000003 is XORed with the path list hash.
    return ((int) (tripId ^ tripId >>> 32) ^ 1000003) * 1000003 ^ paths.hashCode();
  }

  @Override
  public final long getTripId() {
    return tripId;
  }

  @Override
  public final ImmutableList<Path2> getPaths() {
    return paths;
  }

  @Override
  public final String toString() {
    return "Trip{id=" + tripId + ", paths=" + paths + "}";
  }

  /**
   * Performs no null check, so callers must pass a non-null list, since hashCode and equals
   * dereference it.
   */
  TripData(long tripId, ImmutableList<Path2> paths) {
    this.tripId = tripId;
    this.paths = paths;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Trip2) {
      Trip2 that = (Trip2) o;
      if (tripId == that.getTripId() && paths.equals(that.getPaths())) {
        return true;
      }
    }
    return false;
  }
}
