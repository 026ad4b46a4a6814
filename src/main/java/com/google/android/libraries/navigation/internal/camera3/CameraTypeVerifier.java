/*
 * Accepts an int only when CameraMode.CameraType.forNumber finds a constant, so 0 through 3 pass
 * while 4 or -1 fail.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class CameraTypeVerifier implements bb {

  public static final bb INSTANCE = new CameraTypeVerifier();

  private CameraTypeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    CameraMode.CameraType result = CameraMode.CameraType.forNumber(number);
    return result != null;
  }
}
