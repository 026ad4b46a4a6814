/*
 * Accepts a number exactly when GuidanceStop.StopReason.forNumber maps it to a constant, so 0, 1
 * and 2 pass and 3 fails. The private constructor leaves one shared instance.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class StopReasonValidator implements bb {
  
  public static final bb INSTANCE = new StopReasonValidator();
  private StopReasonValidator() { }
  
  @Override
  public final boolean a(int number) {
    return GuidanceStop.StopReason.forNumber(number) != null;
  }
}
