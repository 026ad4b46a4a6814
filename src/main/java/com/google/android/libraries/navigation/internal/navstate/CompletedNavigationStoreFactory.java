/*
 * Builds a new CompletedNavigationStore on each get() call, resolving the Serializer provider only
 * at that point and passing it to the store's constructor. create() is the only way to obtain the
 * factory, and get() returns the store as an untyped Object.
 */
package com.google.android.libraries.navigation.internal.navstate;

import com.google.android.libraries.navigation.internal.inject.InstanceFactory;
import com.google.android.libraries.navigation.internal.protostore.Serializer;
import com.google.android.libraries.navigation.internal.provider.InstanceProvider;

public final class CompletedNavigationStoreFactory implements InstanceFactory {
  private final InstanceProvider<Serializer> storageProvider;

  private final CompletedNavigationStore createStore() {
    return newStore(this.storageProvider.get());
  }

  private static CompletedNavigationStore newStore(Serializer storage) {
    return new CompletedNavigationStore(storage);
  }

  public static CompletedNavigationStoreFactory create(InstanceProvider<Serializer> storage) {
    return new CompletedNavigationStoreFactory(storage);
  }

  @Override
  public final Object get() {
    return createStore();
  }

  /**
   * Stores the provider without calling it.
   */
  private CompletedNavigationStoreFactory(InstanceProvider<Serializer> storage) {
    this.storageProvider = storage;
  }
}
