package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceAttributes.AttributeSource;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate.Side;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate.TurnType;
import com.google.android.libraries.navigation.internal.record.ManeuverType;

/** Maps a route step's maneuver type, side and turn type to a maneuver code. */
public final class ManeuverMapper {

  /**
   * The mapping rules. They are checked in order and the code of the first matching rule is used,
   * so more specific rules come before the general ones.
   */
  private static final ManeuverRule rules[] =
      new ManeuverRule[] {
        // 0: no matching rule
        // 1: depart
        new ManeuverRule(
            ManeuverType.DEPART,
            Side.SIDE_UNSPECIFIED,
            1),

        // 2: DEST, no side specified
        // 3: DEST, left specified
        // 4: DEST, right specified
        new ManeuverRule(
            ManeuverType.DESTINATION,
            Side.SIDE_RIGHT,
            4),
        new ManeuverRule(
            ManeuverType.DESTINATION,
            Side.SIDE_LEFT,
            3),
        new ManeuverRule(
            ManeuverType.DESTINATION,
            Side.SIDE_UNSPECIFIED,
            2),

        // 5: straight AND name change
        // 6: turn left
        // 7: turn right
        new ManeuverRule(
            ManeuverType.NAME_CHANGE,
            Side.SIDE_UNSPECIFIED,
            5),
        new TurnRule(
            Side.SIDE_LEFT,
            TurnType.TURN_NORMAL,
            6),
        new TurnRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_NORMAL,
            7),

        // 8: TURN modifier keep left
        // 9: TURN modifier keep right
        // 10: TURN modifier slight left
        // 11: TURN modifier slight right
        new TurnRule(
            Side.SIDE_LEFT,
            TurnType.TURN_SLIGHT,
            10),
        new TurnRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_SLIGHT,
            11),
        new TurnRule(
            Side.SIDE_LEFT,
            TurnType.TURN_KEEP,
            8),
        new TurnRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_KEEP,
            9),

        // 12: TURN modifier sharp left
        // 13: TURN modifier sharp right
        new TurnRule(
            Side.SIDE_LEFT,
            TurnType.TURN_SHARP,
            12),
        new TurnRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_SHARP,
            13),

        // 14: UTURN left  <- not reachable via rules; mapped by post-processing
        // 15: UTURN right
        new TurnRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_UTURN,
            15),
        new TurnRule(
            Side.SIDE_UNSPECIFIED,
            TurnType.TURN_UTURN,
            15),

        new TurnRule(
            Side.SIDE_UNSPECIFIED,
            TurnType.TURN_STRAIGHT,
            5),
        new ManeuverRule(
            ManeuverType.TURN,
            Side.SIDE_LEFT,
            6),
        new ManeuverRule(
            ManeuverType.TURN,
            Side.SIDE_RIGHT,
            7),

        // 21: ONRAMP with TURN ? modifier
        // 22: ONRAMP with TURN_NORMAL modifier left
        // 23: ONRAMP with TURN_NORMAL modifier right
        // 24: ONRAMP with KEEP modifier left
        // 25: ONRAMP with KEEP modifier right
        // 26: ONRAMP with SLIGHT modifier left
        // 27: ONRAMP with SLIGHT modifier right
        // 28: ONRAMP with SHARP modifier left
        // 29: ONRAMP with SHARP modifier right
        // 30: ONRAMP with UTURN modifier left  <- not reachable via rules; mapped by post-processing
        // 31: ONRAMP with UTURN modifier right
        new OnRampRule(
            Side.SIDE_LEFT,
            TurnType.TURN_NORMAL,
            22),
        new OnRampRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_NORMAL,
            23),
        new OnRampRule(
            Side.SIDE_LEFT,
            TurnType.TURN_SLIGHT,
            26),
        new OnRampRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_SLIGHT,
            27),
        new OnRampRule(
            Side.SIDE_LEFT,
            TurnType.TURN_KEEP,
            24),
        new OnRampRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_KEEP,
            25),
        new OnRampRule(
            Side.SIDE_LEFT,
            TurnType.TURN_SHARP,
            28),
        new OnRampRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_SHARP,
            29),
        new OnRampRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_UTURN,
            31),
        new OnRampRule(
            Side.SIDE_UNSPECIFIED,
            TurnType.TURN_UNKNOWN,
            21),

        // 32: OFFRAMP with TURN_? modifier
        // 33: OFFRAMP with TURN_NORMAL modifier left
        // 34: OFFRAMP with TURN_NORMAL modifier right
        // 35: OFFRAMP with KEEP modifier left
        // 36: OFFRAMP with KEEP modifier right
        // 37: OFFRAMP with SLIGHT modifier left
        // 38: OFFRAMP with SLIGHT modifier right
        // 39: OFFRAMP with SHARP modifier left
        // 40: OFFRAMP with SHARP modifier right
        // 41: OFFRAMP with UTURN modifier left  <- not reachable via rules; mapped by post-processing
        // 42: OFFRAMP with UTURN modifier right
        new OffRampRule(
            Side.SIDE_LEFT,
            TurnType.TURN_NORMAL,
            33),

        new OffRampRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_NORMAL,
            34),
        new OffRampRule(
            Side.SIDE_LEFT,
            TurnType.TURN_SLIGHT,
            37),
        new OffRampRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_SLIGHT,
            38),
        new OffRampRule(
            Side.SIDE_LEFT,
            TurnType.TURN_KEEP,
            35),
        new OffRampRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_KEEP,
            36),
        new OffRampRule(
            Side.SIDE_LEFT,
            TurnType.TURN_SHARP,
            39),

        new OffRampRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_SHARP,
            40),
        new OffRampRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_UTURN,
            42),
        new OffRampRule(
            Side.SIDE_UNSPECIFIED,
            TurnType.TURN_UNKNOWN,
            32),

        new ManeuverRule(
            ManeuverType.UTURN,
            Side.SIDE_RIGHT,
            15),
        new ManeuverRule(
            ManeuverType.UTURN,
            Side.SIDE_UNSPECIFIED,
            15),

        // 19: FORK modifier left
        // 20: FORK modifier right
        new ManeuverRule(
            ManeuverType.FORK,
            Side.SIDE_LEFT,
            19),

        new ManeuverRule(
            ManeuverType.FORK,
            Side.SIDE_RIGHT,
            20),

        // 16: MERGE, no side specified
        // 17: MERGE modifier left
        // 18: MERGE modifier right
        new ManeuverRule(
            ManeuverType.MERGE,
            Side.SIDE_LEFT,
            17),
        new ManeuverRule(
            ManeuverType.MERGE,
            Side.SIDE_RIGHT,
            18),
        new ManeuverRule(
            ManeuverType.MERGE,
            Side.SIDE_UNSPECIFIED,
            16),

        // 63: FERRY
        new ManeuverRule(
            ManeuverType.STRAIGHT,
            Side.SIDE_UNSPECIFIED,
            5),
        new ManeuverRule(
            ManeuverType.FERRY,
            Side.SIDE_UNSPECIFIED,
            63),

        // 64: FERRY TRAIN
        new ManeuverRule(
            ManeuverType.FERRY_TRAIN,
            Side.SIDE_UNSPECIFIED,
            64),
        new ManeuverRule(
            ManeuverType.NAME_CHANGE,
            Side.SIDE_UNSPECIFIED,
            65),

        // 44 to 60: roundabout, by side and turn type
        new RoundaboutRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_SHARP,
            58),
        new RoundaboutRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_NORMAL,
            50),
        new RoundaboutRule(
            Side.SIDE_RIGHT,
            TurnType.TURN_SLIGHT,
            54),
        new RoundaboutRule(
            Side.SIDE_UNSPECIFIED,
            TurnType.TURN_STRAIGHT,
            46),
        new RoundaboutRule(
            Side.SIDE_LEFT,
            TurnType.TURN_SLIGHT,
            52),
        new RoundaboutRule(
            Side.SIDE_LEFT,
            TurnType.TURN_NORMAL,
            48),
        new RoundaboutRule(
            Side.SIDE_LEFT,
            TurnType.TURN_SHARP,
            56),
        new RoundaboutRule(
            Side.SIDE_UNSPECIFIED,
            TurnType.TURN_UTURN,
            60),
        new RoundaboutRule(
            Side.SIDE_UNSPECIFIED,
            TurnType.TURN_UNKNOWN,
            44),

        // 62: roundabout exit
        new RoundaboutRule(
            ManeuverType.ROUNDABOUT_ENTER,
            Side.SIDE_UNSPECIFIED,
            TurnType.TURN_UNKNOWN,
            44),
        new RoundaboutRule(
            ManeuverType.ROUNDABOUT_EXIT,
            Side.SIDE_UNSPECIFIED,
            TurnType.TURN_UNKNOWN,
            62)
      };

  /** Replacement codes used when the step's attribute source is LEFT. */
  private static final ed<Integer, Integer> leftCodeMap =
      new ef<Integer, Integer>()
          .a(15, 14)
          .a(44, 43)
          .a(46, 45)
          .a(48, 47)
          .a(50, 49)
          .a(52, 51)
          .a(54, 53)
          .a(56, 55)
          .a(58, 57)
          .a(60, 59)
          .a(62, 61)
          .a(31, 30)
          .a(42, 41)
          .c();

  /** Returns the code of the first rule matching the step, or 0 if none matches. */
  public static int mapManeuver(RouteOverlay src) {
    // Rules are tried in array order and the first match wins, so an earlier general rule hides
    // any later specific one. For example, the NAME_CHANGE rule with code 5 always matches before
    // the later NAME_CHANGE rule with code 65, so 65 is never returned. A null step would throw
    // here.
    for (ManeuverRule test : rules) {
      // A rule with SIDE_UNSPECIFIED matches any side. For that reason the DESTINATION left and
      // right rules must stay ahead of the unspecified DESTINATION rule, which returns 2.
      if (test.matches(src)) {
        int code = test.code;
        // The left replacement is applied only to the winning rule's code. Codes absent from
        // leftCodeMap, such as 6, are kept unchanged even when the attribute source is LEFT.
        if ((src.attributeSource == AttributeSource.LEFT) && (leftCodeMap.containsKey(code))) {
          // For example, a roundabout step that matches code 44 with a LEFT attribute source
          // returns 43, and a U-turn that matches code 15 returns 14. Codes 14, 30 and 41 appear
          // in no rule and are reached only through this map.
          code = leftCodeMap.get(code).intValue();
        }
        return code;
      }
    }
    // Zero is returned when no rule matches, for example for a maneuver type that none of the
    // rules names.
    return 0;
  }
}
