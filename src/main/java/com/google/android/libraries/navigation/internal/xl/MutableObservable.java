package com.google.android.libraries.navigation.internal.xl;

import com.google.android.libraries.navigation.internal.abb.cg;

/**
 * Observable equipped with a setter capability.
 * 
 * The source of the observable can be replaced after its creation.
 * 
 * @param <V> The type of stored value.
 */
public final class MutableObservable<V> {

  /** Composited Observable, housing the observers. */
  public final ObservableImpl<V> observable;

  public MutableObservable(cg<V> supplier) {
    this.observable = new ObservableImpl<>(supplier);
  }

  public final void setSource(cg<V> supplier) {
    // Only replaces the supplier; observers are not notified until reload.
    observable.setSource(supplier);
  }
}
