/*
 * Scores a candidate as 1.0 when its anchor equals the context's preferred anchor and 0.0
 * otherwise, ignoring route and point.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

/**
 * Simple scorer that assigns 1.0 to the preferred anchor, 0.0 for all others.
 */
public final class AnchorMatchScorer implements Scorer {
  @Override
  public float score(InteractiveOverlay route, ScoringContext context, LatLng2 point,
      Anchor anchor) {
    // The candidate anchor is dereferenced, so it must be non-null; a null context.anchor simply
    // yields 0.0.
    if (anchor.equals(context.anchor)) {
      return 1.0f;
    }
    return 0.0f;
  }
}
