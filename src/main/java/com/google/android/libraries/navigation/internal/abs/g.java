package com.google.android.libraries.navigation.internal.abs;

import android.graphics.Color;

import com.google.android.libraries.navigation.internal.abb.at;

/** Helper for parsing colors from string and validating a color. */
public final class g {

  /**
   * Parses the color without throwing. Returns {@code defaultColor} if the string is rejected by
   * {@code at.d} or can't be parsed.
   */
  public static int a(String color, int defaultColor) {
    // Strings rejected by at.d return the default without parsing.
    if (at.d(color)) {
      return defaultColor;
    }
    try {
      return Color.parseColor(color);
    } catch (IllegalArgumentException e) {
      return defaultColor;
    }
  }

  /** Returns whether the RGB part of the color is not white. */
  public static boolean a(int color) {
    return !a(color, Color.WHITE);
  }

  /** Compares only the RGB part of the color with white; the second argument is not used. */
  private static boolean a(int color, int otherColor) {
    // Alpha is masked off, so 0x00FFFFFF counts as white.
    return (color & 0xffffff) == 0xffffff;
  }

  /**
   * True only when Color.parseColor accepts the string.
   */
  public static boolean a(String color) {
    if (at.d(color)) {
      return false;
    }
    try {
      Color.parseColor(color);
    } catch (IllegalArgumentException e) {
      return false;
    }
    return true;
  }
}
