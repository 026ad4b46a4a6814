package com.google.android.libraries.navigation.internal.routesegments;

/** An enum describing the different types of stops that we want to draw. */
public enum StopType {
  /**
   * Drawn with the narrower leadingWidths pairs.
   */
  LEADING,

  /**
   * Drawn with the wider intermediateWidths pairs.
   */
  INTERMEDIATE,
}
