/*
 * Holds the display options for drawing routes on a map, and derives the markers, route styles and
 * highlight points from them. Callers start from builder(), which presets defaults such as an
 * empty route list, FIRST_DESTINATION mode, NORMAL pins and -1 step and segment indexes. They
 * override what they need and then call Builder.build(). build() reads the builder's waypoints,
 * route list, indexes and pin settings back through protected getters and computes the three
 * derived lists. It stores them before delegating to autoBuild(), so the lists match the builder
 * state at the moment build() runs. withLabelsHidden() goes through toBuilder() and build() again,
 * which recomputes them.
 */
package com.google.android.libraries.navigation.internal.directionsmap;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.base.Suppliers;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.Iterables;
import com.google.android.libraries.navigation.internal.collect.RegularImmutableMap;
import com.google.android.libraries.navigation.internal.directions.AssistedDrivingPolyline;
import com.google.android.libraries.navigation.internal.directions.Route;
import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteProgressPoint;
import com.google.android.libraries.navigation.internal.directions.RouteSegment;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.directions.TransitStepView;
import com.google.android.libraries.navigation.internal.geo.LatLng;
import com.google.android.libraries.navigation.internal.guidance.PlaceDetails;
import com.google.android.libraries.navigation.internal.guidance2.ReportDetails;
import com.google.android.libraries.navigation.internal.guidance2.TimeInfo;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.lodging.ImpreciseLodgingMarkers;
import com.google.android.libraries.navigation.internal.logging.GoogleLogger;
import com.google.android.libraries.navigation.internal.logging.StackSize;
import com.google.android.libraries.navigation.internal.markers.MarkerOptions;
import com.google.android.libraries.navigation.internal.mappin.PinType;
import com.google.android.libraries.navigation.internal.agm.EmptyMessage;
import com.google.android.libraries.navigation.internal.routecallout.CalloutDisplayMode;
import com.google.android.libraries.navigation.internal.routecallout.CalloutInfoFormat;
import com.google.android.libraries.navigation.internal.routestyle.RouteStyle;
import com.google.android.libraries.navigation.internal.routestyle.RouteStyleProvider;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

public abstract class RouteParams {
  /**
   * Logger registered under an injected class name instead of this class's own name. The field is
   * public and static, so other code can log through it.
   */
  public static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName(
          "com/google/android/libraries/navigation/internal/dj/b");

  /**
   * Map orientation choice; builder() defaults it to NORTH_UP.
   */
  public enum HeadingMode {
    NORTH_UP,
    DESTINATION_UP
  }

  /**
   * Selects which waypoints createMarkers turns into markers. builder() defaults to
   * FIRST_DESTINATION, and INDEXED_DESTINATION also reads getDestinationIndex().
   */
  public enum DestinationMode {
    /** No destination markers are rendered. */
    NONE,
    /** Only the first destination is rendered. */
    FIRST_DESTINATION,
    /** Only the final destination is rendered. */
    FINAL_DESTINATION,
    /** Only the destination at the destination index is rendered. */
    INDEXED_DESTINATION,
    /** All destinations are rendered. */
    ALL_DESTINATIONS
  }

  public abstract boolean showStepMarkers();

  public abstract boolean showManeuverPoints();

  public abstract boolean showTrafficIncidents();

  public abstract boolean showTrafficCalloutsAtLowZoom();

  public abstract boolean showRoadAuthorityCallouts();

  public abstract boolean highlightRoadAuthority();

  public abstract boolean isNavMode();

  public abstract boolean isTracking();

  public abstract boolean showStepCallouts();

  public abstract boolean alwaysDrawLabels();

  public abstract boolean showRouteCar();

  public abstract boolean useTightBounds();

  public abstract boolean showEndpointLabels();

  public abstract boolean showAllTurnCallouts();

  public abstract boolean showBestTraffic();

  public abstract boolean showTransitSegmentCallouts();

  public abstract boolean showSingleGuidanceIncidents();

  /**
   * Defaults to 0 in builder().
   */
  public abstract int getAlternativeRouteCount();

  /**
   * Selected segment index, -1 by default. build() uses it to pick the waypoint pair for
   * highlights and as the index into the selected route's legs.
   */
  public abstract int getSegmentIndex();

  /**
   * Selected step within that leg. -1 means no step, which makes highlight collection take
   * waypoint positions and skip step geometry.
   */
  public abstract int getStepIndex();

  abstract RouteStyleProvider getRouteStyleProvider();

  public abstract RouteList getRouteList();

  public abstract RouteOverlay getRouteOverlay();

  public abstract RouteStop getRouteStop();

  protected abstract Builder toBuilder();

  public abstract HeadingMode getHeadingMode();

  public abstract DestinationMode getDestinationMode();

  public abstract PinType getPinType();

  /**
   * Consulted only in INDEXED_DESTINATION mode. It is Absent by default, and that mode then yields
   * no markers.
   */
  public abstract Optional<Integer> getDestinationIndex();

  /**
   * Evaluated lazily on each getCalloutDisplayMode() call instead of being fixed at build time.
   */
  abstract Supplier<CalloutDisplayMode> getCalloutDisplayModeSupplier();

  abstract Supplier<CalloutInfoFormat> getCalloutInfoFormatSupplier();

  public abstract ImmutableList<RouteProgressPoint> getWaypoints();

  /**
   * Derived in Builder.build() from the waypoints, pin type and destination mode; its setter is
   * protected, so callers cannot supply it.
   */
  public abstract ImmutableList<MarkerOptions> getMarkers();

  public abstract ImmutableList<GeoPoint> getAdditionalPoints();

  /**
   * Derived at build time with one entry per route segment, so index i matches
   * getRouteList().getSegment(i). build() overwrites the empty list that builder() presets.
   */
  public abstract ImmutableList<RouteStyle> getRouteStyles();

  /**
   * Derived at build time: selected waypoint positions followed by transit step points or the
   * additional points.
   */
  public abstract ImmutableList<GeoPoint> getHighlightPoints();

  public abstract ImmutableMap<String, EmptyMessage> getExtras();

  public abstract IconSpec.EventParams getEventParams();

  public abstract Runnable getTapAction();

  public abstract boolean showAlternativeRouteCallouts();

  public abstract boolean hideTrafficAndTollCallouts();

  public abstract boolean showStops();

  public abstract boolean showTrafficSegments();

  /**
   * Tap action and route stop stay null unless the caller sets them. The route style provider has
   * no default here and is read by build() when it creates the styles.
   */
  public static Builder builder() {
    return new RouteParamsBuilder()
        .setRouteList(RouteList.EMPTY)
        .setRouteStyles(ImmutableList.of())
        .setPinType(PinType.NORMAL)
        .setDestinationMode(DestinationMode.FIRST_DESTINATION)
        .setDestinationIndex((Optional) Absent.INSTANCE)
        .setDrawRouteLabels(true)
        .setDrawManeuverPoints(false)
        .setDrawLabelsOverStops(false)
        .setDrawIncidentLabels(false)
        .setDrawEndpointLabels(false)
        .setTransitRoute(false)
        .setDrawCongestionIcons(false)
        .setContraflowRoute(false)
        .setDrawWaypoints(true)
        .setDrawDestination(false)
        .setHeadingMode(HeadingMode.NORTH_UP)
        .setDrawNguIncidents(false)
        .setAlternativeRouteCount(0)
        .setStepIndex(-1)
        .setSegmentIndex(-1)
        .setDrawSignals(true)
        .setWaypoints(ImmutableList.of())
        .setAdditionalPoints(ImmutableList.of())
        .setTapAction(null)
        .setRouteStop(null)
        .setDrawIncidentIcons(false)
        .setCalloutInfoFormat(Suppliers.ofInstance(CalloutInfoFormat.TIME))
        .setDrawStepStreetName(true)
        .setDrawHighQualityTransitStopLogo(false)
        .setDrawSkyReflection(false)
        .setDrawBlurb(false)
        .setDrawTrafficIncidents(true)
        .setDrawRouteOverview(false)
        .setDrawLabels(false)
        .setDrawRouteCar(false)
        .setExtras((ImmutableMap) RegularImmutableMap.EMPTY);
  }

  public final RouteParams withLabelsHidden() {
    // Runs through build() again, so markers, styles and highlight points are recomputed from the
    // copied builder state rather than carried over.
    return toBuilder().setDrawIncidentLabels(false).setDrawLabelsOverStops(false).build();
  }

  /** Convenience accessor for the callout display mode. */
  public final CalloutDisplayMode getCalloutDisplayMode() {
    // Calls the supplier each time, so a non-constant supplier can return different modes on
    // successive calls. The Builder's single-value setter wraps a constant.
    return getCalloutDisplayModeSupplier().get();
  }

  /** Convenience accessor for the callout info format. */
  public final CalloutInfoFormat getCalloutInfoFormat() {
    return getCalloutInfoFormatSupplier().get();
  }

  /**
   * Public setters cover the inputs, protected setters the derived lists that only build() fills,
   * and protected getters let build() read back what callers set.
   */
  public abstract static class Builder {
    /** Sets a fixed callout display mode. */
    public final Builder setCalloutDisplayMode(CalloutDisplayMode displayMode) {
      // Wraps the value in a constant supplier to fit the supplier-based abstract setter.
      setCalloutDisplayMode(Suppliers.ofInstance(displayMode));
      return this;
    }

    /** Computes the markers, route styles and highlight points, then builds the params. */
    public final RouteParams build() {
      // All three derived values must be set before autoBuild(). Each one reads only caller-set
      // fields, not the others, so their relative order does not matter.
      setMarkers(createMarkers(getWaypoints(), getPinType(), getDestinationMode(), getDestinationIndex()));
      setRouteStyles(createRouteStyles(getRouteList(), getRouteStyleProvider()));
      // The segment index goes into collectWaypointPositions' destinationIndex slot. With
      // segmentIndex 2 and stepIndex -1, the highlights start with waypoints 1 and 2.
      setHighlightPoints(
          collectHighlightPoints(
              getWaypoints(),
              includeAllWaypoints(),
              getRouteList(),
              getSegmentIndex(),
              getStepIndex(),
              getAdditionalPoints()));
      return autoBuild();
    }

    private static MarkerOptions createMarker(
        RouteProgressPoint currentRouteProgressPoint,
        PinType pinType,
        boolean showSegmentIndex,
        int segmentOrdinalIndex) {
      // Imprecise-lodging points get a marker built entirely by ImpreciseLodgingMarkers, so they
      // carry neither an ordinal number nor the requested pin type.
      if (PlaceDetails.TimeSource.IMPRECISE_LODGING.equals(currentRouteProgressPoint.getTimeSource())) {
        return ImpreciseLodgingMarkers.create(currentRouteProgressPoint);
      }

      MarkerOptions.Builder builder =
          MarkerOptions.builder()
              .setPosition(currentRouteProgressPoint.getPosition())
              .setId(currentRouteProgressPoint.getId());

      // A marker gets either an ordinal number or a pin type, never both. The number is the
      // point's 0-based position in the filtered list.
      if (showSegmentIndex) {
        builder.setNumber(segmentOrdinalIndex);
      } else {
        builder.setPinType(pinType);
      }
      return builder.build();
    }

    private static ImmutableList<GeoPoint> collectWaypointPositions(
        ImmutableList<RouteProgressPoint> routeProgressPoints,
        boolean includeAll,
        int destinationIndex,
        int stepIndex) {
      ImmutableList.Builder<GeoPoint> result = ImmutableList.builder();
      // Empty input yields an empty list whatever the flags.
      if (!routeProgressPoints.isEmpty()) {
        if (!includeAll) {
          // In the selective case points are added only when no step is selected. A selected step
          // adds nothing here, and its geometry comes from collectTransitStepPoints.
          if (stepIndex == -1) {
            // Adds the two points that bracket the index, each bounds-checked on its own. With 4
            // points, index 2 adds points 1 and 2, index 0 adds only point 0, index 4 adds only
            // point 3, and the default -1 adds nothing because -2 and -1 are out of range.
            if (destinationIndex - 1 >= 0 && destinationIndex - 1 < routeProgressPoints.size()) {
              result.add(routeProgressPoints.get(destinationIndex - 1).getPosition());
            }
            if (destinationIndex >= 0 && destinationIndex < routeProgressPoints.size()) {
              result.add(routeProgressPoints.get(destinationIndex).getPosition());
            }
          }
        } else {
          // Every waypoint position, in list order.
          for (int i = 0; i < routeProgressPoints.size(); ++i) {
            result.add(routeProgressPoints.get(i).getPosition());
          }
        }
      }
      return (ImmutableList<GeoPoint>) result.build();
    }

    private static ImmutableList<MarkerOptions> createMarkers(
        ImmutableList<RouteProgressPoint> routeProgressPoints,
        PinType pinType,
        DestinationMode destinationMode,
        Optional<Integer> destinationIndex) {
      // NONE returns before the waypoints are even inspected.
      if (destinationMode == DestinationMode.NONE) {
        return ImmutableList.of();
      }

      // Null and empty waypoint lists both produce no markers rather than an error.
      if (routeProgressPoints == null) {
        ((GoogleLogger.Api) GoogleLogger.DEFAULT_API).withStackTrace(StackSize.SMALL);
        return ImmutableList.of();
      }
      if (routeProgressPoints.isEmpty()) {
        ((GoogleLogger.Api) GoogleLogger.DEFAULT_API).withStackTrace(StackSize.SMALL);
        return ImmutableList.of();
      }

      ImmutableList<RouteProgressPoint> newRouteProgressPoints = routeProgressPoints;
      // Narrows the list by mode. ALL_DESTINATIONS falls to default and keeps every waypoint.
      switch (destinationMode) {
        case FIRST_DESTINATION:
          newRouteProgressPoints = ImmutableList.of(routeProgressPoints.get(0));
          break;
        case INDEXED_DESTINATION:
          // An absent index gives no markers in INDEXED_DESTINATION mode.
          if (!destinationIndex.isPresent()) {
            ((GoogleLogger.Api) GoogleLogger.DEFAULT_API).withStackTrace(StackSize.SMALL);
            return ImmutableList.of();
          }
          // A negative index or one at or past the size also gives no markers instead of throwing;
          // index 3 with 3 waypoints returns empty.
          if (destinationIndex.get() >= routeProgressPoints.size()
              || destinationIndex.get() < 0) {
            ((GoogleLogger.Api) GoogleLogger.DEFAULT_API).withStackTrace(StackSize.SMALL);
            destinationIndex.get();
            routeProgressPoints.size();
            return ImmutableList.of();
          }
          newRouteProgressPoints =
              ImmutableList.of(routeProgressPoints.get(destinationIndex.get()));
          break;
        case FINAL_DESTINATION:
          // Iterables.getLast is safe here because the empty case returned earlier.
          newRouteProgressPoints = ImmutableList.of(Iterables.getLast(routeProgressPoints));
          break;
        default:
          break;
      }

      ImmutableList.Builder<MarkerOptions> result = ImmutableList.builder();
      // Numbers appear only when the pin type is NORMAL and more than one point survived
      // filtering, so single-point modes always get a pin, imprecise-lodging points aside.
      // ALL_DESTINATIONS with 3 waypoints and NORMAL gives markers numbered 0, 1 and 2, while
      // FIRST_DESTINATION gives one NORMAL pin.
      for (int i = 0; i < newRouteProgressPoints.size(); ++i) {
        result.add(
            createMarker(
                newRouteProgressPoints.get(i),
                pinType,
                pinType == PinType.NORMAL && newRouteProgressPoints.size() > 1,
                i));
      }
      return (ImmutableList<MarkerOptions>) result.build();
    }

    private static ImmutableList<GeoPoint> collectHighlightPoints(
        ImmutableList<RouteProgressPoint> routeProgressPoints,
        boolean includeAll,
        RouteList routeList,
        int segmentIndex,
        int stepIndex,
        ImmutableList<GeoPoint> additionalPoints) {
      // Waypoint positions come first, then either the transit step points or the caller's
      // additional points.
      return (ImmutableList<GeoPoint>)
          ImmutableList.<GeoPoint>builder()
              .addAll(collectWaypointPositions(routeProgressPoints, includeAll, segmentIndex, stepIndex))
              .addAll(collectTransitStepPoints(routeList, segmentIndex, stepIndex, additionalPoints))
              .build();
    }

    private static ImmutableList<RouteStyle> createRouteStyles(
        RouteList routeList, RouteStyleProvider styles) {
      ImmutableList.Builder<RouteStyle> styleList = ImmutableList.builder();
      // One style per segment, flagged as selected only when i equals the selected index. With 3
      // segments and selected index 1, styles are requested as (mode0, false), (mode1, true),
      // (mode2, false). A selected index that matches no segment leaves every style unselected.
      for (int i = 0; i < routeList.getSegments().size(); ++i) {
        styleList.add(
            styles.getStyle(routeList.getSegment(i).travelMode, i == routeList.getSelectedIndex()));
      }
      return (ImmutableList<RouteStyle>) styleList.build();
    }

    private static ImmutableList<GeoPoint> collectTransitStepPoints(
        RouteList routeList, int segmentIndex, int stepIndex, ImmutableList<GeoPoint> additionalPoints) {
      RouteSegment segment = routeList.getSelectedSegment();
      // A missing selected segment or route returns empty, which drops additionalPoints too. The
      // next check passes them through instead.
      if (segment == null) {
        return ImmutableList.of();
      }
      Route dirLegs = segment.route;
      if (dirLegs == null) {
        return ImmutableList.of();
      }
      // With no step selected or a non-transit segment, the caller's additional points are
      // returned unchanged.
      if (stepIndex == -1 || segment.travelMode != TravelMode.TRANSIT) {
        return additionalPoints;
      }
      ImmutableList.Builder<GeoPoint> polyline = ImmutableList.builder();
      // Neither index is range-checked here. With a transit segment and a selected step,
      // segmentIndex must be a valid leg index and stepIndex a valid step of that leg. The default
      // segmentIndex of -1 would throw ArrayIndexOutOfBoundsException.
      AssistedDrivingPolyline leg = dirLegs.legs[segmentIndex];
      TransitStepView trs = leg.getSteps()[stepIndex];
      // Step travel modes that forNumber does not recognize are treated as DRIVE, so they take the
      // non-transit branch.
      TravelMode travelMode = TravelMode.forNumber(trs.getDetails().travelMode);
      if (travelMode == null) {
        travelMode = TravelMode.DRIVE;
      }
      // A transit step is bounded by its own departure and arrival, followed by the additional
      // points. A missing departure or arrival falls back to ReportDetails.DEFAULT_INSTANCE, which
      // addPoint still filters by its flag bit.
      if (travelMode == TravelMode.TRANSIT) {
        TimeInfo timeInfo = trs.getTimeInfo();
        addPoint(
            polyline,
            timeInfo.departure == null ? ReportDetails.DEFAULT_INSTANCE : timeInfo.departure);
        timeInfo = trs.getTimeInfo();
        addPoint(
            polyline,
            timeInfo.arrival == null ? ReportDetails.DEFAULT_INSTANCE : timeInfo.arrival);
        polyline.addAll(additionalPoints);
      } else {
        // A non-transit step starts at the previous step's arrival, or for the first step at the
        // segment's stop at segmentIndex. This branch never adds the additional points.
        if (stepIndex > 0) {
          TimeInfo prevTimeInfo = leg.getSteps()[stepIndex - 1].getTimeInfo();
          addPoint(
              polyline,
              prevTimeInfo.arrival == null ? ReportDetails.DEFAULT_INSTANCE : prevTimeInfo.arrival);
        } else {
          RouteStop snapPoint = segment.getStop(segmentIndex);
          // A stop without a position contributes no point.
          if (snapPoint.getPosition() != null) {
            polyline.add(snapPoint.getPosition());
          }
        }
        // The step ends at the next step's departure, or after the last step at the stop at
        // segmentIndex + 1. For step 2 of a 3-step leg in segment 0, that is getStop(1).
        if (stepIndex < leg.getStepCount() - 1) {
          TimeInfo nextTimeInfo = leg.getSteps()[stepIndex + 1].getTimeInfo();
          addPoint(
              polyline,
              nextTimeInfo.departure == null ? ReportDetails.DEFAULT_INSTANCE : nextTimeInfo.departure);
        } else {
          RouteStop snapPoint = segment.getStop(segmentIndex + 1);
          if (snapPoint.getPosition() != null) {
            polyline.add(snapPoint.getPosition());
          }
        }
      }
      return (ImmutableList<GeoPoint>) polyline.build();
    }

    /** Adds the coordinates of the details when bit 0x80 of its flags is set. */
    private static void addPoint(ImmutableList.Builder<GeoPoint> polyline, ReportDetails details) {
      // Details without that bit add nothing, so a step yields zero, one or two points. Missing
      // coordinates fall back to LatLng.DEFAULT_INSTANCE.
      if ((details.flags & 0x80) != 0) {
        polyline.add(
            new GeoPoint(
                (details.coordinates == null ? LatLng.DEFAULT_INSTANCE : details.coordinates)
                    .latitude,
                (details.coordinates == null ? LatLng.DEFAULT_INSTANCE : details.coordinates)
                    .longitude));
      }
    }

    protected abstract int getSegmentIndex();

    /**
     * -1 means no segment. Together with a selected step on a transit segment it must index a real
     * leg.
     */
    public abstract Builder setSegmentIndex(int segment);

    /**
     * Read by createMarkers only in INDEXED_DESTINATION mode.
     */
    public abstract Builder setDestinationIndex(Optional<Integer> destinationIndex);

    /**
     * Supplier form. The final single-value overload wraps a constant and calls this.
     */
    public abstract Builder setCalloutDisplayMode(Supplier<CalloutDisplayMode> displayMode);

    public abstract Builder setWaypoints(ImmutableList<RouteProgressPoint> routeProgressPoints);

    public abstract Builder setExtras(ImmutableMap<String, EmptyMessage> extras);

    public abstract Builder setRouteStyleProvider(RouteStyleProvider styleProvider);

    public abstract Builder setRouteList(RouteList routeList);

    public abstract Builder setRouteOverlay(RouteOverlay routeOverlay);

    public abstract Builder setRouteStop(RouteStop routeStop);

    public abstract Builder setHeadingMode(HeadingMode headingMode);

    public abstract Builder setDestinationMode(DestinationMode destinationMode);

    public abstract Builder setPinType(PinType pinType);

    public abstract Builder setTapAction(Runnable onTapBlurb);

    public abstract Builder setDrawBlurb(boolean drawBlurb);

    protected abstract int getStepIndex();

    public abstract Builder setAlternativeRouteCount(int alternativeRouteCount);

    public abstract Builder setCalloutInfoFormat(Supplier<CalloutInfoFormat> infoFormat);

    /**
     * Protected so that markers come only from build()'s computation.
     */
    protected abstract Builder setMarkers(ImmutableList<MarkerOptions> markers);

    public abstract Builder setDrawDestination(boolean drawDestination);

    protected abstract RouteStyleProvider getRouteStyleProvider();

    /**
     * -1 means no step. Any other value switches highlight collection to step geometry on transit
     * segments.
     */
    public abstract Builder setStepIndex(int step);

    protected abstract Builder setHighlightPoints(ImmutableList<GeoPoint> highlightPoints);

    public abstract Builder setDrawLabels(boolean drawLabels);

    protected abstract RouteList getRouteList();

    protected abstract Builder setRouteStyles(ImmutableList<RouteStyle> routeStyles);

    public abstract Builder setDrawSignals(boolean drawSignals);

    public abstract Builder setAdditionalPoints(ImmutableList<GeoPoint> additionalPoints);

    public abstract Builder setDrawRouteCar(boolean drawRouteCar);

    protected abstract DestinationMode getDestinationMode();

    public abstract Builder setDrawNguIncidents(boolean drawNguIncidents);

    /**
     * Invoked by build() once markers, styles and highlight points are set; it stores whatever
     * those protected setters last received.
     */
    protected abstract RouteParams autoBuild();

    public abstract Builder setContraflowRoute(boolean isContraflowRoute);

    protected abstract PinType getPinType();

    protected abstract Optional<Integer> getDestinationIndex();

    public abstract Builder setTransitRoute(boolean isTransitRoute);

    protected abstract ImmutableList<RouteProgressPoint> getWaypoints();

    public abstract Builder setDrawCongestionIcons(boolean drawCongestionIcons);

    protected abstract ImmutableList<GeoPoint> getAdditionalPoints();

    public abstract Builder setDrawEndpointLabels(boolean drawEndpointLabels);

    public abstract Builder setDrawHighQualityTransitStopLogo(boolean drawHighQualityTransitStopLogo);

    /**
     * Read only by build(). true highlights every waypoint position, and false limits the
     * highlights to the pair around the segment index.
     */
    protected abstract boolean includeAllWaypoints();

    public abstract Builder setDrawStepStreetName(boolean drawStepStreetName);

    public abstract Builder setDrawIncidentLabels(boolean drawIncidentLabels);

    public abstract Builder setDrawLabelsOverStops(boolean drawLabelsOverStops);

    public abstract Builder setDrawManeuverPoints(boolean drawManeuverPoints);

    public abstract Builder setDrawRouteLabels(boolean drawRouteLabels);

    public abstract Builder setDrawIncidentIcons(boolean drawIncidentIcons);

    public abstract Builder setDrawRouteOverview(boolean drawRouteOverview);

    public abstract Builder setDrawSkyReflection(boolean drawSkyReflection);

    public abstract Builder setDrawTrafficIncidents(boolean drawTrafficIncidents);

    public abstract Builder setDrawWaypoints(boolean drawWaypoints);
  }
}
