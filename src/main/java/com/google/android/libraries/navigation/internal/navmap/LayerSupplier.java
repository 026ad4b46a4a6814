package com.google.android.libraries.navigation.internal.navmap;

import com.google.android.libraries.navigation.internal.overlay4.bp;

/**
 * Holds the bp read in NavigationMapController.attach and returns that same reference from every
 * a() call to the renderer.
 */
public final class LayerSupplier implements com.google.android.libraries.navigation.internal.aim.a_2 {
  private bp layer;

  @Override
  public Object a() {
    return this.layer;
  }

  public LayerSupplier(bp layer) {
    this.layer = layer;
  }
}
