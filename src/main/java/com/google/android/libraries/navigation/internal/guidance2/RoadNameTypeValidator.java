/*
 * Accepts an int only when RoadCue.RoadNameType.forNumber maps it, so 0 to 13 pass; INSTANCE is
 * the sole object.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class RoadNameTypeValidator implements bb {
  public static final bb INSTANCE = new RoadNameTypeValidator();

  private RoadNameTypeValidator() { }

  @Override
  public final boolean a(int number) {
    return RoadCue.RoadNameType.forNumber(number) != null;
  }
}
