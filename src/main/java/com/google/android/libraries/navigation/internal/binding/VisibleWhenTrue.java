/*
 * Maps a boolean value source to visibility: true gives VISIBLE and false gives GONE, the inverse
 * of GoneWhenTrue, recomputed on every get.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

public final class VisibleWhenTrue<T extends ViewModel2> implements ValueSource<T, Integer> {
  public VisibleWhenTrue(ValueSource<T, Boolean> value) {
    this.value = value;
  }

  private ValueSource<T, Boolean> value;

  @Override
  public final Integer get(T m) {
    return value.get(m) ? View.VISIBLE : View.GONE;
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
