/*
 * Implements a binder as a thin handle over a replaceable ViewHolder, passing view, layout, model
 * and binding calls to whichever holder it currently points at.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

final class ViewBinderImpl<V extends ViewModel2> implements ViewBinder3<V> {
  private ViewHolder<V> holder;

  @Override
  public final View getView() {
    return holder.view;
  }

  @Override
  public final LayoutItem<V> getSpec() {
    return holder.layout;
  }

  @Override
  public final ViewHolder<V> getHolder() {
    return holder;
  }

  static <V extends ViewModel2> ViewBinder3<V> create(ViewHolder<V> viewHolder) {
    ViewBinder3<V> binder = new ViewBinderImpl<>(viewHolder);
    // create registers the binder with its holder, and swap later repoints it with setHolder.
    viewHolder.setBinder(binder);
    return binder;
  }

  @Override
  public final V getModel() {
    return holder.model;
  }

  private ViewBinderImpl(ViewHolder<V> holder) {
    this.holder = holder;
  }

  @Override
  public final void bindModel(V model) {
    // bindModel needs a non-null model because the model's class names the trace section;
    // unbinding goes through unbind or detach.
    try (TraceSection trace = TraceSections.beginSectionFor("VH.bindModel ", model.getClass())) {
      holder.bind(model);
    }
  }

  @Override
  public final void unbind() {
    holder.unbind();
  }

  @Override
  public final void attach() {
    holder.dispatcher.attachListener().onAttach(this);
  }

  @Override
  public final void setHolder(ViewHolder<V> holder) {
    this.holder = holder;
  }

  @Override
  public final void detach() {
    // Unlike unbind, this clears the model in partial rather than none update mode.
    holder.unbindQuietly();
  }
}
