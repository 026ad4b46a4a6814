package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

/**
 * Picks a drawable depending on {@code d()} and {@code f()} of the bound model.
 */
public final class bd implements db {
  /**
   * Shared instance that binds the result of ax.access$7500.
   */
  public static final bd a = new bd(0);

  private bd() {
  }

  @Override
  public final Object a(cq model) {
    // When d() is false the result is ay.a_2.g, whatever f() is.
    return ax.access$7500((com.google.android.libraries.navigation.internal.gl.g) model);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bd(int unused) {
  }
}
