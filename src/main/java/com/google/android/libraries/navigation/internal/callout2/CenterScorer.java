package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;

/**
 * Scorer that returns 1.0 if the tracked location is inside the placed callout box, otherwise
 * 0.0.
 */
public final class CenterScorer extends ContainmentScorer {

  public CenterScorer() {
    super(new CalloutPlacer());
  }

  @Override
  protected final LatLng2 selectPoint(ScoringContext context) {
    // Null when no location is tracked, which gives the neutral score.
    return context.tracker.location;
  }
}
