/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * its p() result, throwing ClassCastException for other types; a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class PathReader implements db {
  public static final PathReader instance = new PathReader(0);

  private PathReader() {}

  @Override
  public final Object a(cq viewModel) {
    return ((com.google.android.libraries.navigation.internal.mj.a_2) viewModel).p();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public PathReader(int i) {}
}
