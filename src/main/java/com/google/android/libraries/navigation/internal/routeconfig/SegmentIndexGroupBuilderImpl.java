/*
 * Collects two int indices and records in initBits which of them have been set, bit 1 for
 * segmentIndex and bit 2 for siblingIndex; build requires both.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

final class SegmentIndexGroupBuilderImpl extends SegmentIndexGroupBuilder {
  private int segmentIndex;
  private int siblingIndex;
  private byte initBits;

  SegmentIndexGroupBuilderImpl() {}

  @Override
  public SegmentIndexGroupBuilder setSegmentIndex(int segmentIndex) {
    this.segmentIndex = segmentIndex;
    initBits |= (byte) 1;
    return this;
  }

  @Override
  public SegmentIndexGroupBuilder setSiblingIndex(int siblingIndex) {
    this.siblingIndex = siblingIndex;
    initBits |= (byte) 2;
    return this;
  }

  @Override
  public SegmentIndexGroup build() {
    // Only the value 3 means both setters ran, and setting a field twice keeps its bit. For
    // example, with just setSegmentIndex called, initBits is 1 and the message ends with
    // siblingIndex.
    if (initBits != 3) {
      StringBuilder builder = new StringBuilder();
      if ((initBits & 1) == 0) {
        builder.append(" segmentIndex");
      }
      if ((initBits & 2) == 0) {
        builder.append(" siblingIndex");
      }
      throw new IllegalStateException("Missing required properties:" + builder);
    }
    return
        new SegmentIndexGroupImpl(
            segmentIndex,
            siblingIndex);
  }
}
