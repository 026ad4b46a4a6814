/*
 * Checks numbers for enum gb.c: a(n) is true only when gb.c.a(n) finds a constant, which holds for
 * 0, 1 and 2.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class gc implements bb
  {

  public static final bb a = new gc();

  private gc() {}

  @Override
  public final boolean a(int number) {
    return gb.c.a(number) != null;
  }
}
