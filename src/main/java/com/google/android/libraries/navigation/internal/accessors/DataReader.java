/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * its d() result, throwing ClassCastException for other types; a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class DataReader implements db {
  public static final DataReader instance = new DataReader(0);

  private DataReader() {}

  @Override
  public final Object a(cq viewModel) {
    return ((com.google.android.libraries.navigation.internal.mj.a_2) viewModel).d();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public DataReader(int i) {}
}
