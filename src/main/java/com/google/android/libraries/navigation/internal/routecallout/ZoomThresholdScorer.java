/*
 * Scores a callout placement purely by camera zoom: 1 below zoom 15, otherwise 0. The overlay,
 * location and anchor do not affect the result.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.callout2.Scorer;
import com.google.android.libraries.navigation.internal.callout2.ScoringContext;

public final class ZoomThresholdScorer implements Scorer {
  @Override
  public final float score(InteractiveOverlay entity, ScoringContext context, LatLng2 location, Placement.Anchor anchor) {
    Viewport view3d = context.view;

    // The threshold is strict, so a zoom of 14.9 scores 1 and a zoom of exactly 15.0 scores 0.
    if (view3d.getCameraState().zoom < 15.0F) return 1;
    return 0;
  }
}
