/*
 * Abstract builder for a Lane2; addLaneOption appends through the list builder the subclass
 * returns, so options can be added one at a time.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

public abstract class LaneBuilder {

  abstract ImmutableList.Builder<LaneOption> laneOptionsBuilder();

  /**
   * Returns this builder, so calls can be chained.
   */
  public final LaneBuilder addLaneOption(LaneOption laneOption) {
    laneOptionsBuilder().add(laneOption);
    return this;
  }

  public abstract LaneBuilder setLaneScore(float laneScore);

  public abstract Lane2 build();

  LaneBuilder() {}
}
