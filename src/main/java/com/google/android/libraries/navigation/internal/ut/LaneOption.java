package com.google.android.libraries.navigation.internal.ut;

/**
 * Describes a lane option by its shape, its side and whether it is enabled.
 */
public abstract class LaneOption {

  public abstract Boolean isEnabled();

  public abstract LaneSide getSide();

  public abstract TurnShape getShape();

  /**
   * Defaults to an unknown shape, an unspecified side and not enabled.
   */
  public static LaneOptionBuilder builder() {
    return new LaneOptionBuilderImpl()
        .setShape(TurnShape.UNKNOWN)
        .setSide(LaneSide.SIDE_UNSPECIFIED)
        .setEnabled(false);
  }

  LaneOption() {}
}
