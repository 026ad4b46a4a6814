/*
 * Base rule for the maneuver table. A step matches when its maneuver type equals the rule's type
 * and, unless the rule's side is SIDE_UNSPECIFIED, its side is equal too. The code field holds the
 * result of a match.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate.Side;
import com.google.android.libraries.navigation.internal.record.ManeuverType;

class ManeuverRule {
  /**
   * Left non-final because RoundaboutRule reassigns it after the super constructor runs.
   */
  public ManeuverType type;
  public final Side side;
  public int code;

  public ManeuverRule(ManeuverType type, Side side, int code) {
    this.type = type;
    this.side = side;
    this.code = code;
  }

  public boolean matches(RouteOverlay tester) {
    if (type != tester.maneuverType) {
      return false;
    }

    // SIDE_UNSPECIFIED acts as a wildcard. For example, a DESTINATION rule with SIDE_UNSPECIFIED
    // matches a left, right or unspecified step.
    if ((side != Side.SIDE_UNSPECIFIED) && (side != tester.side)) {
      return false;
    }

    return true;
  }
}
