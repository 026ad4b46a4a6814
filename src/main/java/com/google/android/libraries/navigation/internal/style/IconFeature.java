/*
 * Builds a MapLayer instance from a styled feature record and its segment source, then exposes the
 * parsed values through getters. parse and parseWithSource both go through parseInternal and
 * differ only in the origin, the optional resolver and the clickable flag they pass. parseInternal
 * derives a tile mapping, optional coordinate arrays, flag bits, fill and stroke styles, label
 * data, a display mode and zoom limits, mostly from extensions on the style record. It hands them
 * all to the private constructor. getPoints later runs the stored coordinate arrays through the
 * tile mapping.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.abd.ed;

import java.io.IOException;
import java.util.List;

public final class IconFeature extends MapLayer {
  /**
   * True when the label message's e field is non-empty; parseInternal writes e only from a
   * non-empty options.f.
   */
  public final boolean labelPresent;

  public final LabelStyleExtensions.DrawMode displayMode;

  /**
   * Either the square from buildTileBounds when style.d is set, or a mapping built from the point
   * samples; getPoints converts coordinates through it.
   */
  public final com.google.android.libraries.geo.mapcore.api.model.bf tileMap;

  /**
   * xCoords and yCoords are null together when style.e is unset and zero-length when their sample
   * lists are empty, so testing yCoords alone, as hasTiePoints does, answers for both.
   */
  private final int[] xCoords;

  private final int[] yCoords;

  public final com.google.android.libraries.navigation.internal.sm.a_2 fillStyle;

  public final com.google.android.libraries.navigation.internal.sm.f strokeStyle;

  public final com.google.android.libraries.navigation.internal.afx.j labelInfo;

  /**
   * SpanStyle.DEFAULT unless the feature is snapped and a resolver was supplied.
   */
  public final SpanStyle anchorMode;

  /**
   * Taken from style.k unchanged.
   */
  private final int maxZoom;
  /**
   * style.l with its top bit flipped, so a stored 0x80000003 gives 3 and a stored 3 gives
   * Integer.MIN_VALUE + 3.
   */
  private final int minZoom;

  private final com.google.android.libraries.geo.mapcore.api.model.h latLng;

  private final float widthPx;
  private final float heightPx;

  public final ed<String, String> labelTags;

  /**
   * Mask 4 comes from the ad.e_3 boolean extension and mask 8 from the presence of the ad.b_4
   * extension.
   */
  private final int flags;

  /**
   * Holds parseInternal's snapped result, not its clickable argument: true only on the
   * parseWithSource path when pointSamples.b has bit 8 and pointSamples.j is non-negative.
   */
  public final boolean clickable;

  /**
   * Passes the stored arrays to the tile mapping on every call; when style.e was unset both arrays
   * are null.
   */
  public final List<com.google.android.libraries.geo.mapcore.api.model.ae> getPoints() {
    return this.tileMap.a(this.xCoords, this.yCoords);
  }

  @Override
  public final float getHeightPx() {
    return heightPx;
  }

  @Override
  public final float getWidthPx() {
    return widthPx;
  }

  @Override
  public final com.google.android.libraries.geo.mapcore.api.model.h getLatLng() {
    return latLng;
  }

  @Override
  public final int getMaxZoom() {
    return maxZoom;
  }

  @Override
  public final int getMinZoom() {
    return minZoom;
  }

  public final boolean hasTiePoints() {
    return yCoords != null;
  }

  /**
   * Tests mask 8, which parseInternal sets when the ad.b_4 extension is present on the style.
   */
  public final boolean isStrokeEnabled() {
    return PolylineMath.hasFlag(flags, 8);
  }

  /**
   * Tests mask 4, which parseInternal sets only when the ad.e_3 extension is present and reads
   * true.
   */
  public final boolean isFillEnabled() {
    return PolylineMath.hasFlag(flags, 4);
  }

  @Override
  public final int getLayerType() {
    return 3;
  }

  /**
   * Square tile in pixel units at zoom no lower than 4. At zoom 2 the edge is 256<<4 = 4096 and
   * the z offset is 4-2 = 2; at zoom 6 the edge is 16384 with no offset.
   */
  private static com.google.android.libraries.geo.mapcore.api.model.bf buildTileBounds(
      SegmentSource source) {

    int tileZoom = Math.max(4, source.zoom());
    int edge = 256 << tileZoom;
    // The square's corners as x,y pairs: (0,0), (0,edge), (edge,edge), (edge,0).
    int[] quad = new int[] {0, 0, 0, edge, edge, edge, edge, 0};

    int delta = Math.max(0, 4 - source.zoom());
    return com.google.android.libraries.geo.mapcore.api.model.bf.a(
        quad, source.tile.e, source.tile.f, source.tile.g + delta);
  }

  /**
   * Non-clickable path: uses the source's own origin and no resolver, so snapped is false and
   * anchorMode stays DEFAULT.
   */
  public static IconFeature parse(
      com.google.android.libraries.navigation.internal.afs.s style, SegmentSource source)
      throws IOException {
    return parseInternal(style, source.origin, null, source, false);
  }

  /**
   * Clickable path with a caller-given origin; the resolver is consulted only when the point
   * samples qualify as snapped.
   */
  public static IconFeature parseWithSource(
      com.google.android.libraries.navigation.internal.afs.s style,
      com.google.android.libraries.geo.mapcore.api.model.n origin,
      PointResolver resolver,
      SegmentSource source)
      throws IOException {
    return parseInternal(style, origin, resolver, source, true);
  }

  private static IconFeature parseInternal(
      com.google.android.libraries.navigation.internal.afs.s style,
      com.google.android.libraries.geo.mapcore.api.model.n origin,
      PointResolver resolver,
      SegmentSource source,
      boolean clickable)
      throws IOException {

    // A missing point-sample message is replaced by ce.a, so the later reads of b, j, i and d use
    // ce.a instead of a null style.c.
    com.google.android.libraries.navigation.internal.afs.ce pointSamples =
        (style.c == null) ? com.google.android.libraries.navigation.internal.afs.ce.a : style.c;
    // Snapping needs all three: the clickable path, bit 8 in pointSamples.b and a non-negative
    // pointSamples.j.
    boolean snapped =
        clickable
            && (pointSamples.b & 8) != 0
            && pointSamples.j >= 0;

    com.google.android.libraries.geo.mapcore.api.model.bf tileMap;

    if (style.d) {
      tileMap = buildTileBounds(source);
    } else {

      // Only a snapped feature passes false here.
      boolean keepBounds = !snapped;

      // The clickable path maps with zero x, y and z offsets. Otherwise it uses the tile's e and
      // f, and the tile's g raised by the same low-zoom delta as buildTileBounds; for example, g =
      // 5 at zoom 2 gives 5 + 2 = 7.
      int deltaZ = clickable ? 0 : source.tile.g + Math.max(0, 4 - source.zoom());
      tileMap =
          com.google.android.libraries.geo.mapcore.api.model.bf.a(
              pointSamples,
              origin,
              keepBounds,
              clickable ? 0 : source.tile.e,
              clickable ? 0 : source.tile.f,
              deltaZ);
    }

    int[] xCoords;
    int[] yCoords;

    // An empty sample list yields a zero-length array rather than null, so hasTiePoints still
    // reports true.
    if (style.e) {
      xCoords =
          pointSamples.i.size() > 0
              ? com.google.android.libraries.navigation.internal.acb.h.a(pointSamples.i)
              : new int[0];
      yCoords =
          pointSamples.d.size() > 0
              ? com.google.android.libraries.navigation.internal.acb.h.a(pointSamples.d)
              : new int[0];
    } else {
      xCoords = yCoords = null;
    }

    // Each extension below is read the same way. First comes a presence test on style.v, keyed by
    // the descriptor's d. Then a second descriptor supplies b as the fallback when the stored
    // value is null, and converts a non-null value with a(value).
    com.google.android.libraries.navigation.internal.ahb.ar.h flagCheck =
        com.google.android.libraries.navigation.internal.ahb.ar.a(
            com.google.android.libraries.navigation.internal.afs.ad.e_3);
    style.a(flagCheck);
    int flags;
    if (style.v.c(flagCheck.d)) {
      com.google.android.libraries.navigation.internal.ahb.ar.h flagRead =
          com.google.android.libraries.navigation.internal.ahb.ar.a(
              com.google.android.libraries.navigation.internal.afs.ad.e_3);
      style.a(flagRead);
      Object value = style.v.a(flagRead.d);
      // The boolean becomes mask 4 of flags; a false value or an absent extension leaves flags at
      // 0.
      flags = (Boolean) (value == null ? flagRead.b : flagRead.a(value)) ? 4 : 0;
    } else {
      flags = 0;
    }

    // The tile's a value is both the base span given to the superclass and the first input to the
    // width and height helpers below.
    int baseSpan = source.tile.a;
    SegmentStyle segmentStyle = SegmentStyle.builder().fromStyle(style).build();
    SpanStyle anchorMode = SpanStyle.DEFAULT;

    // Only parseWithSource can supply a resolver and make snapped true, so parse always keeps
    // DEFAULT here.
    if (snapped && resolver != null) {
      com.google.android.libraries.navigation.internal.ahb.ar.h sizeCheck =
          com.google.android.libraries.navigation.internal.ahb.ar.a(
              com.google.android.libraries.navigation.internal.afs.bp.b);
      style.a(sizeCheck);
      // Resolution order: the c field of the bp.b extension if present, else style.j when bit 256
      // of style.b is set, else style.i.
      if (style.v.c(sizeCheck.d)) {
        com.google.android.libraries.navigation.internal.ahb.ar.h sizeRead =
            com.google.android.libraries.navigation.internal.ahb.ar.a(
                com.google.android.libraries.navigation.internal.afs.bp.b);
        style.a(sizeRead);
        Object value = style.v.a(sizeRead.d);
        anchorMode =
            resolver.spanForExtension(
                ((com.google.android.libraries.navigation.internal.afs.bo)
                        (value == null ? sizeRead.b : sizeRead.a(value)))
                    .c);
      } else {
        anchorMode =
            ((style.b & 256) != 0)
                ? resolver.spanForAlternate(style.j)
                : resolver.spanFor(style.i);
      }
    }

    com.google.android.libraries.navigation.internal.ahb.ar.h fillCheck =
        com.google.android.libraries.navigation.internal.ahb.ar.a(
            com.google.android.libraries.navigation.internal.afs.ad.b_4);
    style.a(fillCheck);
    com.google.android.libraries.navigation.internal.sm.a_2 fillStyle;
    if (style.v.c(fillCheck.d)) {
      com.google.android.libraries.navigation.internal.ahb.ar.h fillRead =
          com.google.android.libraries.navigation.internal.ahb.ar.a(
              com.google.android.libraries.navigation.internal.afs.ad.b_4);
      style.a(fillRead);
      Object value = style.v.a(fillRead.d);
      fillStyle =
          com.google.android.libraries.navigation.internal.sm.a_2.a(
              (com.google.android.libraries.navigation.internal.afj.a_2)
                  (value == null ? fillRead.b : fillRead.a(value)));
      // Presence of the ad.b_4 extension sets mask 8, which isStrokeEnabled reads.
      flags |= 8;
    } else {
      fillStyle = null;
    }

    com.google.android.libraries.navigation.internal.ahb.ar.h strokeCheck =
        com.google.android.libraries.navigation.internal.ahb.ar.a(
            com.google.android.libraries.navigation.internal.afs.ad.c_3);
    style.a(strokeCheck);
    com.google.android.libraries.navigation.internal.sm.f strokeStyle;
    if (style.v.c(strokeCheck.d)) {
      com.google.android.libraries.navigation.internal.ahb.ar.h strokeRead =
          com.google.android.libraries.navigation.internal.ahb.ar.a(
              com.google.android.libraries.navigation.internal.afs.ad.c_3);
      style.a(strokeRead);
      Object value = style.v.a(strokeRead.d);
      strokeStyle =
          com.google.android.libraries.navigation.internal.sm.f.a(
              (com.google.android.libraries.navigation.internal.afj.e)
                  (value == null ? strokeRead.b : strokeRead.a(value)));
    } else {
      strokeStyle = null;
    }

    // Stays null unless the ad.a options extension is present and bit 16 of options.b is set.
    com.google.android.libraries.geo.mapcore.api.model.h latLng = null;

    // The label message is built from this builder whether or not options exist; without them it
    // keeps the builder's starting values.
    com.google.android.libraries.navigation.internal.afx.j.a_2 builder =
        (com.google.android.libraries.navigation.internal.afx.j.a_2)
            com.google.android.libraries.navigation.internal.afx.j.a.q();
    com.google.android.libraries.navigation.internal.ahb.ar.h optionsCheck =
        com.google.android.libraries.navigation.internal.ahb.ar.a(
            com.google.android.libraries.navigation.internal.afs.ad.a);
    style.a(optionsCheck);
    if (style.v.c(optionsCheck.d)) {
      com.google.android.libraries.navigation.internal.ahb.ar.h optionsRead =
          com.google.android.libraries.navigation.internal.ahb.ar.a(
              com.google.android.libraries.navigation.internal.afs.ad.a);
      style.a(optionsRead);
      Object value = style.v.a(optionsRead.d);
      com.google.android.libraries.navigation.internal.afs.at options =
          (com.google.android.libraries.navigation.internal.afs.at)
              (value == null ? optionsRead.b : optionsRead.a(value));

      // Copies the three strings into the label message, marking each as set.
      if (!options.f.isEmpty()) {
        // The copy is gated on options.f alone; c and d are written along with it whatever their
        // content.
        String first = options.c;
        if (!builder.b_4.B()) {
          builder.r();
        }
        com.google.android.libraries.navigation.internal.afx.j firstTarget =
            (com.google.android.libraries.navigation.internal.afx.j) builder.b_4;
        // getClass() throws NullPointerException for a null string before the field or its
        // presence bit is touched.
        first.getClass();
        firstTarget.b |= 1;
        firstTarget.c = first;
        String second = options.d;
        if (!builder.b_4.B()) {
          builder.r();
        }
        com.google.android.libraries.navigation.internal.afx.j secondTarget =
            (com.google.android.libraries.navigation.internal.afx.j) builder.b_4;
        second.getClass();
        secondTarget.b |= 2;
        secondTarget.d = second;
        String third = options.f;
        if (!builder.b_4.B()) {
          builder.r();
        }
        com.google.android.libraries.navigation.internal.afx.j thirdTarget =
            (com.google.android.libraries.navigation.internal.afx.j) builder.b_4;
        third.getClass();
        thirdTarget.b |= 4;
        thirdTarget.e = third;
      }

      // With bit 16 alone, h is built from g; with bit 32 as well, it is built from g and h.
      boolean hasLength = (options.b & 16) != 0;
      if (hasLength) {
        boolean hasOffset = (options.b & 32) != 0;
        latLng =
            hasOffset
                ? new com.google.android.libraries.geo.mapcore.api.model.h(options.g, options.h)
                : new com.google.android.libraries.geo.mapcore.api.model.h(options.g);
      } else {
        latLng = null;
      }
    }
    com.google.android.libraries.navigation.internal.afx.j labelInfo =
        (com.google.android.libraries.navigation.internal.afx.j) builder.p();
    LabelStyleExtensions.DrawMode displayMode = LabelStyleExtensions.DrawMode.DEFAULT;
    com.google.android.libraries.navigation.internal.ahb.ar.h modeCheck =
        com.google.android.libraries.navigation.internal.ahb.ar.a(
            LabelStyleExtensions.drawModeExtension);
    style.a(modeCheck);
    if (style.v.c(modeCheck.d)) {
      com.google.android.libraries.navigation.internal.ahb.ar.h modeRead =
          com.google.android.libraries.navigation.internal.ahb.ar.a(
              LabelStyleExtensions.drawModeExtension);
      style.a(modeRead);
      Object value = style.v.a(modeRead.d);
      displayMode =
          (LabelStyleExtensions.DrawMode) (value == null ? modeRead.b : modeRead.a(value));
    }

    // Stored with the sign bit flipped.
    int minZoom = style.l ^ 0x80000000;

    // Width uses getMinWidth on style.g and height uses getDefaultWidth on style.h, both given the
    // same baseSpan.
    float widthPx = PolylineMath.getMinWidth(baseSpan, style.g);
    float heightPx = PolylineMath.getDefaultWidth(baseSpan, style.h);
    Boolean hasLabelsItem = hasLabels(labelInfo);
    // Arguments follow the constructor's order; the last three are a null labelTags, the
    // label-presence test and snapped as clickable.
    return new IconFeature(
        widthPx,
        heightPx,
        style.k,
        minZoom,
        displayMode,
        latLng,
        tileMap,
        xCoords,
        yCoords,
        segmentStyle,
        baseSpan,
        anchorMode,
        flags,
        fillStyle,
        strokeStyle,
        labelInfo,
        null,
        hasLabelsItem,
        snapped);
  }

  /**
   * Reads only e, the field that the options block fills from options.f.
   */
  private static Boolean hasLabels(com.google.android.libraries.navigation.internal.afx.j labelInfo) {
    return !labelInfo.e.isEmpty();
  }

  /**
   * Stores every argument as given, without copying the arrays, after handing segmentStyle and
   * baseSpan to MapLayer.
   */
  private IconFeature(
      float widthPx,
      float heightPx,
      int maxZoom,
      int minZoom,
      LabelStyleExtensions.DrawMode displayMode,
      com.google.android.libraries.geo.mapcore.api.model.h latLng,
      com.google.android.libraries.geo.mapcore.api.model.bf tileMap,
      int[] xCoords,
      int[] yCoords,
      SegmentStyle segmentStyle,
      int baseSpan,
      SpanStyle anchorMode,
      int flags,
      com.google.android.libraries.navigation.internal.sm.a_2 fillStyle,
      com.google.android.libraries.navigation.internal.sm.f strokeStyle,
      com.google.android.libraries.navigation.internal.afx.j labelInfo,
      ed<String, String> labelTags,
      boolean labelPresent,
      boolean clickable) {
    super(segmentStyle, baseSpan);
    this.widthPx = widthPx;
    this.heightPx = heightPx;
    this.maxZoom = maxZoom;
    this.minZoom = minZoom;
    this.displayMode = displayMode;
    this.latLng = latLng;
    this.tileMap = tileMap;
    this.xCoords = xCoords;
    this.yCoords = yCoords;
    this.anchorMode = anchorMode;
    this.flags = flags;
    this.fillStyle = fillStyle;
    this.strokeStyle = strokeStyle;
    this.labelInfo = labelInfo;
    this.labelTags = labelTags;
    this.labelPresent = labelPresent;
    this.clickable = clickable;
  }
}
