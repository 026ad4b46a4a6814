/*
 * Builds a new ConfigImpl on every a() call from the current values of two injected providers, an
 * Enablement store and a TaskRunnerFactory. Instances come only from create. The providers are
 * queried each time a() runs, not when the factory is constructed, so each ConfigImpl sees
 * whatever the providers supply at that moment.
 */
package com.google.android.libraries.navigation.internal.factory3;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.config2.Enablement;

/**
 * Provides a {@link ConfigImpl} that can be dependency injected.
 */
public final class ConfigFactory implements d {
  private final a_2<Enablement> storeProvider;
  private final a_2<TaskRunnerFactory> configSourceProvider;

  private final ConfigImpl createConfig() {
    // The providers are read in argument order: the store first, then the runner factory.
    return newConfig(storeProvider.a(), configSourceProvider.a());
  }

  private static ConfigImpl newConfig(Enablement store, TaskRunnerFactory runnerFactory) {
    return new ConfigImpl(store, runnerFactory);
  }

  private ConfigFactory(a_2<Enablement> storeProvider,
      a_2<TaskRunnerFactory> configSourceProvider) {
    this.storeProvider = storeProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public final Object a() {
    return createConfig();
  }

  public static ConfigFactory create(a_2<Enablement> storeProvider,
      a_2<TaskRunnerFactory> configSourceProvider) {
    return new ConfigFactory(storeProvider, configSourceProvider);
  }
}
