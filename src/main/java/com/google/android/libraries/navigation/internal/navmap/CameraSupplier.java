package com.google.android.libraries.navigation.internal.navmap;

import com.google.android.libraries.navigation.internal.overlay4.am;

/**
 * Holds the am taken from the controller in NavigationMapController.attach and returns that same
 * reference from every a() call, for the renderer built there.
 */
public final class CameraSupplier implements com.google.android.libraries.navigation.internal.aim.a_2 {
  private am camera;

  @Override
  public Object a() {
    return this.camera;
  }

  public CameraSupplier(am camera) {
    this.camera = camera;
  }
}
