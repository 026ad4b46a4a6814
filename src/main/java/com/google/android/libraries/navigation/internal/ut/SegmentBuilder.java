/*
 * Abstract builder for a Segment; it has no type setter, because Segment.builder(SegmentType) sets
 * the type on the implementation.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.guidance2.Sides;

public abstract class SegmentBuilder {
  public abstract SegmentBuilder setName(String name);

  public abstract SegmentBuilder setText(String text);

  public abstract SegmentBuilder setSide(Sides.Side side);

  public abstract SegmentBuilder setManeuver(Maneuver maneuver);

  public abstract SegmentBuilder setAnnounced(boolean announced);

  public abstract Segment build();

  SegmentBuilder() {}
}
