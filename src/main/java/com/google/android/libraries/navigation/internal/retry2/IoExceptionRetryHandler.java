package com.google.android.libraries.navigation.internal.retry2;

import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.concurrent.FutureCatchers;
import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.navigation.internal.protobuf.Message2;
import com.google.android.libraries.navigation.internal.datastore.ErrorHandler;
import com.google.android.libraries.navigation.internal.datastore.RetryAttempt;

import java.io.IOException;

/**
 * {@link ErrorHandler} that checks if the exception was caused by an InvalidProtocolBufferException
 * and, if it was, retries with the given request. If the retry fails with an IOException, that
 * failure is added as suppressed to the original exception, which is then thrown.
 */
public final class IoExceptionRetryHandler<T extends Message2> extends ErrorHandler<T> {

  private final T request;

  public IoExceptionRetryHandler(T request) {
    this.request = request;
  }

  @Override
  public ListenableFuture<Void> handleError(IOException e, RetryAttempt<T> retryAttempt) {
    // Only a cause of InvalidProtocolBufferException triggers a retry; any other IOException fails
    // straight away.
    if (!(e.getCause() instanceof InvalidProtocolBufferException)) {
      return Futures.immediateFailedFuture(e);
    }
    // Retries once with the stored request. A retry IOException is attached to the original
    // exception, which is then rethrown, so callers see the first failure.
    return FutureCatchers.catching(
        retryAttempt.attempt(Futures.immediateFuture(request)),
        IOException.class,
        (FutureFallback<IOException, Object>)
            io -> {
              Throwables.addSuppressed(e, io);
              // Rethrows the original exception, not the retry one, so the future fails with e.
              throw e;
            },
        DirectExecutor.INSTANCE);
  }
}
