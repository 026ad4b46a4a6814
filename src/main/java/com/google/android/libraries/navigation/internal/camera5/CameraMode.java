/*
 * Lists the camera modes and offers predicates that sort a mode into groups, so callers can test
 * which set the current mode belongs to without comparing constants themselves.
 */
package com.google.android.libraries.navigation.internal.camera5;

/**
 * An enum to identify what mode the camera is in and what actions are
 * valid.
 */
public enum CameraMode {
  FOLLOWING,
  FREE_MOVEMENT,
  OVERVIEW,
  INSPECT_STEP,
  INSPECT_RESULTS_ON_MAP_WITH_LOCATION,
  INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION,
  INSPECT_POINT_ON_ROUTE,
  INSPECT_ROUTE_SECTION,
  INSPECT_POINT_ON_MAP;

  /**
   * True for every mode except INSPECT_POINT_ON_MAP, so a constant added to this enum is false
   * here until it is listed.
   */
  public final boolean isFollowingOrInspecting() {
    return (this == FOLLOWING ||
        this == FREE_MOVEMENT ||
        this == OVERVIEW ||
        this == INSPECT_STEP ||
        this == INSPECT_ROUTE_SECTION ||
        this == INSPECT_POINT_ON_ROUTE ||
        this == INSPECT_RESULTS_ON_MAP_WITH_LOCATION ||
        this == INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION);
  }

  public final boolean isNotFollowing() {
    return (this != FOLLOWING);
  }

  /**
   * False only for FREE_MOVEMENT and INSPECT_POINT_ON_ROUTE.
   */
  public final boolean isNotFreeOrInspectPointOnRoute() {
    return (this != FREE_MOVEMENT && this != INSPECT_POINT_ON_ROUTE);
  }

  public final boolean isFollowingOrPointOnRoute() {
    return (this == FOLLOWING || this == INSPECT_POINT_ON_ROUTE);
  }

  public final boolean isTrackingOrPointOnRoute() {
    return (this == FOLLOWING || this == INSPECT_POINT_ON_ROUTE);
  }
}
