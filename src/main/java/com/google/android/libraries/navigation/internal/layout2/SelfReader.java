/*
 * Binding source that returns the model it is given, unchanged, so a builder can read any part of
 * the LayoutChangeHandler itself.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.layout3.LayoutChangeHandler;

/**
 * Value source that returns the view model itself.
 */
public final class SelfReader implements ValueSource<LayoutChangeHandler, LayoutChangeHandler> {
  public static final SelfReader INSTANCE = new SelfReader();

  private SelfReader() {}

  /**
   * Non-constant because the result is whatever model each call receives.
   */
  @Override
  public final boolean isConstant() {
    return false;
  }

  @Override
  public final LayoutChangeHandler get(LayoutChangeHandler model) {
    return model;
  }
}
