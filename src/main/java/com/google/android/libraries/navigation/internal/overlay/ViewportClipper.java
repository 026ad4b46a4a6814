package com.google.android.libraries.navigation.internal.overlay;

import com.google.android.libraries.geo.mapcore.api.model.BoundsClipper;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.TilePair;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.style.VertexStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Clips a polyline's spans against padded bounds and decimates the result for
 * the current zoom level.
 */
public final class ViewportClipper {

  private final PathDecimator decimator = PathDecimator.INSTANCE;

  /** The bounds the spans were last clipped against. */
  public TilePair clipInto;

  /** Value compared against the viewport zoom to decide whether to clip again. */
  private float tolerance;

  /**
   * Clips the spans of {@code input} against {@code tiles}, padded by four
   * times their size, decimates the results for {@code zoom} and adds them to
   * {@code clip}.
   *
   * <p>When the bounds are too large, the spans are added without clipping.
   */
  final void clip(float zoom, TilePair tiles, float screenSpan, StyledSegment input,
                  List<StyledSegment> clip) {
    if (clipInto == null) {
      clipInto = new TilePair(new LatLng2(), new LatLng2());
    }

    // Pick the spans depending on whether the bounds reach past the antimeridian.

    List<StyledSegment> spans;
    boolean clippingAntimeridian;

    LatLng2 first = tiles.min;
    LatLng2 second = tiles.max;

    // The bounds cross the antimeridian at x = 536870912 or x = -536870912; filtered spans are
    // used then, and the padded corners are not normalized.
    if (second.x >= 536870912) {
      spans = input.getSpansFiltered(true);
      clippingAntimeridian = true;
    } else if (first.x >= -536870912) {
      spans = input.getStyledSpans();
      clippingAntimeridian = false;
    } else {
      spans = input.getSpansFiltered(false);
      clippingAntimeridian = true;
    }

    int dx = tiles.spanX();
    int dy = tiles.spanY();
    // Largest span whose fourfold padding still fits in an int.
    final int maxSpan = 119304647;

    // For bounds this large the spans go in whole, and clipInto records the unpadded bounds.
    if (dx > maxSpan || dy > maxSpan) {
      clip.addAll(spans);
      clipInto.set(first, second);
    } else {
      // Each padding component is at most 4 * 119304647 = 477218588, so the product cannot
      // overflow an int.
      LatLng2 padding = new LatLng2(dx * 4, dy * 4);
      LatLng2 p0 = tiles.min.minus(padding);
      LatLng2 p1 = tiles.max.plus(padding);

      // Normalizing is skipped when the bounds cross the antimeridian, because it would move a
      // corner to the opposite side.
      if (!clippingAntimeridian) {
        p0.normalize(p0);
        p1.normalize(p1);
      }
      clipInto.set(p0, p1);

      BoundsClipper x = new BoundsClipper(clipInto);
      ArrayList<Polyline> clippedPaths = new ArrayList<>();
      List<long[]> clippedStyles = new ArrayList<>();

      for (StyledSegment styledSegment : spans) {
        Polyline base = styledSegment.geometry;
        VertexStyle[] styles = styledSegment.styles;
        if (styles != null) {
          x.clipStyled(base, styledSegment.packStyles(), clippedPaths, clippedStyles);
        } else {
          x.clip(base, clippedPaths);
        }
        if (styles != null) {
          for (int i = 0; i < clippedPaths.size(); i++) {
            clip.add(new StyledSegment(clippedPaths.get(i), clippedStyles.get(i)));
          }
        } else {
          for (Polyline clippedPath : clippedPaths) {
            clip.add(new StyledSegment(clippedPath));
          }
        }
        // The buffers are reused for each span, so they must be emptied or later spans would
        // re-add earlier pieces.
        clippedPaths.clear();
        clippedStyles.clear();
      }
    }

    // The zoom is truncated and increased by one, so zoom 14.7 gives scaleForZoom(15) = (2 << 15)
    // / 256 = 256.
    float scale = scaleForZoom((int) zoom + 1);

    // Every entry of clip is decimated, including entries it held before this call.
    for (int i = 0; i < clip.size(); i++) {
      StyledSegment wrapper = clip.get(i);
      clip.set(i, decimator.decimate(wrapper, scale));
    }

    tolerance = screenSpan;
  }

  /**
   * Returns true if {@code viewport} requires the segment to be clipped and
   * decimated again, otherwise false.
   */
  final boolean needsUpdate(Viewport viewport) {
    if (clipInto == null) {
      return true;
    }
    float newPpm = viewport.getZoom();
    // A new clip is needed once the zoom is more than double or less than half the value recorded
    // by clip.
    if (newPpm >  2.0f * tolerance || newPpm < tolerance / 2.0f) {
      return true;
    }
    TilePair currentBounds = viewport.getVisibleRegion().getBounds();

    return !clipInto.contains(currentBounds);
  }

  /**
   * Converts a zoom level to the tolerance passed to the point decimation.
   */
  private static int scaleForZoom(int z) {
    // z = 30 gives 2 / 256 = 0, and z above 30 gives a negative shift count, which Java masks to
    // its low five bits.
    return (2 << (30 - z)) / 256;
  }
}
