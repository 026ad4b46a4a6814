/*
 * Routes clicks to a ClickHandler with the view's currently bound model, and ignores clicks when
 * no model is bound.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;
import android.view.View.OnClickListener;

final class ModelClickListener implements OnClickListener {
  private final View boundView;
  private final Object action;

  ModelClickListener(View view, Object action) {
    this.boundView = view;
    this.action = action;
  }

  @Override
  public final void onClick(View v) {
    ViewModel2 model = ViewHolder.getModel(boundView);
    // The model is read at click time, so rebinding changes the model the handler gets.
    if (model != null) {
      ((ViewModel2.ClickHandler<ViewModel2>) action)
          .handleClick(model, boundView);
    }
  }
}
