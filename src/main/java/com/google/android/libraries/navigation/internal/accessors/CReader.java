/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * its c() result, throwing ClassCastException for other types; a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class CReader implements db {
  public static final CReader instance = new CReader(0);

  private CReader() {}

  @Override
  public final Object a(cq viewModel) {
    return ((com.google.android.libraries.navigation.internal.mj.a_2) viewModel).c();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public CReader(int i) {}
}
