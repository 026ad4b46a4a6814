/*
 * Implements db by casting the model to b and returning its K() value; a() always reports false,
 * and a non-b model throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.gz.b;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class TurnTextSelector implements db {
  public static final TurnTextSelector INSTANCE = new TurnTextSelector();

  private TurnTextSelector() {}

  @Override
  public final Object a(cq model) {
    return ((b) model).K();
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public TurnTextSelector(int i) {}
}
