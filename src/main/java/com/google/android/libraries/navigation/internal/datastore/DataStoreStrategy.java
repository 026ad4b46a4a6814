package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.protobuf.Message2;
import com.google.android.libraries.navigation.internal.scheduling.Scheduler;

import java.util.concurrent.Executor;

/**
 * A strategy used by the data store module to create instances of {@link DataStore}.
 */
public abstract class DataStoreStrategy {

  /**
   * Constructs an instance of {@link DataStore} using the provided strategy.
   *
   * @param storeConfig the configuration that defines the store
   * @param id the ID to be used for identifying the store
   * @param serialExecutor the executor for the store's tasks
   * @param backgroundScheduler the scheduler used for background work
   * @param options the options to create the store with
   */
  public abstract <T extends  Message2> DataStore<T> create(
      DataStoreConfig<T> storeConfig, String id, Executor serialExecutor,
      Scheduler backgroundScheduler, StoreOptions options);

  /**
   * Returns the name of the strategy.
   *
   * @param options the options to create the store with
   */
  public abstract String getName(StoreOptions options);

}
