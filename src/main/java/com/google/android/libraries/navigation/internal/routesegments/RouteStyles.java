package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.navigation.internal.abb.ar;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.linestyle.CompositeStyle;
import com.google.android.libraries.navigation.internal.linestyle.Layer;
import com.google.android.libraries.navigation.internal.linestyle.StrokeParams;
import com.google.android.libraries.navigation.internal.linestyle.ViewStyle;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

/** A utility class for creating the style protos used to draw stops. */
public final class RouteStyles {

  /** Pairs of (stroke params value, stroke width) used for intermediate stops. */
  private static final dz<ar<Integer, Float>> intermediateWidths =
      dz.a(ar.a(12, 9.5f), ar.a(16, 16f));

  /** Pairs of (stroke params value, stroke width) used for all other stops. */
  private static final dz<ar<Integer, Float>> leadingWidths =
      dz.a(ar.a(12, 6f), ar.a(16, 8.5f));

  /**
   * Utility method to build the set of {@code StrokeParams} for stops with the given stroke color
   * and draw order.
   */
  static ViewState buildStopStyle(Renderer bitmapCache, int strokeColor, int drawOrder,
      StopType type) {
    // Intermediate stops get the wider pair of entries (9.5 and 16 against 6 and 8.5), so they
    // draw larger than leading stops.
    final var strokeParamsWidths =
        (type == StopType.INTERMEDIATE) ? intermediateWidths : leadingWidths;
    final var compositeBuilder = (CompositeStyle.Builder) CompositeStyle.DEFAULT_INSTANCE.q();
    // One StrokeParams is added per pair, so each composite style holds two entries in list order.
    for (final var strokeParamWidth : strokeParamsWidths) {
      final var params = (StrokeParams.Builder) StrokeParams.defaultInstance.q();
      // The integer half of the pair is the width, and the float half is passed on as the alpha
      // for the layer's stroke widths.
      final int width = strokeParamWidth.a;
      // The builder copies its message before the first write if it is still shared; every write
      // below repeats this check.
      if (!params.b_4.B()) {
        params.r();
      }
      final var widthParams = (StrokeParams) params.b_4;
      widthParams.bitField0 |= 1;
      widthParams.width = width;

      final float alpha = strokeParamWidth.b;
      // A centerInset of 1.5 is passed but never read by buildLabelStyle.
      final var layer = buildLabelStyle(strokeColor, alpha, 1.5f, drawOrder);
      if (!params.b_4.B()) {
        params.r();
      }
      final var layerParams = (StrokeParams) params.b_4;
      // This throws NullPointerException on a null layer before it is stored.
      layer.getClass();
      layerParams.layer = layer;
      layerParams.bitField0 |= 2;
      compositeBuilder.addStrokeParams(params);
    }
    // The renderer turns the finished composite into the ViewState that is returned; the value is
    // built fresh on every call.
    return bitmapCache.getTileInfo((CompositeStyle) compositeBuilder.p());
  }

  /**
   * Utility method to build a Layer with the given draw order that holds two strokes: one in the
   * specified color and a white one that is three units narrower.
   *
   * <p>The {@code alpha} determines the stroke widths; {@code centerInset} is not used.
   */
  private static Layer buildLabelStyle(
      int color, float alpha, float centerInset, int layerOpacity) {
    final var result = (Layer.Builder) Layer.DEFAULT_INSTANCE.q();
    if (!result.b_4.B()) {
      result.r();
    }
    final var orderedLayer = (Layer) result.b_4;
    orderedLayer.bitField0 |= 4;
    orderedLayer.drawOrder = layerOpacity;

    // Outer stroke in the given color.
    final var circle = (ViewStyle.Builder) ViewStyle.DEFAULT_INSTANCE.q();
    if (!circle.b_4.B()) {
      circle.r();
    }
    final var circleColor = (ViewStyle) circle.b_4;
    circleColor.bitField0 |= 1;
    circleColor.color = color;
    // Example: an alpha of 9.5 gives round(76) = 76; an alpha of 6 gives round(48) = 48.
    final int radius = Math.round(8 * alpha);
    if (!circle.b_4.B()) {
      circle.r();
    }
    final var circleWidth = (ViewStyle) circle.b_4;
    circleWidth.bitField0 |= 8;
    circleWidth.strokeWidth = radius;
    final var withCircle = result.addViewStyle(circle);

    // Inner white stroke, narrower than the outer one.
    final var mask = (ViewStyle.Builder) ViewStyle.DEFAULT_INSTANCE.q();
    if (!mask.b_4.B()) {
      mask.r();
    }
    final var maskColor = (ViewStyle) mask.b_4;
    maskColor.bitField0 |= 1;
    // -1 is the ARGB value 0xFFFFFFFF, which is opaque white.
    maskColor.color = -1;
    // Example: an alpha of 9.5 gives round(8 * 6.5) = 52, which is 24 narrower than the outer 76.
    // An alpha below 3 gives a negative width.
    int maskWidth = Math.round(8 * (alpha - 3.0f));
    if (!mask.b_4.B()) {
      mask.r();
    }
    final var maskStyle = (ViewStyle) mask.b_4;
    maskStyle.bitField0 |= 8;
    maskStyle.strokeWidth = maskWidth;

    return (Layer) withCircle.addViewStyle(mask).p();
  }
}
