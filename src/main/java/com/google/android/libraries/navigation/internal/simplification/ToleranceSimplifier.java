package com.google.android.libraries.navigation.internal.simplification;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Simplifier that decides on a segment by comparing its first and last samples of kind 2 against a
 * squared distance tolerance.
 */
public final class ToleranceSimplifier extends Simplifier {

  /** The maximum distance tolerance, squared. */
  private final float toleranceSquared;

  public ToleranceSimplifier(
      Tolerance tolerance, float minimumMagnitudeSquared, float maxTurn, float maxDistance) {
    super(tolerance, minimumMagnitudeSquared, maxTurn);

    // The tolerance is stored squared so classifySegment can compare squared offsets directly and
    // never needs a square root.
    this.toleranceSquared = maxDistance * maxDistance;
  }

  /**
   * Keeps the segment unless its bounding samples are at most 300 ms past the given time and moved
   * within the tolerance on both axes, four subtractions and four multiplications per segment.
   */
  @Override
  public final int classifySegment(
      long maxTime, LinkedList stack, List coordinates, StringBuilder exceptionLog) {

    // First and last samples of kind 2 in the stack, if any.
    Sample boundA = null;
    Sample boundB = null;

    // Front.
    for (Object item : stack) {
      Sample sample = (Sample) item;
      if (sample.kind == 2) {
        boundA = sample;
        break;
      }
    }

    // End.
    ListIterator iter = stack.listIterator(stack.size());
    while (iter.hasPrevious()) {
      Sample sample = (Sample) iter.previous();
      if (sample.kind == 2) {
        boundB = sample;
        break;
      }
    }

    // Without a kind 2 sample at both ends there is nothing to measure, so the segment is kept
    // rather than removed.
    if (boundA == null || boundB == null) {
      return SegmentAction.KEEP;
    } else if (boundB.time - maxTime > 300L) {
      return SegmentAction.KEEP; // Segment too long.
    }

    // Both axes of each bound are compared; the larger squared offset decides, so a segment is
    // only removed when both stay within tolerance.
    float dx1 = (boundB.getX(0) - boundA.getX(0));
    float dy1 = (boundB.getY(0) - boundA.getY(0));
    float dx2 = (boundB.getX(1) - boundA.getX(1));
    float dy2 = (boundB.getY(1) - boundA.getY(1));

    float off1 = (dx1 * dx1) + (dy1 * dy1);
    float off2 = (dx2 * dx2) + (dy2 * dy2);

    // Example: offsets of 4 and 9 with a maxDistance of 2 give a toleranceSquared of 4, so 9
    // exceeds it and the segment is kept.
    float off3 = Math.max(off1, off2);

    return off3 > toleranceSquared ? SegmentAction.KEEP : SegmentAction.REMOVE;
  }

  @Override
  public final boolean supportsStart() {
    return true;
  }

  @Override
  public final boolean supportsMiddle() {
    return true;
  }

  @Override
  public final boolean supportsEnd() {
    return true;
  }

  @Override
  protected final void classify(Cursor cursor) {
    Classifier.classify(cursor, true);
  }

  @Override
  protected final boolean isRemovable(Cursor cursor) {
    return Classifier.isRemovable(cursor, true);
  }

  @Override
  protected final boolean isMergeable(Cursor cursor) {
    return Classifier.isMergeable(cursor, true);
  }
}
