/*
 * Places a label's pieces along a polyline. fromLengths builds one segment for each gap between
 * consecutive cumulative boundaries. updateSegments centres the label on the path and gives each
 * segment a point and a unit direction: straight interpolation for a two-point path, otherwise a
 * cubic Bezier fitted through four path samples. translateSegments then shifts every point.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.geo.mapcore.api.model.Vector2Pool;
import com.google.android.libraries.navigation.internal.polyline2.PolylinePath;

public final class PathSegmentList {
  private static final Vector2Pool pointPool;
  private static final Vector2Pool bezierPool;

  static {
    pointPool = new Vector2Pool(4);
    bezierPool = new Vector2Pool(4);
  }

  public final PathSegment[] segments;

  public static PathSegmentList fromLengths(
      float startX, float startY, float[] boundaries, float strokeWidth) {
    // boundaries holds cumulative offsets, so n + 1 entries give n segments; for {0, 10, 25} and
    // startX 5 the segments start at x 5 and 15, with lengths 10 and 15.
    int count = boundaries.length - 1;
    PathSegment[] segments = new PathSegment[count];
    int i = 0;
    while (i < count) {
      int j = i + 1;
      float end = boundaries[j];
      float start = boundaries[i];
      float gap = end - start;
      segments[i] = new PathSegment(startX, startY, gap, strokeWidth, (byte) 0);
      startX += gap;
      i = j;
    }
    return new PathSegmentList(segments);
  }

  private PathSegmentList(PathSegment[] segments) {
    this.segments = segments;
  }

  public final void updateSegments(
      PolylinePath path, float[] boundaries, float zoom, float displayDensity) {
    if (path.size == 2) {
      updateLinearSegments(path, boundaries, zoom, displayDensity);
    } else {
      updateCubicSegments(path, boundaries, zoom, displayDensity);
    }
  }

  private final void updateCubicSegments(
      PolylinePath path, float[] boundaries, float zoom, float displayDensity) {
    int count = boundaries.length - 1;
    float totalLength = path.getLength();
    float labelLength = boundaries[count] * zoom * displayDensity;
    // The margin centres the label: a path of length 100 with a label of length 40 leaves 30 on
    // each side, which gives sample fractions 0.30, 0.43, 0.57 and 0.70 when the first boundary is
    // 0.
    float margin = (totalLength - labelLength) * 0.5f;
    float invTotal = 1.0f / totalLength;
    float start = (boundaries[0] * zoom * displayDensity + margin) * invTotal;
    float first = (margin + labelLength * 0.33333334f) * invTotal;
    float second = (margin + labelLength * 0.6666667f) * invTotal;
    float end = (margin + labelLength) * invTotal;
    Vector2[] bezierControlPoints = bezierPool.get();
    path.placeAtFraction(start, bezierControlPoints[0]);
    path.placeAtFraction(first, bezierControlPoints[1]);
    path.placeAtFraction(second, bezierControlPoints[2]);
    path.placeAtFraction(end, bezierControlPoints[3]);
    Vector2[] scratch = pointPool.get();
    Vector2[] result = Vector2.splitBezier(bezierControlPoints, scratch);
    int n = count;
    int i = 0;
    while (i < n) {
      // s is the segment's centre as a fraction of the label length, so it runs from 0 to 1 along
      // the fitted curve.
      float s = (boundaries[i] + boundaries[i + 1]) * zoom * displayDensity / (2 * labelLength);
      Vector2 tangent = Vector2.evaluateBezier(result, s, segments[i].point);
      float dx = tangent.x;
      float dy = tangent.y;
      // The returned vector is normalized into the direction before the second evaluation below
      // rewrites the segment's point.
      float hypot = (float) Math.hypot((double) dx, (double) dy);
      segments[i].dirX = dx / hypot;
      segments[i].dirY = dy / hypot;
      Vector2.evaluateBezierInto(result, s, segments[i].point);
      i++;
      n = count;
    }
  }

  private final void updateLinearSegments(
      PolylinePath path, float[] boundaries, float zoom, float displayDensity) {
    Vector2[] scratch = pointPool.get();
    Vector2 a = path.getPoint(0, scratch[0]);
    Vector2 b = path.getPoint(1, scratch[1]);
    Vector2 direction = Vector2.subtract(b, a, scratch[2]);
    int count = boundaries.length - 1;
    float totalLength = path.getLength();
    float labelLength = boundaries[count] * zoom * displayDensity;
    float margin = (totalLength - labelLength) * 0.5f;
    for (int i = 0; i < count; i++) {
      float center = (boundaries[i] + boundaries[i + 1]) / 2.0f;
      // Every segment shares the line's direction and only the position differs; margin 30, centre
      // 10, zoom and density 1 and path length 100 give s = 0.4.
      float s = (margin + displayDensity * zoom * center) / totalLength;
      Vector2.lerpInto(a, b, s, segments[i].point);
      float dx = direction.x;
      float dy = direction.y;
      float length = (float) Math.hypot((double) dx, (double) dy);
      segments[i].dirX = dx / length;
      segments[i].dirY = dy / length;
    }
  }

  public final void translateSegments(Vector2 offset) {
    for (PathSegment segment : segments) {
      segment.point.add(offset);
    }
  }

}
