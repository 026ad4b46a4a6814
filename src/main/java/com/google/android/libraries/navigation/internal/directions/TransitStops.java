/*
 * Maps each transit step's stops onto the route's polyline. The constructor takes the single leg
 * of the segment's route and builds one Segment for each step view of that leg. Each Segment
 * collects StopMetadata for the origin, the intermediate stops and the destination in order,
 * pinned to polyline points found near each stop's coordinates. Views without the transfer bit
 * leave a null entry, and a segment with a null route gets an empty array.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.geo.mapcore.api.model.PolylinePoint;
import com.google.android.libraries.navigation.internal.abb.Preconditions;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.ads.LatLngE7;
import com.google.android.libraries.navigation.internal.guidance2.ReportDetails;
import com.google.android.libraries.navigation.internal.guidance2.TimeInfo;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.lo.ColorParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TransitStops {
  private static final com.google.android.libraries.navigation.internal.abf.c LOGGER =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/df/bl");
  /**
   * One entry per step of the leg, in the same order; entries may be null, and the array itself is
   * assigned on both constructor paths.
   */
  private final Segment[] segments;

  public final int getSegmentCount() {
    return segments == null ? 0 : segments.length;
  }

  private static Segment buildSegment(
      final TransitStepView stepView, final RouteSegment2 routeSegment) {
    // Views without the bit-8 transfer flag get no Segment, so getSegmentStops returns null for
    // that index.
    if (!stepView.hasTransfers()) {
      return null;
    } else {
      // Stops are ordered origin, then each intermediate stop, then destination, so 3 intermediate
      // stops give 5 entries and a stopCount of 5; a missing origin or destination becomes the
      // default ReportDetails.
      List<ReportDetails> allStops = new ArrayList<>();
      final TimeInfo transitInfo = stepView.getTransitInfo();
      int color = ColorParser.isWhite(transitInfo.color, -12417548);
      allStops.add(transitInfo.origin == null
          ? ReportDetails.defaultInstance
          : transitInfo.origin);
      allStops.addAll(transitInfo.stops);
      allStops.add(transitInfo.destination == null
          ? ReportDetails.defaultInstance
          : transitInfo.destination);
      Segment segment = new Segment();
      StopMetadata prevStop = null;

      for (int i = 0; i < allStops.size(); ++i) {
        final ReportDetails stop = allStops.get(i);
        final LatLngE7 coordinates = stop.coordinates == null
            ? LatLngE7.DEFAULT_INSTANCE
            : stop.coordinates;
        GeoPoint stopPoint = GeoPoint.fromLatLngE7(coordinates.lat, coordinates.lng);
        // Search radius around the stop, scaled for the stop's latitude.
        double searchRadius = GeoPoint.unitsPerMeter(GeoPoint.yToLatitude(stopPoint.y)) * 150.0;
        // Candidates come from routeSegment.getPointsNear within that radius, with 0 and
        // points.length / 2 - 1 passed as bounds (9 for a 20-entry points array).
        List<PolylinePoint> stopPoints =
            routeSegment.getPointsNear(stopPoint,
          searchRadius,
          true,
          0,
          routeSegment.polyline.points.length / 2 - 1,
          10,
          false);
        // A stop with no nearby polyline point adds no StopMetadata, so the segment can hold fewer
        // entries than allStops and its stopIndex values can skip.
        if (stopPoints.isEmpty()) {
          new TransitStops.InvalidStopException(stop);
        } else {
          boolean added = false;
          if (prevStop != null) {
            // Takes the first candidate, in returned order, that lies strictly farther along than
            // the previous stop, which keeps stops increasing. With the previous stop at 1200.0 m
            // and candidates at 900.0 and 1500.0, 900.0 is skipped and 1500.0 is added with a
            // 300.0 m gap.
            for (PolylinePoint point : stopPoints) {
              final double pointDistanceFromStart = routeSegment.distanceAlong(point);
              if (pointDistanceFromStart <= prevStop.distanceFromStart) {
                continue;
              }

              prevStop = Segment.addStop(segment, i,
                  point,
                  allStops.size(),
                  routeSegment,
                  stop,
                  color,
                  (float) (pointDistanceFromStart - prevStop.distanceFromStart));
              added = true;
              break;
            }

            // If every candidate lies at or before the previous stop, nothing is added and
            // prevStop is kept, so the next stop is compared against that same earlier position.
            if (!added) {
              new TransitStops.InvalidStopException(stop);
            }
          } else {
            // The first matched stop gets a gap of 0 and becomes the reference point for later
            // stops.
            prevStop = segment.createStop(i, stopPoints.get(0), allStops.size(), routeSegment, stop, color, 0.0F);
          }
        }
      }

      return segment;
    }
  }

  public final ImmutableList<StopMetadata> getSegmentStops(final int index) {
    // A null segment gives null, and an index outside 0 to getSegmentCount() - 1 throws
    // ArrayIndexOutOfBoundsException.
    return segments[index] == null ? null : ImmutableList.copyOf(segments[index].stops);
  }

  public TransitStops(final RouteSegment2 routeSegment) {
    Preconditions.checkNotNull(routeSegment);
    Preconditions.a(routeSegment.travelMode.equals(TravelMode.TRANSIT));
    Route route = routeSegment.route;
    // A route-less segment yields an empty array, so getSegmentCount() is 0.
    if (route == null) {
      segments = new Segment[0];
    } else {
      Preconditions.b(route.legs.length == 1);
      AssistedDrivingPolyline polylineStop = route.legs[0];
      Segment[] segs = new Segment[polylineStop.getSegmentCount()];

      for (int i = 0; i < polylineStop.getSegmentCount(); ++i) {
        segs[i] = buildSegment(polylineStop.getSegments()[i], routeSegment);
      }

      segments = segs;
    }
  }

  public static final class Segment {
    /**
     * Filled in append order by createStop, which follows the allStops order minus any unmatched
     * stops.
     */
    public final Collection<StopMetadata> stops = new ArrayList<>();

    private final StopMetadata createStop(final int i,
                                  final PolylinePoint point,
                                  final int stopCount,
                                  final RouteSegment2 routeSegment,
                                  final ReportDetails stop,
                                  final int color,
                                  final float metersOnPolylineFromPrevStop) {
      // distanceFromStart comes from routeSegment.distanceAlong on the chosen point, the same
      // measure buildSegment compares, so the ordering check and the stored value agree.
      StopMetadata stopMetadata = new StopMetadata(i,
                          point,
                          routeSegment.distanceAlong(point),
                          stopCount,
                          stop,
                          color,
                          metersOnPolylineFromPrevStop,
                          (byte) 0);
      stops.add(stopMetadata);
      return stopMetadata;
    }

    /**
     * Static entry to createStop that lets buildSegment add a stop to a given Segment; it returns
     * the new StopMetadata, which becomes the next prevStop.
     */
    static StopMetadata addStop(final Segment segment,
                                final int i,
                                final PolylinePoint pointOnPolyline,
                                final int stopCount,
                                final RouteSegment2 routeSegment,
                                final ReportDetails stop,
                                final int color,
                                final float polylineMetersFromPrevStop) {
      return segment.createStop(i,
                        pointOnPolyline,
                        stopCount,
                        routeSegment,
                        stop,
                        color,
                        polylineMetersFromPrevStop);
    }
  }

  private static final class InvalidStopException extends IllegalArgumentException {
    public InvalidStopException(final ReportDetails stop) {
      // The message is the stop's lat and lng joined by a comma, using the default coordinates
      // when none are set.
      super((stop.coordinates == null
          ? LatLngE7.DEFAULT_INSTANCE
          : stop.coordinates).lat + ","
          + (stop.coordinates == null
          ? LatLngE7.DEFAULT_INSTANCE
          : stop.coordinates).lng);
    }
  }

  public static final class StopMetadata {
    private final int stopIndex;
    public final PolylinePoint point;
    public final double distanceFromStart;
    private final int stopCount;
    private final ReportDetails stop;
    public final int routeStopIndex;
    private final float metersFromPrevStop;

    @Override
    public final String toString() {
      final StringBuilder sb = new StringBuilder("StopMetadata{");
      sb.append("stopIndex=").append(stopIndex);
      sb.append(", ").append(point);
      sb.append(", distanceFromPolylineStartMeters=").append(distanceFromStart);
      sb.append(", stopCount=").append(stopCount);
      sb.append(", name=").append(stop.name);
      sb.append(", metersOnPolylineFromPrevStop=");
      sb.append((double) metersFromPrevStop);
      sb.append('}');
      return sb.toString();
    }

    private StopMetadata(final int stopIndex,
               final PolylinePoint point,
               final double distanceFromStart,
               final int stopCount,
               final ReportDetails stop,
               final int routeStopIndex,
               final float metersFromPrevStop) {
      this.stopIndex = stopIndex;
      this.point = point;
      this.distanceFromStart = distanceFromStart;
      this.stopCount = stopCount;
      this.stop = stop;
      this.routeStopIndex = routeStopIndex;
      this.metersFromPrevStop = metersFromPrevStop;
    }

    /**
     * Synthetic constructor.
     */
    StopMetadata(final int stopIndex,
                 PolylinePoint point,
                 double distanceFromStart,
                 int stopCount,
                 ReportDetails stop,
                 int routeStopIndex,
                 float metersFromPrevStop,
                 byte b) {
      this(stopIndex, point, distanceFromStart, stopCount, stop, routeStopIndex, metersFromPrevStop);
    }
  }
}
