/*
 * Stateless db reader shared through instance: a(cq) casts the view model to mj.a_2 and returns
 * its j() result, throwing ClassCastException for other types; a() always returns false.
 */
package com.google.android.libraries.navigation.internal.accessors;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class JsonReader2 implements db {
  public static final JsonReader2 instance = new JsonReader2(0);

  private JsonReader2() {}

  @Override
  public final Object a(cq viewModel) {
    return ((com.google.android.libraries.navigation.internal.mj.a_2) viewModel).j();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public JsonReader2(int i) {}
}
