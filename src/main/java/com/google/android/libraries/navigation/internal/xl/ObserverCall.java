/*
 * One observer and its executor, kept per registration. dispatch posts the callback, which is
 * skipped if removeObserver has since set removed.
 */
package com.google.android.libraries.navigation.internal.xl;

import java.util.concurrent.Executor;

final class ObserverCall<T> {
  private final Observer2<T> observer;
  private final Executor executor;
  /**
   * Volatile because removeObserver sets it on one thread and the posted task reads it on the
   * executor's thread.
   */
  public volatile boolean removed = false;

  ObserverCall(Observer2<T> observer, Executor executor) {
    this.observer = observer;
    this.executor = executor;
  }

  /** Invokes the {@code Observer2} callback on the executor, unless the observer was removed. */
  final void dispatch(final AbstractObservable<T> observable) {
    executor.execute(
        () -> {
          if (!removed) {
            // Marks this thread as dispatching, which dispatchEvents checks on entry. finally
            // clears the flag even if the callback throws.
            observable.setDispatching(true);
            try {
              observer.onChanged(observable);
            } finally {
              observable.setDispatching(false);
            }
          }
        });
  }
}
