/*
 * Accepts an int only when LabelPosition.forNumber returns non-null for it; the private
 * constructor leaves INSTANCE as the sole object.
 */
package com.google.android.libraries.navigation.internal.labels2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class LabelPositionValidator implements bb {
  public static final bb INSTANCE = new LabelPositionValidator();

  private LabelPositionValidator() { }

  @Override
  public final boolean a(int number) {
    return LabelPosition.forNumber(number) != null;
  }
}
