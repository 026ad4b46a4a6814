package com.google.android.libraries.navigation.internal.picturedrawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.geometry.RectF2;

/**
 * A {@link Drawable} that draws a {@link Picture} through a cached bitmap rendered at the
 * canvas's physical pixel size.
 */
public final class PictureDrawable extends Drawable {

  private Bitmap bitmap;
  private PictureDrawableState state;

  /** Destination rectangle for the rendered bitmap. */
  private final RectF destRect = new RectF();

  /**
   * Creates a new picture drawable.
   *
   * @param pictureCache The cache for storing pictures and bitmaps
   * @param picture The {@link Picture}
   * @param pictureBounds The bounds of the {@link Picture} within the bitmap
   * @param bitmapWidth The bitmap width
   * @param bitmapHeight The bitmap height
   * @param bitmapConfig Bitmap color format
   * @param opacity The drawable's opacity
   */
  PictureDrawable(
          PictureCache pictureCache,
          Picture picture,
          RectF2 pictureBounds,
          int bitmapWidth,
          int bitmapHeight,
          Bitmap.Config bitmapConfig,
          int opacity) {
    this(
            new PictureDrawableState(
                    new PictureDrawableParams(
                            pictureCache,
                            picture,
                            pictureBounds,
                            bitmapWidth,
                            bitmapHeight,
                            bitmapConfig,
                            opacity,
                            (byte) 0),
                    createPaint()));
  }

  PictureDrawable(PictureDrawableState state) {
    this.state = state;
  }

  @Override
  public void draw(Canvas canvas) {
    // Recomputes the bitmap on every draw, because the canvas transform can change between frames.
    renderBitmap(canvas);
    if (this.bitmap != null) {
      // A null bitmap means the physical size came out empty, so nothing is drawn.
      canvas.drawBitmap(this.bitmap, null, this.destRect, this.state.paint);
    }
  }

  @Override
  public Drawable mutate() {
    // Copies the state only once; later mutate() calls return this drawable without copying again.
    if (!mutated) {
      // Only the Paint is copied; the params, and with them the cache and picture, stay shared.
      state = new PictureDrawableState(state);
      mutated = true;
    }
    return this;
  }

  // Whether this drawable already has its own copy of the constant state.
  private boolean mutated;

  @Override
  public ConstantState getConstantState() {
    return state;
  }

  @Override
  public void setAlpha(int alpha) {
    // Changes the Paint, which every drawable sharing this constant state also uses until one of
    // them calls mutate().
    state.paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    state.paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return state.params.opacity;
  }

  @Override
  public void setDither(boolean dither) {
    state.paint.setDither(dither);
    invalidateSelf();
  }

  @Override
  public int getIntrinsicWidth() {
    // Reports the logical bitmap size from the params, not the physical size actually rendered.
    return state.params.bitmapWidth;
  }

  @Override
  public int getIntrinsicHeight() {
    return state.params.bitmapHeight;
  }

  private static Paint createPaint() {
    Paint paint = new Paint();
    paint.setDither(true);
    paint.setFilterBitmap(true); // Smoothen the image
    return paint;
  }

  /**
   * Thread-local scratch objects avoid allocating on each draw while still allowing drawing from
   * several threads.
   */
  private static final ThreadLocal<Matrix> matrixLocal = new MatrixThreadLocal();

  private static final ThreadLocal<float[]> floatArrayLocal = new FloatArrayThreadLocal();

  /**
   * Updates the destination rectangle and fetches the bitmap for the canvas's current transform.
   *
   * @param canvas The {@link Canvas} that will be drawn to
   */
  private void renderBitmap(Canvas canvas) {
    // The bounds are the pre-scaled, or logical bounds. The canvas matrix
    // applies that scale to get to physical pixels on the screen.
    Rect bounds = getBounds();
    int boundsWidth = bounds.width();
    int boundsHeight = bounds.height();

    Matrix matrix = matrixLocal.get();
    float[] values = floatArrayLocal.get();
    canvas.getMatrix(matrix);
    matrix.getValues(values);
    // See: android.graphics.Matrix for the meaning of these indices.
    float m00 = values[0]; // Horizontal scale
    float m01 = values[1]; // Horizontal skew
    float m10 = values[3]; // Vertical skew
    float m11 = values[4]; // Vertical scale
    float translateX = values[2];
    float translateY = values[5];

    // Effective scale along each axis.
    float scaleX = (float) Math.hypot(m00, m10);
    float scaleY = (float) Math.hypot(m01, m11);

    // Sub-pixel shift required to draw on the guiding physical pixel grid.
    float subPixelOffsetX = translateX - (float) Math.floor(translateX);
    float subPixelOffsetY = translateY - (float) Math.floor(translateY);

    // Compute size information in physical pixels.
    float wPhysical = boundsWidth * scaleX;
    float hPhysical = boundsHeight * scaleY;
    // The pixel span covered from the offset to the offset plus width; for example, offset 0.3 and
    // wPhysical 20.5 give ceil(20.8) - 0 = 21.
    int wPhysicalPixels =
            (int)
                    (Math.ceil(translateX - (float) Math.floor(translateX) + wPhysical)
                            - Math.floor(translateX - (float) Math.floor(translateX)));
    int hPhysicalPixels =
            (int)
                    (Math.ceil(translateY - (float) Math.floor(translateY) + hPhysical)
                            - Math.floor(translateY - (float) Math.floor(translateY)));

    // Destination rectangle in logical coordinates, shifted back by the sub-pixel offset.
    destRect.left = bounds.left - subPixelOffsetX / scaleX;
    destRect.top = bounds.top - subPixelOffsetY / scaleY;
    destRect.right = bounds.left + (wPhysicalPixels - subPixelOffsetX) / scaleX;
    destRect.bottom = bounds.top + (hPhysicalPixels - subPixelOffsetY) / scaleY;

    // Empty bounds or zero scale give zero pixels, and renderPicture would fail on that size.
    if (wPhysicalPixels <= 0 || hPhysicalPixels <= 0) {
      this.bitmap = null;
      return;
    }

    PictureDrawableParams params = this.state.params;
    final PictureCache pictureCacheField = params.pictureCache;
    int bitmapWidthField = params.bitmapWidth;
    int bitmapHeightField = params.bitmapHeight;
    Picture pictureField = params.picture;
    RectF2 pictureBoundsField = params.pictureBounds;
    Bitmap.Config bitmapConfigParam = params.bitmapConfig;
    // Picture bounds scaled from bitmap size to physical pixels.
    RectF2 scaledBounds =
            bitmapWidthField > 0 && bitmapHeightField > 0
                    ? RectF2.of(
                    subPixelOffsetX + wPhysical / bitmapWidthField * pictureBoundsField.getLeft(),
                    subPixelOffsetY + hPhysical / bitmapHeightField * pictureBoundsField.getTop(),
                    subPixelOffsetX + wPhysical / bitmapWidthField * pictureBoundsField.getRight(),
                    subPixelOffsetY + hPhysical / bitmapHeightField * pictureBoundsField.getBottom())
                    : RectF2.of(subPixelOffsetX, subPixelOffsetY, subPixelOffsetX + wPhysical, subPixelOffsetY + hPhysical);
    // The key holds the physical size and scaled bounds, so every scale and sub-pixel offset gets
    // its own cache entry.
    BitmapKeyBuilder keyBuilder =
            new BitmapKeyBuilderImpl()
                    .setPicture(pictureField)
                    .setPictureBounds(scaledBounds)
                    .setBitmapConfig(bitmapConfigParam)
                    .setBitmapWidth(wPhysicalPixels)
                    .setBitmapHeight(hPhysicalPixels);
    this.bitmap =
            pictureCacheField.getBitmap(
                    keyBuilder.build(),
                    new BitmapSupplier(pictureField, scaledBounds, wPhysicalPixels, hPhysicalPixels, bitmapConfigParam));
  }
}
