/*
 * Chainable builder contract for SegmentIndexGroup: each setter returns the builder, and build
 * produces the value from what was set.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

public abstract class SegmentIndexGroupBuilder {

  public abstract SegmentIndexGroupBuilder setSegmentIndex(int segmentIndex);

  public abstract SegmentIndexGroupBuilder setSiblingIndex(int siblingIndex);

  public abstract SegmentIndexGroup build();
}
