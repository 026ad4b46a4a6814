/*
 * Matching rule for roundabout steps that also compares the turn type. It is used both for
 * combined enter-and-exit entries and for separate enter or exit entries.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate.Side;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate.TurnType;
import com.google.android.libraries.navigation.internal.record.ManeuverType;

final class RoundaboutRule extends ManeuverRule {

  private final TurnType turnType;

  public RoundaboutRule(Side side, TurnType turnType, int code) {
    this(ManeuverType.ROUNDABOUT_ENTER_AND_EXIT, side, turnType, code);
  }

  public RoundaboutRule(ManeuverType type, Side side, TurnType turnType, int code) {
    // The super call stores ROUNDABOUT_ENTER_AND_EXIT, and the assignment below overwrites it with
    // the argument. This lets the four-argument form build ENTER or EXIT rules.
    super(ManeuverType.ROUNDABOUT_ENTER_AND_EXIT, side, code);
    this.turnType = turnType;
    this.type = type;
  }

  @Override
  public final boolean matches(RouteOverlay tester) {
    ManeuverType testerType = tester.maneuverType;
    // A ROUNDABOUT_EXIT step matches on type alone, so an exit on SIDE_LEFT still matches the EXIT
    // rule. Other steps need type, turn type and side all equal, with no SIDE_UNSPECIFIED
    // wildcard.
    if (testerType == ManeuverType.ROUNDABOUT_EXIT) {
      return testerType == type;
    } else {
      return (testerType == type) && (tester.turnType == turnType) && (tester.side == side);
    }
  }
}
