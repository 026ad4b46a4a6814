/*
 * Builds the render object for a line style entity. The Style's path samples are decoded through
 * the Projection into encoded segments, and each segment is added to one LineStyleMessage builder
 * together with the style's fill mode, z-index and line join. The built message is then handed to
 * the factory. The constructor places the inherited matrix at the inherited origin with unit
 * scale, and createRenderable returns null whenever the factory answers with the NoResult
 * sentinel.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.geo.mapcore.api.model.Projection;
import com.google.android.libraries.geo.mapcore.renderer.Surface2;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.linestyle.LineJoin;
import com.google.android.libraries.navigation.internal.linestyle.LineStyleMessage;
import com.google.android.libraries.navigation.internal.linestyle.PathSamples;
import com.google.android.libraries.navigation.internal.linestyle.Style;
import com.google.android.libraries.navigation.internal.mapoverlays.OverlayPolicy;
import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.overlay4.LabelOverlay;
import com.google.android.libraries.navigation.internal.overlay4.OverlayCollection;
import com.google.android.libraries.navigation.internal.overlay4.OverlayFactory;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;
import com.google.android.libraries.navigation.internal.style.IconFeature;
import com.google.android.libraries.navigation.internal.style.SegmentSource;
import com.google.android.libraries.navigation.internal.mappin.PinTaskQueue;

import java.util.List;

/** Renderable representation of a line style entity. */
public final class LineRenderable extends ShapeRenderable implements LabelOverlay {

  public LineRenderable(
      Style model,
      Projection projection,
      OverlayPolicy policy,
      SegmentSource segment,
      ViewState data,
      StyleProvider oracle,
      Factory canvas,
      Surface2 renderer,
      Viewport clock,
      PinTaskQueue queue,
      MapEventDispatcher poll,
      OverlayFactory listener,
      boolean isInitialized) {
    super(
        model,
        projection,
        policy,
        segment,
        data,
        oracle,
        canvas,
        renderer,
        clock,
        queue,
        poll,
        listener);
    // Unit uniform scale at the origin; no per-instance transform is applied later in this class.
    matrix.setPosition(origin);
    matrix.setUniformScale(1F);
  }

  @Override
  protected final RenderedShape createRenderable(
      ShapeRenderable target,
      Factory canvas,
      OverlayPolicy model,
      Projection screen,
      IconFeature viewState,
      Style projection,
      ViewState overlay) {
    // A Style without samples falls back to PathSamples.DEFAULT_INSTANCE, so decodeSegments is
    // never given null.
    List<ByteString> segments =
        decodeSegments(
            projection.samples == null ? PathSamples.DEFAULT_INSTANCE : projection.samples, screen);

    // Fill mode comes from the Style here, whereas the transformable variant reads it from the
    // IconFeature.
    int fillMode = projection.fillMode;

    int zIndex = projection.zIndex;

    // forNumber returns null for a number with no LineJoin constant, so unknown or unset joins
    // fall back to BEVEL.
    LineJoin arrowStyle = LineJoin.forNumber(projection.lineJoin);
    if (arrowStyle == null) {
      arrowStyle = LineJoin.BEVEL;
    }

    LineStyleMessage.Builder builder =
        (LineStyleMessage.Builder) LineStyleMessage.DEFAULT_INSTANCE.newBuilderForType();

    // Segments are added in decode order, each with the point count the projection reports for its
    // encoded bytes.
    for (ByteString data : segments) {
      int n = screen.pointCount(data);
      addSegment(builder, n, data, overlay, fillMode, zIndex, arrowStyle);
    }

    OverlayCollection set =
        canvas.create(
            target, model, screen, (LineStyleMessage) (GeneratedMessageLite) builder.build());
    // Identity comparison against the sentinel; any other collection is cast, so the factory must
    // return a RenderedShape.
    return set != NoResult.INSTANCE ? (RenderedShape) set : null;
  }
}
