/*
 * Implements db by casting the model to c and returning its x() value; a() always reports false,
 * and a model of another type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.gz.c;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class CueExitSelector implements db {
  public static final CueExitSelector INSTANCE = new CueExitSelector();

  private CueExitSelector() {}

  @Override
  public final Object a(cq model) {
    return ((c) model).x();
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public CueExitSelector(int i) {}
}
