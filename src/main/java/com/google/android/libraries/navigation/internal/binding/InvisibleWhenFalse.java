/*
 * Maps a boolean value source to visibility: true gives VISIBLE, false gives INVISIBLE, so the
 * hidden view still keeps its layout space.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

public final class InvisibleWhenFalse<T extends ViewModel2> implements ValueSource<T, Integer> {

  private ValueSource<T, Boolean> value;

  public InvisibleWhenFalse(ValueSource<T, Boolean> value) {
    this.value = value;
  }

  @Override
  public final Integer get(T m) {
    return value.get(m) ? View.VISIBLE : View.INVISIBLE;
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
