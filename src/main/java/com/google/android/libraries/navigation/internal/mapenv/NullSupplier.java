/*
 * EnvironmentFactory passes INSTANCE as the deferred supplier; a() hands back the same abb.a_2.a
 * constant every time, and the int constructor's argument is ignored.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import com.google.android.libraries.navigation.internal.abb.cg;

/** A supplier that always returns the absent value. */
public final class NullSupplier implements cg {
  public static final NullSupplier INSTANCE = new NullSupplier(0);

  @Override
  public final Object a() {
    return com.google.android.libraries.navigation.internal.abb.a_2.a;
  }

  private NullSupplier() {}

  public NullSupplier(int i) {}
}
