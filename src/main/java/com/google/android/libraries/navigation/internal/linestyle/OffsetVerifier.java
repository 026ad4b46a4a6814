/*
 * Accepts an int only when Layer.Offset.forNumber maps it to a constant, so 0 through 2 pass and
 * everything else fails.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class OffsetVerifier implements bb {
  public static final bb INSTANCE = new OffsetVerifier();

  private OffsetVerifier() {}

  @Override
  public final boolean a(int number) {
    return Layer.Offset.forNumber(number) != null;
  }
}
