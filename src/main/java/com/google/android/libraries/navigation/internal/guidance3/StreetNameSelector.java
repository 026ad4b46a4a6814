/*
 * Implements db by casting the model to b and returning its n() value; a() always reports false,
 * and a model of another type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.gz.b;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class StreetNameSelector implements db {
  public static final StreetNameSelector INSTANCE = new StreetNameSelector();

  private StreetNameSelector() {}

  @Override
  public final Object a(cq model) {
    return ((b) model).n();
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public StreetNameSelector(int i) {}
}
