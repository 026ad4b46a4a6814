/*
 * Names R.raw ids for turn maneuver assets and two icons; raw resources are read as byte streams,
 * for example through Resources.openRawResource, rather than decoded by the resource system.
 */
package com.google.android.libraries.navigation.internal.resources;

import com.google.android.libraries.navigation.R;

/**
 * IDs to R.raw resources.
 */
public final class RawResources {
  // Turns
  public static final int turnArrive = R.raw.da_turn_arrive;
  /**
   * Only right-hand variants of directional turns have ids here, such as arrive right, fork right,
   * ramp right, sharp right and slight right.
   */
  public static final int turnArriveRight = R.raw.da_turn_arrive_right;
  public static final int turnDepart = R.raw.da_turn_depart;
  public static final int turnFerry = R.raw.da_turn_ferry;
  public static final int turnForkRight = R.raw.da_turn_fork_right;
  public static final int turnGenericMerge = R.raw.da_turn_generic_merge;
  public static final int turnGenericRoundabout = R.raw.da_turn_generic_roundabout;
  public static final int turnRampRight = R.raw.da_turn_ramp_right;
  public static final int turnRight = R.raw.da_turn_right;
  /**
   * Numbered roundabout ids run from 1 to 8, so code choosing one by an exit count needs another
   * id, such as turnGenericRoundabout, for any value outside that range.
   */
  public static final int turnRoundabout1 = R.raw.da_turn_roundabout_1;
  public static final int turnRoundabout2 = R.raw.da_turn_roundabout_2;
  public static final int turnRoundabout3 = R.raw.da_turn_roundabout_3;
  public static final int turnRoundabout4 = R.raw.da_turn_roundabout_4;
  public static final int turnRoundabout5 = R.raw.da_turn_roundabout_5;
  public static final int turnRoundabout6 = R.raw.da_turn_roundabout_6;
  public static final int turnRoundabout7 = R.raw.da_turn_roundabout_7;
  public static final int turnRoundabout8 = R.raw.da_turn_roundabout_8;
  public static final int turnRoundaboutExit = R.raw.da_turn_roundabout_exit;
  public static final int turnSharpRight = R.raw.da_turn_sharp_right;
  public static final int turnSlightRight = R.raw.da_turn_slight_right;
  public static final int turnStraight = R.raw.da_turn_straight;
  public static final int turnUnknown = R.raw.da_turn_unknown;
  public static final int turnUturn = R.raw.da_turn_uturn;

  /**
   * The two icon ids that follow are not turn assets and carry no turn prefix.
   */
  public static final int icPlace = R.raw.ic_place;
  public static final int icQuDrive = R.raw.ic_qu_drive;
}
