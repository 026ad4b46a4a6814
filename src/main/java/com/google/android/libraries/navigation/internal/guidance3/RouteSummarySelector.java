/*
 * Implements db by returning ManeuverListAdapter.access$6900() for any model, which is never read
 * or cast; a() always reports false.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class RouteSummarySelector implements db {
  public static final RouteSummarySelector INSTANCE = new RouteSummarySelector();

  private RouteSummarySelector() {}

  @Override
  public final Object a(cq model) {
    return ManeuverListAdapter.access$6900();
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public RouteSummarySelector(int i) {}
}
