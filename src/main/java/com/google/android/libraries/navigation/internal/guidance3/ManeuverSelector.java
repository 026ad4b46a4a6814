/*
 * Implements db by casting the model to b and returning its b() value; a() always reports false,
 * and a model of another type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.gz.b;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ManeuverSelector implements db {
  public static final ManeuverSelector INSTANCE = new ManeuverSelector();

  private ManeuverSelector() {}

  @Override
  public final Object a(cq model) {
    return ((b) model).b();
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public ManeuverSelector(int i) {}
}
