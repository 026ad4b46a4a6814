/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * its D() result, the same call DReader and DistanceReader make; a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class DurationReader implements db {
  public static final DurationReader instance = new DurationReader(0);

  private DurationReader() {}

  @Override
  public final Object a(cq viewModel) {
    return ((com.google.android.libraries.navigation.internal.mj.a_2) viewModel).D();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public DurationReader(int i) {}
}
