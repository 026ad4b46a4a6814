package com.google.android.libraries.navigation.internal.routesegments;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.geo.mapcore.renderer.BitmapSources;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.aim.a_2;
import com.google.android.libraries.navigation.internal.flags.FeatureFlags;
import com.google.android.libraries.navigation.internal.linestyle.CompositeStyle;
import com.google.android.libraries.navigation.internal.linestyle.Layer;
import com.google.android.libraries.navigation.internal.linestyle.StrokeParams;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.TransformOverlay;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;
import com.google.android.libraries.navigation.internal.featuremetadata.StyleFilter;
import com.google.android.libraries.navigation.internal.transform.TransformOverlayFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A class that manages rendering styles. It caches stop styles by stroke color, draw order and
 * StopType, and callout styles by their two integer parameters.
 */
public class StyleCache {

  /**
   * The logger is tagged with a path that differs from this class's package.
   */
  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/dy/k");

  /** Style map caching view states for stops. */
  private final Map<StopKey, ViewState> stopStyles =
      new HashMap<>();

  /**
   * Keyed by theme and image style. An entry is added only once its bitmap has loaded.
   */
  private final Map<CalloutKey, CachedStyle> calloutStyles =
      new HashMap<>();

  /** The bitmap cache from which we build styles. */
  public final a_2<Renderer> bitmapProvider;

  private final Resources resources;

  /** The factory we use to build overlays, resolved lazily. */
  private final cg<TransformOverlayFactory> lazyRenderer;

  /** The style factory for stop styles. */
  private final RouteStyles styleFactory;

  /** A style used as fallback in case the bitmap source isn't ready when the style is requested */
  private final cg<ViewState> defaultStyle;

  /** Returns a {@code TransformOverlay} that displays a callout using a bitmap. */
  public TransformOverlay createCalloutStyle(
      GeoPoint destLatLng, int theme, int destinationImageStyle) {
    // The theme goes into the key's zoom slot and the image style into its variant slot.
    final var calloutKey = new CalloutKey(theme, destinationImageStyle);
    final var cachedBitmap = calloutStyles.get(calloutKey);
    final cg<ViewState> styleSupplier;
    final int sourceZoom;
    if (cachedBitmap == null) {
      // We don't have a cached style; if the bitmap is ready, then cache and use it; otherwise use
      // the default style.
      final var destinationBitmap = BitmapSources.load(resources, theme);
      // If the bitmap is not ready, nothing is cached, so a later call tries to load it again
      // instead of keeping the fallback.
      if (destinationBitmap.getBitmap() != null) {
        styleSupplier =
            cj.a(new CalloutStyleSupplier(this, destinationBitmap, destinationImageStyle));
        sourceZoom = destinationBitmap.getMetadata().getSourceZoom();
        calloutStyles.put(calloutKey, new CachedStyle(styleSupplier, sourceZoom));
      } else {
        styleSupplier = defaultStyle;
        // The fallback style reports a source zoom of 0.
        sourceZoom = 0;
      }
    } else {
      styleSupplier = cachedBitmap.bitmapSupplier;
      sourceZoom = cachedBitmap.sourceZoom;
    }
    // The overlay factory is resolved on first use, through the lazy supplier.
    return lazyRenderer.a()
        .createTransformOverlay(
            destLatLng.x,
            destLatLng.y,
            4,
            0.0f,
            sourceZoom,
            true,
            styleSupplier.a(),
            true,
            false,
            StyleFilter.DEFAULT);
  }

  /** Builds a stop overlay at the given point for the given stroke color, type and draw order. */
  public final TransformOverlay createStopStyle(
      GeoPoint stopLatLng, int strokeColor, StopType stopType, int drawOrder) {
    final var stopStyle = getStopStyle(strokeColor, stopType, drawOrder);
    return lazyRenderer.a()
        .createTransformOverlay(
            stopLatLng.x,
            stopLatLng.y,
            16,
            0.0f,
            1.0f,
            false,
            stopStyle,
            true,
            true,
            StyleFilter.DEFAULT);
  }

  /**
   * Gets a stop style for the specified parameters. If there is no cached stop style we build it
   * and cache it.
   */
  private final ViewState getStopStyle(int strokeColor, StopType stopType, int drawOrder) {
    final var stopStyleInfo =
        StopKey.create(strokeColor, drawOrder, stopType);
    // A miss builds the style and stores it, so later calls with the same three values reuse one
    // ViewState.
    if (!stopStyles.containsKey(stopStyleInfo)) {
      final var stopStyle =
          RouteStyles.buildStopStyle(bitmapProvider.a(), strokeColor, drawOrder, stopType);
      stopStyles.put(stopStyleInfo, stopStyle);
    }
    return stopStyles.get(stopStyleInfo);
  }

  /** A helper function for creating a single-entry composite style request. */
  static CompositeStyle buildRequest(String layerName, int opacity) {
    final var compositeBuilder = (CompositeStyle.Builder) CompositeStyle.DEFAULT_INSTANCE.q();
    final var params = (StrokeParams.Builder) StrokeParams.defaultInstance.q();
    if (!params.b_4.B()) {
      params.r();
    }
    final var widthParams = (StrokeParams) params.b_4;
    widthParams.bitField0 |= 1;
    // The single stroke has width 0.
    widthParams.width = 0;
    final var layerBuilder = (Layer.Builder) Layer.DEFAULT_INSTANCE.q();
    if (!layerBuilder.b_4.B()) {
      layerBuilder.r();
    }
    final var orderedLayer = (Layer) layerBuilder.b_4;
    orderedLayer.bitField0 |= 4;
    // The opacity argument is stored as the layer's draw order.
    orderedLayer.drawOrder = opacity;
    if (!layerBuilder.b_4.B()) {
      layerBuilder.r();
    }
    final var namedLayer = (Layer) layerBuilder.b_4;
    // This throws NullPointerException on a null layer name.
    layerName.getClass();
    namedLayer.bitField0 |= 0x20;
    namedLayer.name = layerName;
    if (!params.b_4.B()) {
      params.r();
    }
    final var layerParams = (StrokeParams) params.b_4;
    final var layer = (Layer) layerBuilder.p();
    layer.getClass();
    layerParams.layer = layer;
    layerParams.bitField0 |= 2;
    return (CompositeStyle) compositeBuilder.addStrokeParams(params).p();
  }

  /** Constructor for {@code StyleCache}. */
  public StyleCache(a_2<Renderer> bitmapCache,
      FeatureFlags flags,
      Context context) {
    this.bitmapProvider = bitmapCache;
    resources = context.getResources();
    // The lambda defers the call to flags.getRenderingContext() until the factory is first needed.
    lazyRenderer = cj.a(() -> flags.getRenderingContext().getTransformOverlayFactory());
    styleFactory = new RouteStyles();
    defaultStyle = cj.a(new DefaultStyleSupplier(bitmapCache));
  }

  /** Releases all cached styles and clears the caches. */
  public final void clearCaches() {
    // Every cached ViewState is handed to the renderer's setState before the maps are cleared. The
    // callout ones come from asking their suppliers again.
    for (final var style : calloutStyles.values()) {
      bitmapProvider.a().setState(style.bitmapSupplier.a());
    }
    for (final var style : stopStyles.values()) {
      bitmapProvider.a().setState(style);
    }
    // Clearing happens after the loops, so the values are still there while they are being walked.
    stopStyles.clear();
    calloutStyles.clear();
  }

  /** An immutable value class for callout keys. */
  private static final class CalloutKey {
    private final int zoom;
    private final int variant;

    @Override
    public final int hashCode() {
      // This boxes both ints; the hash follows the same two fields that equals compares.
      return Arrays.hashCode(new Object[] {zoom, variant});
    }

    CalloutKey(int zoom, int variant) {
      this.zoom = zoom;
      this.variant = variant;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof CalloutKey)) {
        return false;
      }
      final CalloutKey that = (CalloutKey) o;
      return this.zoom == that.zoom && this.variant == that.variant;
    }
  }

  /** A private class to hold a callout style supplier and its source zoom */
  private static final class CachedStyle {

    public final cg<ViewState> bitmapSupplier;

    public final int sourceZoom;

    CachedStyle(cg<ViewState> bitmapSupplier, int sourceZoom) {
      this.bitmapSupplier = bitmapSupplier;
      this.sourceZoom = sourceZoom;
    }
  }

  /** A cache key for stop styles: stroke color, draw order and stop type. */
  abstract static class StopKey {
    static StopKey create(int strokeColor, int drawOrder, StopType type) {
      return new TransitStopInfo(strokeColor, drawOrder, type);
    }

    abstract int getDrawOrder();

    abstract int getStrokeColor();

    abstract StopType getType();
  }
}
