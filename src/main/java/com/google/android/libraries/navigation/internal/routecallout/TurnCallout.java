/*
 * Extends the route style builder for a segment and step with a layout made from the padding, the
 * segment and a second step. It also offers a static test for turn-like maneuvers.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.abd.ImmutableSet;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.record.ManeuverType;

public final class TurnCallout extends RouteStyleBuilder {
   /**
    * Filled once in the static initializer and never changed afterwards.
    */
   private static final ImmutableSet<ManeuverType> TURN_TYPES;
   public final CalloutLayout layout;

   public TurnCallout( RouteSegment2 segment,  RouteOverlay step,  Rect padding,  String markerTitleText,  ConfigSource config,  RouteOverlay voiceType,  boolean isTransit) {
      super(segment, step, markerTitleText, config, isTransit);
      this.layout = CalloutLayout.create(padding, segment, voiceType);
   }

   /**
    * True only for TURN, PEDESTRIAN_OVERPASS_UNDERPASS and PEDESTRIAN_ACCESS_PATH; any other
    * maneuver type gives false.
    */
   public static boolean isTurnStep( RouteOverlay step) {
      return TURN_TYPES.contains(step.maneuverType);
   }

   static {
      TURN_TYPES = ImmutableSet.of(ManeuverType.TURN, ManeuverType.PEDESTRIAN_OVERPASS_UNDERPASS, ManeuverType.PEDESTRIAN_ACCESS_PATH);
   }
}
