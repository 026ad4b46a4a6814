package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

/**
 * Signature for agents that judge the suitability of candidates to be made into callouts.
 */
public interface Filter2 {

  /**
   * Returns true if the candidate may become a callout; may write the chosen point and anchor into
   * builder.
   */
  boolean accept(InteractiveOverlay route, ScoringContext context, AnchorBuilder builder);
}
