/*
 * Mirrors the library's generated raw resource IDs as public int constants, each named as the
 * upper-case form of its R.raw name. Raw resources are stored unprocessed and read as bytes, for
 * example through Resources.openRawResource, which returns an InputStream the caller must close.
 * Several of these IDs are consumed by GuidanceStyles, which hands them to
 * DrawableFactory.createColoredIconDrawable.
 */
package com.google.android.libraries.navigation.internal.res;

import com.google.android.libraries.navigation.R;

/**
 * Provides snippets for raw resources.
 */
public final class RawRes {

  /**
   * CHEVRON, PEGMAN_WEIGHTLIFT, NAVIGATION_POPUP_GENERIC_BADGE and the two QU_DA_MENU IDs are all
   * passed to DrawableFactory in the GuidanceStyles static initializer, the menu pair with
   * SnapshotOptions.ALTERNATE and the rest with DEFAULT.
   */
  public static final int CHEVRON = R.raw.chevron;
  public static final int DA_ACT = R.raw.da_act;
  public static final int DA_ERROR = R.raw.da_error;
  /**
   * The DA_LANE_* IDs and the LANE_* IDs further down share the same twelve suffixes, from DOTS
   * through UTURN_SHORT; they are separate resources, so code choosing between the sets picks by
   * prefix.
   */
  public static final int DA_LANE_DOTS = R.raw.da_lane_dots;
  public static final int DA_LANE_NORMAL = R.raw.da_lane_normal;
  public static final int DA_LANE_NORMAL_SHORT = R.raw.da_lane_normal_short;
  public static final int DA_LANE_SHARP = R.raw.da_lane_sharp;
  public static final int DA_LANE_SHARP_SHORT = R.raw.da_lane_sharp_short;
  public static final int DA_LANE_SLIGHT = R.raw.da_lane_slight;
  public static final int DA_LANE_SLIGHT_TALL = R.raw.da_lane_slight_tall;
  public static final int DA_LANE_STRAIGHT = R.raw.da_lane_straight;
  public static final int DA_LANE_STRAIGHT_TALL = R.raw.da_lane_straight_tall;
  public static final int DA_LANE_STUB = R.raw.da_lane_stub;
  public static final int DA_LANE_UTURN = R.raw.da_lane_uturn;
  public static final int DA_LANE_UTURN_SHORT = R.raw.da_lane_uturn_short;
  public static final int DA_LANEGUIDANCE_TICK = R.raw.da_laneguidance_tick;
  public static final int DA_NAVIGATION_CHIMES_PAH_DEE = R.raw.da_navigation_chimes_pah_dee;
  public static final int DA_NAVIGATION_CHIMES_PAH_DUM = R.raw.da_navigation_chimes_pah_dum;
  public static final int DA_PREPARE = R.raw.da_prepare;
  public static final int DA_TRAFFIC_REPORT_DING_DAH = R.raw.da_traffic_report_ding_dah;
  public static final int DA_TRAFFIC_REPORT_DING_DEE = R.raw.da_traffic_report_ding_dee;
  public static final int DA_TRAFFIC_REPORT_DING_DONG = R.raw.da_traffic_report_ding_dong;
  public static final int DA_TRAFFIC_REPORT_DRING_DRING = R.raw.da_traffic_report_dring_dring;
  public static final int DA_TRAFFIC_REPORT_TAH_LAH_LAH = R.raw.da_traffic_report_tah_lah_lah;
  public static final int DA_TRAFFIC_REPORT_TOO_LOO = R.raw.da_traffic_report_too_loo;
  /**
   * ENROUTE_PROMO_LOTTIE and the IC_CHECKPOINT pair are plain IDs; this class neither opens nor
   * parses them, so format errors in their content surface only where they are read.
   */
  public static final int ENROUTE_PROMO_LOTTIE = R.raw.enroute_promo_lottie;
  public static final int IC_CHECKPOINT = R.raw.ic_checkpoint;
  public static final int IC_CHECKPOINT_DARK = R.raw.ic_checkpoint_dark;
  /**
   * Each IC_MOD_VOLUME_* name has both a _24DP and a _32DP ID, so three states times two sizes
   * give six constants.
   */
  public static final int IC_MOD_VOLUME_ALERT_24DP = R.raw.ic_mod_volume_alert_24dp;
  public static final int IC_MOD_VOLUME_ALERT_32DP = R.raw.ic_mod_volume_alert_32dp;
  public static final int IC_MOD_VOLUME_OFF_24DP = R.raw.ic_mod_volume_off_24dp;
  public static final int IC_MOD_VOLUME_OFF_32DP = R.raw.ic_mod_volume_off_32dp;
  public static final int IC_MOD_VOLUME_UP_24DP = R.raw.ic_mod_volume_up_24dp;
  public static final int IC_MOD_VOLUME_UP_32DP = R.raw.ic_mod_volume_up_32dp;
  /**
   * The V2 alternate-route and thumb-up IDs come as day/night pairs; GuidanceStyles joins each
   * pair through DayNightSelector.dayNightDrawable, and only the thumb-up pair is also wrapped by
   * mirrorInRtl.
   */
  public static final int IC_QU_ALTERNATE_ROUTE_V2 = R.raw.ic_qu_alternate_route_v2;
  public static final int IC_QU_ALTERNATE_ROUTE_V2_NIGHT = R.raw.ic_qu_alternate_route_v2_night;
  public static final int IC_QU_THUMB_UP_V2 = R.raw.ic_qu_thumb_up_v2;
  public static final int IC_QU_THUMB_UP_V2_NIGHT = R.raw.ic_qu_thumb_up_v2_night;
  public static final int IC_TRIP_PROGRESS_BAR_CURRENT_POSITION =
      R.raw.ic_trip_progress_bar_current_position;
  public static final int IC_TRIP_PROGRESS_BAR_FINAL_DESTINATION =
      R.raw.ic_trip_progress_bar_final_destination;
  /**
   * LANE_* counterparts of the DA_LANE_* IDs above, with identical suffixes.
   */
  public static final int LANE_DOTS = R.raw.lane_dots;
  public static final int LANE_NORMAL = R.raw.lane_normal;
  public static final int LANE_NORMAL_SHORT = R.raw.lane_normal_short;
  public static final int LANE_SHARP = R.raw.lane_sharp;
  public static final int LANE_SHARP_SHORT = R.raw.lane_sharp_short;
  public static final int LANE_SLIGHT = R.raw.lane_slight;
  public static final int LANE_SLIGHT_TALL = R.raw.lane_slight_tall;
  public static final int LANE_STRAIGHT = R.raw.lane_straight;
  public static final int LANE_STRAIGHT_TALL = R.raw.lane_straight_tall;
  public static final int LANE_STUB = R.raw.lane_stub;
  public static final int LANE_UTURN = R.raw.lane_uturn;
  public static final int LANE_UTURN_SHORT = R.raw.lane_uturn_short;
  public static final int NAVIGATION_POPUP_GENERIC_BADGE = R.raw.navigation_popup_generic_badge;
  public static final int PEGMAN_WEIGHTLIFT = R.raw.pegman_weightlift;
  public static final int QU_DA_MENU_SATELLITE = R.raw.qu_da_menu_satellite;
  public static final int QU_DA_MENU_TRAFFIC = R.raw.qu_da_menu_traffic;
  public static final int SILENCE = R.raw.silence;
  public static final int TEST_SOUND = R.raw.test_sound;
}
