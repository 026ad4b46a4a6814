package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

/**
 * View model is the primary source of data for any NavUI view.
 */
public interface ViewModel2 {
  /** Holder of a shared instance. */
  class NullViewModel {
    /**
     * A single shared instance, so callers can compare it by identity.
     */
    public static final NullViewModel instance = new NullViewModel();
  }

  @Deprecated
  interface ClickHandler<T extends ViewModel2> {
    void handleClick(T model, View viewSource);
  }

  /**
   * A view model that can supply some kind of human-readable description.
   */
  interface Described {
    /** Produces a human-readable description. */
    String describe();
  }

  /** Empty {@link ViewModel2} implementation. */
  ViewModel2 empty = new ViewModel2() {};
}
