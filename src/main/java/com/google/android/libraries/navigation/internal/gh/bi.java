/*
 * Adapter returning b() of the bound gl.g model; ax passes bi.a to i.e as the first setting of its
 * child image.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

/**
 * Reads {@code b()} from the bound model.
 */
public final class bi implements db {
  public static final bi a = new bi(0);

  private bi() {
  }

  @Override
  public final Object a(cq model) {
    return ((com.google.android.libraries.navigation.internal.gl.g) model).b();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bi(int unused) {
  }
}
