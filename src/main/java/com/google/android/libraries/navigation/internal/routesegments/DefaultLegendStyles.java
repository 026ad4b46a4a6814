/*
 * Builds three sets of route line view states (primary, inactive primary and secondary), each
 * keyed by traffic level, and looks them up with a per-set fallback. create asks a fill helper for
 * each set; each helper stores the unknown, jam and slow styles in an EnumMap and returns the
 * unknown one as that set's default. It then combines the resolution of the three defaults and
 * completes the returned future with an instance holding the maps and defaults. The getters answer
 * from the map and fall back to the default for any level not stored. getLegendStyle turns an
 * item's style number into a CapStyle and never returns the undefined style.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus.Segment.Delay.TrafficLevel;
import com.google.android.libraries.navigation.internal.guidance2.RouteGuidance.ManeuverGroup.ManeuverGroupItem;
import com.google.android.libraries.navigation.internal.linestyle.CapStyle;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

import java.util.EnumMap;
import java.util.Map;

public class DefaultLegendStyles implements LegendStyles {
   public static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/dy/bj");
   /**
    * Options handed to renderer.withOptions: each of the three sets has a base, a stop-and-go and
    * a slow variant.
    */
   private static final com.google.android.libraries.navigation.internal.linestyle.CapStyle primaryRouteStyle = CapStyle.LEGEND_STYLE_PRIMARY_ROUTE;
   private static final com.google.android.libraries.navigation.internal.linestyle.CapStyle primaryRouteStopAndGoStyle = CapStyle.LEGEND_STYLE_PRIMARY_ROUTE_STOP_AND_GO;
   private static final com.google.android.libraries.navigation.internal.linestyle.CapStyle primaryRouteSlowStyle = CapStyle.LEGEND_STYLE_PRIMARY_ROUTE_SLOW;
   private static final com.google.android.libraries.navigation.internal.linestyle.CapStyle inactivePrimaryRouteStyle = CapStyle.LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE;
   private static final com.google.android.libraries.navigation.internal.linestyle.CapStyle inactivePrimaryRouteStopAndGoStyle = CapStyle.LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE_STOP_AND_GO;
   private static final com.google.android.libraries.navigation.internal.linestyle.CapStyle inactivePrimaryRouteSlowStyle = CapStyle.LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE_SLOW;
   private static final com.google.android.libraries.navigation.internal.linestyle.CapStyle secondaryRouteStyle = CapStyle.LEGEND_STYLE_SECONDARY_ROUTE;
   private static final com.google.android.libraries.navigation.internal.linestyle.CapStyle secondaryRouteStopAndGoStyle = CapStyle.LEGEND_STYLE_SECONDARY_ROUTE_STOP_AND_GO;
   private static final com.google.android.libraries.navigation.internal.linestyle.CapStyle secondaryRouteSlowStyle = CapStyle.LEGEND_STYLE_SECONDARY_ROUTE_SLOW;
   /**
    * Holds entries only for UNKNOWN_STYLE, TRAFFIC_JAM and SLOWER_TRAFFIC, and primaryDefaultStyle
    * is the same object as the UNKNOWN_STYLE entry; the inactive and secondary pairs follow the
    * same rule.
    */
   private final Map<TrafficLevel, ViewState> primaryStyles;
   private final com.google.android.libraries.navigation.internal.overlay4.ViewState primaryDefaultStyle;
   private final Map<TrafficLevel, ViewState> inactiveStyles;
   private final com.google.android.libraries.navigation.internal.overlay4.ViewState inactiveDefaultStyle;
   private final Map<TrafficLevel, ViewState> secondaryStyles;
   private final com.google.android.libraries.navigation.internal.overlay4.ViewState secondaryDefaultStyle;

   /**
    * Double dispatch: the visitor receives this instance and its result is returned unchanged.
    */
   @Override
   public final SegmentRenderer accept(SegmentRendererVisitor visitor) {
      return visitor.accept(this);
   }

   @Override
   public final com.google.android.libraries.navigation.internal.overlay4.ViewState getPrimaryStyle(TrafficLevel trafficLevel) {
      // A level with no entry, including null (EnumMap.containsKey is false for null), gets the
      // default; since UNKNOWN_STYLE maps to that same default, unknown and unmapped levels draw
      // identically.
      return this.primaryStyles.containsKey(trafficLevel)
         ? this.primaryStyles.get(trafficLevel)
         : this.primaryDefaultStyle;
   }

   @Override
   public final com.google.android.libraries.navigation.internal.overlay4.ViewState getInactiveStyle(TrafficLevel trafficLevel) {
      // Same lookup as getPrimaryStyle, over the inactive map and its default.
      return this.inactiveStyles.containsKey(trafficLevel)
         ? this.inactiveStyles.get(trafficLevel)
         : this.inactiveDefaultStyle;
   }

   @Override
   public final com.google.android.libraries.navigation.internal.overlay4.ViewState getSecondaryStyle(TrafficLevel trafficLevel) {
      // Same lookup again, over the secondary map and its default.
      return this.secondaryStyles.containsKey(trafficLevel)
         ? this.secondaryStyles.get(trafficLevel)
         : this.secondaryDefaultStyle;
   }

   /**
    * Writes three entries into the caller's map, calling renderer.withOptions once per entry, and
    * returns the object stored under UNKNOWN_STYLE so the caller can keep it as the fallback.
    */
   private static com.google.android.libraries.navigation.internal.overlay4.ViewState fillPrimaryStyles(
      Renderer renderer, Map<TrafficLevel, ViewState> styles
   ) {
      com.google.android.libraries.navigation.internal.overlay4.ViewState defaultStyle = renderer.withOptions(primaryRouteStyle);
      styles.put(DelayStatus.Segment.Delay.TrafficLevel.UNKNOWN_STYLE, defaultStyle);
      styles.put(DelayStatus.Segment.Delay.TrafficLevel.TRAFFIC_JAM, renderer.withOptions(primaryRouteStopAndGoStyle));
      styles.put(DelayStatus.Segment.Delay.TrafficLevel.SLOWER_TRAFFIC, renderer.withOptions(primaryRouteSlowStyle));
      return defaultStyle;
   }

   /**
    * Mirrors fillPrimaryStyles with the inactive options.
    */
   private static com.google.android.libraries.navigation.internal.overlay4.ViewState fillInactiveStyles(
      Renderer renderer, Map<TrafficLevel, ViewState> styles
   ) {
      com.google.android.libraries.navigation.internal.overlay4.ViewState defaultStyle = renderer.withOptions(inactivePrimaryRouteStyle);
      styles.put(DelayStatus.Segment.Delay.TrafficLevel.UNKNOWN_STYLE, defaultStyle);
      styles.put(DelayStatus.Segment.Delay.TrafficLevel.TRAFFIC_JAM, renderer.withOptions(inactivePrimaryRouteStopAndGoStyle));
      styles.put(DelayStatus.Segment.Delay.TrafficLevel.SLOWER_TRAFFIC, renderer.withOptions(inactivePrimaryRouteSlowStyle));
      return defaultStyle;
   }

   /**
    * Mirrors fillPrimaryStyles with the secondary options.
    */
   private static com.google.android.libraries.navigation.internal.overlay4.ViewState fillSecondaryStyles(
      Renderer renderer, Map<TrafficLevel, ViewState> styles
   ) {
      com.google.android.libraries.navigation.internal.overlay4.ViewState defaultStyle = renderer.withOptions(secondaryRouteStyle);
      styles.put(DelayStatus.Segment.Delay.TrafficLevel.UNKNOWN_STYLE, defaultStyle);
      styles.put(DelayStatus.Segment.Delay.TrafficLevel.TRAFFIC_JAM, renderer.withOptions(secondaryRouteStopAndGoStyle));
      styles.put(DelayStatus.Segment.Delay.TrafficLevel.SLOWER_TRAFFIC, renderer.withOptions(secondaryRouteSlowStyle));
      return defaultStyle;
   }

   /**
    * Builds the styles at once but hands them out only through the returned future. It is set
    * after the three default styles resolve, or once their resolution fails.
    */
   public static com.google.android.libraries.navigation.internal.ace.bb<LegendStyles> create(Renderer renderer) {
      final bu future = new bu<>();
      final Map primaryStyles = new EnumMap(DelayStatus.Segment.Delay.TrafficLevel.class);
      final Map inactiveStyles = new EnumMap(DelayStatus.Segment.Delay.TrafficLevel.class);
      final Map secondaryStyles = new EnumMap(DelayStatus.Segment.Delay.TrafficLevel.class);
      // All three maps are fully filled here, before the callback is registered, so every instance
      // the callback builds sees complete maps.
      final com.google.android.libraries.navigation.internal.overlay4.ViewState primaryDefault = fillPrimaryStyles(renderer, primaryStyles);
      final com.google.android.libraries.navigation.internal.overlay4.ViewState inactiveDefault = fillInactiveStyles(renderer, inactiveStyles);
      final com.google.android.libraries.navigation.internal.overlay4.ViewState secondaryDefault = fillSecondaryStyles(renderer, secondaryStyles);
      // The three resolve futures are combined into one, and the listener runs on the executor
      // passed as the last argument once the combination succeeds or fails.
      com.google.android.libraries.navigation.internal.aaw.a_2.a(com.google.android.libraries.navigation.internal.ace.ap.b(StyleResolver.resolve(primaryDefault), StyleResolver.resolve(inactiveDefault), StyleResolver.resolve(secondaryDefault)), new com.google.android.libraries.navigation.internal.ace.aq() {
         @Override
         public final void a(Object result) {
            // The combined result is ignored; the instance is built only from the maps and
            // defaults captured above.
            this.complete();
         }

         private final void complete() {
            // The maps are passed by reference, so the instance shares the EnumMaps filled in
            // create rather than holding copies.
            future.a(new DefaultLegendStyles(primaryStyles, primaryDefault, inactiveStyles, inactiveDefault, secondaryStyles, secondaryDefault));
         }

         // On failure the future is still completed, so anyone waiting on it is released.
         @Override
         public final void a(Throwable failure) {
            // A failure sets the future with the defaults left unresolved, like the jam and slow
            // styles.
            this.complete();
         }
      }, com.google.android.libraries.navigation.internal.ace.ab.INSTANCE);
      // Returned before it is set, so callers must wait on the future to get the styles.
      return future;
   }

   @Override
   public final CapStyle getLegendStyle(ManeuverGroupItem item) {
      // A missing options message is treated as the default instance, so a null never reaches the
      // style lookup.
      ManeuverGroupItem.ViewStateOptions options = item.options;
      if (options == null) {
         options = ManeuverGroupItem.ViewStateOptions.DEFAULT_INSTANCE;
      }

      // Example: a style number that CapStyle does not know gives null, which becomes
      // LEGEND_STYLE_UNDEFINED and then LEGEND_STYLE_JAMCIDENT_PRIMARY_ROUTE; any defined number
      // is returned as is.
      CapStyle style = CapStyle.forNumber(options.styleNumber);
      if (style == null) {
         style = CapStyle.LEGEND_STYLE_UNDEFINED;
      }

      if (style == CapStyle.LEGEND_STYLE_UNDEFINED) {
         style = CapStyle.LEGEND_STYLE_JAMCIDENT_PRIMARY_ROUTE;
      }

      return style;
   }

   /**
    * Private, so create is the only way to obtain an instance.
    */
   private DefaultLegendStyles(
      Map<TrafficLevel, ViewState> primaryStyles,
      com.google.android.libraries.navigation.internal.overlay4.ViewState primaryDefaultStyle,
      Map<TrafficLevel, ViewState> inactiveStyles,
      com.google.android.libraries.navigation.internal.overlay4.ViewState inactiveDefaultStyle,
      Map<TrafficLevel, ViewState> secondaryStyles,
      com.google.android.libraries.navigation.internal.overlay4.ViewState secondaryDefaultStyle
   ) {
      this.primaryStyles = primaryStyles;
      this.primaryDefaultStyle = primaryDefaultStyle;
      this.inactiveStyles = inactiveStyles;
      this.inactiveDefaultStyle = inactiveDefaultStyle;
      this.secondaryStyles = secondaryStyles;
      this.secondaryDefaultStyle = secondaryDefaultStyle;
   }
}
