/*
 * Per-thread queue of observer calls. dispatchEvents enqueues one call per live observer, then
 * drain hands each call to its executor until the queue is empty.
 */
package com.google.android.libraries.navigation.internal.xl;

import java.util.ArrayDeque;
import java.util.Queue;

final class Dispatcher<T> {
  private final Queue<ObserverCall<T>> queue = new ArrayDeque<>();

  final void drain(AbstractObservable<T> observable) {
    while (true) {
      ObserverCall<T> call = queue.poll();
      if (call == null) {
        return;
      }
      call.dispatch(observable);
    }
  }

  final void enqueue(ObserverCall<T> call) {
    queue.offer(call);
  }
}
