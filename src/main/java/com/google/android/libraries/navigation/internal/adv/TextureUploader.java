package com.google.android.libraries.navigation.internal.adv;

import android.graphics.Bitmap;
import android.opengl.GLES20;

/**
 * Uploads a Bitmap to a GPU texture.
 */
public final class TextureUploader {

  /** If the {@link android.graphics.Bitmap.Config} of the Bitmap is null, this many
   * bytes per pixel (4) will be assumed to be needed. */
  private static final int BYTES_PER_PIXEL_FOR_NULL_CONFIG = 4;

  /**
   * One slot per thread for the glGetIntegerv result.
   */
  private static final ThreadLocal<int[]> unpackAlignment;

  static {
    // Creates a thread local that is never used.
    ThreadLocals.ofIntArray(1);
    unpackAlignment = ThreadLocals.ofIntArray(1);
  }

  /** How many bytes per pixel are needed for the config. */
  private static int bytesPerPixel(Bitmap bitmap) {
    Bitmap.Config config = bitmap.getConfig();
    if (config == null) {
      return BYTES_PER_PIXEL_FOR_NULL_CONFIG;
    }
    switch (config) {
      case ALPHA_8:
        return 1;
      case ARGB_4444:
      case RGB_565:
        return 2;
      default:
        // Every other known config, ARGB_8888 included, is taken as 4 bytes.
        return 4;
    }
  }

  private static int setUnpackAlignment(GlBindings bindings, int arg) {
    int[] array = unpackAlignment.get();
    // Reset first so a failed query reads back 0, which then differs from any valid alignment.
    array[0] = 0;
    bindings.getIntegerv(GLES20.GL_UNPACK_ALIGNMENT, array, 0);
    int previous = array[0];
    // Skips the GL call when the alignment already matches.
    if (arg != previous) {
      bindings.pixelStorei(GLES20.GL_UNPACK_ALIGNMENT, arg);
    }
    return previous;
  }

  /**
   * Uploads the bitmap into a texture.
   *
   * <p>The GL unpack alignment is set to the bitmap's bytes per pixel for the upload and restored
   * afterwards.
   */
  public static void uploadTexture(int target, int level, Bitmap bitmap, int border) {
    uploadTexture(target, level, bitmap, border, GlBindings.INSTANCE);
  }

  private static void uploadTexture(
      int target, int level, Bitmap bitmap, int border, GlBindings bindings) {
    int bytesPerPixel = bytesPerPixel(bitmap);
    // Rows of 1 and 2 byte pixels may not be 4-byte aligned; matching the alignment to the pixel
    // size keeps the upload from misreading rows.
    int originalUnpackAlignment = setUnpackAlignment(bindings, bytesPerPixel);
    bindings.texImage2D(target, level, bitmap, border);
    // Must follow the upload so other GL code sees the original alignment.
    restoreUnpackAlignment(bindings, originalUnpackAlignment, bytesPerPixel);
  }

  private static void restoreUnpackAlignment(
      GlBindings bindings, int originalUnpackAlignment, int bytesPerPixel) {
    // Only restores when the alignment was changed.
    if (bytesPerPixel != originalUnpackAlignment) {
      bindings.pixelStorei(GLES20.GL_UNPACK_ALIGNMENT, originalUnpackAlignment);
    }
  }
}
