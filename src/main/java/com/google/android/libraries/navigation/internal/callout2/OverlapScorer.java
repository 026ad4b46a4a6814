/*
 * Places the callout and scores how far it leaves the padded viewport plus how much it overlaps
 * each occupied box in the bounds snapshot, capped at 1.0. Both spilling out of the padded area
 * and covering occupied boxes raise the score.
 */
package com.google.android.libraries.navigation.internal.callout2;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.camera7.ViewportBounds;
import com.google.android.libraries.navigation.internal.geometry.Box;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

/**
 * Scorer based on the overlap of the placed callout with the padded viewport bounds and with the
 * viewport's occupied boxes.
 */
public final class OverlapScorer implements Scorer {

  public OverlapScorer() {
    this(new CalloutPlacer());
  }

  private OverlapScorer(CalloutPlacer calculator) {
    this.calculator = calculator;
  }

  private final CalloutPlacer calculator;
  /**
   * innerBox receives the padded viewport rectangle and outerBox the placed callout; both are
   * overwritten on each call.
   */
  private final Box innerBox =
      new Box(0, 0, 0, 0);
  private final Box outerBox =
      new Box(0, 0, 0, 0);

  @Override
  public float score(InteractiveOverlay route, ScoringContext context, LatLng2 point,
      Anchor anchor) {
    ViewportBounds bounds = context.view.bounds;
    // Without viewport bounds, or when placement below fails, the result is the neutral 0.5.
    if (bounds == null) {
      return 0.5f;
    }

    if (!calculator.placeCallout(context.view, route, point, anchor, context.route, outerBox)) {
      return 0.5f;
    }

    Rect inner = bounds.getPaddedBounds();
    innerBox.set(inner.left, inner.top, inner.right, inner.bottom);

    // Example: an inner overlap ratio of 0.75 leaves a base of 0.25; one occupied box adding 0.5
    // gives 0.75, and any further overlap is clipped at 1.0 by the final min.
    float score =
        (1.0f - CalloutPlacer.computeOverlapRatio(innerBox, outerBox));
    for (Box box : bounds.getBoundsSnapshot()) {
      score += CalloutPlacer.computeOverlapRatio(box, outerBox);
    }
    return Math.min(score, 1.0f);
  }
}
