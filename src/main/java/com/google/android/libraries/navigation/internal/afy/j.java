/*
 * Accepts a number only when i.b.a maps it, which holds for 1 alone, so 0 and 2 are rejected.
 */
package com.google.android.libraries.navigation.internal.afy;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class j implements bb {
  public static final bb a = new j();
  
  private j() {}
  
  @Override
  public final boolean a(int number) {
    return (i.b.a(number) != null);
  }
}
