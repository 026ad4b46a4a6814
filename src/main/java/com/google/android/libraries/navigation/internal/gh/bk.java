/*
 * Adapter returning d() of the bound gl.g model; in ax, when c() is false, true leads to the bj
 * test and false gives 36.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

/**
 * Reads {@code d()} from the bound model.
 */
public final class bk implements db {
  public static final bk a = new bk(0);

  private bk() {
  }

  @Override
  public final Object a(cq model) {
    return ((com.google.android.libraries.navigation.internal.gl.g) model).d();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bk(int unused) {
  }
}
