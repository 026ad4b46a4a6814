package com.google.android.libraries.navigation.internal.adv;

/**
 * Thread local suppliers of int arrays with a fixed length.
 */
final class IntArrayThreadLocal extends ThreadLocal<int[]> {

  private final int size;

  @Override
  protected final int[] initialValue() {
    // Each thread gets its own array, created on first get, of the length given to the
    // constructor.
    return new int[size];
  }

  /**
   * Constructor for IntArrayThreadLocals.
   */
  IntArrayThreadLocal(int size) {
    this.size = size;
  }
}
