package com.google.android.libraries.navigation.internal.xl;

import com.google.android.libraries.navigation.internal.ace.bb;

import java.util.concurrent.Executor;

public interface Observable<V> {
  /**
   * Registers a weak observer on this observable.
   *
   * <p>
   * Once the inner observer is no longer referenced elsewhere, it is no longer notified.
   */
  @Deprecated
  void addObserverLegacy(Observer2<V> observer, Executor executor);
  
  /**
   * Notifies the observer at once if the value is already available.
   */
  void addObserver(Observer2<V> observer, Executor executor);
  

  /**
   * Registers without the immediate notification.
   */
  void addObserverSilently(Observer2<V> observer, Executor executor);
  
  /**
   * Removes an observer that was previously added
   */
  void removeObserver(Observer2<V> observer);

  /**Returns true if the observable has already been computed */
  boolean isSettled();

  /**Returns the future instance of the  current observable */
  bb<V> getFuture();

  V getValue();
}
