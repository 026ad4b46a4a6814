/*
 * Decides whether a callout can be placed for an overlay. accept wraps the scoring context's
 * anchor point as a LatLng2 and asks a CalloutPlacer to try a placement, scoring candidates with a
 * fixed chain of three required overlap scorers. The placer and the scorer chain are built once
 * per filter and reused on every call.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.callout2.AnchorBuilder;
import com.google.android.libraries.navigation.internal.callout2.CalloutPlacer;
import com.google.android.libraries.navigation.internal.callout2.CalloutScorerBuilder;
import com.google.android.libraries.navigation.internal.callout2.Filter2;
import com.google.android.libraries.navigation.internal.callout2.OverlapScorer;
import com.google.android.libraries.navigation.internal.callout2.RectOverlapScorer;
import com.google.android.libraries.navigation.internal.callout2.Scorer;
import com.google.android.libraries.navigation.internal.callout2.ScoringContext;
import com.google.android.libraries.navigation.internal.callout2.SegmentOverlapScorer;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

/** Callout Filter implementation. */
final class RouteFilter implements Filter2 {
  private final CalloutPlacer matcher;
  private final Scorer filterChain;

  public RouteFilter() {
    this.matcher = new CalloutPlacer();
    // The chain is built only here. Every accept call reuses it, along with the same placer
    // instance.
    this.filterChain =
        new CalloutScorerBuilder()
            .addRequiredScorer(new RectOverlapScorer())
            .addRequiredScorer(new SegmentOverlapScorer())
            .addRequiredScorer(new OverlapScorer())
            .build();
  }

  @Override
  public final boolean accept(
    InteractiveOverlay demandOverlay,
    ScoringContext scoringContext,
    AnchorBuilder supplyOverlay) {
    LatLng2 anchor = ArrayUtils.wrap(scoringContext.getAnchorPoint());
    // The placer's result is returned unchanged. The supply anchor builder is passed straight
    // through to it.
    return matcher.tryPlace(
      demandOverlay, scoringContext, filterChain, anchor, supplyOverlay);
  }
}
