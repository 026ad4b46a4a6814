/*
 * Returns 1.0 only when the camera zoom is strictly greater than the threshold given at
 * construction and 0.0 otherwise; everything but the viewport is ignored.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

/**
 * Scorer that succeeds if the camera is above a certain zoom level.
 */
public final class ZoomScorer implements Scorer {

  private final float threshold;

  public ZoomScorer(float threshold) {
    this.threshold = threshold;
  }

  @Override
  public float score(InteractiveOverlay route, ScoringContext context, LatLng2 point,
      Anchor anchor) {
    // Strict comparison: with threshold 15, a zoom of exactly 15 scores 0.0 while 15.1 scores 1.0.
    return context.view.getCameraState().zoom > threshold
        ? 1.0f
        : 0.0f;
  }
}
