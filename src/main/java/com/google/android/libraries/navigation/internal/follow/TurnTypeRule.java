/*
 * Adds a turn-type test to ManeuverRule. A step matches only if its turn type equals this rule's
 * and the inherited type and side test also passes.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate.Side;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate.TurnType;
import com.google.android.libraries.navigation.internal.record.ManeuverType;

class TurnTypeRule extends ManeuverRule {
  private final TurnType turnType;

  public TurnTypeRule(ManeuverType type, Side side, TurnType turnType, int code) {
    super(type, side, code);
    this.turnType = turnType;
  }

  @Override
  public final boolean matches(RouteOverlay tester) {
    // Compared exactly, so a TURN_UNKNOWN rule matches only steps whose turn type is TURN_UNKNOWN,
    // not every turn type.
    if ((turnType != tester.turnType)) {
      return false;
    }

    return super.matches(tester);
  }
}
