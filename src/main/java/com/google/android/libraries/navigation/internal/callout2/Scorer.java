package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

/**
 * Agent that assigns scores to candidates based on specific preferences.
 */
public interface Scorer {

  /**
   * Scorers in this package return values in 0 to 1, and 0.5 when they cannot judge a candidate.
   */
  float score(InteractiveOverlay route, ScoringContext context, LatLng2 point, Anchor anchor);
}
