/*
 * Accepts a number exactly when ag.c.c_2 maps it to a constant, so only 0 through 5 pass.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ai implements bb {
  public static final bb a = new ai();

  private ai() {
  }

  @Override
  public final boolean a(int number) {
    return ag.c.c_2.a(number) != null;
  }
}
