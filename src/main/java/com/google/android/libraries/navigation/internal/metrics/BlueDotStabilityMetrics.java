/*
 * Declares the blue dot stability metrics as static CountMetric and EventMetric instances, all in
 * the BLUE_DOT_STABILITY category and all built with the same trailing arguments 4 and 2024. Eight
 * count metrics get their values from field initializers. Six event fields are left blank and
 * filled in the static block, which also creates two more count metrics without storing them. Java
 * runs the initializers and then the static block once, in source order, the first time any field
 * of the class is read, so every metric here is constructed at that moment.
 */
package com.google.android.libraries.navigation.internal.metrics;

import static com.google.android.libraries.navigation.internal.metrics.Metrics.Category.BLUE_DOT_STABILITY;

import com.google.android.libraries.navigation.internal.metrics.Metrics.CountMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.EventMetric;

/** Holds metrics related to blue dot stability. */
public final class BlueDotStabilityMetrics {

  /**
   * Field initializers like this one run before the static block below, so all eight stored count
   * metrics exist before any of the event metrics is constructed.
   */
  public static final CountMetric gpsStatusListenerMapinfoTransform =
      new CountMetric(
          "GpsStatusListenerMapinfoTransform",
          BLUE_DOT_STABILITY,
          4,
          2024);

  public static final CountMetric jumpDistributionAfterMapinfoTransform =
      new CountMetric(
          "JumpDistributionAfterMapinfoTransform",
          BLUE_DOT_STABILITY,
          4,
          2024);

  public static final CountMetric jumpDistributionBeforeMapinfoTransform =
      new CountMetric(
          "JumpDistributionBeforeMapinfoTransform",
          BLUE_DOT_STABILITY,
          4,
          2024);

  public static final CountMetric jumpDistributionIndoorAfterMapinfoTransform =
      new CountMetric(
          "JumpDistributionIndoorAfterMapinfoTransform",
          BLUE_DOT_STABILITY,
          4,
          2024);

  public static final CountMetric jumpDistributionIndoorBeforeMapinfoTransform =
      new CountMetric(
          "JumpDistributionIndoorBeforeMapinfoTransform",
          BLUE_DOT_STABILITY,
          4,
          2024);

  public static final CountMetric jumpDistributionInBuildingAfterMapinfoTransform =
      new CountMetric(
          "JumpDistributionInBuildingAfterMapinfoTransform",
          BLUE_DOT_STABILITY,
          4,
          2024);

  public static final CountMetric jumpDistributionInBuildingBeforeMapinfoTransform =
      new CountMetric(
          "JumpDistributionInBuildingBeforeMapinfoTransform",
          BLUE_DOT_STABILITY,
          4,
          2024);

  public static final CountMetric locationAccuracyDistributionMapinfoTransform =
      new CountMetric(
          "LocationAccuracyDistributionMapinfoTransform",
          BLUE_DOT_STABILITY,
          4,
          2024);

  /**
   * Blank final: Java requires the static block to assign it exactly once, which it does below,
   * and the class stops compiling if that assignment is removed or repeated; the same holds for
   * the five event fields after it.
   */
  public static final EventMetric locationJumpDistanceAfterMapinfoTransform;

  public static final EventMetric locationJumpDistanceBeforeMapinfoTransform;

  public static final EventMetric locationJumpDistanceIndoorAfterMapinfoTransform;

  public static final EventMetric locationJumpDistanceIndoorBeforeMapinfoTransform;

  public static final EventMetric locationJumpDistanceInBuildingAfterMapinfoTransform;

  public static final EventMetric locationJumpDistanceInBuildingBeforeMapinfoTransform;

  static {
    // Constructed but assigned to no field, so this class offers no reference to it; it comes into
    // being only as a step of class initialization.
    new CountMetric(
        "LocationIndoorOutdoorStatusCountMapinfoTransform",
        BLUE_DOT_STABILITY,
        4,
        2024);

    // These six assignments fill the blank finals declared above, one each; Java does not care
    // about their order among themselves as long as each is assigned once before the block ends.
    locationJumpDistanceAfterMapinfoTransform =
        new EventMetric(
            "LocationJumpDistanceAfterMapinfoTransform",
            BLUE_DOT_STABILITY,
            4,
            2024);

    locationJumpDistanceBeforeMapinfoTransform =
        new EventMetric(
            "LocationJumpDistanceBeforeMapinfoTransform",
            BLUE_DOT_STABILITY,
            4,
            2024);

    locationJumpDistanceIndoorAfterMapinfoTransform =
        new EventMetric(
            "LocationJumpDistanceIndoorAfterMapinfoTransform",
            BLUE_DOT_STABILITY,
            4,
            2024);

    locationJumpDistanceIndoorBeforeMapinfoTransform =
        new EventMetric(
            "LocationJumpDistanceIndoorBeforeMapinfoTransform",
            BLUE_DOT_STABILITY,
            4,
            2024);

    locationJumpDistanceInBuildingAfterMapinfoTransform =
        new EventMetric(
            "LocationJumpDistanceInBuildingAfterMapinfoTransform",
            BLUE_DOT_STABILITY,
            4,
            2024);

    locationJumpDistanceInBuildingBeforeMapinfoTransform =
        new EventMetric(
            "LocationJumpDistanceInBuildingBeforeMapinfoTransform",
            BLUE_DOT_STABILITY,
            4,
            2024);

    // Like the first unstored entry, this count metric exists only through its construction during
    // class initialization, after all six event metrics.
    new CountMetric(
        "StatisticLocationCountMapinfoTransform",
        BLUE_DOT_STABILITY,
        4,
        2024);
  }
}
