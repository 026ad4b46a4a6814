/*
 * A TurnTypeRule fixed to ManeuverType.OFF_RAMP. It matches off-ramp steps with this exact turn
 * type and, unless the side is unspecified, this side.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate.Side;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate.TurnType;
import com.google.android.libraries.navigation.internal.record.ManeuverType;

final class OffRampRule extends TurnTypeRule {

  public OffRampRule(Side side, TurnType turnType, int code) {
    super(ManeuverType.OFF_RAMP, side, turnType, code);
  }
}
