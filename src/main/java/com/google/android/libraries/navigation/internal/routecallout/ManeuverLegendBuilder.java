/*
 * Produces the map style for one route step's legend, extending the base route style builder. The
 * constructor computes a callout layout once from the panel rectangle, route, step and badge flag.
 * buildStyle takes the base overlay, copies it into a new builder and, when event parameters were
 * supplied, attaches a details annotation holding the event code as its level and the route name
 * as its title. Static helpers classify a step as a turn-like maneuver and a route as a driving
 * mode.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.events.EventLog.EventParams;
import com.google.android.libraries.navigation.internal.record.ManeuverType;
import com.google.android.libraries.navigation.internal.afr.Details;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.featuremetadata.FeatureFieldUtil;

public final class ManeuverLegendBuilder extends RouteStyleBuilder {
  /**
   * Ten maneuver types count as turns: TURN, NAME_CHANGE, UTURN, ON_RAMP, OFF_RAMP and FORK, plus
   * the four given in the trailing varargs array.
   */
  private static final ImmutableSet<ManeuverType> turnManeuvers = ImmutableSet.of(ManeuverType.TURN, ManeuverType.NAME_CHANGE, ManeuverType.UTURN, ManeuverType.ON_RAMP, ManeuverType.OFF_RAMP, ManeuverType.FORK, new ManeuverType[] {ManeuverType.FERRY, ManeuverType.FERRY_TRAIN, ManeuverType.ROUNDABOUT_EXIT, ManeuverType.ROUNDABOUT_ENTER_AND_EXIT});
  /**
   * Only DRIVE and TWO_WHEELER routes count as driving routes.
   */
  private static final ImmutableSet<TravelMode> drivingModes = ImmutableSet.of(TravelMode.DRIVE, TravelMode.TWO_WHEELER);

  public final CalloutLayout layout;

  private final RouteSegment2 route;
  private final EventParams options;

  public ManeuverLegendBuilder(RouteSegment2 route, RouteOverlay step, Rect pausePanelHeight, String viewHandle, boolean useRoundedBadge, EventParams options, ConfigSource configSource) {
    super(route, step, viewHandle, configSource);
    this.route = route;
    this.options = options;
    // The layout is computed eagerly and kept final, so it reflects the constructor arguments and
    // is not recomputed later.
    this.layout = CalloutLayout.create(pausePanelHeight, route, step, useRoundedBadge);
  }

  public static boolean isTurnStep(RouteOverlay step) {
    return turnManeuvers.contains(step.maneuver);
  }

  public static boolean isDrivingRoute(RouteSegment2 route) {
    return drivingModes.contains(route.travelMode);
  }

  @Override
  public final Overlay buildStyle(LegendStyleFactory styles, boolean isSelected) {
    GeneratedMessageLite baseStyle = super.buildStyle(styles, isSelected);
    // A null base style means nothing is drawn for this step, and the null is passed on unchanged.
    if (baseStyle == null) return null;

    // Creates a fresh builder through NEW_BUILDER and merges the base overlay into it, so the base
    // message itself is not modified when the annotation is added.
    GeneratedMessageLite.Builder baseBuilder = ((GeneratedMessageLite.Builder) baseStyle.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(baseStyle);
    Overlay.Builder builder = (Overlay.Builder) baseBuilder;
    if (options != null) {
      Details.DetailsEntry.DetailsEntryBuilder detailsBuilder = (Details.DetailsEntry.DetailsEntryBuilder) Details.DetailsEntry.DEFAULT_INSTANCE.createBuilder();
      // The event code becomes the entry's level, and presence bit 8 is set with it.
      int detailsSeverity = options.getCode();
      if (!detailsBuilder.instance.isMutable()) detailsBuilder.copyOnWriteInternal();
      Details.DetailsEntry detailsEntry = (Details.DetailsEntry) detailsBuilder.instance;
      detailsEntry.code |= 8;
      detailsEntry.level = detailsSeverity;

      String headline = route.getName();
      if (!detailsBuilder.instance.isMutable()) detailsBuilder.copyOnWriteInternal();
      detailsEntry = (Details.DetailsEntry) detailsBuilder.instance;
      // A route without a name makes buildStyle throw NullPointerException whenever options are
      // present. Without options, the name is never read.
      if (headline == null) throw new NullPointerException();
      detailsEntry.code |= 0x2;
      detailsEntry.title = headline;

      // The annotation is attached to the copied overlay builder before the final build, so the
      // returned overlay carries it.
      FeatureFieldUtil.setAnnotation(builder, (Details.DetailsEntry) detailsBuilder.build());
    }

    return (Overlay) builder.build();
  }
}
