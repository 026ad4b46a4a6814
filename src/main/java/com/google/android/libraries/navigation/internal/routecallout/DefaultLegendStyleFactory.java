/*
 * Concrete style factory for route legends. Callout and title markers come from the shared
 * renderer with fixed cap styles, but only for markers on the selected polyline. Step markers are
 * built by the inherited helper using the maneuver icon color token, so bitmap rendering,
 * dark-mode handling and tracking of created markers all come from LegendStyleFactory.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.linestyle.CapStyle;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.res.ColorTokens;

public final class DefaultLegendStyleFactory extends LegendStyleFactory {
  /**
   * Shared immutable list of the top-side anchors, in the order TOP_RIGHT, TOP, TOP_LEFT.
   */
  public static final ImmutableList<Anchor> topAnchors = ImmutableList.of(Anchor.TOP_RIGHT, Anchor.TOP, Anchor.TOP_LEFT);

  @Override
  public final ViewState calloutMarker(boolean isOnSelectedPolyline) {
    // An unselected polyline gets null rather than a default marker, so callers must handle a null
    // result; titleMarker below follows the same rule.
    if (isOnSelectedPolyline)
      return this.markerFactory.withOptions(CapStyle.LEGEND_STYLE_MANEUVER_CALLOUT);
    else
      return null;
  }
  
  @Override
  public final ViewState titleMarker(boolean isOnSelectedPolyline) {
    if (isOnSelectedPolyline)
      return this.markerFactory.withOptions(CapStyle.LEGEND_STYLE_MANEUVER_CALLOUT_TITLE);
    else
      return null;
  }
  
  public DefaultLegendStyleFactory(Renderer markerFactory, Resources resources, boolean isDarkTheme) {
    super(markerFactory, resources, isDarkTheme);
  }

  @Override
  public final ViewState stepMarker(RouteOverlay step) {
    // The base helper renders the icon and records the marker, so every step marker made here is
    // handed back by the next clearMarkers call.
    return createStepMarker(step, ColorTokens.maneuverIconColor);
  }
}
