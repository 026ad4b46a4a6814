/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * its r() result, the same call RReader makes; a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class RouteReader implements db {
  public static final RouteReader instance = new RouteReader(0);

  private RouteReader() {}

  @Override
  public final Object a(cq viewModel) {
    return ((com.google.android.libraries.navigation.internal.mj.a_2) viewModel).r();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public RouteReader(int i) {}
}
