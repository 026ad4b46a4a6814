/*
 * Turns polylines into vertex and index data written to a VertexBuilder, along three paths.
 * tessellatePolyline emits five vertices per segment, two triangles per segment quad and one
 * triangle per join, with indices counted from the builder's vertex count. tessellateIntPolyline
 * and tessellateFloatPolyline wrap their coordinates in a PointSequence and run tessellateStroke.
 * That walks the points with a StrokeCursor, a per-stroke StrokeContext and a per-run StrokeStyle,
 * emitting a start cap or join, one join per interior point, then an end cap, loop corner or final
 * join, each vertex packed by emitVertex. tessellateDashed and tessellateIntDashed step along a
 * path by dash plus space and emit six vertices per dash quad.
 */
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.geo.mapcore.api.model.Vector2Pool;
import com.google.android.libraries.navigation.internal.abb.av;

/**
 * Tessellates polylines into triangle meshes (with miter and round joins).
 */
public class PolylineTessellator {

  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/geo/mapcore/internal/vector/gl/b");

  /**
   * Coordinate-type codes in the order emitEndCap uses them: indices 0 and 1 for the cap vertices,
   * 2 and 3 for the two sides at the stroke start. Each code ends up in the top byte of the packed
   * color word through packColor's alpha argument.
   */
  private static final int[] endFirstOrder = new int[] {
                                                       CoordType.ONE_COORD_END.code,
                                                       CoordType.ZERO_COORD_END.code,
                                                       CoordType.ONE_COORD_START.code,
                                                       CoordType.ZERO_COORD_START.code};

  /**
   * Start-type codes first, then end-type codes; emitBevel emits the two sides of the stroke end
   * with indices 0 and 1 and, for a capped end, the cap vertices with 2 and 3.
   */
  private static final int[] startFirstOrder = new int[] {
                                                         CoordType.ONE_COORD_START.code,
                                                         CoordType.ZERO_COORD_START.code,
                                                         CoordType.ONE_COORD_END.code,
                                                         CoordType.ZERO_COORD_END.code,};

  /**
   * Codes for the pair of side vertices at a plain miter join: index 0 for the negated miter side,
   * index 1 for the positive side.
   */
  private static final int[] noneOrder = new int[] {
                                                   CoordType.ONE_COORD_NONE.code,
                                                   CoordType.ZERO_COORD_NONE.code};

  /**
   * Indices 0 and 3 are the negative side, 1 and 4 the positive side, and 2 is the half code that
   * emitCorner and emitBevelJoin give to the zero-offset center vertex.
   */
  private static final int[] noneWithHalfOrder = new int[] {
                                                           CoordType.ONE_COORD_NONE.code,
                                                           CoordType.ZERO_COORD_NONE.code,
                                                           CoordType.HALF_COORD_NONE.code,
                                                           CoordType.ONE_COORD_NONE.code,
                                                           CoordType.ZERO_COORD_NONE.code,};

  /**
   * With the +0.5 bias in encodeUnitByte and encodeUnitShort, this maps [-COORDINATE_RANGE,
   * COORDINATE_RANGE] onto [0, 1]; 0 maps to 0.5, so a zero offset encodes as 127 in a byte or
   * 32767 in a short.
   */
  private static final float inverseScale =
      .5f / GeometryUtil.COORDINATE_RANGE;

  /** The angle between two vectors. */
  private static float angleBetween(Vector2 u, Vector2 v) {
    // atan2 of the cross and dot products gives the signed angle from u to v in [-pi, pi]; the
    // sign tells which way v turns from u, and the lengths cancel, so unnormalized vectors work.
    return (float) Math.atan2(Vector2.cross(Vector2.ZERO, u, v),
                              u.dot(v));
  }

  /** Ratio of the projection of (b - q) onto (a - q) to the squared length of (a - q). */
  private static float projectionRatio(Vector2 q, Vector2 a, Vector2 b,
                                       Vector2 scratch1, Vector2 scratch2) {
    // With t the result, q + t(a - q) is the foot of b on the line through q and a, so t = 0.5
    // means b projects onto the midpoint of segment qa. If a equals q the division is 0/0 and
    // yields NaN, which makes the < 0.5 tests in emitJoin false. Both scratch vectors are
    // overwritten.
    Vector2.subtract(a, q, scratch1);
    Vector2.subtract(b, q, scratch2);
    return scratch2.dot(scratch1)
        / scratch1.dot(scratch1);
  }

  /** Clamps, biases and packs a float argument into 16 bits. */
  private static int encodeOffset(float value) {
    // The magnitude is clamped to 131068, the value shifted by 131068 and quartered, so the output
    // lies in [0, 65534]: -131068 gives 0, 0 gives 32767, 4 gives 32768, and anything at or above
    // 131068 gives 65534.
    double sign = value >= 0 ? 1 : -1;
    return (int) Math.min(0xFFFF, 0.25 * (131068 + sign * Math.min(
        sign * value, 131068)));
  }

  /**
   * Packs the coordinate type, the style index or color key and the style's color index into a
   * single integer.
   */
  private static int packColor(VertexBuilder builder, StrokeContext ctx,
                               StrokeStyle style, int alpha) {
    // In preserved mode the word is built field by field: the coordinate-type code in bits 24-31,
    // uOffset times 255 in bits 16-23 (only the low eight bits of the product survive, so 0.5
    // gives 0x7F), the style index in bits 8-15 and the low byte of style.color in bits 0-7.
    if (builder.preserved) {
      return alpha << 24 & ~0xFFFFFF
          | ctx.styleIndex << 8 & 0xFF00
          | (int) (style.uOffset * 255f) << 16 & 0xFF0000
          | style.color & 0xFF;
    } else {
      // Otherwise the precomputed colorKey supplies bits 8-23 (style index and color byte), so
      // uOffset is not written.
      return alpha << 24 & ~0xFFFFFF
          | ctx.colorKey
          | style.color & 0xFF;
    }
  }

  /** Packs the two 16-bit quantized components of an offset into a single integer. */
  private static int packTexCoord(Vector2 texCoord) {
    // Each offset component becomes a 16-bit value stored with its bytes swapped: tx = 0x1234 and
    // ty = 0xABCD pack as 0xCDAB3412, with tx's high byte in bits 0-7, its low byte in bits 8-15,
    // ty's high byte in bits 16-23 and its low byte in bits 24-31.
    int tx = encodeUnitShort(texCoord.x);
    int ty = encodeUnitShort(texCoord.y);
    return ty << 8 & 0xFF0000
        | ty << 24 & ~0xFFFFFF
        | tx << 8 & 0xFF00
        | tx >> 8;
  }

  /**
   * Quantizes and packs tx/ty/start offset into one integer.
   */
  private static int packLineAttributes(Vector2 texCoord, float scale, float startOffset) {
    // The low 16 bits hold the clamped value from encodeOffset, bits 16-23 the byte-quantized x
    // and bits 24-31 the byte-quantized y; emitVertex passes the builder's invScale as scale and
    // its distance argument as startOffset.
    int offset = encodeOffset(startOffset * scale);
    int shiftedTy = encodeUnitByte(texCoord.y);
    int shiftedTx = encodeUnitByte(texCoord.x);
    return shiftedTy << 24 & ~0xFFFFFF
        | shiftedTx << 16 & 0xFF0000
        | offset;
  }

  private static int encodeUnitByte(float value) {
    // The & 0xFF keeps only the low byte, so inputs beyond the coordinate range wrap instead of
    // saturating; COORDINATE_RANGE itself gives 255 and -COORDINATE_RANGE gives 0.
    return (int) ((value * inverseScale + .5f) * 255) & 0xFF;
  }

  private static int encodeUnitShort(float value) {
    // Same mapping as encodeUnitByte at 16 bits: 0 encodes as 32767 and COORDINATE_RANGE as 65535.
    return (int) ((value * inverseScale + .5f) * 0xFFFF) & 0xFFFF;
  }

  /**
   * Computes the miter vector of two normals: their normalized sum, lengthened by the inverse
   * cosine of half the angle between them.
   */
  private static Vector2 computeNormal(Vector2 u, Vector2 v) {
    // A fresh vector is allocated, so emitJoin can keep the result in state.scratch.
    Vector2 diff = new Vector2();
    Vector2.add(u, v, diff);
    // For two normals of length 255, as StrokeCursor and emitJoin produce, this is the miter
    // length: perpendicular normals give 255 / cos(pi/4), about 360.6, and equal normals give 255.
    double magnitude = Math
        .abs(255.0 / Math.cos(angleBetween(u, v) / 2));
    Vector2 orthogonal =
        Vector2.normalize(diff, diff);
    return Vector2.scale(orthogonal, (float) magnitude, orthogonal);
  }

  private static Vector2 scaleToLength(Vector2 vTo, float requestedLength, Vector2 result) {
    // A zero request yields the zero vector without dividing, and a zero-length input is copied
    // unchanged instead of dividing by zero. Otherwise the vector is scaled by requested over
    // original length, so (3, 4) with 10 becomes (6, 8), and a negative request flips it.
    if (requestedLength == 0) {
      return result.set(0.0f, 0.0f);
    }

    float originalLength = vTo.length();
    if (originalLength == 0) {
      return result.copyFrom(vTo);
    }

    return Vector2.scale(vTo, requestedLength / originalLength, result);
  }

  /**
   * Each of the four channels, expected in [0, 255], is rescaled to a 16-bit value; its high byte
   * is shifted into r and its low byte into g, so the first channel ends up in the most
   * significant byte of each word.
   */
  private static TexCoordPair packColorPair(float[] colors) {
    av.b(colors.length == 4);
    int r = 0, g = 0;
    for (int i = 0; i < 4; ++i) {
      av.b(colors[i] <= 255.0f);
      int packedValue = (int) (colors[i] * (1.0f / 255.0f) * 0xFFFF) & 0xFFFF;
      r = r << 8 | (packedValue >> 8) & 0xFF;
      g = g << 8 | packedValue & 0xFF;
    }
    return new TexCoordPair(r, g);
  }

  static void tessellatePolyline(int[] coords, int vertexCount, float radius, int oX, int oY, float scale, float startOffset, boolean variableOffset,
      VertexBuilder builder) {
    // Fewer than two points form no segment, so nothing is emitted and finish is not called.
    if (vertexCount < 2) {
      return;
    }

    // Triangle indices below are absolute: segment i's five vertices start at polylineIdx + 5 * i,
    // counted from the builder's vertex count before this polyline.
    final int polylineIdx = builder.vertexCount;

    LatLng2 origin = new LatLng2(oX, oY);
    LatLng2 lastPt = new LatLng2(coords[0], coords[1]);
    LatLng2 currentPt = new LatLng2();
    LatLng2 nextPt = new LatLng2();
    LatLng2 xv = new LatLng2();
    LatLng2 yv = new LatLng2();
    LatLng2 offset = new LatLng2();
    LatLng2 pTl = new LatLng2();
    LatLng2 pTr = new LatLng2();
    LatLng2 pBl = new LatLng2();
    LatLng2 pBr = new LatLng2();

    // Points are stored relative to (oX, oY); the join and loop passes below read coords directly
    // because they only take differences.
    LatLng2.subtract(lastPt, origin, lastPt);
    float cumulativeLength = 0.0f;

    for (int i = 1; i < vertexCount; i++) {
      currentPt.set(coords[i * 2], coords[i * 2 + 1]);
      LatLng2.subtract(currentPt, origin, currentPt);
      LatLng2.subtract(currentPt, lastPt, xv);
      float segmentLength = (float) Math.hypot(xv.x, xv.y);

      // A repeated point has no direction, so the side offset falls back to (radius, 0), truncated
      // to int.
      if (segmentLength == 0) {
        offset.set((int) radius, 0);
      } else {
        // The offset is the segment turned a quarter turn, scaled to length radius and truncated:
        // segment (10, 0) with radius 4 gives (0, 10), then (0, 4).
        rotateQuarterTurn(xv, offset);
        Vector2 v = new Vector2(offset.x, offset.y);
        Vector2.scale(v, radius / segmentLength, v);
        offset.set((int) v.x, (int) v.y);
      }

      // With variableOffset, start and end are the scaled distance along the line at the segment's
      // ends, so segment lengths 3 and 4 with scale 2 give 0 to 6, then 6 to 14; otherwise every
      // vertex carries startOffset.
      float start = variableOffset ? cumulativeLength : startOffset;
      cumulativeLength += segmentLength * scale;
      float end = variableOffset ? cumulativeLength : startOffset;

      // Corners of the segment quad: pTl and pTr beside the previous point, pBl and pBr beside the
      // current one, on the minus and plus sides of the offset.
      LatLng2.subtract(lastPt, offset, pTl);
      LatLng2.add(lastPt, offset, pTr);
      LatLng2.subtract(currentPt, offset, pBl);
      LatLng2.add(currentPt, offset, pBr);

      // The index passes below rely on this vertex order per segment: 0 pTr, 1 pTl, 2 pBl, 3 pBr,
      // and 4 the current point at the center with coordinate 0.5.
      builder.addPolylineVertex(pTr, 0f, start);
      builder.addPolylineVertex(pTl, 1f, start);
      builder.addPolylineVertex(pBl, 1f, end);
      builder.addPolylineVertex(pBr, 0f, end);
      builder.addPolylineVertex(currentPt, .5f, end);

      lastPt.copyFrom(currentPt);
    }

    // Two triangles per segment quad.
    for (int i = 0; i < vertexCount - 1; i++) {
      // Triangles (0, 1, 2) and (0, 2, 3) split the quad pTr-pTl-pBl-pBr along its pTr-pBl
      // diagonal.
      int vertexOffset = polylineIdx + i * 5;
      builder.addTriangle(vertexOffset, vertexOffset + 1, vertexOffset + 2);
      builder.addTriangle(vertexOffset, vertexOffset + 2, vertexOffset + 3);
    }

    // Render joins
    for (int i = 0; i < vertexCount - 2; i++) {
      // Each join uses the three points around interior point i + 1; segment i's vertices start at
      // vertexOffset and segment i + 1's at vertexOffset + 5.
      int idx = i * 2;
      lastPt.set(coords[idx], coords[idx + 1]);
      currentPt.set(coords[idx + 2], coords[idx + 3]);
      nextPt.set(coords[idx + 4], coords[idx + 5]);

      LatLng2.subtract(currentPt, lastPt, xv);
      LatLng2.subtract(nextPt, currentPt, yv);

      Vector2 xv2 = new Vector2(xv.x, xv.y);
      Vector2 yv2 = new Vector2(yv.x, yv.y);
      // The sign of the cross product of the incoming and outgoing segments picks which side gets
      // the filling triangle: a positive turn uses pBl of segment i, pTl of segment i + 1 and the
      // center vertex; otherwise pBr, the center and pTr of segment i + 1.
      boolean isCorner = Vector2.cross(Vector2.ZERO, xv2, yv2) > 0;
      int vertexOffset = polylineIdx + i * 5;
      if (isCorner) {
        builder.addTriangle(vertexOffset + 2, vertexOffset + 6, vertexOffset + 4);
      } else {
        builder.addTriangle(vertexOffset + 3, vertexOffset + 4, vertexOffset + 5);
      }
    }

    // idx is the x index of the last point; when the first and last points match, the path is a
    // loop and gets one more join at the first point, between the last segment and the first.
    int idx = (vertexCount * 2) - 2;
    if (coords[0] == coords[idx] && coords[1] == coords[idx + 1]) {
      // Last and first equals so it's a loop.
      lastPt.set(coords[idx - 2], coords[idx - 1]);
      currentPt.set(coords[0], coords[1]);
      nextPt.set(coords[2], coords[3]);
      LatLng2.subtract(currentPt, lastPt, xv);
      LatLng2.subtract(nextPt, currentPt, yv);

      Vector2 xv2 = new Vector2(xv.x, xv.y);
      Vector2 yv2 = new Vector2(yv.x, yv.y);
      boolean isCorner = Vector2.cross(Vector2.ZERO, xv2, yv2) > 0;
      // The last segment's vertices start at (vertexCount - 2) * 5, and the first segment's pTr
      // and pTl are polylineIdx and polylineIdx + 1.
      int vertexOffset = polylineIdx + (vertexCount - 2) * 5;
      if (isCorner) {
        builder.addTriangle(vertexOffset + 2, polylineIdx + 1, vertexOffset + 4);
      } else {
        builder.addTriangle(vertexOffset + 3, vertexOffset + 4, polylineIdx);
      }
    }

    builder.finish();
  }

  /**
   * Tessellates a stroke from a point sequence, emitting caps at open ends and joins between
   * segments.
   */
  private static void tessellateStroke(
      PointSequence source,
      float[] stripOffsets,
      int vertexCount,
      int vertexStride,
      int baseVertex,
      int styleIndex,
      int[] stripColorIndices,
      int lastVertex,
      float[] stripColors,
      int[] stripLengths,
      boolean isLastVertexValid,
      float initialOffset,
      VertexBuilder builder) {

    // getCount counts coordinates, so fewer than 4 means fewer than two points.
    if (source.getCount() < 4) {
      return;
    }
    // Arguments are stored under other names: lastVertex becomes the color byte of colorKey,
    // stripLengths the run ends, stripColorIndices the per-run colors and stripOffsets the per-run
    // side offsets.
    StrokeContext c =
        new StrokeContext(source, builder.flags, styleIndex, lastVertex, stripColors,
            stripLengths, stripColorIndices, stripOffsets);
    // vertexCount selects the start cap shape and vertexStride the end cap shape through
    // isJoinType; baseVertex becomes the arc resolution for emitBevelJoin, and isLastVertexValid
    // turns on x wrapping of differences.
    c.vertexCount = vertexCount;
    c.firstVertex = vertexStride;
    c.lastVertex = baseVertex;
    c.closed = isLastVertexValid;

    // The cursor's width is 255, so every normal it computes has length 255.
    StrokeCursor state = new StrokeCursor(c, 255.0f);
    state.stepIndex = 0;
    state.segmentIndex = 0;
    // A style run ends at point index segmentEnd; with no run lengths the single run covers all
    // pointPairCount points.
    state.segmentEnd = stripLengths.length == 0 ? c.pointPairCount : stripLengths[state.segmentIndex];
    state.distance = initialOffset;
    // Entry k is initialOffset plus the path length up to point k, so distances and uOffset carry
    // on from initialOffset.
    float[] cumulativeLengths = computeCumulativeLengths(source, isLastVertexValid, initialOffset);
    StrokeStyle style = new StrokeStyle(stripColorIndices[state.segmentIndex]);
    style.startOffset = initialOffset;
    // segmentEnd can equal pointPairCount, one past the last entry, so it is clamped: with five
    // points and no runs, the run length is entry 4 minus initialOffset.
    style.length = cumulativeLengths[Math.min(cumulativeLengths.length - 1, state.segmentEnd)] - style.startOffset;
    style.uOffset = 0;
    // Dashed strokes start with no side offset; otherwise the first run's offset applies, so
    // stripOffsets needs an entry at index 0.
    style.vOffset = c.hasDash ? 0 : stripOffsets[state.segmentIndex];

    QuadCorners q = new QuadCorners();
    Vector2Pool pool = Vector2Pool.getInstance();
    Vector2 scratch1 = pool.obtain();
    Vector2 scratch2 = pool.obtain();
    // With no point before the first, the stroke starts open and gets a cap built from the first
    // segment; with one, that point serves as the previous point and the first point gets a join
    // like an interior point.
    Vector2 v = source.getFirstNeighbor();
    if (v == null) {
      source.getPoint(0, state.startPoint);
      source.getPoint(2, state.currentPoint);
      state.updateDirection();
      // scratch2 is the first segment's direction at length 255, which emitEndCap uses to push cap
      // vertices along the line; scratch1 is the first point moved sideways by vOffset.
      Vector2.perpendicular(state.tangent, scratch2);
      Vector2.add(state.startPoint,
          scaleToLength(state.tangent, style.vOffset, q.topLeft), scratch1);
      emitEndCap(builder, c, style, state, 255.0f, scratch2, scratch1);
    } else {
      state.startPoint = v;
      source.getPoint(0, state.currentPoint);
      source.getPoint(2, state.nextPoint);
      state.updateDirection();
      emitJoin(builder, c, style, state, q,
               255.0f, cumulativeLengths,
               scratch1, 65025.0f, true);
    }

    // stepIndex is the point index of the next join; it indexes cumulativeLengths and is compared
    // with segmentEnd.
    state.stepIndex = 1;

    // Coordinate index j steps by two per point; each pass loads the point after currentPoint,
    // emits the join at currentPoint, and emitJoin shifts the cursor points forward, so every
    // interior point gets a join.
    if (source.getCount() > 4) {
      int j = 2;
      while (j < source.getCount() - 2) {
        j += 2;
        source.getPoint(j, state.nextPoint);

        emitJoin(builder, c, style, state, q,
                 255.0f,
                 cumulativeLengths,
                 scratch1,
                 65025.0f,
                 false);

        state.stepIndex++;
      }
    } else {
      // A single segment has no interior join, so the end uses the last point as nextPoint and the
      // first segment's normal.
      state.nextPoint.copyFrom(state.currentPoint);
      state.normal.copyFrom(state.tangent);
    }

    // After the last join, distance is the cumulative length where that join was emitted and
    // direction is the final segment, so their sum is the distance at the end point.
    state.distance += state.direction.length();
    style.uOffset = (state.distance - style.startOffset) / style.length;
    v = source.getLastNeighbor();
    // With no following point the stroke ends through emitBevel, at the last point shifted
    // sideways by vOffset; with one, that point becomes nextPoint, the last point gets a full join
    // and the strip is broken after it.
    if (v == null) {
      Vector2.add(state.nextPoint, scaleToLength(state.normal, style.vOffset, q.topLeft), scratch1);
      emitBevel(builder, c, style, state, 255.0f, scratch2, scratch1, q);
    } else {
      state.nextPoint = v;
      emitJoin(builder, c, style, state, q, 255.0f, cumulativeLengths, scratch1, 65025.0f, false);
      builder.breakStrip();
    }

    pool.release(scratch1);
    pool.release(scratch2);
  }

  /** Emits a round join: a fan of rotated offsets between two normals around a center vertex. */
  private static void emitBevelJoin(VertexBuilder builder, StrokeContext c, Vector2 point,
      float previewAlpha, StrokeStyle style, Vector2 from, Vector2 to, int coordType) {
    // Each arc point yields an outer vertex on the arc followed by a center vertex with zero
    // offset, so the pairs fan around point; when arcPoints returns nothing, only the surrounding
    // corner vertices remain.
    Vector2[] points = arcPoints(c.lastVertex, from, to);
    for (Vector2 arcPoint : points) {
      emitVertex(builder, c, point, coordType, previewAlpha, arcPoint, style);
      emitVertex(builder, c, point, noneWithHalfOrder[2], previewAlpha, Vector2.ZERO, style);
    }
  }

  // Top-level method handling StrokeSource input.
  static void tessellateIntPolyline(int vertexCount, int[] coords, int vertexStride, int baseVertex,
      int baseVertexHint, float[] initialOffsets, int strideHint, int lastVertex,
      int lastVertexHint, int lastVertexLengthHint, int[] strips, int colorKey,
      float[] preservedColors, int[] strides, boolean closed, float initialOffset,
      int[] firstNeighbor, int[] lastNeighbor, VertexBuilder builder) {
    // vertexCount becomes the sequence's coordinate count, vertexStride the start index in coords,
    // baseVertex and baseVertexHint the center subtracted from x and y, and closed turns on x
    // wrapping.
    IntPointSequence strokeSource = new IntPointSequence(coords, vertexCount, vertexStride,
        baseVertex, baseVertexHint, closed, firstNeighbor, lastNeighbor);
    // Arguments map by position: initialOffsets to per-run side offsets, strideHint to the start
    // cap shape, lastVertex to the end cap shape, lastVertexHint to the arc resolution,
    // lastVertexLengthHint to the style index, strips to per-run colors, colorKey to the color
    // byte and strides to run ends.
    tessellateStroke(
        strokeSource, initialOffsets, strideHint, lastVertex, lastVertexHint,
        lastVertexLengthHint, strips, colorKey, preservedColors, strides, closed,
        initialOffset, builder);
    builder.finish();
  }

  // Top-level method handling StrokeSource input.
  static void tessellateFloatPolyline(float[] preprojectedCoords, int[] coordSizes,
      float centerX, float centerY, float[] vertices, int stride, int baseVertex,
      int lastVertex, int lastVertexHint, int[] strides,
      int colorKey, float initialOffset, VertexBuilder builder) {
    // The whole array forms the sequence, and it never reports neighbors, so both ends are capped
    // or closed as a loop.
    ArrayPointSequence strokeSource = new ArrayPointSequence(preprojectedCoords,
        preprojectedCoords.length,
        centerX, centerY);
    // Arguments map by position: vertices to per-run side offsets, stride to the start cap shape,
    // baseVertex to the end cap shape, lastVertex to the arc resolution, lastVertexHint to the
    // style index, strides to per-run colors, colorKey to the color byte and coordSizes to run
    // ends, with no per-stroke colors and no x wrapping.
    tessellateStroke(
        strokeSource, vertices, stride, baseVertex, lastVertex, lastVertexHint,
        strides, colorKey, null, coordSizes,
        false, initialOffset, builder);
    builder.finish();
  }

  /**
   * Emits one quad per dash along a float polyline.
   */
  static void tessellateDashed(float[] coordinates, float screenCenterX,
      float screenCenterY, int[] dashCounts, float[] dashSizes, float[] dashSpaces, float[] dashStarts,
      float scale, float scaleCoefficient, VertexBuilder builder) {

    // Fewer than four coordinates is fewer than two points; this returns without calling finish.
    if (coordinates.length < 4) {
      return;
    }

    final int coordCount = coordinates.length / 2;
    // currentDashCount is the point index where the current dash parameters stop applying; without
    // counts it is coordCount, so the first parameters hold to the end. dashSizes, dashSpaces and
    // dashStarts each need at least one entry.
    int currentDashCount = dashCounts == null || dashCounts.length == 0 ? coordCount : dashCounts[0];
    float currentDashSize = dashSizes[0] * scale;
    float currentDashSpace = dashSpaces[0] * scale;
    float currentDashStart = dashStarts[0] * scale;

    // A dash of zero or negative size is not drawn; this returns without calling finish.
    if (currentDashSize <= 0) {
      return;
    }

    Vector2Pool pool = Vector2Pool.getInstance();
    Vector2 pSource = pool.obtain();
    Vector2 pDest = pool.obtain();
    Vector2 delta = pool.obtain();

    // cL is the along-path position of the next dash plus scaleCoefficient; the position itself is
    // recovered by subtracting it again, while each dash vertex gets cL.
    float cL = currentDashStart + scaleCoefficient;

    // Only x is wrapped into [-2^29, 2^29] by steps of 2^30, so a segment across that period is
    // measured the short way: a dx of 1.0e9 becomes about -7.4e7.
    pSource.x = wrapAngle(coordinates[0] - screenCenterX);
    pSource.y = coordinates[1] - screenCenterY;
    pDest.x = wrapAngle(coordinates[2] - screenCenterX);
    pDest.y = coordinates[3] - screenCenterY;
    Vector2.subtract(pDest, pSource, delta);
    delta.x = wrapAngle(delta.x);
    float segmentLength = delta.length();

    Vector2 startPt = pool.obtain();
    Vector2 startScratch = pool.obtain();

    int segmentStart = 0;
    float cumulativeLength = 0.0f;
    int segmentEnd = 1;
    boolean exit = false;
    int stripIndex = 0;
    // Each pass places one dash: advance segments until the dash start falls on the current one,
    // emit a quad there, then step cL by dash plus space.
    while (segmentStart < coordCount) {
      float dashPosition = cL - scaleCoefficient;
      float distToDashStart = dashPosition - cumulativeLength;
      // While the dash start lies beyond the current segment, that segment's length is added to
      // cumulativeLength and the next point is loaded; running out of points ends the walk without
      // emitting.
      while (distToDashStart > segmentLength) {
        int next = segmentEnd + 1;
        if (next == coordCount) {
          segmentStart = segmentEnd;
          exit = true;
          segmentEnd = next;
          break;
        }
        int pIndex = next * 2;
        pSource.copyFrom(pDest);
        pDest.x = wrapAngle(coordinates[pIndex] - screenCenterX);
        pDest.y = coordinates[pIndex + 1] - screenCenterY;

        Vector2.subtract(pDest, pSource, delta);
        delta.x = wrapAngle(delta.x);
        cumulativeLength += segmentLength;
        segmentLength = delta.length();
        distToDashStart = dashPosition - cumulativeLength;
        segmentStart = segmentEnd;
        segmentEnd = next;
      }

      if (exit) {
        break;
      }

      // The dash start is interpolated along the segment: from (2, 0) with delta (10, 0) and 4
      // units to go, startPt is (6, 0).
      Vector2.scale(delta, distToDashStart / segmentLength,
                startPt);
      startPt.translate(pSource);
      startPt.x = wrapAngle(startPt.x);
      // emitDashSegment normalizes and rotates its scratch argument in place, so it gets a copy
      // and delta stays intact for further dashes on the same segment.
      startScratch.copyFrom(delta);

      emitDashSegment(startPt, cL, currentDashSize, builder, startScratch);

      // Passing the point index in currentDashCount switches to the next group's size and space; a
      // group without its own entry keeps the previous value, and a missing count makes the group
      // last to the end.
      boolean lastVertexInDash = segmentStart >= currentDashCount;
      if (lastVertexInDash) {
        stripIndex++;
        currentDashCount = dashCounts == null || stripIndex >= dashCounts.length ? coordCount : dashCounts[stripIndex];
        if (stripIndex < dashSizes.length) {
          currentDashSize = scale * dashSizes[stripIndex];
        }
        if (stripIndex < dashSpaces.length) {
          currentDashSpace = dashSpaces[stripIndex] * scale;
        }
      }

      cL += currentDashSize + currentDashSpace;
    }
    builder.finish();
    pool.release(startPt);
    pool.release(startScratch);
    pool.release(pSource);
    pool.release(pDest);
    pool.release(delta);
  }

  static void tessellateIntDashed(int[] coordinates, int vertexStride, int baseVertex,
      int[] dashCounts, float[] dashSizes, float[] dashSpaces, float[] dashStarts,
      float scale, float scaleCoefficient,
      VertexBuilder builder) {

    if (coordinates.length < 4) {
      return;
    }

    // The int coordinates are widened to float, which rounds values of magnitude above 2^24 to the
    // nearest representable float.
    float[] tmp = new float[coordinates.length];
    for (int i = 0; i < coordinates.length; i++) {
      tmp[i] = coordinates[i];
    }

    // vertexStride and baseVertex are passed as the screen center subtracted from each x and y.
    tessellateDashed(tmp, vertexStride, baseVertex, dashCounts, dashSizes, dashSpaces, dashStarts,
        scale, scaleCoefficient, builder);
  }

  /**
   * Emits the two triangles of a single dash quad centered at the given offset and aligned with
   * the given direction.
   */
  private static void emitDashSegment(Vector2 offset, float initialOffset, float dashLength,
      VertexBuilder builder, Vector2 scratch) {
    // The corner offsets start as (plus or minus halfWidth, plus or minus halfWidth) before
    // rotation.
    final float halfWidth = dashLength / 2;

    // 6 vertices forming 2 tris
    Vector2Pool pool = Vector2Pool.getInstance();
    // scratch is normalized and turned perpendicular in place; the four corners are then rotated
    // by it through Vector2.rotate.
    Vector2 p = Vector2.normalize(scratch, scratch);
    Vector2 tangent = Vector2.perpendicular(p, p);
    Vector2 p0 = pool.obtain();
    Vector2 p1 = pool.obtain();
    Vector2 p2 = pool.obtain();
    Vector2 p3 = pool.obtain();
    setOffset(-halfWidth, halfWidth, tangent, p0);
    setOffset(-halfWidth, -halfWidth, tangent, p1);
    setOffset(halfWidth, -halfWidth, tangent, p2);
    setOffset(halfWidth, halfWidth, tangent, p3);
    // Triangles p0-p1-p2 and p0-p2-p3 share the p0-p2 diagonal; the last two arguments are each
    // corner's texture coordinates (0,1), (0,0), (1,0), (1,1), and every vertex carries the dash's
    // cL.
    builder.addDashVertex(offset.x + p0.x, offset.y + p0.y, initialOffset, 0, 1);
    builder.addDashVertex(offset.x + p1.x, offset.y + p1.y, initialOffset, 0, 0);
    builder.addDashVertex(offset.x + p2.x, offset.y + p2.y, initialOffset, 1, 0);
    builder.addDashVertex(offset.x + p0.x, offset.y + p0.y, initialOffset, 0, 1);
    builder.addDashVertex(offset.x + p2.x, offset.y + p2.y, initialOffset, 1, 0);
    builder.addDashVertex(offset.x + p3.x, offset.y + p3.y, initialOffset, 1, 1);
    pool.release(p0);
    pool.release(p1);
    pool.release(p2);
    pool.release(p3);
  }

  /** Packs and emits a single stroke vertex. */
  private static void emitVertex(VertexBuilder builder, StrokeContext c,
      Vector2 point, int coordOrderInt, float previewAlpha, Vector2
      offset, StrokeStyle style) {

    // A non-null packedColor, built when per-stroke colors were given, selects the builder call
    // that also takes the two color words.
    TexCoordPair packedColor = c.packedColor;

    // Textured strokes pack the offset together with the distance in packLineAttributes; otherwise
    // the distance goes as a float and the offset is packed at 16 bits per component. In both,
    // coordOrderInt lands in the top byte of the color word, and previewAlpha carries what the
    // caller passes: the distance along the stroke, or -1 for start-cap vertices.
    if (c.textured) {
      int colorValue = packColor(builder, c, style, coordOrderInt);
      int lineAttribs = packLineAttributes(offset, builder.invScale, previewAlpha);
      if (packedColor == null) {
        builder.addPackedVertex(point.x, point.y, colorValue, lineAttribs);
        return;
      }
      builder.addPackedVertexWithColors(point.x, point.y, colorValue, lineAttribs,
          packedColor.high, packedColor.low);
    } else {
      int tail = packColor(builder, c, style, coordOrderInt);
      int head = packTexCoord(offset);
      if (packedColor != null) {
        builder.addStrokeVertexWithColors(point.x, point.y, previewAlpha, tail, head,
            packedColor.high, packedColor.low);
        return;
      }
      builder.addStrokeVertex(point.x, point.y, previewAlpha, tail, head);
    }
  }

  /** Emits a vertex range. */
  static void emitRange(int offset, int vertexCount, VertexBuilder builder) {
    builder.addRange(offset, vertexCount);
  }

  /** Emits a vertex range with packed colors. */
  static void emitRangeWithColors(int offset, int vertexCount, float[] colors, VertexBuilder builder) {
    // packColorPair reads exactly four channel values from colors.
    TexCoordPair cp = packColorPair(colors);

    builder.addRangeWithColors(offset, vertexCount, cp.high, cp.low);
  }

  /**
   * Reorient a vector (e.g., such that (1, 0) becomes (0, 1)).
   */
  private static void rotateQuarterTurn(LatLng2 v, LatLng2 dest) {
    // x is saved first so v and dest may be the same object; (3, 4) becomes (-4, 3).
    int tx = v.x;
    dest.x = -v.y;
    dest.y = tx;
  }

  /** Emits the cap at the start of an open stroke. */
  private static void emitEndCap(VertexBuilder builder, StrokeContext c, StrokeStyle style, StrokeCursor state, float previewAlpha, Vector2 offset, Vector2 scratch) {
    Vector2Pool pool = Vector2Pool.getInstance();
    // negatedTangent is a pooled copy, so negating it leaves state.tangent intact for the positive
    // side vertex.
    Vector2 tangentCopy = pool.obtain().copyFrom(state.tangent);
    Vector2 negatedTangent = Vector2.negate(tangentCopy, tangentCopy);
    Vector2 tangent = state.tangent;

    // For start cap shapes 1, 2 and 4 on a stroke that is not a loop, two extra vertices at
    // distance -1 are emitted with offsets of scratch2 minus and plus the normal, with a strip
    // break between them; otherwise the strip begins with a repeat of the negative side vertex.
    if (isJoinType(c.vertexCount) && !c.closedLoop) {
      Vector2 capOffset = Vector2.subtract(offset, state.tangent, new Vector2());
      int[] ordering = endFirstOrder;
      emitVertex(builder, c, scratch,
          ordering[0], -1.0f, capOffset, style);
      builder.breakStrip();

      Vector2 vertexOffset = pool.obtain();
      Vector2.add(offset, state.tangent, vertexOffset);
      emitVertex(builder, c, scratch,
          ordering[1], -1.0f, vertexOffset, style);
      pool.release(vertexOffset);
    } else {
      boolean closedLoop = c.closedLoop;
      emitVertex(builder, c, scratch,
          endFirstOrder[2], state.distance, negatedTangent, style);
    }

    // Both paths end with the two side vertices at the stroke's start distance, negated normal
    // first.
    int[] ordering = endFirstOrder;
    emitVertex(builder, c, scratch,
        ordering[2], state.distance, negatedTangent, style);
    emitVertex(builder, c, scratch,
        ordering[3], state.distance, tangent, style);
    pool.release(negatedTangent);
  }

  /** Emits the cap at the end of an open stroke, or the closing corner of a loop. */
  private static void emitBevel(VertexBuilder builder, StrokeContext c, StrokeStyle style, StrokeCursor state, float previewAlpha, Vector2 pointScratch, Vector2 packedOffset, QuadCorners q) {
    // c.firstVertex picks the end cap shape with the same isJoinType test the start uses.
    boolean capped = isJoinType(c.firstVertex);
    // A capped end emits the two side vertices at the end distance, then two cap vertices at
    // -(distance + 2) pushed along the segment, and breaks the strip; selectOffset adds 8 to each
    // code for untextured strokes. Each emitVertex reads q.topRight before the next call
    // overwrites it.
    if (capped && !c.closedLoop) {
      boolean textured = c.textured;
      int[] ordering = startFirstOrder;
      emitVertex(builder, c, packedOffset, selectOffset(textured, ordering[0]), state.distance,
          Vector2.negate(state.normal, q.topRight), style);
      emitVertex(builder, c, packedOffset, selectOffset(c.textured, ordering[1]), state.distance,
          state.normal, style);
      float capOffset = -(state.distance + 2.0f);
      Vector2 capDirection = Vector2.perpendicular(state.normal, pointScratch);
      Vector2.negate(capDirection, capDirection);
      emitVertex(builder, c, packedOffset, selectOffset(c.textured, ordering[2]), capOffset,
          Vector2.subtract(pointScratch, state.normal, q.topRight), style);
      emitVertex(builder, c, packedOffset, selectOffset(c.textured, ordering[3]), capOffset,
          Vector2.add(pointScratch, state.normal, q.topRight), style);
      builder.breakStrip();
      return;
    }
    // A loop gets a full corner at its last point, which equals its first, turning toward the
    // second point (coordinate index 2).
    if (c.closedLoop) {
      c.points.getPoint(2, state.nextPoint);
      Vector2 closingDirection = Vector2.subtract(state.nextPoint, state.currentPoint, q.topRight);
      if (c.closed) {
        closingDirection.x = wrapAngle(closingDirection.x);
      }
      Vector2 closingNormal = Vector2.perpendicular(closingDirection, state.normal);
      Vector2 normalized = Vector2.normalize(closingNormal, closingNormal);
      Vector2.scale(normalized, 255.0f, normalized);
      // The turn side and miter come from the final segment's normal, held in tangent, and the
      // first segment's normal.
      boolean isCorner = Vector2.cross(Vector2.ZERO, state.direction, closingDirection) > 0.0f;
      Vector2 miter = computeNormal(state.tangent, state.normal);
      emitCorner(builder, c,
          Vector2.add(state.currentPoint, scaleToLength(miter, style.vOffset, q.topLeft), q.bottomLeft),
          state.tangent, state.normal, miter, state.distance, style, style, false, isCorner);
      builder.breakStrip();
      return;
    }
    // An uncapped open end gets only its two side vertices, then a strip break.
    int[] ordering = startFirstOrder;
    emitVertex(builder, c, packedOffset, ordering[0], state.distance,
        Vector2.negate(state.normal, q.topRight), style);
    emitVertex(builder, c, packedOffset, ordering[1], state.distance, state.normal, style);
    builder.breakStrip();
  }

  /** Emits the join vertices for the first point of a stroke that continues a previous one. */
  private static void emitFirstJoin(VertexBuilder builder, StrokeContext c, Vector2 point,
      Vector2 normal, Vector2 miter, float previewAlpha, StrokeStyle style, boolean isCorner) {
    // Only the two side vertices are emitted, with a strip break between them, so the stroke
    // begins at its first point without a corner fan.
    Vector2 normalCopy = new Vector2(normal);
    Vector2 negatedNormal = Vector2.negate(normalCopy, normalCopy);
    Vector2 normalOffset = new Vector2(normal);
    Vector2 miterCopy = new Vector2(miter);
    Vector2.negate(miterCopy, miterCopy);
    new Vector2(miter);
    int[] ordering = noneWithHalfOrder;
    emitVertex(builder, c, point, ordering[3], previewAlpha, negatedNormal, style);
    builder.breakStrip();
    emitVertex(builder, c, point, ordering[4], previewAlpha, normalOffset, style);
  }

  /**
   * Populates state and defines vertices for a join from one line segment to another.
   */
  private static void emitJoin(VertexBuilder builder, StrokeContext c, StrokeStyle style, StrokeCursor state,
                               QuadCorners quads, float previewAlpha, float[] cumulativeLengths,
                               Vector2 scratch, float transformScratch,
                               boolean firstVertex) {
    // segmentEnded marks this join point as the end of the current style run, so the run advances
    // here.
    boolean segmentEnded = state.stepIndex >= state.segmentEnd;
    // distance and uOffset come from the precomputed lengths: a run starting at 10 with length 40
    // gives uOffset 0.5 at distance 30.
    state.distance = cumulativeLengths[state.stepIndex];
    style.uOffset = (cumulativeLengths[state.stepIndex] - style.startOffset) / style.length;
    // offsetVector is the outgoing segment and normal becomes its perpendicular at length 255,
    // while tangent still holds the incoming segment's normal.
    Vector2.subtract(state.nextPoint, state.currentPoint, state.offsetVector);
    if (c.closed) {
      state.offsetVector.x = wrapAngle(state.offsetVector.x);
    }
    Vector2 nextNormal = Vector2.perpendicular(state.offsetVector, state.normal);
    Vector2 normalized = Vector2.normalize(nextNormal, nextNormal);
    Vector2.scale(normalized, 255.0f, normalized);
    // A positive cross product of incoming and outgoing segments decides which side receives the
    // round fan in emitCorner.
    boolean isCorner = Vector2.cross(Vector2.ZERO, state.direction, state.offsetVector) > 0.0f;
    Vector2.add(state.tangent, state.normal, state.scratch);
    // For two normals of length 255 at angle a, projection is 65025 (1 + cos a): 130050 on a
    // straight line, 65025 at a right angle, near zero for a reversal.
    float projection = state.normal.dot(state.scratch);
    boolean needsCorner;
    // A plain miter is considered only if the turn is at most a right angle (non-negative dot of
    // the segments) and not close to a reversal.
    if (projection > 1.0f && state.direction.dot(state.offsetVector) >= 0.0f) {
      Vector2 miter = state.scratch;
      // Scaling the normal sum by 65025 / projection gives length 255 / cos(a/2): 255 on a
      // straight line and about 360.6 at a right angle, the same as computeNormal.
      Vector2.scale(miter, 65025.0f / projection, miter);
      Vector2 innerPoint;
      if (isCorner) {
        innerPoint = Vector2.add(state.currentPoint, state.scratch, quads.bottomLeft);
      } else {
        innerPoint = Vector2.subtract(state.currentPoint, state.scratch, quads.bottomLeft);
      }
      // The plain miter is used only on undashed strokes and only when the inner miter point
      // projects onto less than half of both adjacent segments; otherwise the corner path is
      // taken.
      if (!c.hasDash
          && projectionRatio(state.currentPoint, state.startPoint, innerPoint, quads.topRight, quads.bottomRight) < 0.5f
          && projectionRatio(state.currentPoint, state.nextPoint, innerPoint, quads.topRight, quads.bottomRight) < 0.5f) {
        // Short enough for a plain miter.
        Vector2.add(state.currentPoint, scaleToLength(state.scratch, style.vOffset, quads.topLeft), scratch);
        int[] ordering = noneOrder;
        // The side pair, negative then positive, sits at the join point shifted by vOffset along
        // the miter.
        emitVertex(builder, c, scratch, ordering[0], state.distance,
            Vector2.negate(state.scratch, quads.topRight), style);
        emitVertex(builder, c, scratch, ordering[1], state.distance, state.scratch, style);
        // At a run boundary the next run's offset, color and length take over, and the pair is
        // emitted again with the new style so both runs meet at the join.
        if (segmentEnded) {
          state.segmentIndex++;
          // Past the last listed run end the run extends to pointPairCount; c.offsets and
          // c.indices need an entry for every run index reached.
          state.segmentEnd = state.segmentIndex < c.segmentEnds.length
              ? c.segmentEnds[state.segmentIndex] : c.pointPairCount;
          style.vOffset = c.offsets[state.segmentIndex];
          style.color = c.indices[state.segmentIndex];
          style.uOffset = 0.0f;
          style.length = cumulativeLengths[Math.min(cumulativeLengths.length - 1, state.segmentEnd)]
              - cumulativeLengths[state.stepIndex];
          style.startOffset = cumulativeLengths[state.stepIndex];
          Vector2.add(state.currentPoint, scaleToLength(state.scratch, style.vOffset, quads.topLeft), scratch);
          needsCorner = false;
          emitVertex(builder, c, scratch, ordering[0], state.distance,
              Vector2.negate(state.scratch, quads.topRight), style);
          emitVertex(builder, c, scratch, ordering[1], state.distance, state.scratch, style);
        } else {
          needsCorner = false;
        }
      } else {
        needsCorner = true;
      }
    } else {
      needsCorner = true;
    }
    if (needsCorner) {
      // previousStyle keeps the ending run's values for emitCorner, which uses them for the corner
      // and the new style only for the repeated outgoing pair.
      StrokeStyle previousStyle = new StrokeStyle(style);
      // The corner point is shifted by the old run's vOffset along the normal sum, before any run
      // change.
      Vector2 point = Vector2.add(state.currentPoint,
          scaleToLength(state.scratch, style.vOffset, quads.topLeft), quads.topRight);
      if (segmentEnded) {
        state.segmentIndex++;
        state.segmentEnd = state.segmentIndex < c.segmentEnds.length
            ? c.segmentEnds[state.segmentIndex] : c.pointPairCount;
        style.vOffset = c.offsets[state.segmentIndex];
        style.color = c.indices[state.segmentIndex];
        style.uOffset = 0.0f;
        style.length = cumulativeLengths[Math.min(cumulativeLengths.length - 1, state.segmentEnd)]
            - cumulativeLengths[state.stepIndex];
        style.startOffset = cumulativeLengths[state.stepIndex];
      }
      // state.scratch now holds a new miter vector from computeNormal, which the emitters receive.
      state.scratch = computeNormal(state.tangent, state.normal);
      if (firstVertex) {
        emitFirstJoin(builder, c, point, state.normal, state.scratch, state.distance, style, isCorner);
      } else {
        emitCorner(builder, c, point, state.tangent, state.normal, state.scratch, state.distance,
            previousStyle, style, segmentEnded, isCorner);
      }
    }
    // These copies must follow the emission, since the emitters read tangent and normal; the
    // outgoing values become the incoming ones for the next join.
    state.tangent.copyFrom(state.normal);
    state.direction.copyFrom(state.offsetVector);
    state.startPoint.copyFrom(state.currentPoint);
    state.currentPoint.copyFrom(state.nextPoint);
  }

  /**
   * Emits a corner join: the incoming side pair at the point, a zero-offset center vertex, a round
   * fan from the incoming to the outgoing normal, then the outgoing side pair. innerJoin puts the
   * fan on the negative side, otherwise on the positive side; leftCap repeats the outgoing pair
   * with bubbledUpStyle so the next run starts at the corner.
   */
  private static void emitCorner(VertexBuilder builder, StrokeContext s, Vector2 pointScratch,
                                 Vector2 vertexScratch, Vector2 offset1, Vector2 offset2,
                                 float previewAlpha, StrokeStyle activeStyle, StrokeStyle bubbledUpStyle,
                                 boolean leftCap, boolean innerJoin) {
    Vector2Pool pool = Vector2Pool.getInstance();
    Vector2 scratch = pool.obtain().copyFrom(vertexScratch);
    Vector2 scratch2 = Vector2.negate(scratch, scratch);

    Vector2 scratch3 = pool.obtain().copyFrom(vertexScratch);
    Vector2 scratch4 = pool.obtain().set(0.0f , 0.0f);
    Vector2 scratch5 = pool.obtain().copyFrom(offset1);
    Vector2 scratch6 = Vector2.negate(scratch5, scratch5);
    Vector2 scratch7 = pool.obtain().copyFrom(offset1);
    Vector2 scratch8 = pool.obtain().copyFrom(offset2);
    Vector2 scratch9 = Vector2.negate(scratch8, scratch8);
    Vector2 scratch10 = pool.obtain().copyFrom(offset2);

    if (innerJoin) {
      int[] sequence = noneWithHalfOrder;
      emitVertex(builder, s, pointScratch, sequence[0], previewAlpha, scratch2, activeStyle);
      emitVertex(builder, s, pointScratch, sequence[1], previewAlpha, scratch3, activeStyle);
      emitVertex(builder, s, pointScratch, sequence[0], previewAlpha, scratch2, activeStyle);
      emitVertex(builder, s, pointScratch, sequence[2], previewAlpha, scratch4, activeStyle);
      // The fan runs from the negated incoming normal to the negated outgoing normal, with the
      // negative-side code.
      emitBevelJoin(builder, s, pointScratch, previewAlpha, activeStyle,
          Vector2.negate(vertexScratch, new Vector2()), Vector2.negate(offset1, new Vector2()),
          sequence[0]);
      emitVertex(builder, s, pointScratch, sequence[3], previewAlpha, scratch6, activeStyle);
      emitVertex(builder, s, pointScratch, sequence[4], previewAlpha, scratch7, activeStyle);
      // leftCap is set when a style run ended here, so the outgoing pair is repeated with the next
      // run's style.
      if (leftCap) {
        emitVertex(builder, s, pointScratch, sequence[3], previewAlpha, scratch6, bubbledUpStyle);
        emitVertex(builder, s, pointScratch, sequence[4], previewAlpha, scratch7, bubbledUpStyle);
      }
    } else {
      int[] sequence = noneWithHalfOrder;
      emitVertex(builder, s, pointScratch, sequence[0], previewAlpha, scratch2, activeStyle);
      emitVertex(builder, s, pointScratch, sequence[1], previewAlpha, scratch3, activeStyle);
      emitVertex(builder, s, pointScratch, sequence[2], previewAlpha, scratch4, activeStyle);
      // Here the fan runs between the positive normals with the positive-side code, and the
      // outgoing positive vertex appears on both sides of the negative one.
      emitBevelJoin(builder, s, pointScratch, previewAlpha, activeStyle, vertexScratch, offset1,
          sequence[4]);
      emitVertex(builder, s, pointScratch, sequence[4], previewAlpha, scratch7, activeStyle);
      emitVertex(builder, s, pointScratch, sequence[3], previewAlpha, scratch6, activeStyle);
      emitVertex(builder, s, pointScratch, sequence[4], previewAlpha, scratch7, activeStyle);
      if (leftCap) {
        emitVertex(builder, s, pointScratch, sequence[3], previewAlpha, scratch6, bubbledUpStyle);
        emitVertex(builder, s, pointScratch, sequence[4], previewAlpha, scratch7, bubbledUpStyle);
      }
    }
    pool.release(scratch2);
    pool.release(scratch3);
    pool.release(scratch4);
    pool.release(scratch6);
    pool.release(scratch7);
    pool.release(scratch9);
    pool.release(scratch10);
  }

  private static void setOffset(float a, float b, Vector2 basisY, Vector2 store) {
    store.set(a, b);
    Vector2.rotate(store, basisY, store);
  }

  /** Computes the cumulative length at each point of the sequence. */
  private static float[] computeCumulativeLengths(
      PointSequence source, boolean sequential, float offset) {
    // count is the number of points; entry 0 is the start offset and each later entry adds one
    // segment length, so offset 10 and points (0,0), (3,4), (3,10) give 10, 15, 21.
    int count = source.getCount() / 2;
    float[] lengths = new float[count];
    lengths[0] = offset;

    Vector2 p0 = new Vector2();
    Vector2 p1 = new Vector2();
    for (int i = 1; i < count; i++) {
      source.getPoint((i - 1) * 2, p0);
      source.getPoint(i * 2, p1);
      Vector2 segmentVector = Vector2.subtract(p1, p0, new Vector2());

      // When sequential, x differences are wrapped so segments across the 2^30 period are measured
      // the short way.
      if (sequential) {
        segmentVector.x = wrapAngle(segmentVector.x);
      }
      lengths[i] = lengths[i - 1] + segmentVector.length();
    }
    return lengths;
  }

  /**
   * Rotates {@code from} toward {@code to} in equal steps: resolution 1 gives the single midpoint,
   * resolution 2 one step per tenth of pi radians. Other resolutions give no points.
   */
  private static Vector2[] arcPoints(int resolution, Vector2 from, Vector2 to) {
    // Resolution 0 and any unlisted resolution give no points, so emitBevelJoin adds nothing.
    if (resolution == 0) {
      return new Vector2[] {};
    }
    float theta = angleBetween(from, to);
    int errorTolerance;
    switch (resolution) {
      case 1:
        errorTolerance = 2;
        break;
      case 2:
        // Steps are floor(abs(theta) * 10 / pi): theta = 0.55 pi gives 5 steps and 4 points at
        // 0.11 pi intervals; angles under pi/10 give no points and a single step gives an empty
        // array.
        errorTolerance = (int) (Math.abs(theta) * 10.0f / Math.PI);
        if (errorTolerance <= 0) {
          return new Vector2[] {};
        }
        break;
      default:
        return new Vector2[] {};
    }

    // Only the errorTolerance - 1 interior directions are produced; emitCorner emits the vertices
    // for the two end directions itself.
    Vector2[] result = new Vector2[errorTolerance - 1];
    for (int i = 1; i < errorTolerance; i++) {
      Vector2 currentResult = new Vector2();
      double fromX = from.x;
      double angle = i * theta / errorTolerance;
      // Standard rotation of from by angle, so every point keeps the length of from.
      currentResult.x = (float) (fromX * Math.cos(angle)
          - from.y * Math.sin(angle));
      currentResult.y = (float) (from.x * Math.sin(angle)
          + from.y * Math.cos(angle));
      result[i - 1] = currentResult;
    }
    return result;
  }

  /** Wraps a value into the range [-2^29, 2^29] by steps of 2^30. */
  public static float wrapAngle(float radians) {
    // Each pass moves the value by one period: 6.0e8 becomes about -4.74e8, and values exactly at
    // plus or minus 2^29 stay as they are.
    while (radians > 5.368709E08F) {
      radians -= 1.0737418E09F;
    }
    while (radians < -5.368709E08F) {
      radians += 1.0737418E09F;
    }
    return radians;
  }

  /** Wraps a value into the range [-2^29, 2^29] by steps of 2^30. */
  public static int normalizeInt(int in) {
    // 0x50000000 becomes 0x10000000 after one pass; 536870912 itself is kept.
    while (in > 536870912) {
      in -= 0x40000000;
    }
    while (in < -536870912) {
      in += 0x40000000;
    }
    return in;
  }

  private static int selectOffset(boolean negateDirectionOffset, int toOffset) {
    // Textured strokes keep the code; untextured ones add 8, so ONE_COORD_START (3) becomes 11.
    return negateDirectionOffset ? toOffset : toOffset + 8;
  }

  private static boolean isJoinType(int pointCount) {
    // Values 1, 2 and 4 select the capped shapes in emitEndCap and emitBevel; any other value
    // gives the plain end.
    if (pointCount == 2) {
      return true;
    }

    if (pointCount == 1) {
      return true;
    }

    if (pointCount == 4) {
      return true;
    }
    return false;
  }

  /**
   * Reads points from a float array as pairs relative to (offsetX, offsetY); count is the array
   * length, so point k sits at index 2k.
   */
  private static final class ArrayPointSequence implements PointSequence {
    private float[] coords;
    private int count;
    private float offsetX;
    private float offsetY;

    @Override
    public final int getCount() {
      return count;
    }

    ArrayPointSequence(float[] coords, int size, float centerX, float centerY) {
      this.coords = coords;
      this.count = size;
      this.offsetX = centerX;
      this.offsetY = centerY;
    }

    @Override
    public final void getPoint(int vertexIndex, Vector2 dest) {
      dest.set(coords[vertexIndex] - offsetX,
          coords[vertexIndex + 1] - offsetY);
    }

    /**
     * Compares single coordinates, so StrokeContext checks x and y with separate calls.
     */
    @Override
    public final boolean coordsEqual(int j, int otherVertex) {
      return coords[j] == coords[otherVertex];
    }

    /**
     * Never reports neighbors, so float strokes always begin with a cap and end with a cap or loop
     * corner.
     */
    @Override
    public final Vector2 getLastNeighbor() {
      return null;
    }

    @Override
    public final Vector2 getFirstNeighbor() {
      return null;
    }
  }

  /**
   * Indices are coordinate indices: point k is read at 2k and 2k + 1, and the stroke code treats
   * getCount as twice the point count.
   */
  private interface PointSequence {
    /** Total number of coordinates represented by the sequence. */
    int getCount();

    /** Reads the point at the given coordinate index. */
    void getPoint(int vertexIndex, Vector2 dest);

    // Comparing indices instead of points to avoid having to read a bunch of unneeded data.
    boolean coordsEqual(int j, int otherVertex);

    /** The point following the last one, if known. */
    Vector2 getLastNeighbor();

    /** The point preceding the first one, if known. */
    Vector2 getFirstNeighbor();
  }

  /**
   * An adapter around a dense int coordinate array.
   */
  private static final class IntPointSequence implements PointSequence {
    private final int[] data;
    private final int count;
    /**
     * Index in data of this sequence's coordinate 0, added to every index read.
     */
    private final int base;
    /**
     * Subtracted from every x before the optional wrap, as yShift is from every y.
     */
    private final int xShift;
    private final int yShift;
    private final boolean wrapX;
    /**
     * Optional [x, y] points before the first and after the last point, shifted and wrapped like
     * the others.
     */
    private final int[] firstNeighbor;
    private final int[] lastNeighbor;

    @Override
    public final int getCount() {
      return count;
    }

    /** Controls widthwise wrap (due to offset). */
    private final int toX(int unprojectedX) {
      unprojectedX -= xShift;
      return wrapX ? LatLng2.wrapX(unprojectedX) : unprojectedX;
    }

    @Override
    public final Vector2 getLastNeighbor() {
      if (lastNeighbor == null) {
        return null;
      }
      // A new vector per call; tessellateStroke adopts it as a cursor point.
      return new Vector2(toX(lastNeighbor[0]), lastNeighbor[1] - yShift);
    }

    @Override
    public final Vector2 getFirstNeighbor() {
      if (firstNeighbor == null) {
        return null;
      }
      return new Vector2(toX(firstNeighbor[0]), firstNeighbor[1] - yShift);
    }

    IntPointSequence(int[] data, int segmentCount, int baseIndex, int centerX,
                     int centerY, boolean wrapX, int[] firstNeighbor, int[] lastNeighbor) {
      this.data = data;
      this.count = segmentCount;
      this.base = baseIndex;
      this.xShift = centerX;
      this.yShift = centerY;
      this.wrapX = wrapX;
      this.firstNeighbor = firstNeighbor;
      this.lastNeighbor = lastNeighbor;
    }

    @Override
    public final void getPoint(int vertexIndex, Vector2 dest) {
      dest.set(toX(data[base + vertexIndex]),
          data[base + vertexIndex + 1] - yShift);
    }

    @Override
    public final boolean coordsEqual(int j, int otherVertex) {
      return data[j + base] == data[base + otherVertex];
    }
  }

  /**
   * Per-stroke settings fixed at construction, plus the cap shapes, arc resolution and wrap flag
   * that tessellateStroke sets right after; the emitters only read them.
   */
  private static final class StrokeContext {
    /**
     * Start cap shape, tested with isJoinType in emitEndCap.
     */
    public int vertexCount;
    /**
     * End cap shape, tested with isJoinType in emitBevel.
     */
    public int firstVertex;
    /**
     * Arc resolution for round fans, passed to arcPoints.
     */
    public int lastVertex;
    /**
     * When set, x differences are wrapped into [-2^29, 2^29].
     */
    public boolean closed;
    public PointSequence points;
    public int styleIndex;
    /**
     * Point index at which each style run ends; the same run index picks the entries in indices
     * (color) and offsets (side offset).
     */
    public int[] segmentEnds;
    public int[] indices;
    public float[] offsets;

    public boolean textured;

    public int colorKey;

    public TexCoordPair packedColor;
    public boolean hasDash;
    public int pointPairCount;
    public boolean closedLoop;

    StrokeContext(PointSequence source, int renderType,
                  int lineStyleIndex, int color, float[] colors,
                  int[] ends, int[] indices, float[] offsets) {
      this.points = source;
      this.styleIndex = lineStyleIndex;
      this.segmentEnds = ends;
      this.indices = indices;
      this.offsets = offsets;
      // Bit 64 of the render flags selects the textured packing and bit 1 marks a dashed stroke.
      this.textured = (renderType & 64) != 0;
      // Style index in bits 8-15 and color in bits 16-23: style 3 with color 5 gives 0x050300.
      this.colorKey = lineStyleIndex << 8 & 0xFF00
          | color << 16 & 0xFF0000;
      this.packedColor = colors == null ? null : packColorPair(colors);
      this.hasDash = (renderType & 1) != 0;
      this.pointPairCount = source.getCount() / 2;
      // The stroke is a loop when the first and last points coincide, checked coordinate by
      // coordinate.
      this.closedLoop =
          source.coordsEqual(0, source.getCount() - 2)
              && source.coordsEqual(1, source.getCount() - 2 + 1);
    }
  }

  /**
   * Attributes of the current style run, changed in place by emitJoin at run boundaries; the copy
   * constructor preserves the ending run for emitCorner.
   */
  private static final class StrokeStyle {
    public int color;
    /**
     * Fraction of the run covered so far, (distance - startOffset) / length.
     */
    public float uOffset;
    public float length;
    /**
     * Sideways shift of emitted points along the normal or miter.
     */
    public float vOffset;
    /**
     * Cumulative distance where the run begins.
     */
    public float startOffset;

    StrokeStyle(int elevationStyle) {
      this.color = elevationStyle;
    }

    StrokeStyle(StrokeStyle dashStyle) {
      this.color = dashStyle.color;
      this.uOffset = dashStyle.uOffset;
      this.length = dashStyle.length;
      this.vOffset = dashStyle.vOffset;
      this.startOffset = dashStyle.startOffset;
    }
  }

  /**
   * Walks the stroke three points at a time, with direction and tangent describing the incoming
   * segment and offsetVector and normal the outgoing one.
   */
  private static final class StrokeCursor {
    private final StrokeContext context;
    /**
     * Always 255 whatever baseWidth is; it sets the length of tangent in updateDirection.
     */
    private final float width;

    /**
     * Distance along the stroke at the current point.
     */
    public float distance;
    public int segmentEnd;
    public int segmentIndex;
    public int stepIndex;
    public Vector2 startPoint = new Vector2();
    public Vector2 currentPoint = new Vector2();
    public Vector2 nextPoint = new Vector2();
    public Vector2 tangent = new Vector2();
    public Vector2 normal = new Vector2();
    /**
     * Normal sum or miter; on the corner path of emitJoin it is replaced with a fresh vector.
     */
    public Vector2 scratch = new Vector2();
    public Vector2 direction = new Vector2();
    public Vector2 offsetVector = new Vector2();

    StrokeCursor(StrokeContext ctx, float baseWidth) {
      this.context = ctx;
      this.width = 255.0f;
    }

    /** Recomputes the direction from the start to the current point and its scaled normal. */
    final void updateDirection() {
      Vector2.subtract(currentPoint, startPoint, direction);
      if (context.closed) {
        direction.x = wrapAngle(direction.x);
      }

      Vector2.perpendicular(direction, tangent);
      Vector2 normalized = Vector2.normalize(tangent, tangent);
      Vector2.scale(normalized, width, normalized);
    }
  }

  /**
   * Four scratch vectors used as output targets; each holds its value only until the next call
   * writes into the same corner.
   */
  private static final class QuadCorners {
    public Vector2 topLeft = new Vector2();
    public Vector2 topRight = new Vector2();
    public Vector2 bottomRight = new Vector2();
    public Vector2 bottomLeft = new Vector2();
  }

  /**
   * Codes written into the top byte of the packed color word; the END, START and NONE groups each
   * have a 0 and 1 form, and NONE also a half form for center vertices.
   */
  private enum CoordType {
    ZERO_COORD_END(0),
    ONE_COORD_END(1),
    ZERO_COORD_START(2),
    ONE_COORD_START(3),
    ZERO_COORD_NONE(4),
    ONE_COORD_NONE(5),
    HALF_COORD_NONE(6);

    public final int code;

    CoordType(int code) {
      this.code = code;
    }
  }

  /**
   * The two words from packColorPair: high holds each channel's high byte and low each low byte,
   * first channel in the most significant position.
   */
  private static final class TexCoordPair {
    public int high;
    public int low;

    TexCoordPair(int r, int g) {
      this.high = r;
      this.low = g;
    }
  }
}
