/*
 * Maps a boolean value source to a view visibility: true gives GONE, false gives VISIBLE,
 * recomputed on each get.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

public final class GoneWhenTrue<T extends ViewModel2> implements ValueSource<T, Integer> {
  public GoneWhenTrue(ValueSource<T, Boolean> value) {
    this.value = value;
  }

  private ValueSource<T, Boolean> value;

  @Override
  public final Integer get(T m) {
    // A null Boolean fails unboxing here.
    return value.get(m) ? View.GONE : View.VISIBLE;
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
