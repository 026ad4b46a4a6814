package com.google.android.libraries.navigation.internal.xk;

import com.google.android.libraries.navigation.internal.abb.bl;

import java.util.concurrent.Executor;

/**
 * One notification, and how to dispatch it.
 * 
 * @param <T> The type of the dispatched value.
 */
final class Notification2<T> {
  private final T value;
  private final Executor executor;
  /**
   * When true, dispatch ignores cancellation and always delivers the value once run.
   */
  private final boolean direct;
  private volatile boolean cancelled = false;
  
  /**
   * Create one notification, that follows its executor.
   */
  public Notification2(T value, Executor executor, boolean direct) {
    this.value = value;
    this.executor = executor;
    this.direct = direct;
  }
  
  /**
   * Cancel future notifications. The notification on-going-notification can continue.
   */
  public synchronized void cancel() {
    // Synchronized with the check in dispatch, so after cancel returns no non-direct delivery
    // starts.
    this.cancelled = true;
  }
  
  /**
   * Dispatch this value on the executor. Unless direct, nothing is dispatched once cancelled.
   */
  public void dispatch(bl<T> dispatcher) {
    executor.execute(() -> {
        if (direct) {
          dispatcher.a(value);
        } else {
          // Delivery runs under this lock, so cancel blocks until an in-flight non-direct delivery
          // finishes.
          synchronized (Notification2.this) {
            if (!cancelled) {
              dispatcher.a(value);
            }
          }
        }
      });
  }
}
