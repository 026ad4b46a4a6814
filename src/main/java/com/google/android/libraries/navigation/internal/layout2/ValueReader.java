/*
 * Binding source that reads isVisible() from each LayoutChangeHandler. MapViewLayout feeds it to
 * ViewFactory.visibilityOrInvisible for the button.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.layout3.LayoutChangeHandler;

/**
 * Value source that reads whether a {@link LayoutChangeHandler} is visible.
 */
public final class ValueReader implements ValueSource<LayoutChangeHandler, Boolean> {
  public static final ValueReader INSTANCE = new ValueReader();

  private ValueReader() {}

  @Override
  public final boolean isConstant() {
    return false;
  }

  /**
   * Boxes isVisible() into a Boolean to fit ValueSource. The model must not be null, since a
   * method is called on it.
   */
  @Override
  public final Boolean get(LayoutChangeHandler model) {
    return model.isVisible();
  }
}
