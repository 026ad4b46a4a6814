package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Callback that handles errors in {@link DataStore} operations.
 */
public abstract class ErrorHandler<T> {

  /**
   * Handles an error.
   *
   * @param t the error experienced by the {@link DataStore}
   * @param attempt used to retry writing the data
   * @return the completion of the handling
   */
  public abstract ListenableFuture<Void> handleError(IOException t, RetryAttempt<T> attempt);
}
