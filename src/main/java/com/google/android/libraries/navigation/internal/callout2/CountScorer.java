/*
 * Returns 1.0 when the tracker has recorded at least one segment for the configured use case and
 * 0.0 otherwise; route, point and anchor are ignored.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

/**
 * Scorer that succeeds if there exists a matching use case count value.
 */
public final class CountScorer implements Scorer {

  private final CalloutUseCase key;

  public CountScorer(CalloutUseCase key) {
    this.key = key;
  }

  @Override
  public float score(InteractiveOverlay route, ScoringContext context, LatLng2 point,
      Anchor anchor) {
    // countOf gives 0 for use cases never added, so a fresh or reset tracker scores 0.0.
    return context.tracker.countOf(key) > 0 ? 1.0f : 0.0f;
  }
}
