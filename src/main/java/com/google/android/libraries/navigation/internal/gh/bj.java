/*
 * Adapter returning f() of the bound gl.g model; in ax it picks 48 (true) or 56 (false) once c()
 * is false and d() is true.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

/**
 * Reads {@code f()} from the bound model.
 */
public final class bj implements db {
  public static final bj a = new bj(0);

  private bj() {
  }

  @Override
  public final Object a(cq model) {
    return ((com.google.android.libraries.navigation.internal.gl.g) model).f();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bj(int unused) {
  }
}
