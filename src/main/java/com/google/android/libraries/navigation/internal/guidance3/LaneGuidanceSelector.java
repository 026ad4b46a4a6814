/*
 * Implements db by casting the model to b and returning its N() value; a() always reports false,
 * and a non-b model throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.gz.b;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class LaneGuidanceSelector implements db {
  public static final LaneGuidanceSelector INSTANCE = new LaneGuidanceSelector();

  private LaneGuidanceSelector() {}

  @Override
  public final Object a(cq model) {
    return ((b) model).N();
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public LaneGuidanceSelector(int i) {}
}
