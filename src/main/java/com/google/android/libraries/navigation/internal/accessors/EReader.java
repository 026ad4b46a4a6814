/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * its E() result, throwing ClassCastException for other types; a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class EReader implements db {
  public static final EReader instance = new EReader(0);

  private EReader() {}

  @Override
  public final Object a(cq viewModel) {
    return ((com.google.android.libraries.navigation.internal.mj.a_2) viewModel).E();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public EReader(int i) {}
}
