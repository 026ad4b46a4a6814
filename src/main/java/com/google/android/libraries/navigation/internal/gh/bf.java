/*
 * Adapter returning e() of the bound gl.g model; ax uses bf.a to choose between model-driven and
 * default backgrounds and between icon sources.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

/**
 * Reads {@code e()} from the bound model.
 */
public final class bf implements db {
  public static final bf a = new bf(0);

  private bf() {
  }

  @Override
  public final Object a(cq model) {
    return ((com.google.android.libraries.navigation.internal.gl.g) model).e();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bf(int unused) {
  }
}
