/*
 * Describes one piece of guidance text by its type, maneuver, side, text, road name and announced
 * flag. builder(type) fixes the type and presets everything else.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.guidance2.Sides;

/**
 * A typed piece of a segment list, with a maneuver, a side and texts.
 */
public abstract class Segment {
  public abstract Maneuver getManeuver();

  public abstract SegmentType getType();

  public abstract Sides.Side getSide();

  public abstract String getText();

  public abstract String getRoadName();

  public abstract boolean isAnnounced();

  /**
   * Defaults are an empty name and text, an unspecified side, a maneuver of type UNKNOWN, and
   * announced true; only the type comes from the caller.
   */
  public static SegmentBuilder builder(SegmentType type) {
    return new SegmentBuilderImpl()
        .setType(type)
        .setName("")
        .setText("")
        .setSide(Sides.Side.SIDE_UNSPECIFIED)
        .setManeuver(Maneuver.builder().build())
        .setAnnounced(true);
  }

  Segment() {}
}
