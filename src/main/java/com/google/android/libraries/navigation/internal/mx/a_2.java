/*
 * Builds divider attribute bindings: each overload pairs a value with one constant of c and passes
 * both, plus one shared binder, to ca.a. The overload is picked by the argument's static type: x
 * for color, ah for thickness.
 */
package com.google.android.libraries.navigation.internal.mx;

import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.cx;
import com.google.android.libraries.navigation.internal.qv.ac;
import com.google.android.libraries.navigation.internal.resources2.ah;
import com.google.android.libraries.navigation.internal.resources2.x;

/** Bindings for the divider attributes of {@link c}. */
public final class a_2 {

  private static final cx a = new b(com.google.android.libraries.navigation.internal.qs.b.a);

  static <T extends cq> ac<T> a(x color) {
    return ca.a(c.DIVIDER_COLOR, color, a);
  }

  static <T extends cq> ac<T> a(ah thickness) {
    return ca.a(c.DIVIDER_THICKNESS, thickness, a);
  }
}
