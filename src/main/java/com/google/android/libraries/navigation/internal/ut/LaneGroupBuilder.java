/*
 * Abstract builder for a LaneGroup; addLane appends each lane through laneBuilder, which
 * LaneGroupBuilderImpl creates on first use.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

public abstract class LaneGroupBuilder {

  abstract ImmutableList.Builder<Lane2> laneBuilder();

  public final LaneGroupBuilder addLane(Lane2 lane) {
    laneBuilder().add(lane);
    return this;
  }

  public abstract LaneGroup build();

  LaneGroupBuilder() {}
}
