/*
 * Implements an ErrorHandler that never retries: every IOException handed to it comes straight
 * back as an already-failed future. The handler keeps no state, so the one raw-typed INSTANCE
 * serves any type parameter.
 */
package com.google.android.libraries.navigation.internal.retry2;

import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.datastore.ErrorHandler;
import com.google.android.libraries.navigation.internal.datastore.RetryAttempt;

import java.io.IOException;

/** {@link ErrorHandler} that passes the exception through as a failed future. */
public final class PassThroughFailureHandler<T> extends ErrorHandler<T> {

  private PassThroughFailureHandler() {}

  public static final PassThroughFailureHandler INSTANCE = new PassThroughFailureHandler<>();

  @Override
  public ListenableFuture<Void> handleError(IOException e, RetryAttempt<T> retryAttempt) {
    // The RetryAttempt is never used, so no further attempt is made.
    return Futures.immediateFailedFuture(e);
  }
}
