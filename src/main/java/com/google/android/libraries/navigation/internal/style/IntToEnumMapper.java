/*
 * Implements ay's a method by passing the integer to LabelStyleExtensions.DrawMode.forNumber and
 * returning the constant it gives back.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.ahb.ay;
import com.google.android.libraries.navigation.internal.ahb.az;

final class IntToEnumMapper implements ay {

  @Override
  public final az a(int valueDesc) {
    return LabelStyleExtensions.DrawMode.forNumber(valueDesc);
  }
}
