/*
 * Holds one source of a CombinedObservable and subscribes one observer to it weakly, through
 * addObserverLegacy.
 */
package com.google.android.libraries.navigation.internal.xl;

import java.util.concurrent.Executor;

final class ObservableSlot<T> {

  private final Observable<T> source;
  private Observer2<T> observer = null;

  ObservableSlot(Observable<T> source) {
    this.source = source;
  }

  final void start(Observer2<T> observer, Executor executor) {
    synchronized (this) {
      // A second start throws. The check runs under the lock, and the registration runs after it.
      if (this.observer != null) {
        throw new IllegalStateException("Cannot start already started combining observable.");
      }
      this.observer = observer;
    }
    source.addObserverLegacy(observer, executor);
  }
}
