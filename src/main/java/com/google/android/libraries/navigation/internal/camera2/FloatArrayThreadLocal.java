package com.google.android.libraries.navigation.internal.camera2;

/** ThreadLocal which provides a float[] of length 8 on a per thread basis. */
final class FloatArrayThreadLocal extends ThreadLocal<float[]> {
  @Override
  public float[] initialValue() {
    // Each thread gets its own scratch array, so callers must not share or keep it across threads.
    return new float[8];
  }
}
