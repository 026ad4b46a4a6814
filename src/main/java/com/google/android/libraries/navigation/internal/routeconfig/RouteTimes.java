/*
 * Decodes route geometry and per-point times into lists of LatLng2 subpaths. splitPaths hands each
 * route to splitSegments, which reads delta-encoded points from the route's origin bytes and cuts
 * them into subpaths by per-segment point counts, plus one trailing subpath. It then calls
 * assignTimes on that route's pieces. assignTimes expands zigzag-delta times from the destination
 * bytes or, failing that, from the extra bytes, and fills points flagged in the metadata bit
 * vector by linear interpolation over cumulative distance. Times are written onto the LatLng2
 * objects themselves, so any list holding those objects sees them.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.ajf.j;
import com.google.android.libraries.navigation.internal.ajf.p;
import com.google.android.libraries.navigation.internal.ajh.h;
import com.google.android.libraries.navigation.internal.ajh.x;
import com.google.android.libraries.navigation.internal.ajj.ce;
import com.google.android.libraries.navigation.internal.ajj.cq;
import com.google.android.libraries.navigation.internal.ajj.cw;
import com.google.android.libraries.navigation.internal.ajj.cy;
import com.google.android.libraries.navigation.internal.geo.GeoPoint;
import com.google.android.libraries.navigation.internal.geometry.GeoMath;
import com.google.android.libraries.navigation.internal.proto2.NavigationProtos;
import com.google.android.libraries.navigation.internal.roadgraph.DeltaPointIterator;
import com.google.android.libraries.navigation.internal.roadgraph.VarintIntIterator;
import com.google.android.libraries.navigation.internal.tiles.TileCoords;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RouteTimes {
    private static final c logger = c.a("com/google/android/libraries/navigation/internal/ack/p");

    /**
     * Computes the distance between two points.
     */
    private static double segmentDistance(LatLng2 from, LatLng2 to) {
        return GeoMath.distance(
                GeoPoint.of(from.latitude, from.longitude),
                GeoPoint.of(to.latitude, to.longitude));
    }

    /**
     * Linearly interpolates a time for the point at index {@code k}. Returns {@link
     * Integer#MAX_VALUE MAX_VALUE} if a time cannot be interpolated.
     */
    private static int interpolateTime(
            cw times, x dists, p hasTimePerPoint, int k) {
        // Locate L < K, the largest index whose time is known.
        int minIndex = k - 1;
        // Walks left past points whose bit is set, since those lack a known time; it stops at -1
        // if no earlier point has one.
        while (minIndex >= 0 && hasTimePerPoint.h(minIndex)) {
            minIndex--;
        }
        // Locate U > K, the smallest index whose time is known.
        int maxIndex = k + 1;
        // Same walk rightward, stopping at the bit vector's size when no later point has a time.
        while (maxIndex < hasTimePerPoint.size() && hasTimePerPoint.h(maxIndex)) {
            maxIndex++;
        }

        // A point with no timed neighbour on one side cannot be interpolated, so MAX_VALUE marks
        // it.
        if (maxIndex >= times.size() || minIndex < 0) {
            return Integer.MAX_VALUE;
        }

        // Example: the left neighbour is at 100 m with time 20000, the right one at 300 m with
        // time 60000, and k is at 200 m. That gives ratio 100, distance 200 and 20000 + 40000 *
        // 100 / 200 = 40000.
        double ratio = dists.g(k) - dists.g(minIndex);
        double distance = dists.g(maxIndex) - dists.g(minIndex);
        // Neighbours at the same distance would divide by zero, so the left neighbour's time is
        // used directly.
        if (distance == 0) {
            return times.l(minIndex);
        }
        return (int) (times.l(minIndex) + (times.l(maxIndex)
                - times.l(minIndex)) * ratio / distance);
    }

    /**
     * Shifts the coordinates of the leg's point down by the difference between {@code start}
     * and {@code end}.
     */
    public static TileCoords scaleBounds(NavigationProtos.Leg box) {
        // The shift is start minus end; e.g. start 14 and end 12 shift y and z right by 2, so y 40
        // becomes 10, and the result carries end as its first argument.
        int scale = box.start - box.end;
        av.a(scale >= 0);
        // The unsigned shift treats y and z as unsigned; a missing point falls back to the default
        // instance's y and z.
        return new TileCoords(box.end,
                (box.point == null ? NavigationProtos.Point2.DEFAULT_INSTANCE : box.point).y >>> scale,
                (box.point == null ? NavigationProtos.Point2.DEFAULT_INSTANCE : box.point).z >>> scale);
    }

    /**
     * Unpacks up to {@code n} bits, least significant bit of each byte first.
     */
    private static p unpackBits(r bits, int n) {
        r.e it = (r.e) bits.iterator();
        p busy = new j();
        busy.f(n);
        int k = 0;
        // Labelled so the inner loop can stop reading bytes once n bits are produced; if the bytes
        // run out first, fewer than n positions are written.
        iter:
        while (it.hasNext()) {
            byte b = it.a();
            for (int i = 0; i < 8; i++) {
                if (k >= n) {
                    break iter;
                }
                // Bit i of the m-th byte goes to position 8 * m + i; e.g. a first byte of 5
                // (binary 101) sets positions 0 and 2.
                boolean isBitSet = (b & (1 << i)) != 0;
                busy.b(k++, isBitSet);
            }
        }
        return busy;
    }

    private static int zigzagDecode(int zigzag) {
        // Maps 0, 1, 2, 3 to 0, -1, 1, -2; e.g. 3 gives -(1) ^ 1 = -2.
        return -(zigzag & 1) ^ (zigzag >>> 1);
    }

    /**
     * Produces one running distance per point, starting at 0.0. lastPoint carries across subpath
     * boundaries, so the gap from one subpath's end to the next one's start is counted too.
     */
    private static x cumulativeDistances(cy waypointIndices, List<List<LatLng2>> subpaths) {
        x distances = new h();
        LatLng2 lastPoint = null;
        double dist = 0;
        for (int j = 0; j < subpaths.size(); j++) {
            // Subpaths for which waypointIndices.a(j) is true are left out, matching the final
            // loop in assignTimes so that point indexes line up.
            if (waypointIndices.a(j)) {
                continue;
            }
            for (LatLng2 pt : subpaths.get(j)) {
                if (distances.isEmpty()) {
                    distances.a(0.0);
                } else if (lastPoint != null) {
                    dist += segmentDistance(lastPoint, pt);
                    distances.a(dist);
                }
                lastPoint = pt;
            }
        }
        return distances;
    }

    /**
     * Running totals, e.g. [2, 0, 3] gives 2, 2, 5; assignTimes uses the result as skipstarts.
     */
    private static cy prefixSums(int[] ints) {
        cy sums = new cy();
        int sum = 0;
        for (int i : ints) {
            sum += i;
            sums.d(sum);
        }
        return sums;
    }

    /**
     * Each route contributes its counted subpaths plus one trailing subpath, and their times are
     * already assigned before they are concatenated.
     */
    public static List<List<LatLng2>> splitPaths(List<NavigationProtos.Route> routes) {
        List<List<LatLng2>> subpaths = new ArrayList<>();
        for (NavigationProtos.Route route : routes) {
            List<List<LatLng2>> pieces = new ArrayList<>();
            splitSegments(route, pieces);
            subpaths.addAll(pieces);
        }
        return subpaths;
    }

    /**
     * Builds a new list in reverse order holding the same LatLng2 objects, so a time changed
     * through either list shows in both.
     */
    public static List<LatLng2> reverse(List<LatLng2> path) {
        List<LatLng2> reversed = new ArrayList<>(path.size());
        for (int j = path.size() - 1; j >= 0; j--) {
            reversed.add(path.get(j));
        }
        return reversed;
    }

    /**
     * Writes times onto subsegs only when a full set was decoded; otherwise the points keep
     * whatever time they had.
     */
    private static void assignTimes(NavigationProtos.Route route, List<List<LatLng2>> subsegs) {
        // Some segments don't get times.
        cy skipstarts = prefixSums(segmentCounts(route));

        // Pass 1. Collect the times for all points.
        cq destDeltas = new VarintIntIterator(route.destination);
        cq extraDeltas = new VarintIntIterator(route.extra);
        cw times = new ce();
        boolean done = false;
        // Destination deltas take priority; when present, neither the bit vector nor interpolation
        // is used.
        if (destDeltas.hasNext()) {
            accumulateTimes(times, destDeltas);
            done = true;
        } else if (extraDeltas.hasNext()) {
            // We may need to interpolate.
            // Step A. distances from start to points.
            x dists = cumulativeDistances(skipstarts, subsegs);
            // Step B. bitvector of points with missing times.
            p hasTimePerPoint = unpackBits(route.metadata, dists.size());
            // Step C. expand delta-encoded times.
            cw extraTimes = new ce();
            accumulateTimes(extraTimes, extraDeltas);
            // Step D. zip times with gaps.
            // Work through hasTime and extraTime and insert missing ones.
            int j = 0;
            // Each set bit adds a MAX_VALUE placeholder and each clear bit takes the next extra
            // time in order, so times lines up with dists while extra times last.
            for (int k = 0; k < dists.size(); k++) {
                if (hasTimePerPoint.h(k)) {
                    // No time known.
                    times.d(Integer.MAX_VALUE);
                } else if (j < extraTimes.size()) {
                    times.d(extraTimes.l(j++));
                }
            }
            // If lengths are right, then all times were used.
            if (j == extraTimes.size()) {
                // Step E. Do the interpolation.
                for (int k = 0; k < dists.size(); k++) {
                    // interpolateTime picks neighbours from the bits and reads only unflagged
                    // entries, so the order of these calls does not change any result.
                    if (hasTimePerPoint.h(k)) {
                        times.a(k, interpolateTime(times, dists, hasTimePerPoint, k));
                    }
                }
                done = true;
            }
        }

        // Reached when neither delta stream has data, or when extra times were left over after
        // step D.
        if (!done) {
            return;
        }

        // k walks the flat times list across all non-skipped subsegments in order; points beyond
        // the end of times are left untouched.
        int k = 0;
        for (int j = 0; j < subsegs.size(); j++) {
            if (skipstarts.a(j)) {
                continue;  // These segments get no times.
            }
            for (LatLng2 pt : subsegs.get(j)) {
                if (k < times.size()) {
                    pt.time = times.l(k++);
                }
            }
        }
    }

    /**
     * One entry per waypoint, filled by ZoomLevelOperator; assignTimes turns these into prefix
     * sums and tests them with skipstarts.a(j).
     */
    private static int[] segmentCounts(NavigationProtos.Route route) {
        int[] ints = new int[route.waypoints.size()];
        Arrays.setAll(ints, new ZoomLevelOperator(route));
        return ints;
    }

    /**
     * One entry per element of route.points, filled by RouteIndexOperator; splitSegments reads
     * each entry as a subpath's point count.
     */
    private static int[] pointCounts(NavigationProtos.Route route) {
        int[] ints = new int[route.points.size()];
        Arrays.setAll(ints, new RouteIndexOperator(route));
        return ints;
    }

    private static void splitSegments(NavigationProtos.Route route, List<List<LatLng2>> subsegs) {
        // Points are decoded in sequence from the origin bytes, so each subpath takes the next n
        // points and the loop order matters.
        VarintIntIterator edgeDelta = new VarintIntIterator(route.origin);
        DeltaPointIterator it = new DeltaPointIterator(edgeDelta);

        for (int n : pointCounts(route)) {
            List<LatLng2> seg = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                seg.add((LatLng2) it.next());
            }
            subsegs.add(seg);
        }

        // Whatever points remain after the counted subpaths form one last subpath, which may be
        // empty.
        List<LatLng2> last = new ArrayList<>();
        while (it.hasNext()) {
            last.add((LatLng2) it.next());
        }
        subsegs.add(last);
        // Times are assigned only after all subpaths exist, because the distance and time indexes
        // run over the whole route.
        assignTimes(route, subsegs);
    }

    /**
     * Appends a copy of the first point one unit further in longitude with the same time; an empty
     * list makes get(0) throw IndexOutOfBoundsException.
     */
    public static void appendShiftedFirst(List<LatLng2> segs) {
        LatLng2 first = segs.get(0);
        segs.add(
                new LatLng2(first.latitude, first.longitude + 1, first.time));
    }

    /**
     * Each decoded delta adds to a running total that is stored multiplied by 10000; e.g. raw
     * values 4 and 1 decode to 2 and -1, giving 20000 and then 10000.
     */
    private static void accumulateTimes(cw times, cq deltas) {
        int time = 0;
        while (deltas.hasNext()) {
            time += zigzagDecode(deltas.a());
            times.d(time * 10000);
        }
    }
}
