/*
 * Accepts an int only when LabelType.forNumber returns non-null for it; the private constructor
 * leaves INSTANCE as the sole object.
 */
package com.google.android.libraries.navigation.internal.labels2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class LabelTypeValidator implements bb {
  public static final bb INSTANCE = new LabelTypeValidator();

  private LabelTypeValidator() { }

  @Override
  public final boolean a(int number) {
    return LabelType.forNumber(number) != null;
  }
}
