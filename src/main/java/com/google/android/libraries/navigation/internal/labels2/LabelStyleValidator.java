/*
 * Accepts an int only when LabelStyle.forNumber returns non-null for it; the private constructor
 * leaves INSTANCE as the sole object.
 */
package com.google.android.libraries.navigation.internal.labels2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class LabelStyleValidator implements bb {
  public static final bb INSTANCE = new LabelStyleValidator();

  private LabelStyleValidator() { }

  @Override
  public final boolean a(int number) {
    return LabelStyle.forNumber(number) != null;
  }
}
