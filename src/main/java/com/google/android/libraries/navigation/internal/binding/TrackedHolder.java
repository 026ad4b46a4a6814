/*
 * Binding holder that keeps the model it was last bound to and the binder set on it, and returns
 * that stored model when asked to resolve any non-null model. fromView finds the holder attached
 * to a view and returns it only if it is of this type, otherwise null.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;
import android.view.View;

/**
 * Associates additional models with the view stored in this {@link ViewHolder}
 *
 */
public final class TrackedHolder<V extends ViewModel2> extends BindingHolder<V> 
{
  private V item;
  private ViewBinder3<V> binding;

  public static TrackedHolder<?> fromView(View view) {
    ViewHolder<?> holder = getHolder(view);
    if (holder instanceof TrackedHolder) {
      return (TrackedHolder<?>) holder;
    }
    return null;
  }

  @Override
  public final ViewBinder3<V> getBinder() {
    return binding;
  }

  /**
   * The argument only decides null versus non-null; the returned value is the item from the last
   * onModelBound, which is null before any bind.
   */
  @Override
  final V resolveModel(ViewModel2 model, Context context) {
    return model == null ? null : item;
  }

  public TrackedHolder(
      View view,
      Dispatcher dispatcher,
      ViewCallbacks<V> callbacks,
      Anchor defaultSpec,
      LayoutItem<V> layout,
      int changeCount,
      boolean viewDetachedFromWindow) {
    super(view, dispatcher, callbacks, defaultSpec, layout, changeCount, viewDetachedFromWindow);
  }

  @Override
  final void onModelBound(V item) {
    this.item = item;
  }

  @Override
  final void setBinder(ViewBinder3<V> binding) {
    this.binding = binding;
  }
}
