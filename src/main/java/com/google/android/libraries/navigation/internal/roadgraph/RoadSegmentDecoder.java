/*
 * Rebuilds an integer index for each point of route polylines. For each route, running sums of its
 * waypoint counts mark which polyline positions carry no indices; the values come either from the
 * delta-encoded destination bytes or, when those are empty, from the extra bytes, where points
 * flagged by a metadata bitset are filled in by interpolating over cumulative distance along the
 * route. collectIndices then deals the values out in order to the points of the other polylines,
 * one list per polyline, and adds an absent entry for each marked polyline.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abb.Absent;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.adp.a_2;
import com.google.android.libraries.navigation.internal.ahb.ByteString;
import com.google.android.libraries.navigation.internal.ajf.p;
import com.google.android.libraries.navigation.internal.ajh.h;
import com.google.android.libraries.navigation.internal.ajh.x;
import com.google.android.libraries.navigation.internal.ajj.ce;
import com.google.android.libraries.navigation.internal.ajj.cq;
import com.google.android.libraries.navigation.internal.ajj.cw;
import com.google.android.libraries.navigation.internal.ajj.cy;
import com.google.android.libraries.navigation.internal.proto2.NavigationProtos;

import java.util.ArrayList;
import java.util.List;

/** Decodes the per-point indices of road segments. */
public final class RoadSegmentDecoder {

    /**
     * The distance used for interpolation weights, computed by a_2.a from both points' degree
     * coordinates.
     */
    private static double haversineDistance(LatLng2 a, LatLng2 b) {
      return a_2.a(
          com.google.android.libraries.navigation.internal.abn.j.a(
              a.latDegrees(), a.lngDegrees()),
          com.google.android.libraries.navigation.internal.abn.j.a(
              b.latDegrees(), b.lngDegrees()));
    }

    /**
     * Linearly interpolates the index at the given position from the nearest known indexes on
     * both sides, weighted by distance.
     */
    private static int interpolateIndex(
            cw indexes, x distances, p metadata, int index) {
          // Scans left past flagged positions; the scan stops at 0 without testing it, so i is
          // never negative.
          int i = index - 1;
          for (; i > 0 && metadata.h(i); i--) {
          }
          // Scans right to the first unflagged position, or to metadata.size() when none remains.
          int j = index + 1;
          for (; j < metadata.size() && metadata.h(j); j++) {
          }

          // Without a right neighbor inside indexes the result is Integer.MAX_VALUE, the same
          // marker used for flagged points.
          if (j < indexes.size() && i >= 0) {
            double length = distances.g(index) - distances.g(i);
            double total = distances.g(j) - distances.g(i);

            // With indexes.l giving 100 at i and 300 at j and distances.g giving 0, 10 and 40 at
            // i, index and j, the result is 100 + 200 * 10 / 40 = 150; a zero total returns the
            // left value instead of dividing by zero.
            return total == 0
                ? indexes.l(i)
                : (int)
                    (indexes.l(i)
                        + (indexes.l(j) - indexes.l(i)) * length / total);
          }
          return Integer.MAX_VALUE;
        }

    private static p decodeBitSet(ByteString data, int i) {
        // Bits are read least significant first: byte 0x05 sets true, false, true and then five
        // false values; positions at or past i are never set, though the remaining bytes are still
        // read.
        ByteString.e it = (ByteString.e) data.iterator();
        p metadata = new com.google.android.libraries.navigation.internal.ajf.j();
        metadata.f(i);
        int j = 0;
        while (it.hasNext()) {
          byte b = it.a();
          for (int k = 0; k < 8 && j < i; k++) {
            metadata.b(j++, (b & (1 << k)) != 0);
          }
        }
        return metadata;
    }

    /**
     * Distances run on across all unmarked polylines, so a polyline's first point is measured from
     * the previous polyline's last point; points spaced 5 apart give 0, 5, 10.
     */
    private static x accumulateDistances(
            cy absentIndexes, List<List<LatLng2>> pathPoints) {
          x distances = new h();
          LatLng2 previous = null;
          double distance = 0;
          for (int i = 0; i < pathPoints.size(); i++) {
            if (!absentIndexes.a(i)) {
              for (LatLng2 element : pathPoints.get(i)) {
                LatLng2 current = element;
                if (distances.isEmpty()) {
                  // the first point starts at distance zero
                  distances.a(0);
                } else {
                  if (previous != null) {
                    distance += haversineDistance(previous, current);
                    distances.a(distance);
                  }
                }
                previous = current;
              }
            }
          }
          return distances;
    }

    private static cy buildPrefixSumSet(NavigationProtos.Route segment) {
        // Counts 2 and 3 pass 2 and then 5 to prefixSums.d.
        int[] counts = decodeCounts(segment);
        cy prefixSums = new cy();
        int sum = 0;
        for (int i : counts) {
          sum += i;
          prefixSums.d(sum);
        }

        return prefixSums;
      }

    /**
     * Adds to {@code coords}, for each polyline of the given segments, the indices of its points,
     * or an absent value for polylines that carry no indices.
     *
     * @param pathPoints decoded path points stream
     */
    public static void collectIndices(List<NavigationProtos.Route> segments, List<List<LatLng2>> pathPoints, List<as<List<Integer>>> coords) {
        int nextSegmentIndex = 0;
        for (NavigationProtos.Route route : segments) {
          // Polyline positions continue across routes, each route covering route.points.size() of
          // them; with 3 points in the first route the second starts at position 3.
          int nextSegmentIndex2 = nextSegmentIndex + route.points.size();

          // polylines whose index is in this set carry no indices
          cy absentIndexes = buildPrefixSumSet(route);

          // indices are either delta-encoded directly, or partially given and interpolated
          cq destinations = new VarintIntIterator(route.destination);
          cq extras = new VarintIntIterator(route.extra);
          cw segmentIndexes = new ce();
          // Destination values win; extra values are used only when there are no destination
          // bytes, and with neither nothing is decoded.
          if (destinations.hasNext()) {
            accumulateDeltas(segmentIndexes, destinations);
          } else if (extras.hasNext()) {
            fillInterpolated(absentIndexes, pathPoints, route, extras, segmentIndexes);
          }

          // i runs across all unmarked polylines of the route, so values are handed out
          // consecutively and a polyline's list ends early once they run out.
          int i = 0;
          for (; nextSegmentIndex < nextSegmentIndex2; nextSegmentIndex++) {
            if (!absentIndexes.a(nextSegmentIndex)) {
              coords.add(as.c(new ArrayList<>()));
              for (LatLng2 path : pathPoints.get(nextSegmentIndex)) {
                if (i >= segmentIndexes.size()) {
                  break;
                }
                if (!coords.get(nextSegmentIndex).c()) {
                  break;
                }
                coords.get(nextSegmentIndex).a().add(segmentIndexes.l(i++));
              }
            } else {
                coords.add(Absent.a);
            }
          }
        }
      }

    /**
     * Values are running sums times 10000: encoded 4 and 3 decode to 2 and -2, giving sums 2 and 0
     * and outputs 20000 and 0.
     */
    private static void accumulateDeltas(cw out, cq deltas) {
        int accumulator = 0;
        while (deltas.hasNext()) {
          accumulator += zigZagDecode(deltas.a());
          out.d(accumulator * 10000);
        }
    }

    private static void fillInterpolated(
            cy absentSet,
            List<List<LatLng2>> pathPoints,
            NavigationProtos.Route route,
            cq interpolated,
            cw out) {
        // One distance per point of the unmarked polylines, so distances.size() is the number of
        // points the bitset and output cover.
        x distances = accumulateDistances(absentSet, pathPoints);

        p metadata = decodeBitSet(route.metadata, distances.size());
        cw indexes = new ce();
        accumulateDeltas(indexes, interpolated);

        // adds the known values, with a marker at positions flagged in the metadata
        int j = 0;
        int i = 0;
        // Flagged positions get Integer.MAX_VALUE as a placeholder and the others take the next
        // known value: flags 0, 1, 0 with known values 100 and 300 give 100, MAX_VALUE, 300.
        for (; j < distances.size(); j++) {
          if (metadata.h(j)) {
            out.d(Integer.MAX_VALUE);
          } else if (i < indexes.size()) {
            out.d(indexes.l(i++));
          }
        }
        // When known values are left over, the method returns with the placeholders not
        // interpolated.
        if (i != indexes.size()) {
          return;
        }
        // computes the remaining index values with linear interpolation using known values in out
        for (i = 0; i < distances.size(); i++) {
          if (metadata.h(i)) {
            out.a(i, interpolateIndex(out, distances, metadata, i));
          }
        }
      }

    private static int[] decodeCounts(NavigationProtos.Route message) {
        int[] out = new int[message.waypoints.size()];
        for (int i = 0; i < out.length; i++) {
          out[i] = message.waypoints.b(i);
        }
        return out;
      }

      /**
       * Same zigzag decoding as in DeltaPointIterator.
       */
      private static int zigZagDecode(int n) {
        return (n >>> 1) ^ -(n & 1);
      }
}
