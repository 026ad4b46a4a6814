package com.google.android.libraries.navigation.internal.xj;

import com.google.android.libraries.navigation.internal.ace.aq;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A callback wrapper that ensures the delegate is called only once (or none at all if cleared).
 */
public final class OnceCallback<T>
  implements aq<T>
{
  /**
   * Holds the delegate until the first callback or clear; null means no further calls.
   */
  private final AtomicReference<aq<T>> delegate = new AtomicReference();
  
  public OnceCallback(aq<T> callback)
  {
    delegate.set(callback);
  }
  
  public final void clear()
  {
    delegate.set(null);
  }
  
  @Override
  public final void a(Throwable throwable)
  {
    // getAndSet makes take-and-clear atomic, so of two racing callbacks exactly one reaches the
    // delegate.
    aq<T> callback = delegate.getAndSet(null);
    if (callback != null) {
      callback.a(throwable);
    }
  }
  
  @Override
  public final void a(T value)
  {
    // Same atomic take as the failure path; success and failure share one slot, so only the first
    // of either is delivered.
    aq<T> callback = delegate.getAndSet(null);
    if (callback != null) {
      callback.a(value);
    }
  }
}
