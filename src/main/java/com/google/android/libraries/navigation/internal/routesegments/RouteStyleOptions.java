/*
 * Value type bundling a route style, an enabled flag and ManeuverType options; use create to build
 * one.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.navigation.internal.directions.RouteStyle;
import com.google.android.libraries.navigation.internal.record.ManeuverType;

/** A class that binds together settings for a route. */
public abstract class RouteStyleOptions {

  public static RouteStyleOptions create(
      RouteStyle style, boolean isEnabled, ManeuverType options) {
    // Arguments are stored in the same order that the three getters return them.
    return new AutoValue_RouteStyleOptions(style, isEnabled, options);
  }

  public abstract RouteStyle getStyle();

  public abstract boolean isEnabled();

  public abstract ManeuverType getOptions();
}
