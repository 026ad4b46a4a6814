package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

/**
 * Returns a tinted drawable with day and night colors depending on {@code g()} of the bound model.
 */
public final class bl implements db {
  /**
   * Shared instance that binds the result of ax.access$6900.
   */
  public static final bl a = new bl(0);

  private bl() {
  }

  @Override
  public final Object a(cq model) {
    // Returns the paired-color variant, whose second color is always ar.a_2.t.
    return ax.access$6900((com.google.android.libraries.navigation.internal.gl.g) model);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bl(int unused) {
  }
}
