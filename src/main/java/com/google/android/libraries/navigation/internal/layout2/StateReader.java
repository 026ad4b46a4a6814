/*
 * Binding source that pulls the View.OnLayoutChangeListener from each LayoutChangeHandler model.
 * MapViewLayout binds it to the button's ON_LAYOUT_CHANGE_LISTENER property.
 */
package com.google.android.libraries.navigation.internal.layout2;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.layout3.LayoutChangeHandler;

/**
 * Value source that reads the layout change listener of a {@link LayoutChangeHandler}.
 */
public final class StateReader implements ValueSource<LayoutChangeHandler, View.OnLayoutChangeListener> {
  public static final StateReader INSTANCE = new StateReader();

  private StateReader() {}

  /**
   * Reported as non-constant because the listener is read again from whichever model get receives.
   */
  @Override
  public final boolean isConstant() {
    return false;
  }

  @Override
  public final View.OnLayoutChangeListener get(LayoutChangeHandler model) {
    return model.getLayoutChangeListener();
  }
}
