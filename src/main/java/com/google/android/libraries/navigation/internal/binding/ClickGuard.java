/*
 * Forwards clicks to the wrapped OnClickListener, but only while the bound view's holder has a
 * model.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;
import android.view.View.OnClickListener;

final class ClickGuard implements OnClickListener {
  private final View boundView;
  private final Object listener;

  ClickGuard(View view, Object listener) {
    this.boundView = view;
    this.listener = listener;
  }

  @Override
  public final void onClick(View v) {
    Object model = ViewHolder.getModel(boundView);
    // The model is null when the view has no holder or is unbound, and the click is then dropped;
    // the listener gets boundView.
    if (model != null) {
      ((OnClickListener) listener).onClick(boundView);
    }
  }
}
