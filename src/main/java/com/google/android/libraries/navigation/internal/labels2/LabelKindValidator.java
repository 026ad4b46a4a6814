/*
 * Accepts an int only when LabelKind.forNumber returns non-null for it; the private constructor
 * leaves INSTANCE as the sole object.
 */
package com.google.android.libraries.navigation.internal.labels2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class LabelKindValidator implements bb {
  public static final bb INSTANCE = new LabelKindValidator();

  private LabelKindValidator() { }

  @Override
  public final boolean a(int number) {
    return LabelKind.forNumber(number) != null;
  }
}
