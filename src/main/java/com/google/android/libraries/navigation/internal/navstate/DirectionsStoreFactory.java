/*
 * Builds a new DirectionsStore on each get() call, resolving its five providers at that moment and
 * passing them on in order. DirectionsStore creates a DirectionsFileCache in its constructor, so
 * each get() yields a store with its own file cache, though all stores share DirectionsStore's
 * static record.
 */
package com.google.android.libraries.navigation.internal.navstate;

import android.content.Context;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.inject.InstanceFactory;
import com.google.android.libraries.navigation.internal.protostore.Serializer;
import com.google.android.libraries.navigation.internal.provider.InstanceProvider;

import java.util.concurrent.Executor;

public final class DirectionsStoreFactory implements InstanceFactory {
  private final InstanceProvider<Serializer> storageProvider;
  private final InstanceProvider<Context> contextProvider;
  /**
   * The first Executor provider becomes the store's ioExecutor and the second its bgExecutor; both
   * have the same type, so only their position in create() tells them apart.
   */
  private final InstanceProvider<Executor> executorProvider;
  private final InstanceProvider<Executor> backgroundExecutorProvider;
  private final InstanceProvider<Authenticator> authenticatorProvider;

  private final DirectionsStore createDirectionsStore() {
    return newDirectionsStore(
        this.storageProvider.get(),
        this.contextProvider.get(),
        this.executorProvider.get(),
        this.backgroundExecutorProvider.get(),
        this.authenticatorProvider.get());
  }

  private static DirectionsStore newDirectionsStore(
      Serializer storage,
      Context directionsContext,
      Executor ioExecutor,
      Executor bgExecutor,
      Authenticator authenticator) {
    return new DirectionsStore(storage, directionsContext, ioExecutor, bgExecutor, authenticator);
  }

  public static DirectionsStoreFactory create(
      InstanceProvider<Serializer> storage,
      InstanceProvider<Context> directionsContext,
      InstanceProvider<Executor> ioExecutor,
      InstanceProvider<Executor> bgExecutor,
      InstanceProvider<Authenticator> authenticator) {
    return new DirectionsStoreFactory(storage, directionsContext, ioExecutor, bgExecutor, authenticator);
  }

  /**
   * Returns Object per InstanceFactory; callers cast it to DirectionsStore.
   */
  @Override
  public final Object get() {
    return createDirectionsStore();
  }

  private DirectionsStoreFactory(
      InstanceProvider<Serializer> storage,
      InstanceProvider<Context> directionsContext,
      InstanceProvider<Executor> ioExecutor,
      InstanceProvider<Executor> bgExecutor,
      InstanceProvider<Authenticator> authenticator) {
    // Stores the providers without calling them, so no Context or Authenticator is fetched until
    // get().
    this.storageProvider = storage;
    this.contextProvider = directionsContext;
    this.executorProvider = ioExecutor;
    this.backgroundExecutorProvider = bgExecutor;
    this.authenticatorProvider = authenticator;
  }
}
