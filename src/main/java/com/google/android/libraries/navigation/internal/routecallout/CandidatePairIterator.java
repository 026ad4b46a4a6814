/*
 * Produces up to 40 point and anchor pairs for placing a callout along the route. The constructor
 * clips the route to the viewport and samples up to ten evenly spaced points along the first
 * visible piece. It then reorders those points from the middle outwards. Iteration pairs one point
 * with each candidate anchor in turn, starting at the given anchor's index, and then moves on to
 * the next point.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.PolylineClipper;
import com.google.android.libraries.geo.mapcore.api.model.ViewRegion;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Iterates over pairs of candidate points on the visible route and candidate anchors. */
final class CandidatePairIterator implements Iterator<AnchorPoint> {
    // Size of the candidate set to produce.
    private static final int K = 10;

    // Maximum number of iterations.
    private static final int MAX_ITERS = K * 4;

    // Internal state.
    private int produced;
    private int index;
    /**
     * Index into candidates of the next anchor to pair. It starts at N, the given anchor's index,
     * and wraps around the list.
     */
    private int cursor;

    /** Candidate points to produce with. */
    private final List<LatLng2> points = new ArrayList<>();
    private final ImmutableList<Anchor> candidates;
    private final int N;

    @Override
    public boolean hasNext() {
        return produced < MAX_ITERS && index < points.size();
    }

    public AnchorPoint nextPair() {
        produced++;
        AnchorPoint result = new AnchorPoint(points.get(index), candidates.get(cursor));
        // With three candidates and N = 1, the anchors go 1, 2, 0, after which cursor equals N
        // again and the next point is taken.
        cursor = (cursor + 1) % candidates.size();

        // Cursor returned to start position, take next point.
        if (cursor == N && index < points.size()) {
            index++;
        }

        return result;
    }

    @Override
    public AnchorPoint next() {
        return nextPair();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public CandidatePairIterator(
            Viewport bounds,
            Polyline routePath,
            Anchor anchor,
            ImmutableList<Anchor> candidates) {
        this.candidates = candidates;
        this.N = candidates.indexOf(anchor);
        this.cursor = this.N;
        routePath = projectOntoRoute(routePath, bounds);
        // When no clipped piece or no coordinates are left (two per point), points stays empty, so
        // hasNext is false at once.
        if (routePath == null || routePath.coords.length / 2 == 0) {
            return;
        }

        List<LatLng2> sampled = samplePoints(routePath, K);
        int c = sampled.size() / 2;

        // Order the samples from the middle outwards.
        for (int i = 0; i < sampled.size(); i++) {
            int step = i / 2;
            if ((i & 1) != 0) {
                step = -step - 1;
            }
            // For five samples c = 2, so the order is indices 2, 1, 3, 0, 4, which means the
            // middle of the visible route is tried first.
            points.add(sampled.get(step + c));
        }
    }

    private static Polyline projectOntoRoute(Polyline routePath, Viewport bounds) {
        // must 1st intersect with the viewport
        ViewRegion viewport = bounds.getViewRegion();
        PolylineClipper viewBounds = new PolylineClipper(viewport.getBounds());
        List<Polyline> progCheck = new ArrayList<>();
        viewBounds.clip(routePath, progCheck);
        if (!progCheck.isEmpty()) {
            // Only the first visible piece is kept, so later pieces of a route that leaves and
            // re-enters the viewport are ignored.
            routePath = progCheck.get(0);
        } else {
            return null;
        }
        return routePath;
    }

    private static List<LatLng2> samplePoints(Polyline routePath, int n) {
        float length = routePath.length();
        // span is the distance still to walk before the next sample. It resets to one tenth of the
        // clipped length after each sample.
        float span = length / K;
        LatLng2 p0 = routePath.getPoint(0);
        List<LatLng2> sampled = new ArrayList<>();
        sampled.add(p0);

        int points = routePath.coords.length / 2;
        for (int i = 1; i < points && sampled.size() < K; ) {
            LatLng2 p1 = routePath.getPoint(i);
            float dist = p0.distance(p1);
            if (dist < span) {
                i++;
                span -= dist;
                p0 = p1;
                continue;
            }

            // Stay on this segment, further samples may still fall inside it.
            float frac = span / dist;
            // For example, span 10 on a segment of length 25 gives frac 0.4. The remaining 15 then
            // gives frac 10/15, and the last 5 carries into the next segment as span 5.
            p0 = p0.interpolate(p1, frac);
            span = length / K;
            sampled.add(p0);
        }

        return sampled;
    }
}
