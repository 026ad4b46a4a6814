/*
 * Immutable pair of ints produced by the builder. Any int value is accepted, and equals and
 * hashCode depend on both fields.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

final class SegmentIndexGroupImpl extends SegmentIndexGroup {

  private final int segmentIndex;

  private final int siblingIndex;

  SegmentIndexGroupImpl(
      int segmentIndex,
      int siblingIndex) {
    this.segmentIndex = segmentIndex;
    this.siblingIndex = siblingIndex;
  }

  @Override
  public int getSegmentIndex() {
    return segmentIndex;
  }

  @Override
  public int getSiblingIndex() {
    return siblingIndex;
  }

  @Override
  public String toString() {
    return "SegmentIndexGroup{"
        + "segmentIndex=" + segmentIndex + ", "
        + "siblingIndex=" + siblingIndex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SegmentIndexGroup through its getters, whatever its class.
    if (o instanceof SegmentIndexGroup) {
      SegmentIndexGroup that = (SegmentIndexGroup) o;
      return this.segmentIndex == that.getSegmentIndex()
          && this.siblingIndex == that.getSiblingIndex();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and xors in a field, wrapping on int overflow. For indices
    // (0, 0) the result is 1000003 * 1000003 wrapped to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= segmentIndex;
    h$ *= 1000003;
    h$ ^= siblingIndex;
    return h$;
  }

}
