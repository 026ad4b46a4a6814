/*
 * Style factory for maneuver callouts. It resolves its two fixed styles once in the constructor
 * through the renderer, returns them for callout and title markers, and builds step markers
 * through the parent's helper with the maneuver callout color.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.linestyle.CapStyle;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;
import com.google.android.libraries.navigation.internal.styles.ColorTokens;

public final class ManeuverCallout extends LegendStyleFactory {
   private final ViewState primaryStyle;
   private final ViewState titleStyle;

   @Override
   public final ViewState calloutMarker(boolean isSelected) {
      return this.primaryStyle;
   }

   @Override
   public final ViewState stepMarker(RouteOverlay step) {
      return this.createStepMarker(step, ColorTokens.maneuverCallout);
   }

   @Override
   public final ViewState titleMarker(boolean isSelected) {
      return this.titleStyle;
   }

   public ManeuverCallout( Renderer renderer,  Resources resources,  boolean isDark) {
      super(renderer, resources, isDark);
      this.primaryStyle = renderer.withOptions(CapStyle.LEGEND_STYLE_DIRECTIONS_MANEUVER_CALLOUT_PRIMARY_GROUP);
      this.titleStyle = renderer.withOptions(CapStyle.LEGEND_STYLE_DIRECTIONS_MANEUVER_CALLOUT_TITLE);
   }
}
