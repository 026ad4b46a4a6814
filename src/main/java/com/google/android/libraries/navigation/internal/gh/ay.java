/*
 * Adapter that casts the bound model to gl.d and returns its a(); a model of any other type throws
 * ClassCastException.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

/**
 * Reads {@code a()} from the bound model.
 */
public final class ay implements db {
  public static final ay a = new ay(0);

  private ay() {
  }

  @Override
  public final Object a(cq model) {
    return ((com.google.android.libraries.navigation.internal.gl.d) model).a();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public ay(int unused) {
  }
}
