/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * what the static a_2.g.access$6300 yields for it, throwing ClassCastException for other types;
 * a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class GoogleServicesReader implements db {
  public static final GoogleServicesReader instance = new GoogleServicesReader(0);

  private GoogleServicesReader() {}

  @Override
  public final Object a(cq viewModel) {
    return a_2.g.access$6300((com.google.android.libraries.navigation.internal.mj.a_2) viewModel);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public GoogleServicesReader(int i) {}
}
