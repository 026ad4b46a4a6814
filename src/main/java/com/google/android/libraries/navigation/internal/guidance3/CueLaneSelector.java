/*
 * Implements db by casting the model to c and returning its l() value; a() always reports false,
 * and a model of another type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.gz.c;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class CueLaneSelector implements db {
  public static final CueLaneSelector INSTANCE = new CueLaneSelector();

  private CueLaneSelector() {}

  @Override
  public final Object a(cq model) {
    return ((c) model).l();
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public CueLaneSelector(int i) {}
}
