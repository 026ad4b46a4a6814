/*
 * Geometry for pulling a point back inside a building shape. snapToSegment turns the shape into a
 * counted edge set, from a MultiPolygon's rings or a TilePair's four corners, and returns where
 * the line from an inside point to the target crosses a boundary edge nearest the target.
 * bisectInside instead halves the distance from the inside point until a midpoint falls inside.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.geo.mapcore.api.model.GeometryUtil;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.MultiPolygon;
import com.google.android.libraries.geo.mapcore.api.model.Polygon;
import com.google.android.libraries.geo.mapcore.api.model.Shape;
import com.google.android.libraries.geo.mapcore.api.model.TilePair;
import com.google.android.libraries.navigation.internal.indoor2.BuildingPosition;

import java.util.HashMap;

// Shape snapping: snap positions inside the building.
public final class ShapeSnapper {

  private static double distance(LatLng2 from, LatLng2 to) {
    double fromX = from.x;
    double fromY = from.y;
    return Math.hypot(fromX - to.x, fromY - to.y);
  }

  /**
   * Only edges seen once are used, so edges shared by two polygons of a MultiPolygon are skipped
   * as interior. With no crossing the result is a copy of point1.
   */
  private static LatLng2 snapToEdges(HashMap<EdgeKey, Integer> edges, LatLng2 point1, LatLng2 point2) {
    LatLng2 closestPoint = LatLng2.copyOf(point1);
    LatLng2 bestPoint = LatLng2.copyOf(closestPoint);
    double bestDistance = Double.MAX_VALUE;
    for (EdgeKey edge : edges.keySet()) {
      if (edges.get(edge).intValue() > 1 || !GeometryUtil.segmentsIntersect(edge.first, edge.second, point1, point2)) continue;
      GeometryUtil.intersect(edge.first, edge.second, point1, point2, closestPoint);
      double dist = distance(point2, closestPoint);
      if (dist < bestDistance) {
        bestDistance = dist;
        bestPoint = LatLng2.copyOf(closestPoint);
      }
    }
    return bestPoint;
  }

  public static LatLng2 snapToSegment(LatLng2 point1, LatLng2 point2, BuildingPosition careRow) {
    if (careRow == null) return point1;
    // An anchor outside the shape is returned unchanged.
    if (!careRow.target.contains(point1)) return point1;
    return snapToEdges(careRow.target instanceof MultiPolygon ? buildPolygonEdges((MultiPolygon) careRow.target)
        : buildQuadEdges((TilePair) careRow.target), point1, point2);
  }

  /**
   * outside becomes the midpoint with inside each round, so the result is the first point at 1/2,
   * 1/4, 1/8... of the way from inside that lies in the shape; after 20 rounds inside itself is
   * returned.
   */
  public static LatLng2 bisectInside(LatLng2 inside, LatLng2 outside, BuildingPosition careRow) {
    if (careRow == null) return inside;
    Shape target = careRow.target;
    if (!target.contains(inside)) return inside;
    int iter = 0;
    for (;;) {
      iter++;
      double lat = (LatLng2.latitudeOf(inside.y) + LatLng2.latitudeOf(outside.y)) / 2.0;
      double lng = (LatLng2.longitudeOf(inside.x) + LatLng2.longitudeOf(outside.x)) / 2.0;
      outside = LatLng2.fromLatLng(lat, lng);
      if (iter == 20) return inside;
      if (target.contains(outside)) return outside;
    }
  }

  private static HashMap<EdgeKey, Integer> buildPolygonEdges(MultiPolygon polygon) {
    HashMap<EdgeKey, Integer> edges = new HashMap<>();
    for (Shape railRow : polygon.polygons) {
      Polygon path = (Polygon) railRow;
      int size = path.vertexCount();
      int j = 0;
      // i and j advance together; the modulo closes each ring, so four vertices give edges 0-1,
      // 1-2, 2-3 and 3-0.
      for (int i = 0; i < size; i = ++j) {
        EdgeKey key = new EdgeKey(path.getVertex(i), path.getVertex((j + 1) % size));
        Integer count = edges.get(key);
        if (count == null) {
          edges.put(key, 1);
          continue;
        }
        edges.put(key, count + 1);
      }
    }
    return edges;
  }

  private static HashMap<EdgeKey, Integer> buildQuadEdges(TilePair line) {
    HashMap<EdgeKey, Integer> edges = new HashMap<>();
    int i = 0;
    for (;;) {
      int idx = i + 1;
      if (i >= 4) return edges;
      edges.put(new EdgeKey(line.getCorner(i), line.getCorner(idx % 4)), 1);
      i++;
    }
  }

}
