/*
 * Accepts an int only when Layer.TextureType.forNumber maps it to a constant, so 0 through 3 pass,
 * including the deprecated 1.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TextureTypeVerifier implements bb {
  public static final bb INSTANCE = new TextureTypeVerifier();

  private TextureTypeVerifier() {}

  @Override
  public final boolean a(int number) {
    return Layer.TextureType.forNumber(number) != null;
  }
}
