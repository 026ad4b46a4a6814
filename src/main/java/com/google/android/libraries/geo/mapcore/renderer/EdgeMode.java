package com.google.android.libraries.geo.mapcore.renderer;

/** Enumerates different edge modes. */
public enum EdgeMode {
  /**
   * NONE selects false in both modes; FULL selects true in both.
   */
  NONE(false, false),
  CLAMP(true, false),
  FULL(true, true);

  private final boolean clampedValue;
  private final boolean fullValue;

  private EdgeMode(boolean clampedValue, boolean fullValue) {
    this.clampedValue = clampedValue;
    this.fullValue = fullValue;
  }

  // Returns fullValue when fullMode is set, else clampedValue.
  final boolean select(boolean fullMode) {
    return fullMode ? fullValue : clampedValue;
  }
}
