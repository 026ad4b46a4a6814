/*
 * Static helpers for tile keys and route point lists. toTileKey scales a Leg's point down from
 * zoom start to zoom end, and decodeTiles groups the points read from route.origin by the counts
 * in route.points. reverse and appendNextTile each work on a single point list.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.geometry.MutablePoint;
import com.google.android.libraries.navigation.internal.proto2.NavigationProtos.Leg;
import com.google.android.libraries.navigation.internal.proto2.NavigationProtos.Point2;
import com.google.android.libraries.navigation.internal.proto2.NavigationProtos.Route;
import com.google.android.libraries.navigation.internal.style.TileUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TileUtils {

  public static TileUnit toTileKey(Leg i) {
    // Example: start 15, end 12 and x 40 give shift 3 and tile x 5; end must not exceed start, and
    // >>> treats negative coordinates as unsigned.
    int shift = i.start - i.end;
    av.a(shift >= 0);
    return new TileUnit(i.end, (i.point == null ? Point2.DEFAULT_INSTANCE : i.point).x >>> shift,
            (i.point == null ? Point2.DEFAULT_INSTANCE : i.point).y >>> shift);
  }

  public static List<LatLng2> reverse(List<LatLng2> points) {
    List<LatLng2> reverse = new ArrayList<LatLng2>(points.size());
    for (int ix = points.size() - 1; ix >= 0; ix--) {
      reverse.add(points.get(ix));
    }
    return reverse;
  }

  /** Splits the decoded points into tiles by the route's counts; leftover points form a last tile. */
  public static void decodeTiles(Route route, List<List<LatLng2>> tiles) {
    DeltaPointIterator deltas = new DeltaPointIterator(new VarintIntIterator(route.origin));
    MutablePoint point = new MutablePoint(0, 0, 0);
    Iterator<Integer> counts = route.points.iterator();
    while (counts.hasNext()) {
      int count = counts.next().intValue();
      List<LatLng2> tile = new ArrayList<>(count);

      for (int ii = 0; ii < count; ii++) {
        deltas.advance(point);
        tile.add(LatLng2.of(point.x, point.y));
      }
      tiles.add(tile);
    }

    // Points left after every count is used form one extra group; with counts [2, 3] and six
    // points the groups hold 2, 3 and 1.
    List<LatLng2> overflow = new ArrayList<LatLng2>();

    while (deltas.hasNext()) {
      deltas.advance(point);
      overflow.add(LatLng2.of(point.x, point.y));
    }

    if (!overflow.isEmpty()) {
      tiles.add(overflow);
    }
  }

  public static void appendNextTile(List<LatLng2> tile) {
    // The list must be non-empty; the appended point copies the first point's longitude with a
    // latitude one greater.
    LatLng2 loc = tile.get(0);
    tile.add(new LatLng2(loc.lat + 1, loc.lng));
  }
}
