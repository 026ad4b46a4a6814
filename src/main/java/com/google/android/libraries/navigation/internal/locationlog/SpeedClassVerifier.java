/*
 * Accepts an int exactly when SpeedClass.forNumber returns non-null for it; INSTANCE is the single
 * shared object, since the constructor is private.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class SpeedClassVerifier implements bb {
  private SpeedClassVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return SpeedClass.forNumber(number) != null;
  }

  public static final bb INSTANCE = new SpeedClassVerifier();
}
