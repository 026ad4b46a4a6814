package com.google.android.libraries.navigation.internal.xl;

/**
 * Observer of an {@link Observable}.
 */
public interface Observer2<V> {
  /**
   * Receives the observable, not the value; read the value with getValue or getFuture.
   */
  void onChanged(Observable<V> observable);
}
