/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * its P() result, throwing ClassCastException for other types; a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class PReader implements db {
  public static final PReader instance = new PReader(0);

  private PReader() {}

  @Override
  public final Object a(cq viewModel) {
    return ((com.google.android.libraries.navigation.internal.mj.a_2) viewModel).P();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public PReader(int i) {}
}
