package com.google.android.libraries.navigation.internal.gesture;

/** Integer constants for the three input modes. */
final class InputModes {
  public static final int MODE_SCROLL = 1;

  public static final int MODE_ZOOM = 2;

  public static final int MODE_ROTATE = 3;

  /** Return an array containing all modes. */
  private static int[] buildModes() {
    // Listed in increasing order of value, from 1 to 3.
    return new int[] {MODE_SCROLL, MODE_ZOOM, MODE_ROTATE};
  }

  /** The full set of input modes. */
  private static final int[] MODES = buildModes();
}
