/*
 * Accepts an int only when LabelSize.forNumber returns non-null for it; the private constructor
 * leaves INSTANCE as the sole object.
 */
package com.google.android.libraries.navigation.internal.labels2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class LabelSizeValidator implements bb {
  public static final bb INSTANCE = new LabelSizeValidator();

  private LabelSizeValidator() { }

  @Override
  public final boolean a(int number) {
    return LabelSize.forNumber(number) != null;
  }
}
