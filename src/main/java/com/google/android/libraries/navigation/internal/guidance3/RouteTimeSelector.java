/*
 * Implements db by returning ManeuverListAdapter.defaultValue() for any model, which is never read
 * or cast; a() always reports false.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class RouteTimeSelector implements db {
  public static final RouteTimeSelector INSTANCE = new RouteTimeSelector();

  private RouteTimeSelector() {}

  @Override
  public final Object a(cq model) {
    return ManeuverListAdapter.defaultValue();
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public RouteTimeSelector(int i) {}
}
