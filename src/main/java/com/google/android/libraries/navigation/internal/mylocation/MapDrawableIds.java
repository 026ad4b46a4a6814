/*
 * Re-exports R.drawable ids for location markers, navigation chevrons, direction cones and compass
 * buttons under camelCase names, so code in this package can refer to them without the long
 * resource names. Each field is an int resource id copied when the class initializes; the drawable
 * itself is loaded through Android resources wherever it is used. Many entries come in families
 * that differ only by a variant, such as a night or satellite suffix or an incognito or
 * travel-mode prefix.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.R;

/**
 * Maps drawable.
 */
public final class MapDrawableIds {
  /**
   * The bearingless chevrons have a gps-lost form and a day and a night form.
   */
  public static final int bearinglessGpsLostNavigationChevron =
      R.drawable.bearingless_gpslost_navigation_chevron;
  public static final int bearinglessNavigationChevron = R.drawable.bearingless_navigation_chevron;
  public static final int bearinglessNavigationChevronNight =
      R.drawable.bearingless_navigation_chevron_night;
  /**
   * Per-mode dots come as blue and grey pairs for biking, driving, taxi, two-wheeler and walking;
   * driving also has a red dot.
   */
  public static final int bikingBlueDot = R.drawable.biking_blue_dot;
  public static final int bikingGreyDot = R.drawable.biking_grey_dot;
  public static final int blueArrow = R.drawable.blue_arrow;
  /**
   * The blue cones come in four numbered variants, each paired with a _satellite drawable. The
   * incognito and travel-mode cone sets below repeat the same four numbers and the same pairing.
   */
  public static final int blueCone120 = R.drawable.blue_cone_120;
  public static final int blueCone120Satellite = R.drawable.blue_cone_120_satellite;
  public static final int blueCone150 = R.drawable.blue_cone_150;
  public static final int blueCone150Satellite = R.drawable.blue_cone_150_satellite;
  public static final int blueCone60 = R.drawable.blue_cone_60;
  public static final int blueCone60Satellite = R.drawable.blue_cone_60_satellite;
  public static final int blueCone90 = R.drawable.blue_cone_90;
  public static final int blueCone90Satellite = R.drawable.blue_cone_90_satellite;
  public static final int bluePulsateDot = R.drawable.blue_dot_pulsate;
  /**
   * The compass button selector has a day drawable and a night drawable.
   */
  public static final int compassNightSelector = R.drawable.button_compass_night_selector;
  public static final int compassSelector = R.drawable.button_compass_selector;
  /**
   * The chevron drawables split into chevron shapes and disc backgrounds, with night forms for the
   * regular chevron and the regular disc.
   */
  public static final int chevronGhostNavigationChevronNight =
      R.drawable.chevron_ghost_navigation_chevron_night;
  public static final int chevronGpsLostNightDisc = R.drawable.chevron_gpslost_night_disc;
  public static final int chevronNavigationChevron = R.drawable.chevron_navigation_chevron;
  public static final int chevronNavigationChevronNight = R.drawable.chevron_navigation_chevron_night;
  public static final int chevronNavigationDisc = R.drawable.chevron_navigation_disc;
  public static final int chevronNavigationDiscNight = R.drawable.chevron_navigation_disc_night;
  public static final int driveBlueDot = R.drawable.drive_blue_dot;
  public static final int driveGreyDot = R.drawable.drive_grey_dot;
  public static final int driveRedDot = R.drawable.drive_red_dot;
  /**
   * The incognito set mirrors the blue arrow, cone and dot entries and adds a glow for its dot.
   */
  public static final int incognitoArrow = R.drawable.incognito_arrow;
  public static final int incognitoCone120 = R.drawable.incognito_cone_120;
  public static final int incognitoCone120Satellite = R.drawable.incognito_cone_120_satellite;
  public static final int incognitoCone150 = R.drawable.incognito_cone_150;
  public static final int incognitoCone150Satellite = R.drawable.incognito_cone_150_satellite;
  public static final int incognitoCone60 = R.drawable.incognito_cone_60;
  public static final int incognitoCone60Satellite = R.drawable.incognito_cone_60_satellite;
  public static final int incognitoCone90 = R.drawable.incognito_cone_90;
  public static final int incognitoCone90Satellite = R.drawable.incognito_cone_90_satellite;
  public static final int incognitoDot = R.drawable.incognito_dot;
  public static final int incognitoDotGlow = R.drawable.incognito_dot_glow;
  /**
   * Lite navigation uses its own chevron, together with a glow drawable.
   */
  public static final int liteNavChevron = R.drawable.lite_nav_chevron;
  public static final int liteNavGlow = R.drawable.lite_nav_glow;
  /**
   * The new-style marker set pairs a blue dot with its glow, and adds a direction pointer and a
   * gray dot.
   */
  public static final int newBlueDot = R.drawable.new_blue_dot;
  public static final int newBlueDotGlow = R.drawable.new_blue_dot_glow;
  public static final int newDirectionPointer = R.drawable.new_direction_pointer;
  public static final int newGrayDot = R.drawable.new_gray_dot;
  /**
   * Both alias icon drawables from the quantum_ic set rather than location-specific art.
   */
  public static final int checkCircleBlankWhite24 = R.drawable.quantum_ic_check_circle_blank_white_24;
  public static final int gpsNotFixedGrey600_18 = R.drawable.quantum_ic_gps_not_fixed_grey600_18;
  public static final int taxiBlueDot = R.drawable.taxi_blue_dot;
  public static final int taxiGreyDot = R.drawable.taxi_grey_dot;
  /**
   * The travel-mode arrow and cones follow the same scheme as the blue cones: four variants, each
   * paired with a satellite drawable.
   */
  public static final int travelModeBlueArrow = R.drawable.travel_mode_blue_arrow;
  public static final int travelModeBlueCone120 = R.drawable.travel_mode_blue_cone_120;
  public static final int travelModeBlueCone120Satellite =
      R.drawable.travel_mode_blue_cone_120_satellite;
  public static final int travelModeBlueCone150 = R.drawable.travel_mode_blue_cone_150;
  public static final int travelModeBlueCone150Satellite =
      R.drawable.travel_mode_blue_cone_150_satellite;
  public static final int travelModeBlueCone60 = R.drawable.travel_mode_blue_cone_60;
  public static final int travelModeBlueCone60Satellite =
      R.drawable.travel_mode_blue_cone_60_satellite;
  public static final int travelModeBlueCone90 = R.drawable.travel_mode_blue_cone_90;
  public static final int travelModeBlueCone90Satellite =
      R.drawable.travel_mode_blue_cone_90_satellite;
  public static final int twoWheelerBlueDot = R.drawable.two_wheeler_blue_dot;
  public static final int twoWheelerGreyDot = R.drawable.two_wheeler_grey_dot;
  public static final int walkingBlueDot = R.drawable.walking_blue_dot;
  public static final int walkingGreyDot = R.drawable.walking_grey_dot;
  /**
   * A plain white dot with no mode or state variant.
   */
  public static final int whiteDot = R.drawable.white_dot;
}
