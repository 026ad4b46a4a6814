/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * its A() result, throwing ClassCastException for other types; a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class AReader implements db {
  public static final AReader instance = new AReader(0);

  private AReader() {}

  @Override
  public final Object a(cq viewModel) {
    return ((com.google.android.libraries.navigation.internal.mj.a_2) viewModel).A();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public AReader(int i) {}
}
