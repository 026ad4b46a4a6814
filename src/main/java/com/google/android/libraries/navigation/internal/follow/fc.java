/*
 * Binding that ignores the view model and returns ez.b(context) truncated to an Integer; it is
 * used as the progress bar container's layout height.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.cq;

/** Supplies the height of the progress bar, in pixels. */
public final class fc implements bq {
  public static final fc a = new fc(0);

  private fc() {}

  public fc(int i) {}

  @Override
  public final Object a(cq viewModel, Context context) {
    return (int) ez.b(context);
  }
}
