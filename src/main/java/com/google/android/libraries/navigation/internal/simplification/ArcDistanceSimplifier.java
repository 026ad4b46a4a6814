package com.google.android.libraries.navigation.internal.simplification;

/**
 * A depth based simplifier that measures angles by their distance from a right angle.
 */
public final class ArcDistanceSimplifier extends DepthSimplifier {

  @Override
  protected final float wrapAngle(float angle) {
    // Folds the angle so that a right angle maps to 0 and straight lines in either direction map
    // to pi/2. For example, -pi/2 gives 0 and pi gives pi/2.
    return (float) Math.abs(Math.abs(angle) - (Math.PI / 2));
  }

  @Override
  protected final float getX(Sample sample, int axis) {
    return sample.getX(axis);
  }

  @Override
  protected final float getY(Sample sample, int axis) {
    return sample.getY(axis);
  }

  /**
   * Creates a new arc distance based simplifier.
   *
   * @param maxDepth The maximum depth parameter for the algorithm.
   * @param tolerance The tolerance parameters.
   * @param minimumMagnitudeSquared The minimum delta magnitude for a three-point analysis.
   * @param maxTurn The maximum turn delta for a three-point analysis.
   */
  public ArcDistanceSimplifier(
      int maxDepth, Tolerance tolerance, float minimumMagnitudeSquared, float maxTurn) {
    super(maxDepth, tolerance, minimumMagnitudeSquared, maxTurn);
  }

  @Override
  protected final void classify(Cursor cursor) {
    // The arc variants of the Classifier calls are used here, so the decisions follow the folded
    // angle rather than the raw turn.
    Classifier.classifyArc(cursor);
  }

  @Override
  protected final boolean isRemovable(Cursor cursor) {
    return Classifier.isArcRemovable(cursor);
  }

  @Override
  protected final boolean isMergeable(Cursor cursor) {
    return Classifier.isArcMergeable(cursor);
  }
}
