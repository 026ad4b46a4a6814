/*
 * Each constant fixes a color, an elevation and a text size; only the two main selected entries
 * have elevation 1, and every subtext entry uses text size 14 against 16 for the rest.
 */
package com.google.android.libraries.navigation.internal.routecallout;

/**
 * Available color schemes for route callouts.
 */
enum CalloutColorScheme {
  SELECTED_DAY(
      /* color= */ 0xFFFFFFFF, /* elevation= */ 1, /* textSize= */ 16),
  SELECTED_NIGHT(0xFFFFFFFF, 1, 16),
  ALTERNATE_DAY(0xFF3C4043, 0, 16),
  ALTERNATE_NIGHT(0xFFE8EAED, 0, 16),
  SELECTED_SUBTEXT_DAY(
      /* color= */ 0xFFFFFFFF, /* elevation= */ 0, /* textSize= */ 14),
  SELECTED_SUBTEXT_NIGHT(0xFFFFFFFF, 0, 14),
  ALTERNATE_DAY_SUBTEXT(0xFF3C4043, 0, 14),
  ALTERNATE_NIGHT_SUBTEXT(0xFFE8EAED, 0, 14);
  final int color;
  final int elevation;
  final int textSize;

  /**
   * The fields are final and set only here, so each constant's values never change at runtime.
   */
  CalloutColorScheme(int color, int elevation, int textSize) {
    this.color = color;
    this.elevation = elevation;
    this.textSize = textSize;
  }
}
