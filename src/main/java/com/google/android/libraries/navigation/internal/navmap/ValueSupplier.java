package com.google.android.libraries.navigation.internal.navmap;

/**
 * Holds the rm.c read in NavigationMapController.attach and returns that same reference from every
 * a() call to the renderer.
 */
public final class ValueSupplier implements com.google.android.libraries.navigation.internal.aim.a_2 {
  private com.google.android.libraries.navigation.internal.rm.c value;

  @Override
  public Object a() {
    return this.value;
  }

  public ValueSupplier(com.google.android.libraries.navigation.internal.rm.c value) {
    this.value = value;
  }
}
