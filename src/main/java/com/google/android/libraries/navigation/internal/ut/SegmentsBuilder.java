/*
 * Abstract builder for Segments; addSegment appends each piece to the list builder returned by
 * segmentsBuilder and returns this for chaining.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

public abstract class SegmentsBuilder {
  abstract ImmutableList.Builder<Segment> segmentsBuilder();

  public final SegmentsBuilder addSegment(Segment segment) {
    segmentsBuilder().add(segment);
    return this;
  }

  public abstract Segments build();

  SegmentsBuilder() {}
}
