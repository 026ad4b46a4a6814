/*
 * Places the callout and sums its overlap ratio with every segment box recorded in the tracker,
 * capped at 1.0. Failed placement gives 0.5, and a tracker with no segments gives 0.0.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.geometry.Box;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

/**
 * Simple segment based scorer that compares all segments based on area of intersection.
 */
public final class SegmentOverlapScorer implements Scorer {

  public SegmentOverlapScorer() {
    this(new CalloutPlacer());
  }

  private SegmentOverlapScorer(CalloutPlacer calculator) {
    this.calculator = calculator;
  }

  private final CalloutPlacer calculator;
  private final Box box =
      new Box(0, 0, 0, 0);

  @Override
  public float score(InteractiveOverlay route, ScoringContext context, LatLng2 point,
      Anchor anchor) {
    if (!calculator.placeCallout(context.view, route, point, anchor, context.route, box)) {
      return 0.5f;
    }

    // Example: ratios 0.4 and 0.7 sum to 1.1 and are clipped to 1.0, so a single full overlap
    // scores the same as several partial ones.
    float score = 0.0f;
    for (Box segment : context.tracker.segments) {
      score += CalloutPlacer.computeOverlapRatio(box, segment);
    }
    return Math.min(score, 1.0f);
  }
}
