/*
 * Accepts an int only when RoadCue.CuePriority.forNumber maps it to a constant, so 0, 1 and 2
 * pass; INSTANCE is the sole object.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class CuePriorityValidator implements bb {
  public static final bb INSTANCE = new CuePriorityValidator();

  private CuePriorityValidator() { }

  @Override
  public final boolean a(int number) {
    return RoadCue.CuePriority.forNumber(number) != null;
  }
}
