/*
 * Int codes for a cached label outcome. GenerationCache returns MODE_DEFAULT on a miss, and
 * putEntry stores MODE_VISIBLE or MODE_HIDDEN.
 */
package com.google.android.libraries.navigation.internal.labels;

final class Outcome {
  public static final int MODE_DEFAULT = 1;
  public static final int MODE_VISIBLE = 2;
  public static final int MODE_HIDDEN = 3;
  private static final int[] allModes = createModes();

  private static int[] createModes() {
    return new int[]{MODE_DEFAULT, MODE_VISIBLE, MODE_HIDDEN};
  }
}
