package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

/**
 * Picks one of two drawables depending on {@code f()} of the bound model.
 */
public final class bb implements db {
  /**
   * Shared instance that binds the result of ax.access$7200.
   */
  public static final bb a = new bb(0);

  private bb() {
  }

  @Override
  public final Object a(cq model) {
    // Returns fu.b.m when f() is true, otherwise fu.b.l. The model must be a gl.g.
    return ax.access$7200((com.google.android.libraries.navigation.internal.gl.g) model);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bb(int unused) {
  }
}
