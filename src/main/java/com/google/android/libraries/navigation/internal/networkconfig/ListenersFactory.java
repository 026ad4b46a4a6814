/*
 * Dependency-injection factory for the set of network-config extensions. Each get call resolves
 * the optional configurations provider and the NetworkConfig. ListenerSets.filterListeners then
 * returns either a one-element set or an empty set.
 */
package com.google.android.libraries.navigation.internal.networkconfig;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.di.Factory;

import java.util.Set;

public final class ListenersFactory implements Factory {
  /**
   * Its value is optional, and when it is absent the resulting set is empty, although
   * configProvider is still resolved on every get.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.provider.Provider2<NetworkConfigurations>>> optionalProvidersProvider;
  private final com.google.android.libraries.navigation.internal.provider.Provider2<NetworkConfig> configProvider;

  @Override
  public final Object get() {
    return newListeners(optionalProvidersProvider.get(), configProvider.get());
  }

  /**
   * Stores both providers without calling them; nothing is resolved until get.
   */
  public static ListenersFactory create(
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.provider.Provider2<NetworkConfigurations>>> optionalProvidersProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<NetworkConfig> configProvider) {
    return new ListenersFactory(optionalProvidersProvider, configProvider);
  }

  private static Set<com.google.android.libraries.navigation.internal.metrics.Extension> newListeners(
      Optional2<com.google.android.libraries.navigation.internal.provider.Provider2<NetworkConfigurations>> optionalProviders,
      Object config) {
    // checkNotNull guards the returned set before it reaches injection; filterListeners returns
    // either a singleton or the shared empty set.
    return com.google.android.libraries.navigation.internal.di.Providers2.checkNotNull(ListenerSets.filterListeners(optionalProviders, (NetworkConfig) config));
  }

  private ListenersFactory(
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.provider.Provider2<NetworkConfigurations>>> optionalProvidersProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<NetworkConfig> configProvider) {
    this.optionalProvidersProvider = optionalProvidersProvider;
    this.configProvider = configProvider;
  }
}
