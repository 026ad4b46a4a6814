package com.google.android.libraries.navigation.internal.binding;

/**
 * Describes a transitional part of a view's lifecycle.
 */
public interface ViewLifecycle<V extends ViewModel2> 
{

  /** Empty callback array. */
  ViewLifecycle<?>[] NO_CALLBACKS = new ViewLifecycle<?>[0];

  /** Called when the model a view represents was removed. */
  void detach();

  /**
   * Called when the view the callback is registered against is being bound.
   *
   * @param binder the binder to use during the bind process.
   * @param viewModel the latest model associated with the view.
   * @param fullBind true for a full bind
   */
  void onBind(AttributeBinder binder, V viewModel, boolean fullBind);

  /**
   * Called when the view the callback is registered against is being updated.
   *
   * @param binder the binder to use during the update process, may be null.
   * @param strict whether the calling binder is strict.
   */
  void onUpdate(AttributeBinder binder, boolean strict);

  /**
   * Checked in MODE_CHECKED binds to decide whether onBind runs.
   */
  boolean isAttached();
}
