/*
 * Manages a group of client polylines that share one shader-parameter object and turns them into
 * GPU-ready line batches. addLine accepts a line only if its new filters fit a shared capacity,
 * then wraps the line in a per-line record kept in lineGroups. getSegments creates the line buffer
 * when needed and resolves each line's styles into segmentSets, recomputing bounds in stroke mode.
 * updateShaderState picks point-sprite or stroke shader setup from the first style, and
 * fillBuffers writes vertices into the roads or sprites vertex buffer through the stroke cache.
 * The line buffer must exist, via getSegments, before updateShaderState has any effect and before
 * fillBuffers is called.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.am;
import com.google.android.libraries.geo.mapcore.renderer.cw;
import com.google.android.libraries.geo.mapcore.renderer.em;
import com.google.android.libraries.geo.mapcore.renderer.fe;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.linestyle.bo;
import com.google.android.libraries.navigation.internal.linestyle.bp;
import com.google.android.libraries.navigation.internal.linestyle.bt;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.mapcontrols.gn;
import com.google.android.libraries.navigation.internal.style.au;
import com.google.android.libraries.navigation.internal.style.bn;
import com.google.android.libraries.navigation.internal.style.br;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a group of client lines that share one shader state.
 */
public final class ClientLinesRenderer {
  public com.google.android.libraries.navigation.internal.tg.bb geometryFactory;
  private final gn strokeCache;
  public em renderState;
  private final com.google.android.libraries.geo.mapcore.api.model.n origin;
  private final boolean sprites;
  private final float strokeWidth;
  private final int layerId;
  public final com.google.android.libraries.navigation.internal.tn.c shaderParams;
  /**
   * Holds the filters accepted so far, not the lines. canAdd caps their number at eight, and
   * filterNew compares incoming filters against them.
   */
  private final List<com.google.android.libraries.navigation.internal.si.e> pendingLines = new ArrayList<>();
  /**
   * Holds one record per accepted line, in insertion order. segmentSets and updateBounds rely on
   * entries at the same index describing the same line.
   */
  private final List<com.google.android.libraries.navigation.internal.tc.h.a_2> lineGroups = new ArrayList<>();
  private com.google.android.libraries.navigation.internal.sz.b lineBuffer;
  /**
   * Rebuilt by each updateBuffers call with one style array per lineGroups entry, and every array
   * holds at least one style.
   */
  private List<br[]> segmentSets = new ArrayList<>();
  /**
   * Vertex capacity handed to the target buffer in fillBuffers. computeVertexBudget sets it for
   * stroke mode, and fillBuffers overwrites it in point-sprite mode.
   */
  private int maxVertices = 0;
  private com.google.android.libraries.geo.mapcore.renderer.ai lastBounds;

  /**
   * Computes the maximum number of vertices needed to draw all lines as point sprites.
   */
  private int computeMaxVertices(float scale, float outerWidth) {
    // Despite the name, this accumulates the sum of a() over all lines, so lines giving 120 and 80
    // yield 200.
    float maxLineLength = 0;
    for (com.google.android.libraries.navigation.internal.tc.h.a_2 polyline : lineGroups) {
      maxLineLength += polyline.a();
    }
    // Estimate the maximum number of vertices for the max line length and max outerWidth.
    return GeometryUtil.getMaxGeneratedVerticesForPointSpriteLine(
        maxLineLength, scale, outerWidth);
  }

  private static com.google.android.libraries.navigation.internal.tg.bm getStyleAt(
      com.google.android.libraries.navigation.internal.sz.b buffer, int zoom) {
    // Only the first entry of the buffer's style list is consulted, evaluated at the zoom as a
    // float. Both callers reach this only after usesPointSprites has found that list non-empty.
    return buffer.c.get(0).a((float) zoom);
  }

  /** Creates an "infinite" bounds key to seed bounds calculations. */
  private static com.google.android.libraries.geo.mapcore.renderer.ai createBounds(int layerId) {
    // Each of the first three fields starts at the largest int value. updateBounds uses this key
    // as a seed and replaces it whenever a line's key compares lower through a().
    return new com.google.android.libraries.geo.mapcore.renderer.ai(
        2147483647L, 2147483647L, 2147483647L, layerId);
  }

  /** Updates the point-sprite rendering shader parameters. */
  private em updatePointSpriteState(
      com.google.android.libraries.navigation.internal.sz.b buffer,
      com.google.android.libraries.geo.mapcore.internal.vector.gl.d dataStorage,
      int zoom) {
    try (com.google.android.libraries.navigation.internal.ln.d unused =
        com.google.android.libraries.navigation.internal.ln.b.a("updatePointSpriteShaderState")) {
      com.google.android.libraries.navigation.internal.sz.j scrollLayer =
          new com.google.android.libraries.navigation.internal.sz.j();
      // Set to false exactly when the origin is an instance of at. The object is returned as the
      // render state.
      scrollLayer.a =
          !(this.origin instanceof com.google.android.libraries.geo.mapcore.api.model.at);
      com.google.android.libraries.navigation.internal.tg.bm style = getStyleAt(buffer, zoom);
      // A texture is bound to slot 3 only when the style has at least one stroke and the data
      // storage resolves the first stroke's texture. Otherwise slot 3 keeps whatever was bound
      // before.
      if (buffer.a(style) > 0) {
        com.google.android.libraries.geo.mapcore.renderer.ep texture =
            dataStorage.a(buffer.a(style, 0).i);
        if (texture != null) {
          shaderParams.a(3, texture);
        }
      }
      shaderParams.a(buffer.c, sprites);
      shaderParams.a((float) zoom);
      return scrollLayer;
    }
  }

  /** Updates classic stroke rendering shader parameters. */
  private em updateRoadStrokeState(
      com.google.android.libraries.navigation.internal.sz.b buffer, int zoom) {
    try (com.google.android.libraries.navigation.internal.ln.d unused =
        com.google.android.libraries.navigation.internal.ln.b.a("updateRoadStrokeShaderState")) {
      shaderParams.a(buffer.c, sprites);
      shaderParams.a((float) zoom);

      // Both textures are rebuilt from the buffer on every call, so style data at the new zoom
      // reaches the shader. The returned e wraps the zoom and the shared shaderParams.
      fe colorTexture = buildColorParam(buffer);
      shaderParams.a(4, colorTexture);
      fe dashTexture = buildDashParam(buffer, zoom);
      shaderParams.a(5, dashTexture);
      return new com.google.android.libraries.navigation.internal.sz.e((float) zoom, shaderParams);
    }
  }

  private static fe buildColorParam(com.google.android.libraries.navigation.internal.sz.b buffer) {
    fe colorTexture =
        new fe(
            "stroke_color",
            null,
            com.google.android.libraries.geo.mapcore.renderer.ca.a_2.b,
            com.google.android.libraries.geo.mapcore.renderer.ca.c.a);
    byte[] pixels = buffer.a();
    colorTexture.a(
        new cw(pixels, 4, com.google.android.libraries.navigation.internal.sz.b.a, 64, false));
    return colorTexture;
  }

  private static fe buildDashParam(
      com.google.android.libraries.navigation.internal.sz.b buffer, int zoom) {
    fe dashTexture =
        new fe(
            "stroke_dash",
            null,
            com.google.android.libraries.geo.mapcore.renderer.ca.a_2.b,
            com.google.android.libraries.geo.mapcore.renderer.ca.c.c);
    // Unlike the color pixels, the dash pixels are produced per zoom.
    byte[] pixels = buffer.a(zoom);
    dashTexture.a(
        new cw(pixels, 1, 64, 32, true));
    return dashTexture;
  }

  /**
   * Gets all items in {@code items} that are "new", i.e., not yet in the pending list, and
   * returns them in a new list.
   */
  private List<com.google.android.libraries.navigation.internal.si.e> filterNew(
      List<com.google.android.libraries.navigation.internal.si.e> items) {
    List<com.google.android.libraries.navigation.internal.si.e> newItems = new ArrayList<>();
    for (com.google.android.libraries.navigation.internal.si.e i : items) {
      // Checks only against filters already recorded, so two equal filters within the same items
      // list both pass.
      if (!pendingLines.contains(i)) {
        newItems.add(i);
      }
    }
    return newItems;
  }

  /** 
   * Returns the segment sets. 
   */
  public List<br[]> getSegments(
      boolean renew,
      com.google.android.libraries.geo.mapcore.internal.vector.gl.d dataStorage,
      int zoom) {
    // A renew request or a first call creates a fresh line buffer; otherwise the existing buffer
    // is reused. updateBuffers regenerates segmentSets on every call either way.
    if (renew || lineBuffer == null) {
      setBuffer(dataStorage, zoom);
    }
    av.a(lineBuffer);
    updateBuffers();
    // Bounds are recomputed only in stroke mode; with sprites, shaderParams keeps the bounds it
    // already had.
    if (!sprites) {
      updateBounds(segmentSets);
    }

    return segmentSets;
  }

  private ClientLinesRenderer(
      com.google.android.libraries.navigation.internal.tg.bb geometryFactory,
      gn strokeCache,
      com.google.android.libraries.geo.mapcore.api.model.n origin,
      int mode,
      float strokeWidth,
      int layerId,
      com.google.android.libraries.navigation.internal.tn.c shaderParams) {
    this.geometryFactory = geometryFactory;
    this.strokeCache = strokeCache;
    this.origin = origin;
    this.renderState = null;
    this.sprites = mode == RenderModes.MODE_SPRITES;
    this.strokeWidth = strokeWidth;
    this.layerId = layerId;
    // lastBounds starts from the key held by shaderParams, which the package constructor seeds
    // through createBounds.
    this.lastBounds = shaderParams.n_();
    this.shaderParams = shaderParams;

    // Configures the shared render settings once: a GL_ALWAYS comparison function and
    // premultiplied-alpha blending, with source weight one and destination weight one minus source
    // alpha.
    this.shaderParams.b(false);
    String drawableName = "ClientLines-" + layerId;
    this.shaderParams.m = GLES20.GL_ALWAYS;
    this.shaderParams.a(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    this.shaderParams.c(1.0F);
  }

  /**
   * Creates a new instance of {@link ClientLinesRenderer}.
   *
   * @param mode of the overlay rendering, see {@link RenderModes}
   * @param strokeWidth the width used for the line buffer
   * @param layerId the layer id used for the bounds key
   */
  @SuppressWarnings("WeakerAccess")
  ClientLinesRenderer(
      com.google.android.libraries.navigation.internal.tg.bb renderer,
      gn cache,
      com.google.android.libraries.geo.mapcore.api.model.n origin,
      am renderLayer,
      int mode,
      float strokeWidth,
      int layerId) {
    // Builds a new shaderParams seeded with this layer's bounds key, so each instance made this
    // way owns its own parameter object.
    this(renderer, cache, origin, mode, strokeWidth, layerId,
        new com.google.android.libraries.navigation.internal.tn.c(renderLayer, createBounds(layerId)));
  }

  /**
   * Computes the number of vertices needed to draw the parts of all lines.
   */
  public void computeVertexBudget() {
    shaderParams.a(strokeCache.b());
    // Reset before summing, so repeated calls don't accumulate. This must run before fillBuffers
    // in stroke mode, because that path does not recompute the budget.
    maxVertices = 0;
    for (com.google.android.libraries.navigation.internal.tc.h.a_2 polyline : lineGroups) {
      for (com.google.android.libraries.navigation.internal.tc.h.c part : polyline.b_4) {
        // Each part counts the larger of half of b's length and half of c's length. For example, b
        // of length 10 and c of length 6 give 5.
        int numVertices = Math.max(part.b.length / 2, part.c.length / 2);
        maxVertices +=
            GeometryUtil.getMaxGeneratedVerticesForLine(
                numVertices, polyline.e, part.a.length);
      }
    }
  }

  /** Creates the line buffer and sets the vertex data storage. */
  private void setBuffer(
      com.google.android.libraries.geo.mapcore.internal.vector.gl.d dataStorage, int zoom) {
    // Replaces any previous buffer, building the new one from the stroke width and sprite flag
    // fixed at construction plus the current zoom.
    lineBuffer = new com.google.android.libraries.navigation.internal.sz.b(strokeWidth, zoom, sprites);
    shaderParams.a = dataStorage;
  }

  /** Updates the bounds from the given set of segments. */
  private void updateBounds(List<br[]> segments) {
    lastBounds = createBounds(layerId);
    // Expects segments to run parallel to lineGroups and reads only the first style of each set,
    // which updateBuffers guarantees exists.
    for (int i = 0; i < lineGroups.size(); i++) {
      com.google.android.libraries.navigation.internal.tc.h.a_2 i2r = lineGroups.get(i);
      br[] s = segments.get(i);
      br ss = s[0];
      com.google.android.libraries.navigation.internal.tg.bm as = ss.a();
      com.google.android.libraries.geo.mapcore.renderer.ai bounding =
          new com.google.android.libraries.geo.mapcore.renderer.ai(as.C, i2r.a.o, i2r.a.p, layerId);
      // Keeps whichever key compares lowest. With two lines, the second key replaces the first
      // only if it compares below it.
      if (bounding.a(lastBounds) < 0) {
        lastBounds = bounding;
      }
    }
    shaderParams.a(lastBounds);
  }

  public void updateShaderState(
      int newZoom, com.google.android.libraries.geo.mapcore.internal.vector.gl.d dataStorage) {
    try (com.google.android.libraries.navigation.internal.ln.d unused =
        com.google.android.libraries.navigation.internal.ln.b.a("updateShaderState")) {
      com.google.android.libraries.navigation.internal.sz.q buf = lineBuffer;
      // Before getSegments has created a buffer there is nothing to configure, and renderState
      // keeps its earlier value.
      if (buf == null) {
        return;
      }
      buf.d = newZoom;
      // The path is chosen from the first style's render mode rather than from the construction
      // mode alone. The resulting state is stored in renderState and handed to shaderParams.
      em rs = usesPointSprites()
          ? updatePointSpriteState(lineBuffer, dataStorage, newZoom)
          : updateRoadStrokeState(lineBuffer, newZoom);
      this.renderState = rs;
      this.shaderParams.a(rs);
    }
  }
  
  private void updateBuffers() {
    av.a(this.lineBuffer);
    com.google.android.libraries.navigation.internal.abd.du segmentSetBuilder =
        new com.google.android.libraries.navigation.internal.abd.dz.a_2<>();
    for (com.google.android.libraries.navigation.internal.tc.h.a_2 polyline : lineGroups) {
      br[] currentSegments = null;
      bt lineStyle = polyline.a;
      // Reads the size-range extension from the line style. When its holder is absent, the
      // extension's default list is used instead.
      ar.h extName = ar.a(bp.g);
      lineStyle.a(extName);
      Object holder = lineStyle.v.a(extName.d);
      List<bo> sizeRangeExt =
          (List<bo>)
              (holder == null
                  ? extName.b
                  : extName.a(holder));

      // Checks whether the line uses a single style.
      if (lineStyle.f.size() == 0 && sizeRangeExt.isEmpty()) {
        ar.h lineStyleExtName = ar.a(bp.f);
        lineStyle.a(lineStyleExtName);

        br style;
        // Style sources are tried in order: the bp.f extension's style index if present, then n
        // when bit 512 of b_5 is set, and otherwise m.
        if (lineStyle.v.c(lineStyleExtName.d)) {
          ar.h lineStyleRegistryExtName = ar.a(bp.f);
          lineStyle.a(lineStyleRegistryExtName);
          Object lineStyleRegistryHolder = lineStyle.v.a(lineStyleRegistryExtName.d);
          bo idx =
              (bo)
                  (lineStyleRegistryHolder == null
                      ? lineStyleRegistryExtName.b
                      : lineStyleRegistryExtName.a(lineStyleRegistryHolder));

          int styleIndex = idx.c;
          style = geometryFactory.b(styleIndex);
        } else if ((lineStyle.b_5 & 512) != 0) {
          style = geometryFactory.a_(lineStyle.n);
        } else {
          style = geometryFactory.a(lineStyle.m);
        }

        // The single style fills only piece 0 of part 0; other pieces are left unchanged.
        currentSegments = new br[] {style};
        com.google.android.libraries.navigation.internal.tc.h.c part = polyline.b_4.get(0);
        part.f[0] = lineBuffer.a(style);
        part.g[0] = style;
      } else {
        // Creates styles for all segments in this polyline
        if (!sizeRangeExt.isEmpty()) {
          currentSegments = new br[sizeRangeExt.size()];
          for (int i = 0; i < sizeRangeExt.size(); i++) {
            currentSegments[i] = geometryFactory.b(sizeRangeExt.get(i).c);
          }
        } else {
          currentSegments = new br[lineStyle.f.size()];
          for (int i = 0; i < currentSegments.length; i++) {
            currentSegments[i] = geometryFactory.a((int) lineStyle.f.b(i));
          }
        }

        int partIndex = 0;
        int pieceIndex = 0;
        // Create buffers for all segments (called pieces in a part).
        for (br s : currentSegments) {
          com.google.android.libraries.navigation.internal.tc.h.c part = polyline.b_4.get(partIndex);
          part.f[pieceIndex] = lineBuffer.a(s);
          part.g[pieceIndex] = s;

          // Add the segment in the next part if we've completed one.
          pieceIndex += 1;
          if (pieceIndex == part.f.length) {
            partIndex += 1;
            pieceIndex = 0;
          }
        }
      }

      var unused = segmentSetBuilder.b(currentSegments);
    }
    // segmentSets is replaced as a whole, in lineGroups order.
    this.segmentSets = (com.google.android.libraries.navigation.internal.abd.dz) segmentSetBuilder.a();
  }

  public void fillBuffers(
      GeometryUtil geometry,
      com.google.android.libraries.geo.mapcore.internal.vector.gl.i roadsBuffer,
      com.google.android.libraries.geo.mapcore.internal.vector.gl.i spritesBuffer,
      float metersToPixelsScale,
      int zoom) {
    av.a(this.lineBuffer);

    float maxStrokeOuterWidth = 0;
    float maxInnerFeather = 0;
    float maxOuterWidth = 0;
    com.google.android.libraries.geo.mapcore.internal.vector.gl.i buffer;

    // This local flag shadows the sprites field. It reflects the first style's render mode, not
    // the construction mode.
    boolean sprites = this.usesPointSprites();
    if (sprites) {
      com.google.android.libraries.navigation.internal.tg.bm style = getStyleAt(lineBuffer, zoom);
      bn outStroke = lineBuffer.a(style, 0);
      float outerWidth = outStroke.d;
      float innerFeather = outStroke.l;

      maxStrokeOuterWidth = outerWidth;
      buffer = spritesBuffer;
      maxInnerFeather = innerFeather;
      maxOuterWidth = outStroke.m;
      // In sprite mode the vertex budget is re-estimated from total line length and outer width
      // plus inner feather. Stroke mode keeps the value from computeVertexBudget and passes zeros
      // for all three widths.
      maxVertices = computeMaxVertices(metersToPixelsScale, outerWidth + innerFeather);
    }
    else {
      buffer = roadsBuffer;
    }

    buffer.a();
    float refProjectionSpan = strokeCache.a();
    // The scale maps the reference span onto the short range, so a span of 2.0 gives 32767 / 2 =
    // 16383.5. A zero span falls back to 32767 instead of dividing by zero.
    if (refProjectionSpan != 0) {
      buffer.d = Short.MAX_VALUE / refProjectionSpan;
    } else {
      buffer.d = Short.MAX_VALUE;
    }

    buffer.b(maxVertices);
    com.google.android.libraries.geo.mapcore.renderer.fh batch = strokeCache.a(
        lineGroups,
        sprites,
        new float[] {maxStrokeOuterWidth},
        new float[] {maxInnerFeather},
        new float[] {maxOuterWidth},
        metersToPixelsScale,
        geometry,
        lineBuffer,
        buffer);
    // The batch produced by the stroke cache is attached to shaderParams for drawing.
    shaderParams.a(batch);
  }

  /**
   * Tries to add a new polyline to the set of lines managed by this instance.
   *
   * @return true if the polyline is added, false otherwise
   */
  public boolean addLine(
      bt polyline, List<com.google.android.libraries.navigation.internal.si.e> filters) {
    // Only filters not yet recorded count toward capacity, so a line whose filters are all known
    // is always accepted.
    List<com.google.android.libraries.navigation.internal.si.e> newFilters = filterNew(filters);
    if (!canAdd(newFilters)) {
      return false;
    }
    // Filters are recorded only after canAdd approves, so a rejected line leaves every list
    // unchanged.
    pendingLines.addAll(newFilters); // Tracks filters for future delta calculation.
    com.google.android.libraries.navigation.internal.tc.h.a_2 roadLine =
        new com.google.android.libraries.navigation.internal.tc.h.a_2(polyline, origin);
    lineGroups.add(roadLine);
    strokeCache.a(roadLine);
    return true;
  }

  /** Returns whether the given new filters can be added. */
  private boolean canAdd(List<com.google.android.libraries.navigation.internal.si.e> filters) {
    if (filters.isEmpty()) {
      return true;
    }
    // Number of filters that can be added.
    int spaceLeft = 8 - pendingLines.size();
    if (filters.size() > spaceLeft) {
      return false; // Too many filters in total.
    }
    // Otherwise the first recorded filter must accept the first new one under the construction
    // sprite flag; only these two are compared.
    return filters.isEmpty()
        || pendingLines.isEmpty()
        || pendingLines.get(0).a(filters.get(0), sprites);
  }

  public boolean usesPointSprites() {
    // Without a buffer, or with no styles in it, stroke rendering is assumed.
    if (lineBuffer == null || lineBuffer.c.isEmpty()) {
      return false;
    }
    com.google.android.libraries.navigation.internal.tg.bm renderStyle = lineBuffer.c.get(0).a();
    // The sprites flag selects which render-mode field of the first style is tested for the
    // point-sprite bit.
    int mode = sprites ? renderStyle.F : renderStyle.E;
    return au.e(
        mode,
        com.google.android.libraries.navigation.internal.afs.cy.STROKE_RENDERING_WITH_POINT_SPRITES.b);
  }
}
