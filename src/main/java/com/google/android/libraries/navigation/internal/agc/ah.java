/*
 * Accepts a number exactly when ag.c.b.b_2 maps it to a constant, so only 0, 1 and 2 pass.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ah implements bb {
  public static final bb a = new ah();

  private ah() {
  }

  @Override
  public final boolean a(int number) {
    return ag.c.b.b_2.a(number) != null;
  }
}
