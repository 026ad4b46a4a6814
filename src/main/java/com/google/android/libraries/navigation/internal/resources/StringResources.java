/*
 * Names R.string ids for route descriptions, cycling labels, directions steps, traffic, notices,
 * transit and via-road text; callers resolve them with Resources.getString or getText. Ids are
 * grouped by feature under short comments, and several visible strings have accessibility
 * counterparts listed at the top, so changing one usually means checking its pair.
 */
package com.google.android.libraries.navigation.internal.resources;

import com.google.android.libraries.navigation.R;

/** IDs to R.string resources. */
public final class StringResources {
  /**
   * Alternate-route descriptions have five ids, a base one, a fuel-efficient one and three toll
   * variants; the selected-route ids below mirror the base and toll ones but have no
   * fuel-efficient variant.
   */
  public static final int accessibilityAlternateRouteDescription =
      R.string.ACCESSIBILITY_ALTERNATE_ROUTE_DESCRIPTION;

  public static final int accessibilityAlternateRouteFuelEfficientDescription =
      R.string.ACCESSIBILITY_ALTERNATE_ROUTE_FUEL_EFFICIENT_DESCRIPTION;

  public static final int accessibilityAlternateRouteHasTollsDescription =
      R.string.ACCESSIBILITY_ALTERNATE_ROUTE_HAS_TOLLS_DESCRIPTION;

  public static final int accessibilityAlternateRouteHasTollPriceDescription =
      R.string.ACCESSIBILITY_ALTERNATE_ROUTE_HAS_TOLL_PRICE_DESCRIPTION;

  public static final int accessibilityAlternateRouteNoTollsDescription =
      R.string.ACCESSIBILITY_ALTERNATE_ROUTE_NO_TOLLS_DESCRIPTION;

  /**
   * This id and accessibilityStepListTo are the spoken counterparts of directionsProceedToMeters
   * and directionsStepListTo further down.
   */
  public static final int accessibilityProceedToMetersWithStep =
      R.string.ACCESSIBILITY_DIRECTIONS_PROCEED_TO_METERS_WITH_STEP;

  public static final int accessibilityStepListTo = R.string.ACCESSIBILITY_DIRECTIONS_STEP_LIST_TO;

  public static final int accessibilityDirectionStepPrefix =
      R.string.ACCESSIBILITY_DIRECTION_STEP_PREFIX;

  public static final int accessibilitySelectedRouteDescription =
      R.string.ACCESSIBILITY_SELECTED_ROUTE_DESCRIPTION;

  public static final int accessibilitySelectedRouteHasTollsDescription =
      R.string.ACCESSIBILITY_SELECTED_ROUTE_HAS_TOLLS_DESCRIPTION;

  public static final int accessibilitySelectedRouteHasTollPriceDescription =
      R.string.ACCESSIBILITY_SELECTED_ROUTE_HAS_TOLL_PRICE_DESCRIPTION;

  public static final int accessibilitySelectedRouteNoTollsDescription =
      R.string.ACCESSIBILITY_SELECTED_ROUTE_NO_TOLLS_DESCRIPTION;

  /**
   * The two Street View descriptions split on whether a destination or a step is named.
   */
  public static final int accessibilityStreetViewWithDestination =
      R.string.ACCESSIBILITY_STREET_VIEW_WITH_DESTINATION;

  public static final int accessibilityStreetViewWithStep =
      R.string.ACCESSIBILITY_STREET_VIEW_WITH_STEP;

  /**
   * The alert severity description lives here, while the information and warning severity
   * descriptions sit under Notices, so all three have to be found in both places when severities
   * change.
   */
  public static final int alertDetailsCardClickablePrompt = R.string.ALERT_DETAILS_CARD_CLICKABLE_PROMPT;
  public static final int alertSeverityContentDescription = R.string.ALERT_SEVERITY_CONTENT_DESCRIPTION;

  // Bikesharing
  public static final int bikeshareReturnBike = R.string.BIKESHARING_RETURN_BIKE;
  /**
   * Bikesharing text ids; bike and dock counts use the plural ids in PluralResources instead.
   */
  public static final int bikeshareUnlockBike = R.string.BIKESHARING_UNLOCK_BIKE;
  public static final int bikeshareUnlockInX = R.string.BIKESHARING_UNLOCK_IN_X;

  // Cycling
  public static final int cyclingElevationXDecline = R.string.CYCLING_ELEVATION_X_DECLINE;
  /**
   * Incline and decline are separate ids, so a caller choosing one must branch on the direction of
   * the elevation change itself.
   */
  public static final int cyclingElevationXIncline = R.string.CYCLING_ELEVATION_X_INCLINE;
  /**
   * Road type ids, one per kind of way a cycling route may use, eight in all.
   */
  public static final int cyclingRoadTypeHighway =
      R.string.CYCLING_ROAD_TYPE_HIGHWAY;
  public static final int cyclingRoadTypeMainRoad =
      R.string.CYCLING_ROAD_TYPE_MAIN_ROAD;
  public static final int cyclingRoadTypeMarkedBikeLane =
      R.string.CYCLING_ROAD_TYPE_MARKED_BIKE_LANE;
  public static final int cyclingRoadTypeMinorRoad =
      R.string.CYCLING_ROAD_TYPE_MINOR_ROAD;
  public static final int cyclingRoadTypePedestrianPath =
      R.string.CYCLING_ROAD_TYPE_PEDESTRIAN_PATH;
  public static final int cyclingRoadTypeSeparateBikeLane =
      R.string.CYCLING_ROAD_TYPE_SEPARATE_BIKE_LANE;
  public static final int cyclingRoadTypeSharedPath =
      R.string.CYCLING_ROAD_TYPE_SHARED_PATH;
  public static final int cyclingRoadTypeStairs =
      R.string.CYCLING_ROAD_TYPE_STAIRS;
  /**
   * Route label ids: best route and fastest, then five comparison labels for fewer highways,
   * hills, traffic and turns or more bike lanes.
   */
  public static final int cyclingRouteLabelBestRoute =
      R.string.CYCLING_ROUTE_LABEL_BEST_ROUTE;
  public static final int cyclingRouteLabelFastest =
      R.string.CYCLING_ROUTE_LABEL_FASTEST;
  public static final int cyclingRouteLabelLessHighways =
      R.string.CYCLING_ROUTE_LABEL_LESS_HIGHWAYS;
  public static final int cyclingRouteLabelLessSteepHills =
      R.string.CYCLING_ROUTE_LABEL_LESS_STEEP_HILLS;
  public static final int cyclingRouteLabelLessTraffic =
      R.string.CYCLING_ROUTE_LABEL_LESS_TRAFFIC;
  public static final int cyclingRouteLabelLessTurns =
      R.string.CYCLING_ROUTE_LABEL_LESS_TURNS;
  public static final int cyclingRouteLabelMoreBikeLanes =
      R.string.CYCLING_ROUTE_LABEL_MORE_BIKE_LANES;

      // Directions-specific strings.
  public static final int directionsProceedToMeters = R.string.DIRECTIONS_PROCEED_TO_METERS;
  public static final int directionsStepListTo = R.string.DIRECTIONS_STEP_LIST_TO;

  // Traffic.
  public static final int heavyTraffic = R.string.HEAVY_TRAFFIC;
  /**
   * Three traffic levels; the yellow traffic text colors for day and night mode are kept in
   * TransitColors.
   */
  public static final int lightTraffic = R.string.LIGHT_TRAFFIC;
  public static final int normalTraffic = R.string.NORMAL_TRAFFIC;

  // Notices
  public static final int noticeEffectiveNow = R.string.NOTICE_EFFECTIVE_NOW;
  /**
   * Notice timing uses two ids, one for notices already in effect and one for a range.
   */
  public static final int noticeEffectiveRange = R.string.NOTICE_EFFECTIVE_RANGE;
  public static final int informationSeverityContentDescription = R.string.INFORMATION_SEVERITY_CONTENT_DESCRIPTION;
  public static final int warningSeverityContentDescription = R.string.WARNING_SEVERITY_CONTENT_DESCRIPTION;

  // Transit.
  public static final int transitEnterVia = R.string.TRANSIT_ENTER_VIA;
  /**
   * Enter and exit via ids, plus the separators placed between transit lines and between steps.
   */
  public static final int transitExitVia = R.string.TRANSIT_EXIT_VIA;
  public static final int transitLineSeparator = R.string.TRANSIT_LINE_SEPARATOR;
  public static final int transitStepSeparator = R.string.TRANSIT_STEP_SEPARATOR;

  // Via roads.
  public static final int viaRoadsClause = R.string.VIA_ROADS_CLAUSE;

}
