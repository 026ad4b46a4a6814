package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

/**
 * A {@code ViewBinder} associates a {@link ViewModel2} to an actual Android {@link View} through
 * a {@link ViewHolder}.
 *
 * <p>A {@link ViewBinder3} can, through {@link ViewHolder#swap(ViewHolder, ViewHolder)}, be
 * moved to a different {@link ViewHolder} instance.
 *
 * @param <V> the model type this binder is bound to.
 */
public interface ViewBinder3<V extends ViewModel2> {
  /** Returns the {@link View} associated with this binder. */
  View getView();

  /** Returns the {@link LayoutItem layout item} the holder of this binder was created with. */
  LayoutItem<V> getSpec();

  /** Returns the {@link ViewHolder} this binder is currently attached to. */
  ViewHolder<V> getHolder();

  /** Returns the {@link ViewModel2} object that is currently bound to this view, if any. */
  V getModel();

  /** Unbinds the current model from this binder's view. */
  void unbind();

  /** Attaches this binder. */
  void attach();

  /** Binds the given model to this binder's underlying view. */
  void bindModel(V model);

  /** Detaches the current model from this binder's view. */
  void detach();

  /** Moves this binder to the given holder. */
  void setHolder(ViewHolder<V> holder);

}
