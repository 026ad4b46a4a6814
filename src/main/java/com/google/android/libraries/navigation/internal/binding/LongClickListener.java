/*
 * Long-click listener that evaluates the stored value source against the stored view model on each
 * long click, ignoring the value it returns.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {

  private ValueSource function;
  private ViewModel2 viewModel;

  public LongClickListener(ValueSource function, ViewModel2 viewModel) {
    this.function = function;
    this.viewModel = viewModel;
  }

  @Override
  public final boolean onLongClick(View v) {
    function.get(viewModel);
    // Always reports the long click as consumed.
    return true;
  }
}
