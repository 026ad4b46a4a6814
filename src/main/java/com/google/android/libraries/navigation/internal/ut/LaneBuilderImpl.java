/*
 * Builds a LaneData from lane options and a required score. Options are held either as a finished
 * list from setLaneOptions or as a growing list builder once laneOptionsBuilder is called, which
 * addLaneOption does. At most one of the two fields is non-null at a time. After the switch to the
 * builder, setLaneOptions throws.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

final class LaneBuilderImpl extends LaneBuilder {
  private ImmutableList.Builder<LaneOption> laneOptionsBuilder;
  private ImmutableList<LaneOption> laneOptions;
  private float laneScore;
  // Bit 1 is set once laneScore has been given.
  private byte setBits;

  public final LaneBuilder setLaneOptions(ImmutableList<LaneOption> laneOptions) {
    if (laneOptions == null) {
      throw new NullPointerException("Null laneOptions");
    }
    // build would overwrite a list set now with the builder's contents, so setting one after the
    // switch is rejected.
    if (laneOptionsBuilder != null) {
      throw new IllegalStateException("Cannot set laneOptions after calling laneOptionsBuilder()");
    }
    this.laneOptions = laneOptions;
    return this;
  }

  @Override
  public final LaneBuilder setLaneScore(float laneScore) {
    this.laneScore = laneScore;
    setBits |= 1;
    return this;
  }

  @Override
  public final Lane2 build() {
    // The builder's contents take priority over a plain list; with neither present, the options
    // become an empty list.
    if (laneOptionsBuilder != null) {
      laneOptions = laneOptionsBuilder.build();
    } else if (laneOptions == null) {
      laneOptions = ImmutableList.of();
    }
    // The score has no null marker, so setBits tracks it; an explicitly set 0.0f still passes.
    if (setBits != 1) {
      throw new IllegalStateException("Missing required properties: laneScore");
    }
    return new LaneData(laneOptions, laneScore);
  }

  @Override
  final ImmutableList.Builder<LaneOption> laneOptionsBuilder() {
    // On first use, any list from setLaneOptions is copied into the new builder and cleared, so
    // earlier options come before added ones.
    if (laneOptionsBuilder == null) {
      if (laneOptions == null) {
        laneOptionsBuilder = ImmutableList.builder();
      } else {
        // Carry over options set earlier, then switch to the builder.
        laneOptionsBuilder = ImmutableList.builder();
        laneOptionsBuilder.addAll(laneOptions);
        laneOptions = null;
      }
    }
    return laneOptionsBuilder;
  }
}
