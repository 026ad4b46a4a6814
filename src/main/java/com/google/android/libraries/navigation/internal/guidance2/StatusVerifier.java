/*
 * Singleton check that is true exactly when Attribution.AttributionProvider.forNumber finds a
 * constant for the number, and false when it returns null.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class StatusVerifier implements bb {

  public static final bb INSTANCE = new StatusVerifier();

  private StatusVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return Attribution.AttributionProvider.forNumber(number) != null;
  }
}
