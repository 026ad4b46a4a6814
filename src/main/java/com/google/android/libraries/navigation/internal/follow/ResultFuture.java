/*
 * Exposes an ExecutorCallbackFuture through the public ListenableResultFuture API. get, cancel,
 * the status checks and set all pass straight to the delegate. Result listeners are wrapped in
 * ResultListenerAdapter and registered through the delegate's whenDone. The only way to get an
 * instance is create, which fixes listener delivery to DirectExecutorHolder.INSTANCE. The future
 * completes when set is called.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.ListenableResultFuture;
import com.google.android.libraries.navigation.internal.concurrent.AbstractSettableFuture;
import com.google.android.libraries.navigation.internal.futures.DirectExecutorHolder;
import com.google.android.libraries.navigation.internal.futures2.ExecutorCallbackFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A {@link ListenableResultFuture} backed by an {@link ExecutorCallbackFuture}. */
public final class ResultFuture<T> extends AbstractSettableFuture<T> implements ListenableResultFuture<T> {
  private final ExecutorCallbackFuture<T> delegate;

  /** Creates a future whose listener is notified on {@link DirectExecutorHolder#INSTANCE}. */
  public static <T> ResultFuture<T> create() {
    return new ResultFuture<>(DirectExecutorHolder.INSTANCE);
  }

  private ResultFuture(Executor executor) {
    this.delegate = new ExecutorCallbackFuture<>(executor);
  }

  @Override
  public T get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public T get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public void setOnResultListener(OnResultListener<T> listener) {
    // Each call wraps the listener in a new ResultListenerAdapter. When that listener runs depends
    // on the delegate's whenDone and on the executor given at construction.
    delegate.whenDone(new ResultListenerAdapter(listener));
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public boolean set(T value) {
    // The boolean result comes from the delegate, so whether a repeated set or a set after cancel
    // is accepted is decided there.
    return delegate.set(value);
  }
}
