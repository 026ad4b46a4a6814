package com.google.android.libraries.navigation.internal.navmap;

/**
 * Shared supplier whose a() returns abb.a_2.a on every call; NavigationMapController.attach passes
 * INSTANCE as one of the renderer's suppliers.
 */
public final class EmptySupplier implements com.google.android.libraries.navigation.internal.aim.a_2 {
  public static final EmptySupplier INSTANCE = new EmptySupplier(0);

  @Override
  public Object a() {
    return com.google.android.libraries.navigation.internal.abb.a_2.a;
  }

  private EmptySupplier() {}

  public EmptySupplier(int i) {}
}
