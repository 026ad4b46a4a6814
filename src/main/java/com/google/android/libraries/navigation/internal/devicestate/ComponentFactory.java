/*
 * Builds a NetworkStateProvider from a Context and an ExperimentFlags, each taken from its own
 * provider. Instances come only from of(), since the constructor is private.
 */
package com.google.android.libraries.navigation.internal.devicestate;

import android.content.Context;

import com.google.android.libraries.navigation.internal.injection.Factory;
import com.google.android.libraries.navigation.internal.providers.Provider2;

public final class ComponentFactory implements Factory {
  private final Provider2<Context> contextProvider;

  private final Provider2<ExperimentFlags> cacheProvider;

  /**
   * Both providers are read on every call, so each get() returns a new NetworkStateProvider.
   */
  @Override
  public final Object get() {
    return newComponent(contextProvider.get(), cacheProvider.get());
  }

  public static ComponentFactory of(Provider2<Context> contextProvider,
      Provider2<ExperimentFlags> cacheProvider) {
    return new ComponentFactory(contextProvider, cacheProvider);
  }

  private static NetworkStateProvider newComponent(Context context,
      ExperimentFlags cache) {
    return new NetworkStateProvider(context, cache);
  }

  private ComponentFactory(Provider2<Context> contextProvider,
      Provider2<ExperimentFlags> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }
}
