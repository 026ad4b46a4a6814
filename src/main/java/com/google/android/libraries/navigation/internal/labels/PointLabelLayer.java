/*
 * Builds one pooled, anchored point label from a LabelStyle and combines up to three layouts: the
 * proto's main label, an alternate label when the proto's presenceBits & 2 is set, and a label
 * from the style's traffic request. buildLabels lays out each text first and returns EMPTY or
 * HIDDEN before it takes anything from the pool. It then builds tie points for the alternate label
 * from the proto's tag extension and the render-style decorations, and tie points for the traffic
 * label from the request's waypoints. Finally it picks placements and an anchor and passes
 * everything to AnchoredLabel.initialize on an object from acquire().
 */
package com.google.android.libraries.navigation.internal.labels;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.renderer.DrawOrderable;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.eu;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.cache2.ObjectPool;
import com.google.android.libraries.navigation.internal.gesture.GestureState;
import com.google.android.libraries.navigation.internal.placemark.Extensions;
import com.google.android.libraries.navigation.internal.placemark.Tag;
import com.google.android.libraries.navigation.internal.placemark.TagList;
import com.google.android.libraries.navigation.internal.placemark.TrafficRequest;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.AnchorableOverlay;
import com.google.android.libraries.navigation.internal.overlay4.OverlayItem;
import com.google.android.libraries.navigation.internal.rendering.LabelMetrics;
import com.google.android.libraries.navigation.internal.rendering.RenderConfig;
import com.google.android.libraries.navigation.internal.style.JustificationMapper;
import com.google.android.libraries.navigation.internal.style.LabelAnchorSpec;
import com.google.android.libraries.navigation.internal.style.RenderStyle;
import com.google.android.libraries.navigation.internal.style.TiePoint;
import com.google.android.libraries.navigation.internal.styling.StyleResolver;

/**
 * Layer that builds anchored point labels, with an optional alternate label and traffic label.
 */
public final class PointLabelLayer extends LabelLayerBase {
  /**
   * Used to look up the overlay item attached to each label that buildLabels produces.
   */
  private final LabelDataSource dataSource;
  /**
   * Passed to every label that buildLabels initializes.
   */
  private final LabelUpdateListener renderContext;

  private static OverlayItem resolveLabelData(LabelStyle style, LabelDataSource dataSource) {
    if (!style.hasOverlay()) {
      return null;
    }

    // The main proto is tried first; the fallback proto is used only when that lookup returns null
    // and getFallbackProto().c() holds.
    AnchorableOverlay item = dataSource.getOverlay(style.getProto());

    if (item == null && style.getFallbackProto().c()) {
      item = dataSource.getOverlay((Overlay) style.getFallbackProto().a());
    }

    return item;
  }

  @Override
  protected final LabelLayerSpec createOptions() {
    // buildLabels casts the result of acquire() to AnchoredLabel, which is the type built here.
    return createState();
  }

  private static LabelPlacement createStartPlacement(
      LabelStyle style, dz<TiePoint> tiePoints) {

    if ((style.getProto().presenceBits & 2) == 0) {
      return null;
    }

    LabelPlacement placement;
    // With no tie points, the proto's own anchor is used, and an anchor number with no enum
    // constant falls back to CENTER_LEFT_TO_CENTER_RIGHT; otherwise only the first tie point
    // decides the placement.
    if (tiePoints.isEmpty()) {
      Overlay.Anchor anchor = Overlay.Anchor.forNumber(style.getProto().anchorValue);
      placement =
          AnchoredLabel.anchorFromProto(
              anchor == null ? Overlay.Anchor.CENTER_LEFT_TO_CENTER_RIGHT : anchor);
    } else {
      placement = AnchoredLabel.fromTiePoint(tiePoints.get(0).getTiePoint());
    }
    return placement;
  }

  private static LabelPlacement createEndPlacement(
      LabelStyle style, dz<TiePoint> tiePoints) {
    // No traffic label means no traffic placement, so this is null whenever
    // getTrafficRequest().c() does not hold.
    if (!style.getTrafficRequest().c()) return null;
    // The same first-tie-point rule applies, but an empty list gives AnchoredLabel.defaultAnchor
    // rather than reading the proto.
    return tiePoints.isEmpty() ? AnchoredLabel.defaultAnchor :
            AnchoredLabel.fromTiePoint(tiePoints.get(0).getTiePoint());
  }

  private static AnchoredLabel createState() {
    return new AnchoredLabel();
  }

  public final PointLabelResult buildLabels(
      LabelStyle style,
      int zoom,
      int displayDensity,
      RenderConfig renderConfig,
      GestureState gestureState,
      StyleResolver styleResolver,
      BitmapRenderer.Options iconOptions,
      Resources resources,
      LabelMetrics labelMetrics,
      boolean useInverseColorSupport) {
    Overlay labelProto = style.getProto();
    LabelLayout startLayout = LabelLayout.createWithFlag(
        labelProto.label == null ? Labels.DEFAULT_INSTANCE : labelProto.label,
        style, zoom,
        dz.h(),
        resources,
        renderConfig,
        gestureState,
        styleResolver,
        iconOptions,
        labelMetrics,
        useInverseColorSupport);
    // A null main layout cancels the whole label, while a layout with no rows yields HIDDEN; both
    // return before acquire(), so no pooled object is taken.
    if (startLayout == null) return PointLabelResult.EMPTY;
    if (startLayout.elementRows.isEmpty()) return PointLabelResult.HIDDEN;
    RenderStyle renderStyle = styleResolver.resolveRenderStyle(style, zoom);

    dz<TiePoint> overrides = collectOverrides(style, renderStyle);
    LabelPlacement startPlacement = createStartPlacement(style, overrides);
    dz<TiePoint> styleRules = collectStyleRules(style);
    LabelPlacement endPlacement = createEndPlacement(style, styleRules);
    LabelLayout endLayout = null;
    // The alternate layout uses the override tie points; unlike the main layout, an empty result
    // only drops that layout and building continues.
    if ((style.getProto().presenceBits & 2) != 0) {
      Overlay alternateProto = style.getProto();
      endLayout = LabelLayout.createWithFlag(
          alternateProto.alternateLabel == null
              ? Labels.DEFAULT_INSTANCE
              : alternateProto.alternateLabel,
          style, zoom,
          overrides,
          resources,
          renderConfig,
          gestureState,
          styleResolver,
          iconOptions,
          labelMetrics,
          useInverseColorSupport);
      if (endLayout == null) return PointLabelResult.EMPTY;
      if (endLayout.elementRows.isEmpty()) endLayout = null;
    }
    as<TrafficRequest> trip = style.getTrafficRequest();
    LabelLayout tripLayout = null;
    // The traffic layout uses the waypoint tie points and follows the same null and empty rules as
    // the alternate layout.
    if (trip.c()) {
      TrafficRequest request = trip.a();
      tripLayout = LabelLayout.createWithFlag(
          request.label == null ? Labels.DEFAULT_INSTANCE : request.label,
          style, zoom,
          styleRules,
          resources,
          renderConfig,
          gestureState,
          styleResolver,
          iconOptions,
          labelMetrics,
          useInverseColorSupport);
      if (tripLayout == null) return PointLabelResult.EMPTY;
      if (tripLayout.elementRows.isEmpty()) tripLayout = null;
    }
    LabelAnchorSpec anchor = resolveAnchor(style, renderStyle);
    DrawOrderable icon = AnchoredLabel.access$6300(style);
    AnchoredLabel state = (AnchoredLabel) acquire();
    OverlayItem item = PointLabelLayer.resolveLabelData(style, dataSource);

    // The anchor point is the style type's anchor, and the same tie-point lists used for the
    // layouts are passed along with the placements.
    AnchoredLabel.initialize(state, style, renderContext, renderStyle, displayDensity,
            av.a(style.getStyleType().getAnchor()),
            startLayout, anchor, endLayout, tripLayout,
            startPlacement, endPlacement, style.getPlacementInfo(), style.getLabelGroup(),
        icon, labelMetrics, item, overrides, styleRules, useInverseColorSupport);
    return PointLabelResult.of(state);
  }

  private static LabelAnchorSpec resolveAnchor(LabelStyle style, RenderStyle renderStyle) {
    LabelAnchorSpec anchor;
    // Without an icon in the render style, the anchor comes from the proto's placement alignment
    // when that placement's presenceBits & 2 is set, and an unknown alignment number means CENTER;
    // with an icon, the icon atlas decides instead.
    if (renderStyle == null || !renderStyle.hasIcon()) {
      Overlay labelProto = style.getProto();
      Placement placement =
              labelProto.placement == null ? Placement.DEFAULT_INSTANCE : labelProto.placement;
      if ((placement.presenceBits & 2) != 0) {
        Placement.Alignment alignment = Placement.Alignment.forNumber(placement.alignmentValue);
        anchor = LabelAnchorSpec.of(alignment == null ? Placement.Alignment.CENTER : alignment);
      } else {
        anchor = LabelAnchorSpec.DEFAULT;
      }
    } else {
      anchor = LabelAnchorSpec.of(renderStyle.iconAtlas);
    }
    return anchor;
  }

  private static dz<TiePoint> collectOverrides(
      LabelStyle style, RenderStyle renderStyle) {
    du builder = new eu<>();
    ar.c labelProto = style.getProto();
    ar.h extension = ar.a(Extensions.TAG_EXTENSION);
    labelProto.a(extension);
    // Tag-derived entries are added only when the proto holds TAG_EXTENSION; the render style's
    // decorations are added whenever a render style exists.
    if (labelProto.v.c(extension.d)) {
      ar.c extendedProto = style.getProto();
      ar.h tagExtension = ar.a(Extensions.TAG_EXTENSION);
      extendedProto.a(tagExtension);
      Object value = extendedProto.v.a(tagExtension.d);
      builder.a(
              JustificationMapper.collectSpans(
                      (TagList) (value == null ? tagExtension.b : tagExtension.a(value))));
    }
    if (renderStyle != null) {
      builder.a(renderStyle.decorations);
    }
    return ((ev) builder.a()).c();
  }

  private static dz<TiePoint> collectStyleRules(LabelStyle style) {
    as<TrafficRequest> trip = style.getTrafficRequest();
    // Without a traffic request, the rules stay empty, matching the null end placement and the
    // missing traffic layout.
    if (!trip.c()) {
      return dz.h();
    }
    du builder = new eu<>();
    // Each waypoint tag becomes a tie point, with its level read as an anchor and its mode as a
    // justification; unknown numbers fall back to CENTER_LEFT_TO_CENTER_RIGHT and LEFT_JUSTIFY.
    for (Tag stop : trip.a().waypoints) {
      Overlay.Anchor stopAnchor = Overlay.Anchor.forNumber(stop.level);
      Labels.Justification justification = Labels.Justification.forNumber(stop.mode);
      builder.b(
          TiePoint.create(
              stopAnchor == null ? Overlay.Anchor.CENTER_LEFT_TO_CENTER_RIGHT : stopAnchor,
              justification == null ? Labels.Justification.LEFT_JUSTIFY : justification));
    }
    return ((ev) builder.a()).c();
  }

  public PointLabelLayer(
          CacheManager cacheManager,
          LabelDataSource dataSource,
          LabelUpdateListener renderContext) {
    super(cacheManager, ObjectPool.ObjectPoolKind.POINTS_LABELS);

    this.dataSource = dataSource;
    this.renderContext = renderContext;
  }
}
