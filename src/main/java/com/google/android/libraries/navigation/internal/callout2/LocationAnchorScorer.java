package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

/**
 * Scorer that succeeds if both the point and the anchor of the candidate match the context.
 */
public final class LocationAnchorScorer implements Scorer {

  @Override
  public float score(InteractiveOverlay route, ScoringContext context, LatLng2 point,
      Anchor anchor) {
    // When the context has no anchor point, the comparison is against null, so a point match is
    // treated as failed.
    boolean pointMatch = point.equals(context.getAnchorPoint());
    boolean anchorMatch = anchor.equals(context.anchor);
    if (pointMatch && anchorMatch) {
      return 1.0f;
    }
    return 0.0f;
  }
}
