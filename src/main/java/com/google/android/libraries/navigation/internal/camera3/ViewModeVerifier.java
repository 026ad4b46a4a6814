/*
 * Accepts an int only when CameraMode.ViewMode.forNumber finds a constant, so 0 through 9 pass
 * while 10 or -1 fail.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ViewModeVerifier implements bb {

  public static final bb INSTANCE = new ViewModeVerifier();

  private ViewModeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    CameraMode.ViewMode result = CameraMode.ViewMode.forNumber(number);
    return result != null;
  }
}
