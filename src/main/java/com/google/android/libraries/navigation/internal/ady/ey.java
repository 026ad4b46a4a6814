/*
 * ew subclass that passes all constructor arguments to super and changes only the two boolean
 * hooks.
 */
package com.google.android.libraries.navigation.internal.ady;

import com.google.android.libraries.navigation.internal.ps.m;

public final class ey extends ew {

  public ey(bi resourceProvider, ai cameraController, eu myLocationButton, ex myLocationControl, m locationSourceDelegate, gv metricsReporter, com.google.android.libraries.navigation.internal.abb.cg<com.google.android.libraries.navigation.internal.adx.n> supplier, bo myLocationOptions) {
    super(resourceProvider, cameraController, myLocationButton, myLocationControl, locationSourceDelegate, metricsReporter, supplier, myLocationOptions);
  }

  @Override
  public final void b(boolean visible) {
    // Only true has an effect, by calling b(); false is ignored, and a(boolean) ignores its
    // argument entirely.
    if (visible) {
      b();
    }
  }

  @Override
  public final void a(boolean visible) {}
}
