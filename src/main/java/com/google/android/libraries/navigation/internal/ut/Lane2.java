package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

/**
 * Specifies a lane with its lane options and a lane score.
 */
public abstract class Lane2 {

  /**
   * Returns the list of lane options of this lane.
   */
  public abstract ImmutableList<LaneOption> getLaneOptions();

  /**
   * A score for this lane. The builder's default is 0.
   */
  public abstract float getLaneScore();

  /**
   * Defaults to no lane options and a score of 0, which also meets the builder's rule that the
   * score is required.
   */
  public static LaneBuilder builder() {
    return new LaneBuilderImpl()
        .setLaneOptions(ImmutableList.of())
        .setLaneScore(0.0f);
  }

  Lane2() {}
}
