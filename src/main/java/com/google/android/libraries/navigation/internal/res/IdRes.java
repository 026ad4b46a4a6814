/*
 * Mirrors the library's generated view IDs as public int constants, each named as the upper-case
 * form of its R.id name. The values identify views inside inflated layouts, so they are used with
 * lookups such as findViewById, which returns null when no view in the searched hierarchy carries
 * that ID.
 */
package com.google.android.libraries.navigation.internal.res;

import com.google.android.libraries.navigation.R;

/**
 * Provides snippets for view IDs.
 */
public final class IdRes {

  public static final int DISMISS_NAV = R.id.dismiss_nav;
  public static final int HEADS_UP_DISTANCE = R.id.heads_up_distance;
  public static final int HEADS_UP_LOCATION = R.id.heads_up_location;
  /**
   * The heads-up and lockscreen groups each have their own container and icon IDs, distinct from
   * the unprefixed NOTIFICATION_CONTAINER and the NAV_NOTIFICATION_ICON listed further down.
   */
  public static final int HEADS_UP_NOTIFICATION_CONTAINER = R.id.heads_up_notification_container;
  public static final int HEADS_UP_NOTIFICATION_ICON = R.id.heads_up_notification_icon;
  public static final int LANE_GUIDANCE_SECONDARY_CARD = R.id.lane_guidance_secondary_card;
  public static final int LOCKSCREEN_DIRECTIONS = R.id.lockscreen_directions;
  public static final int LOCKSCREEN_ETA = R.id.lockscreen_eta;
  public static final int LOCKSCREEN_NOTIFICATION_CONTAINER = R.id.lockscreen_notification_container;
  public static final int LOCKSCREEN_NOTIFICATION_ICON = R.id.lockscreen_notification_icon;
  public static final int LOCKSCREEN_ONELINER = R.id.lockscreen_oneliner;
  public static final int LONG_STEP_CUE_TEXT = R.id.long_step_cue_text;
  public static final int NAV_DESCRIPTION = R.id.nav_description;
  /**
   * Shares its name with a DrawableRes constant, but this one is an R.id value; the two are
   * different kinds of resource and cannot be swapped for each other.
   */
  public static final int NAV_NOTIFICATION_ICON = R.id.nav_notification_icon;
  public static final int NAV_TIME = R.id.nav_time;
  public static final int NAV_TITLE = R.id.nav_title;
  public static final int NAVIGATION_HEADER = R.id.navigation_header;
  public static final int NAVIGATION_MENU_BUTTON = R.id.navigation_menu_button;
  public static final int NAVIGATION_MICROPHONE = R.id.navigation_microphone;
  public static final int NAVIGATION_PROMPT = R.id.navigation_prompt;
  public static final int NAVIGATION_PROMPT_CONFIRMATION = R.id.navigation_prompt_confirmation;
  public static final int NAVIGATION_PROMPT_ICON_AND_TEXT = R.id.navigation_prompt_icon_and_text;
  /**
   * First-line and second-line step-cue text boxes use separate IDs, so code filling one does not
   * touch the other.
   */
  public static final int NAVIGATION_STEPCUEFIRSTLINE_TEXTBOX =
      R.id.navigation_stepcuefirstline_textbox;
  public static final int NAVIGATION_STEPCUESECONDLINE_TEXTBOX =
      R.id.navigation_stepcuesecondline_textbox;
  public static final int NOTIFICATION_BOTTOM_CONTENT_LINE = R.id.notification_bottom_content_line;
  public static final int NOTIFICATION_CONTAINER = R.id.notification_container;
  public static final int NOTIFICATION_DIVIDER = R.id.notification_divider;
  public static final int PROMPT_BUTTON_EXPANSION_BOX = R.id.prompt_button_expansion_box;
  public static final int PROMPT_BUTTON_EXPANSION_TEXT = R.id.prompt_button_expansion_text;
  /**
   * SPEED_LIMIT and SPEEDOMETER are distinct IDs; each view needs its own lookup.
   */
  public static final int SPEED_LIMIT = R.id.speed_limit;
  public static final int SPEEDOMETER = R.id.speedometer;
  public static final int STEP_CUE_HEADER = R.id.step_cue_header;
  public static final int STEP_CUE_HEADER_PRIMARY_CARD = R.id.step_cue_header_primary_card;
  public static final int STEP_CUE_ICON_PANEL = R.id.step_cue_icon_panel;
  public static final int STEP_CUE_TEXT = R.id.step_cue_text;
  public static final int THEN_INSTRUCTION_SECONDARY_CARD = R.id.then_instruction_secondary_card;
}
