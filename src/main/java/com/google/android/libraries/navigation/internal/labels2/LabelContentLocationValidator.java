/*
 * Accepts an int only when LabelContentLocation.forNumber maps it, so 0, 1 and 2 pass; INSTANCE is
 * the sole object.
 */
package com.google.android.libraries.navigation.internal.labels2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class LabelContentLocationValidator implements bb {
  public static final bb INSTANCE = new LabelContentLocationValidator();

  private LabelContentLocationValidator() { }

  @Override
  public final boolean a(int number) {
    return LabelContentLocation.forNumber(number) != null;
  }
}
