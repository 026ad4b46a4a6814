/*
 * Dependency-injection factory that builds a new StartupTraceRecorder on each get call. Platform,
 * session store and background executor are resolved at that moment. The configurations are
 * wrapped lazily, so they are produced only when the recorder asks for them. The sampling-config
 * provider is passed on unresolved, for the session to query.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.concurrent.SessionStore;

import java.util.concurrent.Executor;

public final class StartupTraceRecorderFactory implements com.google.android.libraries.navigation.internal.di.Factory {
  /**
   * Source of the Platform that creates each recorder's trace session.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.metrics.Platform> platformProvider;
  /**
   * Supplies the SessionStore on which recordTrace submits its work.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<SessionStore> taskExecutorProvider;
  /**
   * Supplies the executor handed to Platform.createSession as its concurrent background executor.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<Executor> executorProvider;
  /**
   * Wrapped by Providers.lazy in get, so configurations are not produced when the recorder is
   * built, only when it reads them.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<StartupConfigurations> configsProvider;
  /**
   * Passed on as a provider rather than a value, so sampling configuration is read by the session
   * instead of being fixed here.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.SamplingConfig> clientProvider;

  @Override
  public final Object get() {
    // Every call yields a distinct recorder, each creating its own session in its constructor;
    // nothing here caches the result.
    return newRecorder(platformProvider.get(), taskExecutorProvider.get(), executorProvider.get(), com.google.android.libraries.navigation.internal.di.Providers.lazy(configsProvider), clientProvider);
  }

  /**
   * Stores the five providers without calling any of them; all resolution happens in get.
   */
  public static StartupTraceRecorderFactory create(
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.metrics.Platform> platformProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<SessionStore> taskExecutorProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<Executor> executorProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<StartupConfigurations> configsProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.SamplingConfig> clientProvider) {
    return new StartupTraceRecorderFactory(platformProvider, taskExecutorProvider, executorProvider, configsProvider, clientProvider);
  }

  /**
   * Passes its arguments straight to the StartupTraceRecorder constructor in the same order.
   */
  private static StartupTraceRecorder newRecorder(
      com.google.android.libraries.navigation.internal.metrics.Platform platform,
      SessionStore executor,
      Executor concurrentBackgroundExecutor,
      com.google.android.libraries.navigation.internal.lazy.LazyProvider<StartupConfigurations> configsProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.SamplingConfig> clientProvider) {
    return new StartupTraceRecorder(platform, executor, concurrentBackgroundExecutor, configsProvider, clientProvider);
  }

  private StartupTraceRecorderFactory(
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.metrics.Platform> platformProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<SessionStore> taskExecutorProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<Executor> executorProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<StartupConfigurations> configsProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.SamplingConfig> clientProvider) {
    this.platformProvider = platformProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.executorProvider = executorProvider;
    this.configsProvider = configsProvider;
    this.clientProvider = clientProvider;
  }
}
