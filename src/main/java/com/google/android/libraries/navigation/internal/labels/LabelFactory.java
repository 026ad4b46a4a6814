/*
 * Builds callout, point and line labels by feeding shared rendering state to three per-type
 * makers. create builds one StyleCache on the main render target, a point StyleFactory driven by
 * the supplied gfx flag, and a callout StyleFactory on the callout target given
 * FalseSupplier.FALSE. It then hands these to the constructor, which creates the makers over a
 * single CacheManager. Each create method opens a named trace section and forwards its arguments
 * together with the shared caches, styles, resources and current overlay listener.
 */
package com.google.android.libraries.navigation.internal.labels;

import static com.google.android.libraries.navigation.internal.ln.Tracing.beginSection;

import android.content.res.Resources;
import com.google.android.libraries.geo.mapcore.renderer.DrawOrderable;
import com.google.android.libraries.geo.mapcore.renderer.RenderTarget;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.icons.IconUrlResolver;
import com.google.android.libraries.navigation.internal.labelconfig.LabelStyles;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.overlays.OverlayController;
import com.google.android.libraries.navigation.internal.proto.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.renderconfig.RenderConfig;
import com.google.android.libraries.navigation.internal.style.StyleFactory;
import com.google.android.libraries.navigation.internal.style.StyleKey;
import com.google.android.libraries.navigation.internal.stylecache.StyleCache;
import com.google.android.libraries.navigation.internal.ln.TraceSection;

public final class LabelFactory {

  private final Resources resources;
  private final CalloutLabelFactory calloutLabelMaker;
  private final PointLabelLayer pointLabelMaker;
  private final LineLabelRenderer.LineLabelFactory lineLabelMaker;
  /**
   * Used by point labels and also by line labels; only callouts use calloutFactory.
   */
  private final StyleFactory pointFactory;
  private final StyleFactory calloutFactory;
  /**
   * A single cache is shared by all three label types and built on the main renderer, so callout
   * styles are cached on it as well.
   */
  private final StyleCache styleCache;

  /**
   * Public and mutable: it starts null, and each create call passes the value it holds at that
   * moment to the maker.
   */
  public OverlayController.Listener overlay;
  private final LabelStyles labelStyles;

  /** Creates a factory; {@code calloutRenderer} backs the style factory used for callouts. */
  public static LabelFactory create(
      RenderTarget renderer,
      RenderTarget calloutRenderer,
      Resources resources,
      float density,
      TextSettings textSettings,
      CacheManager cacheManager,
      MetricSession metricSession,
      IconUrlResolver iconUrlResolver,
      LabelStyles labelStyles,
      LabelUpdateListener listener,
      RenderConfig renderConfig,
      a_2<Boolean> gfx) {
    StyleCache styleCache =
        new StyleCache(renderer, density, null, renderConfig.getStyleCacheOptions());
    StyleFactory pointFactory =
        new StyleFactory(
            renderer,
            iconUrlResolver,
            density,
            null,
            gfx,
            metricSession);
    // The callout factory gets FalseSupplier.FALSE in the slot where the point factory gets gfx,
    // so that supplier never returns true for callouts.
    StyleFactory calloutFactory =
        new StyleFactory(
            calloutRenderer, iconUrlResolver, density, null, FalseSupplier.FALSE, metricSession);
    return new LabelFactory(
        cacheManager,
        resources,
        styleCache,
        pointFactory,
        calloutFactory,
        null,
        textSettings,
        listener,
        labelStyles);
  }

  private LabelFactory(
      CacheManager cacheManager,
      Resources resources,
      StyleCache styleCache,
      StyleFactory pointFactory,
      StyleFactory calloutFactory,
      OverlayController.Listener overlay,
      TextSettings textSettings,
      LabelUpdateListener listener,
      LabelStyles labelStyles) {
    this.resources = resources;
    this.styleCache = styleCache;
    this.pointFactory = pointFactory;
    this.calloutFactory = calloutFactory;
    this.overlay = null;
    this.labelStyles = labelStyles;
    // Only the point maker receives textSettings and the update listener; all three makers share
    // the same cacheManager.
    this.pointLabelMaker = new PointLabelLayer(cacheManager, textSettings, listener);
    this.calloutLabelMaker = new CalloutLabelFactory(cacheManager);
    this.lineLabelMaker = new LineLabelRenderer.LineLabelFactory(cacheManager);
  }

  public CalloutLabel createCalloutLabel(
      LabelStyle parent,
      Overlay.Anchor anchorOverlay,
      int labelInstance,
      float hoverHeight,
      Placement.Anchor anchor,
      StyleKey styleKey,
      InteractiveOverlay delegate) {
    // try-with-resources closes the trace section both on return and when the maker throws.
    try (final TraceSection trace = beginSection("LabelFactory.createCalloutLabel")) {
      return calloutLabelMaker.createLabel(
          parent,
          anchorOverlay,
          labelInstance,
          hoverHeight,
          calloutFactory,
          labelStyles,
          styleCache,
          overlay,
          resources,
          anchor,
          styleKey,
          delegate);
    }
  }

  public PointLabelResult createPointLabel(
      LabelStyle parent,
      StyleKey styleKey,
      int labelInstance,
      int boilerplate,
      boolean isTilt) {
    try (final TraceSection trace = beginSection("LabelFactory.createPointLabel")) {
      return pointLabelMaker.createLabel(
          parent,
          labelInstance,
          boilerplate,
          pointFactory,
          styleCache,
          labelStyles,
          overlay,
          resources,
          styleKey,
          isTilt);
    }
  }

  public LineLabelRenderer createLineLabel(
      LabelStyle parent,
      StyleKey styleKey,
      int index,
      int instance,
      DrawOrderable drawOrderable,
      LabelScratchBuffers buffers) {
    try (final TraceSection trace = beginSection("LabelFactory.createLineLabel")) {
      Overlay rawKey = parent.getRawKey();
      // A null lineStyle on the raw key is replaced by LineStyle.DEFAULT_INSTANCE, so the maker
      // always gets a non-null style.
      return lineLabelMaker.createLabel(
          buffers,
          parent,
          index,
          rawKey.lineStyle == null ? LineStyle.DEFAULT_INSTANCE : rawKey.lineStyle,
          instance,
          drawOrderable,
          styleKey,
          labelStyles,
          styleCache,
          pointFactory,
          overlay);
    }
  }
}
