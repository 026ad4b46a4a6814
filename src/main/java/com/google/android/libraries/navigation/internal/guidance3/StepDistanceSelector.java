/*
 * Implements db by passing the model, cast to b, to ManeuverListAdapter.access$6300 and returning
 * the result; a() always reports false, and a non-b model throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.gz.b;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class StepDistanceSelector implements db {
  public static final StepDistanceSelector INSTANCE = new StepDistanceSelector();

  private StepDistanceSelector() {}

  @Override
  public final Object a(cq model) {
    return ManeuverListAdapter.access$6300((b) model);
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public StepDistanceSelector(int i) {}
}
