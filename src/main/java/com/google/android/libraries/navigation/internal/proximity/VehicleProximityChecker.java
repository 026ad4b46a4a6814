package com.google.android.libraries.navigation.internal.proximity;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.state.RouteState;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

/**
 * Checks whether a location is close to the route for driving-like travel modes.
 */
public final class VehicleProximityChecker {
  // Travel modes for which the check applies.
  private static final ev<TravelMode> supportedTravelModes =
      ev.a(TravelMode.DRIVE, TravelMode.TAXICAB, TravelMode.TWO_WHEELER);

  /** The distance (in meters) below which a location counts as close. */
  private static final float VEHICLE_PROXIMITY_THRESHOLD_METERS = 250f;

  /**
   * Returns whether the travel mode is supported and either the progress value is below 60 or the
   * location lies within {@link #VEHICLE_PROXIMITY_THRESHOLD_METERS} of the route overlay's point.
   */
  public static boolean isApproaching(
      ExtendedLocation2 lastPotentialDetourLocation,
      RouteState roadblock) {
    RouteSegment2 routeSegment = roadblock.routeSegment;
    // Walking and other modes outside the set always return false, before progress is looked at.
    if (!supportedTravelModes.contains(routeSegment.travelMode)) {
      return false;
    }

    RouteOverlay closestRouteSegment = routeSegment.getOverlay();

    // A progress value below 60 counts as approaching without any distance check, even when the
    // location or overlay is missing.
    if (roadblock.progress.value() < 60) {
      return true;
    }

    // Past that point a missing location or overlay means not approaching rather than an error.
    return lastPotentialDetourLocation != null
        && closestRouteSegment != null
        && lastPotentialDetourLocation.distanceTo(closestRouteSegment.point)
        < VEHICLE_PROXIMITY_THRESHOLD_METERS;
  }
}
