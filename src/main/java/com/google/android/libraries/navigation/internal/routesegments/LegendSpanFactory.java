/*
 * Turns route segment data into a map from route position to style transition, and picks the view
 * state for a span. buildStyleSpans first records each delay as a traffic-level change at its
 * start and a reset to unknown at its end. It then records each flagged extent item as a legend
 * style change at its start and a reset to undefined at its end. getStyle prefers a span's defined
 * legend style, rendered through the renderer, and otherwise asks LegendStyles by route role and
 * active state.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.navigation.internal.abd.ey;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus.Segment.Delay;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus.Segment.Delay.TrafficLevel;
import com.google.android.libraries.navigation.internal.guidance2.RouteGuidance.ManeuverGroup.Extent;
import com.google.android.libraries.navigation.internal.guidance2.RouteGuidance.ManeuverGroup.ManeuverGroupItem;
import com.google.android.libraries.navigation.internal.linestyle.CapStyle;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

import java.util.HashMap;

public final class LegendSpanFactory implements SpanFactory {
   private final Renderer styleProvider;
   private final LegendStyles legendStyles;

   @Override
   public final ViewState getStyle(LegendSpan span, boolean active, boolean primaryRoute) {
      TrafficLevel trafficLevel = com.google.android.libraries.navigation.internal.abb.av.a((TrafficLevel)span.trafficLevel().b());
      CapStyle legendStyle = com.google.android.libraries.navigation.internal.abb.av.a(span.legendStyle());
      // A defined legend style wins over the traffic level, so extents from maneuver group items
      // draw over delay colouring.
      if (legendStyle != CapStyle.LEGEND_STYLE_UNDEFINED) {
         return this.styleProvider.withOptions(legendStyle);
      } else {
         // Example: primaryRoute true and active false gives the inactive style; primaryRoute
         // false gives the secondary style whatever active is.
         return primaryRoute ? (active ? this.legendStyles.getPrimaryStyle(trafficLevel) : this.legendStyles.getInactiveStyle(trafficLevel)) : this.legendStyles.getSecondaryStyle(trafficLevel);
      }
   }

   @Override
   public final ey<Integer, LegendSpan> buildStyleSpans(RouteSegments segments) {
      HashMap<Integer, LegendSpan> spans = new HashMap<>();

      // Example: a delay with start 100 and length 50 adds the delay's level at 100 and
      // UNKNOWN_STYLE at 150, so traffic colouring ends with the delay.
      for (Delay delay : segments.getDelays()) {
         int start = delay.start;
         RoadStateTransitionBuilder builder = new DefaultRoadStateTransitionBuilder();
         // Level numbers that TrafficLevel does not recognise are recorded as UNKNOWN_STYLE.
         TrafficLevel trafficLevel = TrafficLevel.forNumber(delay.level);
         if (trafficLevel == null) {
            trafficLevel = TrafficLevel.UNKNOWN_STYLE;
         }

         SpanMaps.put(spans, start, builder.setTrafficLevel(com.google.android.libraries.navigation.internal.abb.as.c(trafficLevel)).build());
         SpanMaps.put(
            spans,
            delay.start + delay.length,
            new DefaultRoadStateTransitionBuilder().setTrafficLevel(com.google.android.libraries.navigation.internal.abb.as.c(TrafficLevel.UNKNOWN_STYLE)).build()
         );
      }

      CapStyle legendStyle;
      int flags;
      // Runs after the delays, so legend transitions go into the same map; only items of kind 4
      // whose options have bit 0 of flags set add entries.
      for (ManeuverGroupItem item : segments.getManeuverGroupItems()) {
         // Items of kind 4 carry an Extent payload.
         if (item.kind == 4) {
            ManeuverGroupItem.ViewStateOptions options = item.options;
            if (options == null) {
               options = ManeuverGroupItem.ViewStateOptions.DEFAULT_INSTANCE;
            }

            flags = options.flags;
            int hasFlag = 1;
            // hasFlag is 1 only when bit 0 of flags is set, e.g. flags 3 gives 1 and flags 2 gives
            // 0.
            if ((flags & 1) == 0) {
               hasFlag = 0;
            }

            if (hasFlag != 0) {
               Extent extent;
               if (item.kind == 4) {
                  extent = (Extent)item.payload;
               } else {
                  extent = Extent.DEFAULT_INSTANCE;
               }

               // Never LEGEND_STYLE_UNDEFINED with DefaultLegendStyles, so the start entry always
               // carries a drawable legend style.
               legendStyle = this.legendStyles.getLegendStyle(item);
               SpanMaps.put(spans, extent.start, new DefaultRoadStateTransitionBuilder().setLegendStyle(legendStyle).build());
               // Resetting to LEGEND_STYLE_UNDEFINED at the extent's end makes getStyle fall back
               // to traffic styles past it.
               SpanMaps.put(spans, extent.start + extent.length, new DefaultRoadStateTransitionBuilder().setLegendStyle(CapStyle.LEGEND_STYLE_UNDEFINED).build());
            }
         }
      }

      return ey.b(spans);
   }

   public LegendSpanFactory(Renderer styleProvider, LegendStyles legendStyles) {
      this.styleProvider = styleProvider;
      this.legendStyles = legendStyles;
   }
}
