/*
 * Click listener that, on every click, evaluates the stored value source against the stored view
 * model and ignores the value it returns.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

public final class ClickListener2 implements View.OnClickListener {

  private ValueSource function;
  private ViewModel2 viewModel;

  public ClickListener2(ValueSource function, ViewModel2 viewModel) {
    this.function = function;
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(View v) {
    function.get(viewModel);
  }
}
