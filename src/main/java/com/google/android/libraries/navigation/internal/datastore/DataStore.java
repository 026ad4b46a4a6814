package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.AsyncCallable;
import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A store holding a single value that is read and updated through futures.
 */
public interface DataStore<T> {

  /**
   * Returns a {@link AsyncCallable} for initializing the backing store.
   */
  AsyncCallable<Void> getInitializer();

  /**
   * Reads the current value of the data store.
   */
  ListenableFuture<T> readCurrent();

  /**
   * Applies {@code mutation} to the data store, running it on {@code executor}.
   */
  ListenableFuture<Void> update(FutureFallback<? super T, T> mutation, Executor executor);

  /**
   * Returns the name the data store.
   */
  String getName();
}
