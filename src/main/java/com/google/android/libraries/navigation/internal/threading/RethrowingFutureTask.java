package com.google.android.libraries.navigation.internal.threading;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * FutureTask which rethrows any uncaught exceptions.
 */
final class RethrowingFutureTask<V> extends FutureTask<V> {
  RethrowingFutureTask(Runnable runnable, V result) {
    super(runnable, result);
  }

  @Override
  protected final void done() {
    // Cancelled tasks are not reported as failures.
    if (isCancelled()) {
      return;
    }

    Throwable throwable = null;
    try {
      get();
    } catch (ExecutionException e) {
      throwable = e.getCause();
    } catch (Throwable e) {
      throwable = e;
    }

    if (throwable != null) {
      // The failure is recorded on the future again before being thrown, so anyone calling get
      // still sees it.
      setException(throwable);

      if (throwable instanceof UncheckedWrapperException) {
        // An exception that is already wrapped is rethrown as it is, so it is not wrapped twice.
        throw (UncheckedWrapperException) throwable;
      } else {
        throw new UncheckedWrapperException(throwable);
      }
    }
  }

  /**
   * Exposes {@link FutureTask#setException} as a public method, so that it can be used by the
   * {@link ScheduledFutureTask} wrapper.
   */
  @Override
  public final void setException(Throwable t) {
    super.setException(t);
  }

  public final void setResult(V result) {
    set(result);
  }
}
