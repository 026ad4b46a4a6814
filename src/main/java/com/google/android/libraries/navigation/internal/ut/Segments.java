/*
 * Holds an ordered list of Segment pieces; builder() presets an empty list, and
 * SegmentsBuilder.addSegment appends pieces.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

public abstract class Segments {
  public abstract ImmutableList<Segment> getSegments();

  public static SegmentsBuilder builder() {
    return new SegmentsBuilderImpl().setSegments(ImmutableList.of());
  }

  Segments() {}
}
