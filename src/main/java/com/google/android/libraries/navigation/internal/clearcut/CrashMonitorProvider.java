/*
 * Injection factory whose get() builds a new CrashMonitorFactory each time. It holds providers of
 * plain config and thread-checker values and wraps them with ProviderOfLazy, so the factory, and
 * later CrashMonitor, receives lazy handles. CrashMonitor resolves those handles only when it
 * calls their get(), for example in resolvePendingCrash and handleCrash. All other providers are
 * handed through unchanged.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.app.Application;

import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.dagger.Factory;
import com.google.android.libraries.navigation.internal.xj.ThreadChecker;

public final class CrashMonitorProvider implements Factory {

  /**
   * Only the flags and config providers are wrapped, matching the factory's parameters that take a
   * provider of a lazy value. The wrapping is redone on every call.
   */
  private final CrashMonitorFactory createFactory() {
    return buildFactory(
        applicationProvider,
        settingsProvider,
        com.google.android.libraries.navigation.internal.dagger.ProviderOfLazy.create(flagsProvider),
        executorProvider,
        com.google.android.libraries.navigation.internal.dagger.ProviderOfLazy.create(configProvider),
        registryProvider,
        directoryProvider,
        processStateProvider);
  }

  /**
   * Passes the providers by position into the factory constructor; no values are fetched here.
   */
  private static CrashMonitorFactory buildFactory(
      com.google.android.libraries.navigation.internal.inject.Provider<Application> applicationProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<CrashSettingsLoader> settingsLoaderProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.lazy.Provider2<ConfigSource>> flagsProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<SessionStore> executorProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.lazy.Provider2<ThreadChecker>> configProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.time.Authenticator> clientRegistryProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.util.ProcessInfo> processDirectoryProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder> processStateProvider) {
    return new CrashMonitorFactory(
        applicationProvider,
        settingsLoaderProvider,
        flagsProvider,
        executorProvider,
        configProvider,
        clientRegistryProvider,
        processDirectoryProvider,
        processStateProvider);
  }

  /**
   * Static entry point that only captures the providers; no dependency is resolved until get().
   */
  public static CrashMonitorProvider create(
      com.google.android.libraries.navigation.internal.inject.Provider<Application> applicationProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<CrashSettingsLoader> settingsLoaderProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<ConfigSource> flagsProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<SessionStore> executorProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<ThreadChecker> configProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.time.Authenticator> clientRegistryProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.util.ProcessInfo> processDirectoryProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder> processStateProvider) {
    return new CrashMonitorProvider(
        applicationProvider,
        settingsLoaderProvider,
        flagsProvider,
        executorProvider,
        configProvider,
        clientRegistryProvider,
        processDirectoryProvider,
        processStateProvider);
  }

  /**
   * Builds a new factory on each call; nothing is cached.
   */
  @Override
  public final Object get() {
    return createFactory();
  }

  /**
   * Stores the providers without checks; null checks happen when get() builds the factory and its
   * constructor runs requireNonNull.
   */
  private CrashMonitorProvider(
      com.google.android.libraries.navigation.internal.inject.Provider<Application> applicationProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<CrashSettingsLoader> settingsLoaderProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<ConfigSource> flagsProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<SessionStore> executorProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<ThreadChecker> configProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.time.Authenticator> clientRegistryProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.util.ProcessInfo> processDirectoryProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder> processStateProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsLoaderProvider;
    this.flagsProvider = flagsProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    this.registryProvider = clientRegistryProvider;
    this.directoryProvider = processDirectoryProvider;
    this.processStateProvider = processStateProvider;
  }

  private final com.google.android.libraries.navigation.internal.inject.Provider<SessionStore> executorProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<Application> applicationProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<CrashSettingsLoader> settingsProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<ConfigSource> flagsProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<ThreadChecker> configProvider;
  private final com.google.android.libraries.navigation
      .internal.inject.Provider<com.google.android.libraries.navigation
      .internal.time.Authenticator>
      registryProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.util.ProcessInfo>
      directoryProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder> processStateProvider;
}
