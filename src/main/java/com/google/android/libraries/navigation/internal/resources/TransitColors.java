package com.google.android.libraries.navigation.internal.resources;

import com.google.android.libraries.navigation.R;

/** Ids to R.color resources for transit line spans and traffic text. */
public final class TransitColors {

  // Span colors.
  public static final int spanDefaultBackground = R.color.transit_line_span_default_background;
  /**
   * These are color resource ids, so they have to be resolved against a theme or resources before
   * drawing.
   */
  public static final int spanDefaultForeground = R.color.transit_line_span_default_foreground;
  public static final int spanDefaultStroke = R.color.transit_line_span_default_stroke;
  public static final int yellowTrafficText = R.color.directions_yellowtraffic_text;
  /**
   * The night mode variant is kept as a separate id, and callers pick it themselves.
   */
  public static final int yellowTrafficNightModeText = R.color.directions_yellowtraffic_nightmode_text;

}
