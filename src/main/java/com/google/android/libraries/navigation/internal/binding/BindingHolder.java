/*
 * View holder whose model changes are reported to the dispatcher's binding registry.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

public class BindingHolder<V extends ViewModel2> extends ViewHolder<V> {
  public BindingHolder(
      View view,
      Dispatcher dispatcher,
      ViewCallbacks<V> callbacks,
      Anchor defaultSpec,
      LayoutItem<V> layout,
      int changeCount,
      boolean viewDetachedFromWindow) {
    super(view, dispatcher, callbacks, defaultSpec, layout, changeCount, viewDetachedFromWindow);
  }

  /**
   * Declared final, so every subclass, including TrackedHolder, moves its binding from the old
   * model to the new one in the registry.
   */
  @Override
  final void onModelChanged(V oldModel, V newModel) {
    dispatcher.bindingRegistry().moveBinding(this, oldModel, newModel);
  }
}
