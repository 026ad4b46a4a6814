/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * its lowercase h() result, throwing ClassCastException for other types; a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class HandleReader implements db {
  public static final HandleReader instance = new HandleReader(0);

  private HandleReader() {}

  @Override
  public final Object a(cq viewModel) {
    return ((com.google.android.libraries.navigation.internal.mj.a_2) viewModel).h();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public HandleReader(int i) {}
}
