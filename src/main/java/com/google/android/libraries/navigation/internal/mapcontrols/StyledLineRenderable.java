/*
 * Line renderable that can also be moved, rotated and scaled. createRenderable builds the line
 * message as the plain variant does, but it also records the smallest x and y over all decoded
 * points and offsets each rendered item by them. setTransform copies a requested Transform under
 * the lock and marks it dirty, and requests a render, only when position, scale, scale type,
 * rotation or pivot differ. In the UPDATE phase, refresh applies a dirty transform once the
 * inherited drained flag is set. applyTransform rotates the center about the pivot, applyScale
 * pushes position, rotation and scale to the matrix, the items and the overlay, and then a
 * Transform3D is handed to the model. getTransform returns a copy taken under the same lock.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Projection;
import com.google.android.libraries.geo.mapcore.renderer.RenderPhase;
import com.google.android.libraries.geo.mapcore.renderer.Surface2;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.flogger.GoogleLogger;
import com.google.android.libraries.navigation.internal.linestyle.LineJoin;
import com.google.android.libraries.navigation.internal.linestyle.LineStyleMessage;
import com.google.android.libraries.navigation.internal.linestyle.PathSamples;
import com.google.android.libraries.navigation.internal.linestyle.Style;
import com.google.android.libraries.navigation.internal.geometry5.Transform3D;
import com.google.android.libraries.navigation.internal.geometry5.Vector3;
import com.google.android.libraries.navigation.internal.mapoverlays.OverlayPolicy;
import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.renderables.RenderableItem;
import com.google.android.libraries.navigation.internal.overlay4.OverlayCollection;
import com.google.android.libraries.navigation.internal.overlay4.OverlayFactory;
import com.google.android.libraries.navigation.internal.overlay4.ScaleType;
import com.google.android.libraries.navigation.internal.overlay4.Transform;
import com.google.android.libraries.navigation.internal.overlay4.TransformOverlay;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;
import com.google.android.libraries.navigation.internal.style.IconFeature;
import com.google.android.libraries.navigation.internal.style.SegmentSource;
import com.google.android.libraries.navigation.internal.mappin.PinTaskQueue;

import java.util.ArrayList;
import java.util.List;

/** Renderable representation of a line style entity that supports move/scale/rotate. */
public class StyledLineRenderable extends ShapeRenderable implements TransformOverlay {

  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/navigation/internal/sh/ab");

  /** Axis of the in-plane rotation. */
  private static final Vector3 Z_AXIS = new Vector3(0f, 0f, 1f);

  @Override
  public final Transform getTransform() {
    // A copy is returned so callers never share or mutate the guarded transform.
    Transform result = new Transform();
    synchronized(this) {
      result.set(transform);
    }
    return result;
  }

  /**
   * Guarded by this; written by setTransform and read by refresh.
   */
  private final Transform transform = new Transform();
  /**
   * Starts true so the first refresh applies the constructor's initial transform.
   */
  private boolean transformDirty = true;

  public StyledLineRenderable(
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
    // Initial state: positioned at the origin, no rotation about the origin, pixel scale 1.
    transform.setPosition(origin);
    transform.setRotationAround(0F, origin);
    transform.setScaleType(1F, ScaleType.PIXEL);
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
    List<ByteString> segments =
        decodeSegments(
            projection.samples == null ? PathSamples.DEFAULT_INSTANCE : projection.samples, screen);

    // Unlike the plain variant, fill mode is taken from the IconFeature.
    int fillMode = viewState.fillMode();

    int zIndex = projection.zIndex;

    LineJoin arrowStyle = LineJoin.forNumber(projection.lineJoin);
    if (arrowStyle == null) {
      arrowStyle = LineJoin.BEVEL;
    }

    LineStyleMessage.Builder builder =
        (LineStyleMessage.Builder) LineStyleMessage.DEFAULT_INSTANCE.newBuilderForType();

    // Smallest x and y over all points of all segments.
    float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;
    for (ByteString data : segments) {
      int n = screen.pointCount(data);
      addSegment(builder, n, data, overlay, fillMode, zIndex, arrowStyle);

      // copyPoints fills x,y pairs, so the loop steps by 2, and the bound keeps m + 1 inside the
      // array. Example: points (3,5) and (1,7) give minX 1 and minY 5. With no points at all, both
      // stay Float.MAX_VALUE and that becomes the offset.
      float[] points = new float[n * 2];
      screen.copyPoints(data, 0, points);
      for (int m = 0; m < points.length - 1; m += 2) {
        minX = Math.min(points[m], minX);
        minY = Math.min(points[m + 1], minY);
      }
    }

    OverlayCollection set =
        canvas.create(
            target, model, screen, (LineStyleMessage) (GeneratedMessageLite) builder.build());
    // Identity check against the factory's sentinel; no items exist to offset.
    if (set == NoResult.INSTANCE) {
      return null;
    }

    RenderedShape instance = (RenderedShape) set;
    ArrayList<RenderableItem> items = new ArrayList<>();
    instance.collectItems(items);
    for (RenderableItem item : items) {
      // Every item gets the same offset, the bounding corner across all segments rather than per
      // segment.
      item.setOffset(minX, minY, 0F);
    }
    return instance;
  }

  /**
   * Must run in the UPDATE phase. The matrix and every item receive identical position, rotation
   * and scale. In PIXEL mode, scale is per axis and the overlay gets the reciprocal of width
   * (width 2 gives 0.5). In WORLD mode, scale is uniform, and the overlay update is skipped at
   * width 0, which would give an infinite scale. Any other type throws.
   */
  private void applyScale(LatLng2 in, float angle, float width, float height, ScaleType scaleType){
    RenderPhase.assertPhase(RenderPhase.UPDATE);
    matrix.setPosition(in);
    for (RenderableItem item : items()) {
      item.setPosition(in);
    }
    matrix.setRotation(angle);
    for (RenderableItem item : items()) {
      item.setRotation(angle);
    }
    if (scaleType == ScaleType.PIXEL) {
      matrix.setScale(width, height, 1F);
      for (RenderableItem item : items()) {
        item.setScale(width, height, 1F);
      }
      if (this.overlay != null) {
        this.overlay.setPixelScale(1F / width);
      }
    } else if (scaleType == ScaleType.WORLD) {
      matrix.setUniformScale(width);
      for (RenderableItem item : items()) {
        item.setUniformScale(width);
      }
      if (width != 0F && this.overlay != null) {
        this.overlay.setWorldScale(1F / width);
      }
    } else {
      throw new UnsupportedOperationException("This scale type is not supported yet.");
    }
  }

  @Override
  public final void setTransform(Transform t) {
    synchronized(this) {
      // Position, scale and pivot are compared with equals; scale type and rotation degrees are
      // compared with ==.
      boolean positionChanged = !(transform.position.equals(t.position));
      boolean scaleChanged = !(transform.scale.equals(t.scale)) || !(transform.scaleType == t.scaleType);
      boolean rotationChanged = (transform.rotationDegrees != t.rotationDegrees) || !(transform.rotationOrigin.equals(t.rotationOrigin));
      // The stored transform is overwritten even when nothing changed; only the dirty flag and
      // render request depend on a change.
      transform.set(t);
      if (positionChanged || rotationChanged || scaleChanged) {
        transformDirty = true;
        renderer.requestRender();
      }
    }
  }

  @Override
  final synchronized void refresh() {
    // Runs only in the UPDATE phase. Until drained is set it returns before super.refresh, leaving
    // transformDirty set so the transform is applied on a later pass.
    RenderPhase.assertPhase(RenderPhase.UPDATE);
    if (!drained) {
      return;
    }
    super.refresh();
    if (transformDirty) {
      // Cleared before applying, under the same lock setTransform uses.
      transformDirty = false;
      // The rotation is negated here, and positions are passed as copies; the inherited origin
      // serves as the default pivot.
      applyTransform(
          LatLng2.copyOf(transform.position),
          -transform.rotationDegrees,
          LatLng2.copyOf(transform.rotationOrigin),
          transform.scale.x,
          transform.scale.y,
          transform.scaleType,
          origin);
    }
  }

  private final void applyTransform(final LatLng2 center,
    final float angle,
    final LatLng2 pivot,
    final float scaleX,
    final float scaleY,
    final ScaleType scaleType,
    LatLng2 defaultPivot) {
    RenderPhase.assertPhase(RenderPhase.UPDATE);

    // Rotate the center around the pivot before applying it.
    LatLng2 rotatedCenter = center;
    // At angle 0 the center is used as is. Example: center (2,0), pivot (1,0), angle 180 gives
    // offset (1,0), rotated to (-1,0), plus the pivot gives (0,0).
    if (angle != 0F) {
        rotatedCenter = center.minus(pivot);
        rotatedCenter.rotate(Math.toRadians(angle));
        rotatedCenter.add(pivot);
    }

    // Scale and position use the rotated center, while the Transform3D below uses the unrotated
    // center.
    applyScale(rotatedCenter, angle, scaleX, scaleY, scaleType);

    // Built from three steps in order: shift by the default pivot minus the center, move to the
    // pivot, rotate, and move back.
    Transform3D transform = new Transform3D();
    // Translate by the offset between the default pivot and the center.
    transform.translate(
        defaultPivot.x - center.x,
        defaultPivot.y - center.y,
        0f);
    // Translate to the rotation position and rotate.
    transform.translate(pivot.x, pivot.y, 0f);
    // Rotates by -angle, undoing refresh's negation; a rotationDegrees of 30 arrives as -30 and
    // rotates here by 30.
    transform.rotate(Z_AXIS, -angle);
    // Translate back from the rotation position.
    transform.translate(-pivot.x, -pivot.y, 0f);
    // The model may be null. WORLD passes only scaleX, matching the uniform scale in applyScale.
    if (model != null) {
      if (scaleType == ScaleType.WORLD) {
        model.applyWorldTransform(transform, scaleX);
      } else {
        model.applyPixelTransform(transform, scaleX, scaleY);
      }
    }
  }
}
