/*
 * Singleton check on GuidanceMode numbers: a(4) is true because forNumber(4) gives TURN_BY_TURN,
 * while a(0) and a(7) are false.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class GuidanceModeVerifier implements bb {

  public static final bb INSTANCE = new GuidanceModeVerifier();

  private GuidanceModeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return DirectionsRequest.GuidanceMode.forNumber(number) != null;
  }
}
