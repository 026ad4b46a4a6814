/*
 * Accepts a number exactly when g.b.a maps it to a constant, so 14 passes while 19 and -1 fail.
 */
package com.google.android.libraries.navigation.internal.afy;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class h implements bb {
  public static final bb a = new h();
  
  private h() {}
  
  @Override
  public final boolean a(int number) {
    return (g.b.a(number) != null);
  }
}
