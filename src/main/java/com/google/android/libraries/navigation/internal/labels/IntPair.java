/*
 * Pairs two ints; create returns a TextSpec.
 */
package com.google.android.libraries.navigation.internal.labels;

public abstract class IntPair {
  public static IntPair create(int x, int y) {
    return new TextSpec(x, y);
  }

  abstract int getFirst();

  abstract int getSecond();
}
