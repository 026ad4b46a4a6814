/*
 * Implements db by casting the model to c and returning its e() value; a() always reports false,
 * and a non-c model throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.gz.c;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class CueDistanceSelector implements db {
  public static final CueDistanceSelector INSTANCE = new CueDistanceSelector();

  private CueDistanceSelector() {}

  @Override
  public final Object a(cq model) {
    return ((c) model).e();
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public CueDistanceSelector(int i) {}
}
