/*
 * Gives each thread its own lazily created Matrix, so PictureDrawable.renderBitmap can reuse one
 * without allocating or sharing it across threads.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.graphics.Matrix;

/** Provides one Matrix per thread. */
final class MatrixThreadLocal extends ThreadLocal<Matrix> {
  MatrixThreadLocal() {
  }

  @Override // java.lang.ThreadLocal
  protected final Matrix initialValue() {
    return new Matrix();
  }
}
