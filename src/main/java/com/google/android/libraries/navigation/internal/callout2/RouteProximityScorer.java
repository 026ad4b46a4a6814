/*
 * Scores a candidate callout against a list of route polylines drawn on screen. It projects the
 * anchor point, places the callout box, converts the box back to world bounds widened by the reach
 * radius, clips every polyline to those bounds and walks each clipped part segment by segment in
 * screen space. A non-target polyline passing within the radius marks the candidate as seen, and
 * ends scoring at 1.0 when that polyline comes before target in targetPoints. Otherwise the result
 * is the route length inside the box divided by the box diagonal, plus margin when seen, capped at
 * 0.99. All working vectors are fields reused on every call.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.PolylinePart;
import com.google.android.libraries.geo.mapcore.api.model.TilePair;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.geometry.Box;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.style.PolylineClipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Scorer that assigns a value to a candidate based on both route proximity and area overlap.
 */
public final class RouteProximityScorer implements Scorer {

  /**
   * Screen position of the candidate point, the centre of the proximity test.
   */
  private final Vector2 origin;
  private final float[] scratchCoords;
  private final Box box;
  private final Vector2[] corners;
  private final TilePair rect;
  private final Polyline target;
  private final List<Polyline> targetPoints;
  private final List<PolylineClipper> targetShapes;
  /**
   * Proximity radius before scaling; score multiplies it by the display density.
   */
  private final float reach;
  /**
   * Bonus added to the result when a non-target polyline passes near the point.
   */
  private final float margin;
  private final Vector2 start;
  private final Vector2 end;
  private final Vector2 tmpPoint;
  private final LatLng2 startPoint;
  private final LatLng2 tmpStart;
  private final LatLng2 scratchPoint;
  private final Vector2[] edgeEnds;
  private final Vector2 vector;
  private final Vector2 projection;
  private final Vector2 normal;
  private final Vector2 tmpProjection;
  private final CalloutPlacer calculator;

  public RouteProximityScorer(Polyline target,
      List<Polyline> targetPoints, float reach, float margin) {
    this(target, targetPoints, reach, margin, new CalloutPlacer());
  }

  private RouteProximityScorer(Polyline target,
      List<Polyline> targetPoints, float reach, float margin, CalloutPlacer calculator) {
    this.origin = new Vector2();
    this.scratchCoords = new float[8];
    this.box =
        new Box(
            0, 0, 0, 0);
    this.corners = new Vector2[] {new Vector2(), new Vector2(), new Vector2(), new Vector2()};
    this.rect = new TilePair(new LatLng2(), new LatLng2());
    this.start = new Vector2();
    this.end = new Vector2();
    this.tmpPoint = new Vector2();
    this.startPoint = new LatLng2();
    this.tmpStart = new LatLng2();
    this.scratchPoint = new LatLng2();
    this.edgeEnds = new Vector2[] {new Vector2(), new Vector2()};
    this.vector = new Vector2();
    this.projection = new Vector2();
    this.normal = new Vector2();
    this.tmpProjection = new Vector2();
    this.calculator = calculator;
    this.target = target;
    this.targetPoints = targetPoints;
    // One clipper per polyline, built once and kept index-aligned with targetPoints so score can
    // fetch it by the same i.
    this.targetShapes = new ArrayList<>(targetPoints.size());
    for (Polyline point : targetPoints) {
      targetShapes.add(new PolylineClipper(point));
    }
    this.reach = reach;
    this.margin = margin;
  }

  /**
   * Maps the four screen corners back to world coordinates, takes their minimum and maximum and
   * grows every side by margin before rounding, giving an axis-aligned world rectangle that covers
   * the whole projected box. Example: corners mapping to x 100 and 200 with margin 10.4 give x
   * bounds round(89.6)=90 and round(210.4)=210.
   */
  private static void fillBounds(Viewport view, Vector2[] corners, float margin, TilePair bounds,
      float[] scratchCoords) {
    int minX = Integer.MAX_VALUE;
    int maxX = Integer.MIN_VALUE;
    int minY = Integer.MAX_VALUE;
    int maxY = Integer.MIN_VALUE;
    LatLng2 scratch = new LatLng2();
    for (int i = 0; i < 4; ++i) {
      CameraMath.screenToWorld(view, corners[i].x, corners[i].y, scratch, scratchCoords);
      minX = Math.min(minX, scratch.x);
      maxX = Math.max(maxX, scratch.x);
      minY = Math.min(minY, scratch.y);
      maxY = Math.max(maxY, scratch.y);
    }
    bounds.setBounds(
        Math.round(minX - margin),
        Math.round(minY - margin),
        Math.round(maxX + margin),
        Math.round(maxY + margin));
  }

  @Override
  public float score(
      InteractiveOverlay route, ScoringContext context, LatLng2 point, Anchor anchor) {
    // Radius in screen pixels; it is also converted to world units through CameraMath.scaleOf when
    // the clipping bounds are built.
    float radius = reach * context.view.getDisplayDensity();
    // Neutral 0.5 when the point does not project or the callout cannot be placed.
    if (!CameraMath.worldToScreenInto(context.view, point, origin, scratchCoords)) {
      return 0.5f;
    }
    if (!calculator.placeCallout(context.view, route, point, anchor, context.route, box)) {
      return 0.5f;
    }

    // edgeOverlap treats corners i and (i+1)%4 as an edge and the diagonal uses corners 0 and 2,
    // so getCorner's order matters here.
    for (int i = 0; i < 4; ++i) {
      box.getCorner(i, corners[i]);
    }
    fillBounds(context.view, corners, radius * CameraMath.scaleOf(context.view), rect, scratchCoords);

    boolean seen = false;
    float area = 0.0f;
    for (int i = 0; i < targetPoints.size(); ++i) {
      PolylineClipper shapes = targetShapes.get(i);
      List<PolylinePart> paths = shapes.clip(rect);
      for (PolylinePart path : paths) {
        // Walks each part as consecutive vertex pairs: startPoint and end hold the newer vertex in
        // world and screen form, tmpStart and start the previous one, so each vertex is projected
        // only once.
        path.getVertex(0, startPoint);
        CameraMath.worldToScreenInto(context.view, startPoint, end, scratchCoords);
        for (int j = 1; j < path.getVertexCount(); ++j) {
          tmpStart.set(startPoint);
          start.copyFrom(end);
          path.getVertex(j, startPoint);
          CameraMath.worldToScreenInto(context.view, startPoint, end, scratchCoords);

          // A NaN coordinate marks a vertex that did not project; segments with both ends bad are
          // skipped, and a single bad end is replaced by bisecting from the good end toward it.
          boolean startNaN = Float.isNaN(start.x) || Float.isNaN(start.y);
          boolean endNaN = Float.isNaN(end.x) || Float.isNaN(end.y);
          if (startNaN && endNaN) {
            continue;
          }
          if (startNaN) {
            start.copyFrom(bisectPoint(context, startPoint, tmpStart));
          }
          if (endNaN) {
            end.copyFrom(bisectPoint(context, tmpStart, startPoint));
          }
          // Only non-target polylines count for proximity, and only with a positive radius; if
          // target is absent from the list, indexOf returns -1 and the early 1.0 can never happen.
          if (radius > 0.0f && !targetPoints.get(i).equals(target) && isWithin(start, end, origin, radius)) {
            seen = true;
            if (targetPoints.indexOf(target) > i) {
              return 1.0f;
            }
          }
          // Every surviving segment, target's included, adds the length it runs inside the box.
          area += edgeOverlap(start, end, box, corners, edgeEnds);
        }
      }
    }

    float bonus = 0.0f;
    // Example: 60 px of route inside a box with a 100 px diagonal gives 0.6; if seen with margin
    // 0.2 it becomes 0.8, and the 0.99 cap keeps this below the early-return 1.0.
    float total = Vector2.distance(corners[0], corners[2]);
    if (total > 0) {
      bonus = area / total;
    }
    return Math.min(0.99f, bonus + (seen ? margin : 0.0f));
  }

  /** Narrows the segment towards the last end that projects onto the screen. */
  private Vector2 bisectPoint(ScoringContext context, LatLng2 start, LatLng2 end) {
    // Seven halvings shrink the gap between the projectable start and the unprojectable end to
    // 1/128 of the segment; start and end are moved in place, so the caller's LatLng2 arguments
    // change.
    for (int i = 0; i < 7; ++i) {
      scratchPoint.set(start.interpolate(end, 0.5f));
      CameraMath.worldToScreenInto(context.view, scratchPoint, tmpPoint, scratchCoords);
      if (Float.isNaN(tmpPoint.x) || Float.isNaN(tmpPoint.y)) {
        end.set(scratchPoint);
      } else {
        start.set(scratchPoint);
      }
    }
    // If the last midpoint failed to project, the last good start is projected instead; tmpPoint
    // is a shared field, so score copies the returned vector at once.
    if (Float.isNaN(tmpPoint.x) || Float.isNaN(tmpPoint.y)) {
      CameraMath.worldToScreenInto(context.view, start, tmpPoint, scratchCoords);
    }
    return tmpPoint;
  }

  private boolean isWithin(Vector2 start, Vector2 end, Vector2 point, float radius) {
    // First accepts when the end point lies within the radius; otherwise builds a segment of
    // length twice the radius through point, perpendicular to start–end, and reports whether the
    // two segments cross.
    if (Vector2.distanceSquared(point, end) <= radius * radius) {
      return true;
    }

    Vector2 direction = vector.set(start.y - end.y, end.x - start.x);
    Vector2 unit = Vector2.normalize(direction, direction);
    Vector2.scale(unit, radius, unit);
    Vector2.add(point, vector, projection);
    Vector2.subtract(point, vector, normal);
    return Vector2.intersectSegments(start, end, projection, normal, tmpProjection);
  }

  private static float edgeOverlap(
      Vector2 start, Vector2 end, Box box, Vector2[] corners, Vector2[] edgeEnds) {
    // Length of the segment inside the box: the whole length when both ends are inside, the span
    // between two edge crossings, or the span from one crossing to the end that is inside.
    // Example: (0,50) to (200,50) across a box spanning x 50 to 150 crosses at x=50 and x=150 and
    // adds 100.
    if (box.contains(start) && box.contains(end)) {
      return Vector2.distance(start, end);
    }

    int n = 0;
    for (int i = 0; i < 4 && n < 2; ++i) {
      if (Vector2.intersectSegments(start, end, corners[i], corners[(i + 1) % 4], edgeEnds[n])) {
        n++;
      }
    }
    if (n == 2) {
      return Vector2.distance(edgeEnds[0], edgeEnds[1]);
    }
    if (n == 1) {
      return Vector2.distance(edgeEnds[0], box.contains(start) ? start : end);
    }
    return 0.0f;
  }
}
