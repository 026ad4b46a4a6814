/*
 * Pairs a table of state sets with their colors and compares by content: state arrays deeply,
 * colors element by element through their own equals, both in order.
 */
package com.google.android.libraries.navigation.internal.resources2;

import java.util.Arrays;

/**
 * A key used to access color state lists.
 */
final class ColorStateKey {

  private final ColorResource[] colors;
  private final int[][] states;

  public ColorStateKey(int[][] states, ColorResource[] colors) {
    this.colors = colors;
    this.states = states;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null || !this.getClass().equals(obj.getClass())) {
      return false;
    }

    ColorStateKey o = (ColorStateKey) obj;
    return Arrays.deepEquals(this.states, o.states) && Arrays.equals(this.colors, o.colors);
  }

  @Override
  public final int hashCode() {
    // Combines the two content hashes, so keys that are equal by content also hash equally.
    return 31 * Arrays.deepHashCode(this.states) + Arrays.hashCode(this.colors);
  }
}
