/*
 * Implements db by casting the model to c and returning its p() value; a() always reports false,
 * and a non-c model throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.gz.c;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class CueProgressSelector implements db {
  public static final CueProgressSelector INSTANCE = new CueProgressSelector();

  private CueProgressSelector() {}

  @Override
  public final Object a(cq model) {
    return ((c) model).p();
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public CueProgressSelector(int i) {}
}
