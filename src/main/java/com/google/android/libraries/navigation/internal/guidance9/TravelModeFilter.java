package com.google.android.libraries.navigation.internal.guidance9;

import android.location.Location;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.guidance2.DirectionsRequest;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.routeoptions.DisplaySettings;
import com.google.android.libraries.navigation.internal.routeoptions.RouteOptions;
import com.google.android.libraries.navigation.internal.trip.TravelModes;
import com.google.android.libraries.navigation.internal.trip.Settings2;
import com.google.android.libraries.navigation.internal.jx.LocationSource;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;

/**
 * Checks whether a route can be used for navigation.
 */
public final class TravelModeFilter {
  /**
   * Travel modes grouped as vehicle modes: drive, taxi, bicycle and two-wheeler.
   */
  private static final ImmutableSet<TravelMode> VEHICLE_TRAVEL_MODES = ImmutableSet.of(
      TravelMode.DRIVE,
      TravelMode.TAXI,
      TravelMode.BICYCLE,
      TravelMode.TWO_WHEELER);

  /**
   * True when the SKIP_REACHABILITY_CHECK flag holds any value other than "0"; an absent flag
   * defaults to "0" and reads as false.
   */
  private static boolean
  isFeatureEnabled(Enablement enablement) {
    return !"0".equals(enablement.get(FeatureFlagKeys.SKIP_REACHABILITY_CHECK, "0"));
  }

  /**
   * Delegates to isReachableFromLocation with a null index, so the whole route is searched.
   */
  private static boolean
      isReachableAt(
          RouteSegment2 segment,
          Integer position,
          LocationSource locationSource,
          Settings2 settings) {
    return isReachableFromLocation(segment, /* position= */ null, locationSource, settings, false);
  }

  // Returns whether the current location lies within range of the route, optionally near the
  // given index. A missing location fix counts as reachable.
  private static boolean
      isReachableFromLocation(
          RouteSegment2 segment,
          Integer index,
          LocationSource locationSource,
          Settings2 settings,
          boolean isReachable) {
    // Without a ready location source the route counts as unreachable.
    if (!locationSource.isReady()) {
      return false;
    }

    // Without enabled location updates the route counts as unreachable.
    if (!locationSource.isEnabled()) {
      return false;
    }

    // If we have no location fix now, then we can't know if it's REACHABLE
    final Location origin = locationSource.getLocation();
    if (origin == null) {
      return true;
    }

    // The search radius is the settings value scaled by the meter factor at the current latitude,
    // so it varies with the fix position.
    final LatLng2 position = LatLng2.of(origin.getLatitude(), origin.getLongitude());
    final double timeout =
        LatLng2.scale(LatLng2.toMeters(position.y)) * settings.getTimeoutMillis();
    // A null index searches the whole segment; otherwise the search is bounded by the given index.
    // Any hit counts as reachable.
    return (index == null
        ? segment.nearest(position, timeout)
        : segment.nearest(position, timeout, index.intValue())) != null;
  }


  /**
   * Reads both feature flags from the enablement, then applies the route checks in order; the
   * first check that decides returns at once.
   */
  public static boolean isEligible(
      RouteSegment2 segment,
      LocationSource locationSource,
      Enablement enablement,
      Settings2 settings) {
    // When set, the final reachability check is skipped and an otherwise eligible route passes.
    boolean mask = isFeatureEnabled(enablement);
    boolean readTollFlag = readTollFlag(enablement);
    return isEligibleForRoute(segment, locationSource, mask, readTollFlag, settings, false);
  }

  /**
   * Order matters: the early WALK return skips every restriction check, and the reachability check
   * runs only after every rejection check has passed.
   */
  private static boolean isEligibleForRoute(
    RouteSegment2 route,
    LocationSource locationSource,
    boolean maskEnabled,
    boolean tollOverlayEnabled,
    Settings2 settings,
    boolean unusedOption) {

    // A missing route is never eligible.
    if (route == null) {
      return false;
    }
    // With the toll overlay flag on, walking routes pass before options, mode or reachability are
    // checked.
    if (route.travelMode == TravelMode.WALK && tollOverlayEnabled) {
      return true;
    }

    // Check that the route is actually allowed to be used.
    if (route.getOptions() != null && route.getOptions().isRestricted()) {
      return false;
    }

    // Check that the mode of transport is supported.
    TravelMode travelMode = route.travelMode;

    // Only travel modes in the shared TravelModes set can be navigated.
    if (!TravelModes.travelModes.contains(travelMode)) {
      return false;
    }

    // Either the route is not a walking route, or walking routes are supported.
    if (route.travelMode == TravelMode.WALK && !route.isWalkable()) {
      return false;
    }

    // Either the route is not TBT, or TBT is supported.
    if (route.request.supports(DirectionsRequest.GuidanceMode.TURN_BY_TURN) && !route.guided) {
      return false;
    }

    // Either the route is not TBT steps, or TBT steps is supported.
    if (route.request.getMode().equals(DirectionsRequest.GuidanceMode.TURN_BY_TURN_STEPS) &&
      !route.request.hasSteps()) {
      return false;
    }

    // Routes whose info is restricted pass without a location check.
    if (route.getInfo().isRestricted()) {
      return true;
    }

    if (maskEnabled) {
      return true;
    }

    // The last check needs a ready, enabled location source; a missing fix still counts as
    // reachable.
    return isReachableAt(route, null, locationSource, settings);
  }

  /**
   * True only when bit 0 of the route options flags is set and the display settings are enabled;
   * missing display settings fall back to the default instance.
   */
  private static boolean readTollFlag(Enablement enablement) {
    // The default instance is passed as the fallback used when the flag is absent.
    RouteOptions switchEvent = enablement.get(FeatureFlagKeys.ROUTE_OPTIONS,
      (Parser) RouteOptions.DEFAULT_INSTANCE.dynamicMethod(ProtoMessage.Method.operation, null),
      RouteOptions.DEFAULT_INSTANCE);

    boolean mask = false;
    if (switchEvent != null) {
      mask = (switchEvent.flags & 1) != 0;
      if (mask &&
        (switchEvent.displaySettings == null ?
          DisplaySettings.DEFAULT_INSTANCE : switchEvent.displaySettings).enabled) {
        return true;
      }
    }
    return false;
  }
}
