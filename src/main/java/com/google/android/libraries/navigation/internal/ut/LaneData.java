/*
 * Immutable lane value holding its option list and score. equals and hashCode both compare the
 * score by its float bit pattern, which keeps them consistent: NaN equals NaN, while 0.0f and
 * -0.0f differ.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

final class LaneData extends Lane2 {
  private final ImmutableList<LaneOption> laneOptions;
  private final float laneScore;

  @Override
  public final float getLaneScore() {
    return laneScore;
  }

  @Override
  public final int hashCode() {
    // Mixes the list hash with the score's bits; e.g. a score of 1.0f contributes 0x3f800000.
    return (laneOptions.hashCode() ^ 1000003) * 1000003 ^ Float.floatToIntBits(laneScore);
  }

  @Override
  public final ImmutableList<LaneOption> getLaneOptions() {
    return laneOptions;
  }

  @Override
  public final String toString() {
    return "Lane{laneOptions=" + laneOptions + ", laneScore=" + laneScore + "}";
  }

  LaneData(ImmutableList<LaneOption> laneOptions, float laneScore) {
    this.laneOptions = laneOptions;
    this.laneScore = laneScore;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Lane2) {
      Lane2 that = (Lane2) o;
      // Compares with any Lane2 through its getters.
      if (laneOptions.equals(that.getLaneOptions())
          && Float.floatToIntBits(laneScore) == Float.floatToIntBits(that.getLaneScore())) {
        return true;
      }
    }
    return false;
  }
}
