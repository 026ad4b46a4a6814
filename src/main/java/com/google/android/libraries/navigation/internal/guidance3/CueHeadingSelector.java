/*
 * Implements db by passing the model, cast to c, to NavHeaderLayout.access$7200 and returning the
 * result; a() always reports false, and a non-c model throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.gz.c;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class CueHeadingSelector implements db {
  public static final CueHeadingSelector INSTANCE = new CueHeadingSelector();

  private CueHeadingSelector() {}

  @Override
  public final Object a(cq model) {
    return NavHeaderLayout.access$7200((c) model);
  }

  @Override
  public final boolean a() {
    return false;
  }

  /**
   * The int argument is unused.
   */
  public CueHeadingSelector(int i) {}
}
