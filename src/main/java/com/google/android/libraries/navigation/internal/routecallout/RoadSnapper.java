/*
 * Chooses where a route callout goes by trying three strategies in a fixed order, all scored by
 * one combined scorer. The first keeps the current point and anchor. The second keeps the current
 * point with the best other anchor. The third scores sampled route points paired with anchors.
 * Every accepted candidate goes through applyCandidate, which places the callout, records its
 * bounds with the context's tracker, updates the builder and stores the camera rotation that later
 * staleness checks compare against. An optional listener receives the resulting bounds after each
 * accept call.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.callout2.AnchorBuilder;
import com.google.android.libraries.navigation.internal.callout2.AnchorMatchScorer;
import com.google.android.libraries.navigation.internal.callout2.CalloutPlacer;
import com.google.android.libraries.navigation.internal.callout2.CalloutScorerBuilder;
import com.google.android.libraries.navigation.internal.callout2.CenterScorer;
import com.google.android.libraries.navigation.internal.callout2.Filter2;
import com.google.android.libraries.navigation.internal.callout2.LocationAnchorScorer;
import com.google.android.libraries.navigation.internal.callout2.OverlapScorer;
import com.google.android.libraries.navigation.internal.callout2.ProximityScorer;
import com.google.android.libraries.navigation.internal.callout2.RectOverlapScorer;
import com.google.android.libraries.navigation.internal.callout2.RouteProximityScorer;
import com.google.android.libraries.navigation.internal.callout2.Scorer;
import com.google.android.libraries.navigation.internal.callout2.ScoringContext;
import com.google.android.libraries.navigation.internal.callout2.SegmentOverlapScorer;
import com.google.android.libraries.navigation.internal.callout2.ZoomScorer;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.screen.ScreenBounds;

import java.util.List;

/** Places a route callout by scoring candidate points and anchors along the route. */
public final class RoadSnapper implements Filter2 {

    /**
     * A candidate must score strictly above this to be placed by the first two strategies, or to
     * end the third one's search early.
     */
    private static final float LOW_SCORE = 0.8f;

    /**
     * When true, each successful placement also records the route itself with the tracker. Only
     * create sets this to false.
     */
    private final boolean forced;
    private final LegendMarkerState route;
    /**
     * Output buffer for worldToScreen, reused across calls. Its contents are not read in this
     * class.
     */
    private final float[] cornerBuffer = new float[8];
    private final Optional2<SnapResultListener> listener;
    /**
     * Reused to receive the bounds passed to the listener, so the listener gets the same object on
     * each call, overwritten by the next accept.
     */
    private final ScreenBounds tmpBounds = new ScreenBounds(0, 0, 0, 0);
    private final Scorer matcher;
    private final CalloutPlacer matchSampler;

    /**
     * Creates a new road snapper for the given route and history.
     */
    public static RoadSnapper create(LegendMarkerState route,
                                     List<Polyline> history, ManeuverScorers.ScreenOverlapScorer maneuvers, Optional2<SnapResultListener> overlapChange) {
        return new RoadSnapper(/* forced= */ false, route, history, maneuvers,
                overlapChange);
    }

    /**
     * Creates a new road snapper for the given route
     */
    public static RoadSnapper createDefault(LegendMarkerState route) {
        return new RoadSnapper(
                /* forced= */ true,
                route,
                /* history= */ ImmutableList.of(),
                new ManeuverScorers.ScreenOverlapScorer(new Rect(), ImmutableList.of()),
                (Optional2) Absent.INSTANCE);
    }

    public static RoadSnapper createWithBounds(
            LegendMarkerState route, ManeuverScorers.ScreenOverlapScorer maneuvers) {
        return new RoadSnapper(
                /* forced= */ true, route, /* history= */ ImmutableList.of(), maneuvers, (Optional2) Absent.INSTANCE);
    }

    private RoadSnapper(
            boolean forced,
            LegendMarkerState route,
            List<Polyline> history,
            ManeuverScorers.ScreenOverlapScorer maneuvers,
            Optional2<SnapResultListener> listener) {
        this.matchSampler = new CalloutPlacer();
        this.forced = forced;
        this.route = route;
        this.listener = listener;

        RouteProximityScorer proximitySlot = new RouteProximityScorer(route.source, history, 10, 0.3f);

        // Single scorer used by all three strategies. Its results are compared with LOW_SCORE and
        // with earlier candidates' scores.
        this.matcher = new CalloutScorerBuilder()
                .addRequiredScorer(new RectOverlapScorer())
                .addRequiredScorer(new ProximityScorer())
                .addRequiredScorer(new SegmentOverlapScorer())
                .addRequiredScorer(new OverlapScorer())
                .addRequiredScorer(maneuvers)
                .addScorerWithThreshold(0, new CenterScorer(), 0.5f)
                .addScorerWithThreshold(85, proximitySlot, 0.99f)
                .addRequiredScorer(new ZoomScorer(18f))
                .addOptionalScorer(10, new LocationAnchorScorer())
                .addOptionalScorer(5, new AnchorMatchScorer())
                .build();

    }

    @Override
    public boolean accept(InteractiveOverlay overlay, ScoringContext context, AnchorBuilder pointAndAnchor) {
        // The || operator short-circuits, so a later strategy runs only when every earlier one
        // returned false.
        boolean swapped = matchNearest(overlay, context, pointAndAnchor)
                || matchBest(overlay, context, pointAndAnchor)
                || matchIterated(overlay, context, pointAndAnchor);

        if (listener.isPresent()) {
            // placeCallout runs again on the builder's updated point and anchor to fill tmpBounds.
            // If nothing was placed, or that placement fails, the listener receives null.
            listener.get().onSnapped(
                    swapped
                            && matchSampler.placeCallout(context.view, overlay, pointAndAnchor.point, pointAndAnchor.anchor, context.route, tmpBounds)
                            ? tmpBounds : null);
        }
        return swapped;
    }

    /**
     * Tries to place the callout at the given point and anchor. On success records the callout's
     * bounds, updates the builder and returns true.
     */
    private boolean applyCandidate(
            ScoringContext context, InteractiveOverlay overlay, LatLng2 newScreenPoint, Anchor newAnchor, AnchorBuilder bldr) {
        // A point that cannot be projected to the screen is rejected before the tracker or builder
        // is touched.
        if (!CameraMath.worldToScreen(context.view, newScreenPoint, cornerBuffer, true)) {
            return false;
        }

        // A new object is allocated for each call rather than sharing tmpBounds, so the object
        // given to the tracker is not the one later refilled for the listener.
        ScreenBounds newBounds = new ScreenBounds(0, 0, 0, 0);
        if (!matchSampler.placeCallout(context.view, overlay, newScreenPoint, newAnchor, context.route, newBounds)) {
            return false;
        }
        // Bounds are recorded only after placement succeeds, so a rejected candidate leaves the
        // tracker unchanged.
        context.tracker.addBounds(context.type, newBounds);
        if (forced) {
            context.tracker.addRoute(route.source);
        }

        bldr.withPoint(newScreenPoint);
        bldr.anchor = newAnchor;
        // isStale compares this stored rotation with the camera rotation on later calls.
        route.setRotation(context.view.getCamera().rotation);
        return true;
    }

    private boolean matchNearest(InteractiveOverlay overlay, ScoringContext context, AnchorBuilder bldr) {
        // Reusing the existing placement is skipped once the camera has rotated far enough from
        // the rotation stored at the last placement.
        if (isStale(context.view)) {
            return false;
        }

        LatLng2 kept = context.getAnchorPoint();
        Anchor anchor = context.anchor;

        if (kept == null) {
            return false;
        }

        float quality = matcher.score(overlay, context, kept, anchor);
        if (quality > LOW_SCORE && applyCandidate(context, overlay, kept, anchor, bldr)) {
            return true;
        }

        return false;
    }

    private boolean matchBest(InteractiveOverlay overlay, ScoringContext context, AnchorBuilder bldr) {
        if (isStale(context.view)) {
            return false;
        }

        LatLng2 kept = context.getAnchorPoint();
        if (kept == null) {
            return false;
        }

        Anchor anchor = context.anchor;
        float quality = 0;
        // Keeps the strictly highest score among anchors other than the current one, so with
        // scores 0.6, 0.9, 0.9 the first 0.9 wins. If every score is 0, quality stays 0 and fails
        // the threshold.
        for (Anchor c : context.anchorChoices) {
            if (c != context.anchor) {
                float score = matcher.score(overlay, context, kept, c);
                if (score > quality) {
                    quality = score;
                    anchor = c;
                }
            }
        }
        if (quality > LOW_SCORE && applyCandidate(context, overlay, kept, anchor, bldr)) {
            return true;
        }

        return false;
    }

    private boolean matchIterated(InteractiveOverlay overlay, ScoringContext context, AnchorBuilder bldr) {
        // This strategy is not gated by isStale, so it still runs after a large rotation.
        LatLng2 bestPoint = context.getAnchorPoint();
        Anchor bestAnchor = context.anchor;
        float bestScore = 0;
        ImmutableList<Anchor> anchors = context.anchorChoices;
        CandidatePairIterator iter =
                new CandidatePairIterator(context.view, route.source, context.anchor, anchors);
        while (iter.hasNext()) {
            AnchorPoint next = iter.next();
            float score = matcher.score(overlay, context, next.point, next.anchor);
            if (score > bestScore) {
                bestPoint = next.point;
                bestAnchor = next.anchor;
                bestScore = score;
                // The first good enough candidate decides the result.
                if (bestScore > LOW_SCORE) {
                    // Returns applyCandidate's result directly, so if this placement fails, no
                    // further pairs are tried.
                    return applyCandidate(context, overlay, bestPoint, bestAnchor, bldr);
                }
            }
        }
        // Otherwise falls back to the best positive score below the threshold. bestPoint is
        // non-null here because any positive score came from a produced pair's point.
        if (bestScore > 0 && applyCandidate(context, overlay, ArrayUtils.checkNotNull(bestPoint), bestAnchor, bldr)) {
            return true;
        }
        return false;
    }

    private boolean isStale(Viewport view) {
        // Only a drop of at least 2 from the stored rotation counts: stored 10 with current 7 is
        // stale, while stored 7 with current 10 is not. A null stored rotation never counts as
        // stale.
        return route.rotation != null && route.rotation - view.getCamera().rotation >= 2;
    }
}
