/*
 * Accepts an int only when Layer.BlendMode.forNumber maps it to a constant, so 0, 1 and 2 pass and
 * 3 or -1 fail.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class BlendModeVerifier implements bb {
  public static final bb INSTANCE = new BlendModeVerifier();

  private BlendModeVerifier() {}

  @Override
  public final boolean a(int number) {
    return Layer.BlendMode.forNumber(number) != null;
  }
}
