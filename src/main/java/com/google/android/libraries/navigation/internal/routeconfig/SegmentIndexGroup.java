/*
 * Value type pairing a segment index with a sibling index. newBuilder presets both to -1, so build
 * succeeds even when the caller sets neither.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

public abstract class SegmentIndexGroup {

  public abstract int getSegmentIndex();

  public abstract int getSiblingIndex();

  public static SegmentIndexGroupBuilder newBuilder() {
    return
        new SegmentIndexGroupBuilderImpl()
            .setSegmentIndex(-1)
            .setSiblingIndex(-1);
  }
}
