/*
 * Renders drawables or a picture into newly allocated bitmaps of a requested size and config. Each
 * method creates the bitmap, wraps it in a Canvas, draws once and hands the bitmap to the caller.
 * Nothing is cached or shared between calls.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.drawable.DrawableHelper;

/**
 * Static utility methods for rendering bitmaps.
 */
public final class BitmapRenderer {
  /**
   * Converts a drawable to a bitmap.
   */
  public static Bitmap renderDrawable(
          final Drawable drawable, final int width, final int height, final Bitmap.Config config) {
    ArrayUtils.checkArgument(width > 0);
    ArrayUtils.checkArgument(height > 0);
    final Bitmap bitmap = Bitmap.createBitmap(width, height, config);
    final Canvas canvas = new Canvas(bitmap);
    // Sets the drawable's bounds to the whole bitmap so it fills the canvas. This replaces
    // whatever bounds the drawable had before.
    drawable.setBounds(0, 0, width, height);
    drawable.draw(canvas);
    return bitmap;
  }

  /**
   * Renders the picture as a bitmap.
   */
  public static Bitmap renderPicture(
          final Picture picture,
          final float left,
          final float top,
          final float right,
          final float bottom,
          final int width,
          final int height,
          final Bitmap.Config config) {
    // Unlike the drawable methods, this one does not check the sizes. Bitmap.createBitmap throws
    // IllegalArgumentException for a width or height of zero or less.
    final Bitmap bitmap = Bitmap.createBitmap(width, height, config);
    final Canvas canvas = new Canvas(bitmap);
    // drawPicture scales the picture into this rectangle, so the four edges are in bitmap pixels
    // and anything outside the bitmap is clipped.
    canvas.drawPicture(picture, new RectF(left, top, right, bottom));
    return bitmap;
  }

  /**
   * Same as renderDrawable(), but applies the bounds through {@link DrawableHelper}.
   */
  public static Bitmap renderDrawableBounded(
          final Drawable drawable, final int width, final int height, final Bitmap.Config config) {
    ArrayUtils.checkArgument(width > 0);
    ArrayUtils.checkArgument(height > 0);
    final Bitmap bitmap = Bitmap.createBitmap(width, height, config);
    final Canvas canvas = new Canvas(bitmap);
    final Rect bounds = new Rect(0, 0, width, height);
    DrawableHelper.setBounds(drawable, bounds);
    drawable.draw(canvas);
    return bitmap;
  }
}
