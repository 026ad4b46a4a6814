/*
 * Adapter that casts the bound model to gl.f, passes it to bo.access$6300 and returns that result;
 * a() returns false.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bn implements db {
  public static final bn a = new bn(0);

  private bn() {
  }

  @Override
  public final Object a(cq model) {
    return bo.access$6300((com.google.android.libraries.navigation.internal.gl.f) model);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bn(int unused) {
  }
}
