/*
 * Builds a LaneGroupData from lanes appended through addLane. There is no setter for a whole list,
 * so lanes stays null until build fills it. The carry-over branch in laneBuilder runs only if
 * lanes was assigned earlier, e.g. by a build with no lanes added.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

public final class LaneGroupBuilderImpl extends LaneGroupBuilder {
  private ImmutableList.Builder<Lane2> lanesBuilder;
  private ImmutableList<Lane2> lanes;

  @Override
  public final LaneGroup build() {
    // With no lanes added, the group gets an empty list, so LaneGroupData never receives null.
    if (lanesBuilder != null) {
      lanes = lanesBuilder.build();
    } else if (lanes == null) {
      lanes = ImmutableList.of();
    }
    return new LaneGroupData(lanes);
  }

  @Override
  final ImmutableList.Builder<Lane2> laneBuilder() {
    if (lanesBuilder == null) {
      if (lanes == null) {
        lanesBuilder = ImmutableList.builder();
      } else {
        // Carry over lanes set earlier, then switch to the builder.
        lanesBuilder = ImmutableList.builder();
        lanesBuilder.addAll(lanes);
        lanes = null;
      }
    }
    return lanesBuilder;
  }
}
