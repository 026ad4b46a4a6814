/*
 * Implements db by returning ManeuverListAdapter.access$6400() whatever the model, which is never
 * read or cast; a() always reports false.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class RouteDurationSelector implements db {
  public static final RouteDurationSelector INSTANCE = new RouteDurationSelector();

  private RouteDurationSelector() {}

  @Override
  public final Object a(cq model) {
    return ManeuverListAdapter.access$6400();
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public RouteDurationSelector(int i) {}
}
