/*
 * Mirrors generated drawable IDs from the library's R class as public int constants, each named as
 * the upper-case form of its resource name, so a new entry should copy that naming. The values are
 * resource IDs, not drawables: they must be resolved through a Resources or Context of this
 * package, and because the build assigns them they should not be stored across builds.
 */
package com.google.android.libraries.navigation.internal.res;

import com.google.android.libraries.navigation.R;

/**
 * Provides snippets for drawable resources.
 */
public final class DrawableRes {

  public static final int ANIMATED_CHECK = R.drawable.animated_check;
  public static final int ANIMATED_CLOSE = R.drawable.animated_close;
  public static final int ANIMATED_CONFIRM_BUTTON = R.drawable.animated_confirm_button;
  public static final int ANIMATED_DENY_BUTTON = R.drawable.animated_deny_button;
  /**
   * The three generic-exit IDs cover left, right and unknown suffixes; nothing in this class maps
   * a side to one of them.
   */
  public static final int DA_GENERIC_EXIT_LEFT = R.drawable.da_generic_exit_left;
  public static final int DA_GENERIC_EXIT_RIGHT = R.drawable.da_generic_exit_right;
  public static final int DA_GENERIC_EXIT_UNKNOWN = R.drawable.da_generic_exit_unknown;
  public static final int IC_COMPASS_NEEDLE = R.drawable.ic_compass_needle;
  public static final int IC_COMPASS_NORTH = R.drawable.ic_compass_north;
  /**
   * Night counterpart to IC_COMPASS_NORTH; the choice between the two is not made in this class.
   */
  public static final int IC_COMPASS_NORTH_NIGHT = R.drawable.ic_compass_north_night;
  public static final int IC_MIC_WHITE_32DP = R.drawable.ic_mic_white_32dp;
  public static final int IC_MIC_WHITE_CIRCLED = R.drawable.ic_mic_white_circled;
  public static final int IC_MIC_WHITE_CIRCLED_48 = R.drawable.ic_mic_white_circled_48;
  /**
   * Alternates and close-button icons each have _DAY and _NIGHT IDs, while the overflow icon below
   * has only a day form.
   */
  public static final int IC_QU_NAV_ALTERNATES_DAY = R.drawable.ic_qu_nav_alternates_day;
  public static final int IC_QU_NAV_ALTERNATES_NIGHT = R.drawable.ic_qu_nav_alternates_night;
  public static final int IC_QU_NAV_CLOSEBTN_DAY = R.drawable.ic_qu_nav_closebtn_day;
  public static final int IC_QU_NAV_CLOSEBTN_NIGHT = R.drawable.ic_qu_nav_closebtn_night;
  public static final int IC_QU_NAV_OVERFLOW_DAY_32DP = R.drawable.ic_qu_nav_overflow_day_32dp;
  public static final int IC_QU_SB_TRAFFIC = R.drawable.ic_qu_sb_traffic;
  public static final int IC_QU_SHADOW_135C = R.drawable.ic_qu_shadow_135c;
  public static final int IC_QU_SWAP_HORIZONTAL = R.drawable.ic_qu_swap_horizontal;
  public static final int IC_QU_THEN_GREEN = R.drawable.ic_qu_then_green;
  public static final int IC_QU_THEN_GREEN_NIGHT = R.drawable.ic_qu_then_green_night;
  public static final int IC_QU_THEN_GREY = R.drawable.ic_qu_then_grey;
  public static final int IC_RESUME = R.drawable.ic_resume;
  public static final int NAV_NOTIFICATION_ICON = R.drawable.nav_notification_icon;
  public static final int NAV_PROMPT_ABOVE_SHADOW_ROUNDED_CORNERS =
      R.drawable.nav_prompt_above_shadow_rounded_corners;
  public static final int QU_SHADOW_OPACITY12 = R.drawable.qu_shadow_opacity12;
  /**
   * Speed-limit backgrounds come as NA and WORLD IDs, each with a _NIGHT partner, giving four
   * drawables to choose among.
   */
  public static final int REDESIGNED_SPEEDLIMIT_NA_BG = R.drawable.redesigned_speedlimit_na_bg;
  public static final int REDESIGNED_SPEEDLIMIT_NA_BG_NIGHT =
      R.drawable.redesigned_speedlimit_na_bg_night;
  public static final int REDESIGNED_SPEEDLIMIT_WORLD_BG = R.drawable.redesigned_speedlimit_world_bg;
  public static final int REDESIGNED_SPEEDLIMIT_WORLD_BG_NIGHT =
      R.drawable.redesigned_speedlimit_world_bg_night;
}
