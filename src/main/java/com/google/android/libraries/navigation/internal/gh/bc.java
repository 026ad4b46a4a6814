package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

/**
 * Returns a tinted drawable whose color depends on {@code g()} of the bound model.
 */
public final class bc implements db {
  /**
   * Shared instance that binds the result of ax.access$7000.
   */
  public static final bc a = new bc(0);

  private bc() {
  }

  @Override
  public final Object a(cq model) {
    // Returns the single-color variant; the model must be a gl.g.
    return ax.access$7000((com.google.android.libraries.navigation.internal.gl.g) model);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bc(int unused) {
  }
}
