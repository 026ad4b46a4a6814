package com.google.android.libraries.navigation.internal.adv;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/** Static bindings to some GL functions. */
final class GlBindings {

  public static final GlBindings INSTANCE = new GlBindings();

  /**
   * Wrapper interface to GLUtils.texImage2D.
   *
   * @param target See {@link GLES20#glTexImage2D} target.
   * @param level See {@link GLES20#glTexImage2D} level.
   * @param bitmap See {@link GLES20#glTexImage2D} bitmap.
   * @param border See {@link GLES20#glTexImage2D} border.
   */
  public static void texImage2D(int target, int level, Bitmap bitmap, int border) {
    GLUtils.texImage2D(target, level, bitmap, border);
  }

  /**
   * Wrapper interface to GLES20.glGetIntegerv for GL_UNPACK_ALIGNMENT.
   *
   * <p>{@code pname} and {@code offset} are ignored; the value is written to {@code params[0]}.
   */
  public static void getIntegerv(int pname, int[] params, int offset) {
    // Always queries the unpack alignment into params[0], whatever pname and offset are.
    GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, params, 0);
  }

  /**
   * Wrapper interface to GLES20.glPixelStorei for GL_UNPACK_ALIGNMENT.
   *
   * <p>{@code pname} is ignored.
   */
  public static void pixelStorei(int pname, int param) {
    // Always sets the unpack alignment, whatever pname is.
    GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, param);
  }
}
