/*
 * Picks where to put a callout around a fixed anchor point. The public constructor builds sixteen
 * candidate positions from PointGenerator at the given radius and a five-stage scoring pipeline.
 * accept then reserves screen space for the anchor, scores every candidate against every anchor
 * choice in the ScoringContext, and asks CalloutPlacer to place the best pair. On success the
 * callout bounds join the anchor square in the context's tracker, and the point and anchor are
 * written to the AnchorBuilder.
 */
package com.google.android.libraries.navigation.internal.callout;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.callout2.AnchorBuilder;
import com.google.android.libraries.navigation.internal.callout2.CalloutPlacer;
import com.google.android.libraries.navigation.internal.callout2.CalloutScorerBuilder;
import com.google.android.libraries.navigation.internal.callout2.Filter2;
import com.google.android.libraries.navigation.internal.callout2.LocationAnchorScorer;
import com.google.android.libraries.navigation.internal.callout2.OverlapScorer;
import com.google.android.libraries.navigation.internal.callout2.RouteProximityScorer;
import com.google.android.libraries.navigation.internal.callout2.Scorer;
import com.google.android.libraries.navigation.internal.callout2.ScoringContext;
import com.google.android.libraries.navigation.internal.callout2.SegmentOverlapScorer;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.featuremetadata.PointGenerator;
import com.google.android.libraries.navigation.internal.geometry.Bounds;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

public final class CandidateSearcher implements Filter2 {
    private final LatLng2 anchor;
    private final dz<LatLng2> candidates;
    /**
     * Half the side of the square reserved around the anchor; the size of 26 that
     * LabelPlacerFactory passes gives 13.
     */
    private final float halfSize;
    private final CalloutPlacer options;
    private final Scorer pipeline;
    /**
     * Scratch buffers reused by every accept call to project the anchor; their contents are
     * overwritten each time.
     */
    private final Vector2 tempPoint = new Vector2();
    private final float[] scratchCoords = new float[8];

    public CandidateSearcher(RouteSegment2 segment, LatLng2 anchor, float radius, int size, int candidateCount) {
        // The candidate count argument is ignored; sixteen candidates are always generated.
        this(anchor, radius, size, 16, new CalloutPlacer(), new SegmentOverlapScorer(), new CornerScorer(anchor), new OverlapScorer(), new LocationAnchorScorer(), new RouteProximityScorer(segment.path, dz.a(segment.path), 0.0f, 0.0f));
    }

    /**
     * Passes candidateCount to PointGenerator, then keeps indices 1 through candidateCount, so
     * with 16 the generated list must hold at least 17 points and 16 remain.
     */
    private CandidateSearcher(LatLng2 anchor, float radius, int size, int candidateCount, CalloutPlacer placer, SegmentOverlapScorer segmentScorer, CornerScorer cornerScorer, OverlapScorer overlapScorer, LocationAnchorScorer locationScorer, RouteProximityScorer routeScorer) {
        // The first generated point is skipped.
        this(anchor, (dz<LatLng2>) PointGenerator.generate(anchor, candidateCount, 0.0f, radius).subList(1, candidateCount + 1), size, placer, segmentScorer, cornerScorer, overlapScorer, locationScorer, routeScorer);
    }

    private CandidateSearcher(LatLng2 anchor, dz<LatLng2> candidates, int size, CalloutPlacer placer, SegmentOverlapScorer segmentScorer, CornerScorer cornerScorer, OverlapScorer overlapScorer, LocationAnchorScorer locationScorer, RouteProximityScorer routeScorer) {
        this.anchor = anchor;
        this.halfSize = size / 2.0f;
        this.candidates = candidates;
        this.options = placer;
        // Chains the five scorers in this order. The corner scorer's threshold is 0.5, the same
        // value CornerScorer returns when a point cannot be projected; the other numbers take
        // their meaning from CalloutScorerBuilder.
        this.pipeline = new CalloutScorerBuilder().addRequiredScorer(segmentScorer).addScorerWithThreshold(0, overlapScorer, 0.15f).addScorerWithThreshold(100, cornerScorer, 0.5f).addScorer(100, routeScorer).addOptionalScorer(1, locationScorer).build();
    }

    @Override // com.google.android.libraries.navigation.internal.callout2.Filter2
    public final boolean accept(InteractiveOverlay overlay, ScoringContext context, AnchorBuilder builder) {
        // The anchor square is reserved only when the anchor projects onto the screen, and it
        // stays in the tracker even if no callout is placed below.
        if (CameraMath.worldToScreenInto(context.view, this.anchor, this.tempPoint, this.scratchCoords)) {
            Bounds bounds = new Bounds(this.tempPoint.x - this.halfSize, this.tempPoint.y - this.halfSize, this.tempPoint.x + this.halfSize, this.tempPoint.y + this.halfSize);
            context.tracker.add(context.type, bounds);
        }
        dz<Placement.Anchor> anchorChoices = context.anchorChoices;
        dz<LatLng2> candidateList = this.candidates;
        int candidateCount = candidateList.size();
        LatLng2 bestPosition = null;
        Placement.Anchor bestAnchor = null;
        // Starting at zero means a pair must score above zero to be chosen.
        float bestScore = 0.0f;
        // Tries each candidate with each anchor choice, so 16 candidates and four anchor choices
        // cost 64 score calls; the strict comparison keeps the first pair reached on a tie, with
        // candidate order taking precedence over anchor order.
        for (int candidateIndex = 0; candidateIndex < candidateCount; candidateIndex++) {
            LatLng2 candidate = candidateList.get(candidateIndex);
            int anchorCount = anchorChoices.size();
            for (int anchorIndex = 0; anchorIndex < anchorCount; anchorIndex++) {
                Placement.Anchor anchorChoice = anchorChoices.get(anchorIndex);
                float score = this.pipeline.score(overlay, context, candidate, anchorChoice);
                if (score > bestScore) {
                    bestScore = score;
                    bestPosition = candidate;
                    bestAnchor = anchorChoice;
                }
            }
        }
        // Both best fields are set together whenever bestScore rises above zero, so this rejects
        // the case where every pair scored zero or less.
        if (bestScore <= 0.0f || bestPosition == null || bestAnchor == null) {
            return false;
        }
        // The bounds object as it stands after placeCallout is what gets recorded; on failure
        // nothing is added and the builder is left untouched.
        Bounds calloutBounds = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
        if (this.options.placeCallout(context.view, overlay, bestPosition, bestAnchor, context.route, calloutBounds)) {
            context.tracker.add(context.type, calloutBounds);
            builder.withPoint(bestPosition);
            builder.anchor = bestAnchor;
            return true;
        }
        return false;
    }
}
