/*
 * Builds CrashMonitor instances from stored providers, fetching each dependency when a monitor is
 * created and rejecting any null with a message that gives the argument's position. The caller
 * supplies only the controller; every other dependency comes from a provider.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.app.Application;

import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.xj.ThreadChecker;

public final class CrashMonitorFactory {
  /**
   * Each call fetches fresh values from every provider, so each monitor gets whatever the
   * providers return at that moment. Indexes 1 to 9 follow the constructor's parameter order;
   * registryProvider fills the Authenticator slot.
   */
  public final CrashMonitor createMonitor(BasicClearcutControllerImpl serviceRegistry) {
    return new CrashMonitor(
        requireNonNull(applicationProvider.get(),
            1),
        requireNonNull(settingsProvider.get(), 2),
        requireNonNull(flagsProvider.get(), 3),
        requireNonNull(executorProvider.get(), 4),
        requireNonNull(configProvider.get(), 5),
        requireNonNull(registryProvider.get(),
            6),
        requireNonNull(directoryProvider.get(), 7),
        requireNonNull(processStateProvider.get(), 8),
        requireNonNull(serviceRegistry, 9));
  }

  /**
   * Example: a null executor makes the message end in "Argument index: 4".
   */
  private static <T> T requireNonNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return instance;
  }

  /**
   * Checks only that the providers themselves are non-null, numbered 1 to 8. Their values are not
   * fetched until createMonitor.
   */
  public CrashMonitorFactory(
      com.google.android.libraries.navigation.internal.inject.Provider<Application> applicationProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<CrashSettingsLoader> settingsLoaderProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.lazy.Provider2<ConfigSource>> flagsProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<SessionStore> executorProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.lazy.Provider2<ThreadChecker>> configProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.time.Authenticator> registryProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.util.ProcessInfo> directoryProvider,
      com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder> processStateProvider) {
    this.applicationProvider =
        requireNonNull(applicationProvider, 1);
    this.settingsProvider = requireNonNull(settingsLoaderProvider, 2);
    this.flagsProvider = requireNonNull(flagsProvider, 3);
    this.executorProvider = requireNonNull(executorProvider, 4);
    this.configProvider = requireNonNull(configProvider, 5);
    this.registryProvider = requireNonNull(registryProvider, 6);
    this.directoryProvider =
        requireNonNull(directoryProvider, 7);
    this.processStateProvider =
        requireNonNull(processStateProvider, 8);
  }

  private final com.google.android.libraries.navigation.internal.inject.Provider<SessionStore> executorProvider;
  private final com.google.android.libraries.navigation
      .internal.inject.Provider<Application>
      applicationProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<CrashSettingsLoader> settingsProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.lazy.Provider2<ConfigSource>> flagsProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.lazy.Provider2<ThreadChecker>> configProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.time.Authenticator>
      registryProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.util.ProcessInfo> directoryProvider;
  private final com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder> processStateProvider;
}
