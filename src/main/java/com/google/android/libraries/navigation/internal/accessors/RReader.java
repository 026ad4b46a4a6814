/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * its r() result, the same call RouteReader makes; a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class RReader implements db {
  public static final RReader instance = new RReader(0);

  private RReader() {}

  @Override
  public final Object a(cq viewModel) {
    return ((com.google.android.libraries.navigation.internal.mj.a_2) viewModel).r();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public RReader(int i) {}
}
