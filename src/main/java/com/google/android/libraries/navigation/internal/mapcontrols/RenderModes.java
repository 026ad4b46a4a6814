/*
 * Integer mode constants; ClientLinesRenderer treats MODE_SPRITES as sprite mode and any other
 * value as not.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

public final class RenderModes {
  public static final int MODE_DEFAULT = 1;
  public static final int MODE_SPRITES = 2;
  private static final int[] MODES = buildModes();

  private static int[] buildModes() {
    return new int[] {MODE_DEFAULT, MODE_SPRITES};
  }
}
