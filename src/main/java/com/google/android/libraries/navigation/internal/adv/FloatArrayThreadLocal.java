package com.google.android.libraries.navigation.internal.adv;

/**
 * Thread local suppliers of float arrays with a fixed length.
 */
final class FloatArrayThreadLocal extends ThreadLocal<float[]> {

  private final int size;

  @Override
  protected final float[] initialValue() {
    // Each thread gets its own array, created on first get, of the length given to the
    // constructor.
    return new float[size];
  }

  /**
   * Constructor for FloatArrayThreadLocals.
   */
  FloatArrayThreadLocal(int size) {
    this.size = size;
  }
}
