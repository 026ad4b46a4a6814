/*
 * Wraps one route segment and a marker position and derives the text and icons a route callout
 * shows for it. The bicycle helpers share getBicycleRestriction, so they return a value only when
 * the segment has a route and its travel mode is bicycle. The license plate description is built
 * from the route's restriction number and the given options. Start and end labels filter the
 * segment's stops by type and name each one by its side-of-road data when present, else by its
 * stop name. Every Optional2 result is Absent when the needed data is missing.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.guidance2.RouteResponse.Itinerary.Waypoints.Stop;
import com.google.android.libraries.navigation.internal.guidance2.RouteResponse.Itinerary.Waypoints.Stop.StopType;
import com.google.android.libraries.navigation.internal.guidance2.StepAlert;
import com.google.android.libraries.navigation.internal.directions.VehicleRestrictions.LicensePlateRestriction;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.licenseplate.LicensePlateOption;
import com.google.android.libraries.navigation.internal.licenseplate.LicensePlateOptions;
import com.google.android.libraries.navigation.internal.licenseplate.LicensePlateTextFormatter;
import com.google.android.libraries.navigation.internal.resources.ResourceIds;
import com.google.android.libraries.navigation.internal.roadside.SideOfRoadInfo;
import com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper;
import com.google.android.libraries.navigation.internal.directions.Route;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.trip.TripUtil;

import java.util.List;

/**
 * Route callout data: distance, trip label and icon for bicycle routes, license plate
 * restriction text, and start and end stop labels.
 */
public class LicensePlateLabel extends LegendMarkerState {
  /**
   * getDistance and every label method read from this segment; the field is public and final but
   * the segment itself can still be read by others.
   */
  public final RouteSegment2 routeInfo;
  public double getDistance() {
    return routeInfo.getDistance();
  }

  public LicensePlateLabel(RouteSegment2 routeInfo, GeoPoint markerPosition) {
    super(markerPosition);
    this.routeInfo = routeInfo;
  }

  /**
   * Returns the route if one is present and the travel mode is bicycle.
   */
  private Optional2<Route> getBicycleRestriction() {
    // Both a non-null route and bicycle travel mode are required; a null route gives Absent even
    // for bicycle segments.
    Route route = this.routeInfo.route;
    if (route != null && this.routeInfo.travelMode.equals(TravelMode.BICYCLE)) {
      return Optional2.of(route);
    } else {
      // The shared Absent instance is cast through the raw type to fit the typed Optional2; the
      // same pattern recurs in each absent return below.
      return (Optional2<Route>) (Optional2) Absent.INSTANCE;
    }
  }

  final Optional2<String> getLocalizedText(Context context) {
    Optional2<Route> bicycleRestriction = getBicycleRestriction();
    if (!bicycleRestriction.isPresent()) {
      return (Optional2<String>) (Optional2) Absent.INSTANCE;
    }
    // fromNullable turns a null trip label into Absent, so this result is present only for bicycle
    // routes with a label.
    return Optional2.fromNullable(
        TripUtil.getTripLabel(context, bicycleRestriction.get().getLegProto()));
  }

  final Optional2<IconSpec.EventParams> getRestrictionIcon() {
    Optional2<Route> bicycleRestriction = getBicycleRestriction();
    if (!bicycleRestriction.isPresent()) {
      return (Optional2<IconSpec.EventParams>) (Optional2) Absent.INSTANCE;
    }
    // Unlike getLocalizedText, TripUtil's Optional2 is returned as is, with no further null
    // handling here.
    return TripUtil.getTripIcons(bicycleRestriction.get().getLegProto());
  }

  final Optional2<String> getRestrictionDescription(
      Resources r, LicensePlateOptions options) {
    Route route = this.routeInfo.route;
    if (route == null) {
      return (Optional2<String>) (Optional2) Absent.INSTANCE;
    }
    LicensePlateRestriction restriction =
        LicensePlateRestriction.forNumber(route.proto.licensePlateRestriction);
    if (restriction == null) {
      restriction = LicensePlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION;
    }
    // The highlight color resource is passed only when the options contain HIGHLIGHT; otherwise
    // the formatter gets Absent.
    Optional2<Integer> highlightColor = options.contains(LicensePlateOption.HIGHLIGHT)
        ? Optional2.of(ResourceIds.plateHighlight)
        : (Optional2<Integer>) (Optional2) Absent.INSTANCE;
    CharSequence text = LicensePlateTextFormatter.format(
        r,
        restriction,
        ResourceIds.plateIcon,
        ResourceIds.plateText,
        ResourceIds.plateBackground,
        highlightColor,
        (Optional2) Absent.INSTANCE);
    // A null formatted text becomes Absent; any other CharSequence is flattened to a String,
    // dropping any spans it carried.
    return text == null ? (Optional2<String>) (Optional2) Absent.INSTANCE :
        Optional2.of(text.toString());
  }

  public final ImmutableList<String> getEndLabels(boolean shorten) {
    return collectLabels(
        Stop.StopType.END, shorten, this.routeInfo.stops);
  }

  public final ImmutableList<String> getStartLabels(boolean shorten) {
    return collectLabels(
        Stop.StopType.START, shorten, this.routeInfo.stops);
  }

  /**
   * Keeps the input order of stops and returns an empty list when stops is empty or none match.
   */
  private static ImmutableList<String> collectLabels(
      StopType stopType,
      boolean shorten,
      List<Stop> stops) {
    ImmutableList.Builder<String> stopNamesBuilder = ImmutableList.builder();
    for (int i = 0; i < stops.size(); i++) {
      Stop stop = stops.get(i);
      // The stop type comes from stop.sequence; numbers with no constant count as UNKNOWN, so
      // asking for UNKNOWN would collect those stops too.
      StopType stopType1 = StopType.forNumber(stop.sequence);
      if (stopType1 == null) {
        stopType1 = StopType.UNKNOWN;
      }
      if (stopType1 == stopType) {
        stopNamesBuilder.add(getLabel(stop, shorten));
      }
    }
    return stopNamesBuilder.build();
  }

  /**
   * Prefers the side-of-road names when the stop has a location, else the stop name.
   */
  private static String getLabel(Stop stop, boolean shorten) {
    // Bit 0 of bitField0 marks that a location is set; a null location is still replaced by
    // DEFAULT_INSTANCE before mapping, so the mapper never receives null.
    if ((stop.bitField0 & 1) != 0) {
      StepAlert location = stop.location == null
          ?
          StepAlert.DEFAULT_INSTANCE :
          stop.location;
      SideOfRoadInfo sideOfRoad = SideOfRoadMapper.map(location);
      String abbreviation = sideOfRoad.getAbbreviation();
      String fullName = sideOfRoad.getFullName();
      // The abbreviation is used only when shorten is true and it exists. Example: shorten true,
      // abbreviation null and full name present returns the full name; both null falls through to
      // stop.name.
      if (shorten && abbreviation != null) {
        return abbreviation;
      }
      if (fullName != null) {
        return fullName;
      }
    }
    return stop.name;
  }
}
