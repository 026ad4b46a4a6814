/*
 * Dependency-injection factory that creates a NetworkConfig. Each get call resolves platform,
 * context, settings, session store and background executor at once. It wraps the
 * network-configurations and pipeline providers lazily and passes the sampling-config provider on
 * unresolved. No instance is cached, so every call constructs a fresh NetworkConfig with newly
 * resolved dependencies.
 */
package com.google.android.libraries.navigation.internal.networkconfig;

import com.google.android.libraries.navigation.internal.concurrent.SessionStore;

import java.util.concurrent.Executor;

public final class StartupConfigurationsFactory implements com.google.android.libraries.navigation.internal.di.Factory {
  /**
   * Supplies the metrics Platform handed to each NetworkConfig.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.metrics.Platform> platformProvider;
  /**
   * Supplies the Android Context, resolved once per get call.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<android.content.Context> contextProvider;
  /**
   * Supplies the Settings2 instance passed to the config.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.settings.Settings2> settingsProvider;
  /**
   * Supplies the SessionStore that the config receives as its task executor.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<SessionStore> taskExecutorProvider;
  /**
   * Only a lazy wrapper of this provider reaches NetworkConfig, so network configurations are not
   * produced when the config is constructed.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<NetworkConfigurations> startupConfigsProvider;
  /**
   * Also wrapped lazily, so the pipeline is produced only when the config asks for it, not during
   * get.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<Pipeline> pipelineProvider;
  /**
   * Passed on as a provider, so the config can read sampling settings itself.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.SamplingConfig> clientProvider;
  /**
   * Resolved at once in get and passed as the config's last argument.
   */
  private final com.google.android.libraries.navigation.internal.provider.Provider2<Executor> backgroundExecutorProvider;

  @Override
  public final Object get() {
    // Resolves five dependencies now and defers the other three; the argument order must match
    // newConfig's parameter list.
    return newConfig(platformProvider.get(), contextProvider.get(), settingsProvider.get(), taskExecutorProvider.get(), com.google.android.libraries.navigation.internal.di.Providers.lazy(startupConfigsProvider), com.google.android.libraries.navigation.internal.di.Providers.lazy(pipelineProvider), clientProvider, backgroundExecutorProvider.get());
  }

  /**
   * Stores all eight providers without calling any; resolution happens only in get.
   */
  public static StartupConfigurationsFactory create(
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.metrics.Platform> platformProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<android.content.Context> contextProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.settings.Settings2> settingsProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<SessionStore> taskExecutorProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<NetworkConfigurations> startupConfigsProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<Pipeline> pipelineProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.SamplingConfig> clientProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<Executor> backgroundExecutorProvider) {
    return new StartupConfigurationsFactory(platformProvider, contextProvider, settingsProvider, taskExecutorProvider, startupConfigsProvider, pipelineProvider, clientProvider, backgroundExecutorProvider);
  }

  /**
   * Passes every argument straight to the NetworkConfig constructor in the same order.
   */
  private static NetworkConfig newConfig(
      com.google.android.libraries.navigation.internal.metrics.Platform platform,
      android.content.Context context,
      com.google.android.libraries.navigation.internal.settings.Settings2 settings,
      SessionStore taskExecutor,
      com.google.android.libraries.navigation.internal.lazy.LazyProvider<NetworkConfigurations> startupConfigs,
      com.google.android.libraries.navigation.internal.lazy.LazyProvider<Pipeline> pipeline,
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.SamplingConfig> client,
      Executor backgroundExecutor) {
    return new NetworkConfig(platform, context, settings, taskExecutor, startupConfigs, pipeline, client, backgroundExecutor);
  }

  private StartupConfigurationsFactory(
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.metrics.Platform> platformProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<android.content.Context> contextProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.settings.Settings2> settingsProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<SessionStore> taskExecutorProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<NetworkConfigurations> startupConfigsProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<Pipeline> pipelineProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.SamplingConfig> clientProvider,
      com.google.android.libraries.navigation.internal.provider.Provider2<Executor> backgroundExecutorProvider) {
    this.platformProvider = platformProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.startupConfigsProvider = startupConfigsProvider;
    this.pipelineProvider = pipelineProvider;
    this.clientProvider = clientProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }
}
