/*
 * Accepts an int only when LabelMode.forNumber returns non-null for it; the private constructor
 * leaves INSTANCE as the sole object.
 */
package com.google.android.libraries.navigation.internal.labels2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class LabelModeValidator implements bb {
  public static final bb INSTANCE = new LabelModeValidator();

  private LabelModeValidator() { }

  @Override
  public final boolean a(int number) {
    return LabelMode.forNumber(number) != null;
  }
}
