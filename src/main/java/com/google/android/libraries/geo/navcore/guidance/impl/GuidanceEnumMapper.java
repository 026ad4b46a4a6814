/*
 * Translates the reason enums carried by guidance messages into guidance API values. Stop reasons
 * and failure reasons become TripModes and TripStates ints, and reroute reasons become the API
 * RerouteReason enum. Each method is a plain switch that falls back to the unknown value.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.guidance.RerouteReason;
import com.google.android.libraries.navigation.internal.uo.TripModes;
import com.google.android.libraries.navigation.internal.uo.TripStates;

/**
 * Utility class to map guidance proto enum constants to the corresponding guidance API constants.
 */
public final class GuidanceEnumMapper {
  public static int toStopReason(GuidanceStop.StopReason reason) {
    switch (reason) {
      case UNKNOWN_REASON:
        return TripModes.UNKNOWN_REASON;
      case CANCELLED_BY_USER:
        return TripModes.CANCELLED_BY_USER;
      case ARRIVED_AT_WAYPOINT:
        return TripModes.ARRIVED_AT_WAYPOINT;
    }
    // Needed because javac does not treat a switch statement over an enum as exhaustive; it also
    // catches any constant that has no case.
    return TripModes.UNKNOWN_REASON;
  }

  public static RerouteReason toDeviationReason(RerouteEvent.RerouteReason reason) {
    // Matching is by constant, not by wire number, so NEW_ROUTE_REQUESTED (number 3) maps directly
    // even though number 2 is unused. A null reason makes the switch throw NullPointerException.
    switch (reason) {
      case UNKNOWN:
        return RerouteReason.UNKNOWN;
      case OFF_ROUTE:
        return RerouteReason.OFF_ROUTE;
      case NEW_ROUTE_REQUESTED:
        return RerouteReason.NEW_ROUTE_REQUESTED;
      case REQUERY_FAILED:
        return RerouteReason.REQUERY_FAILED;
    }
    return RerouteReason.UNKNOWN;
  }

  public static int toTripState(GuidanceFailure.FailureReason reason) {
    switch (reason) {
      case UNKNOWN_TRIP_STATE:
        return TripStates.UNKNOWN_TRIP_STATE;
      case NO_INITIAL_ROUTE:
        return TripStates.NO_INITIAL_ROUTE;
      case REROUTE_FAILED:
        return TripStates.REROUTE_FAILED;
    }
    return TripStates.UNKNOWN_TRIP_STATE;
  }
}
