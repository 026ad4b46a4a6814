/*
 * Builds a new ConfigManager each time a() is called, from six stored providers. The context,
 * clock and executor providers are resolved with a() at build time. The config, tile request and
 * metrics providers are not resolved; they are converted by ain.e.a into the aim.a_2 form the
 * ConfigManager constructor expects. Instances come only from create(), which takes the providers
 * in constructor order.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ManagerFactory implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> context;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> timeSource;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kz.f> configProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<TileRequestFactory> managerProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> metricsProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider;

  /**
   * Called from a(). Because three providers are resolved here, repeated calls may build managers
   * from different context, clock or executor values if those providers return different ones.
   */
  private final ConfigManager createManager() {
    return newInstance(
        context.a(),
        timeSource.a(),
        com.google.android.libraries.navigation.internal.ain.e.a(configProvider),
        com.google.android.libraries.navigation.internal.ain.e.a(managerProvider),
        com.google.android.libraries.navigation.internal.ain.e.a(metricsProvider),
        executorProvider.a());
  }

  /**
   * Argument order must match the ConfigManager constructor: context, clock, config, tile
   * requests, metrics, executor. The two aim.a_2 providers of kz.f and TileRequestFactory differ
   * only by type parameter, so swapping them would not compile.
   */
  private static ConfigManager newInstance(
      Context context,
      com.google.android.libraries.navigation.internal.qh.a_2 timeSource,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.kz.f> configProvider,
      com.google.android.libraries.navigation.internal.aim.a_2<TileRequestFactory> managerProvider,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.nr.b> metricsProvider,
      Executor executor) {
    return new ConfigManager(context, timeSource, configProvider, managerProvider, metricsProvider, executor);
  }

  /**
   * The static entry point. It stores the providers without calling any of them, so nothing is
   * resolved until a().
   */
  public static ManagerFactory create(
      com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> timeSource,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kz.f> configProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<TileRequestFactory> managerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> metricsProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider) {
    return new ManagerFactory(
        context, timeSource, configProvider, managerProvider, metricsProvider, executorProvider);
  }

    /**
     * Returns a fresh ConfigManager, typed as Object, on every call; no instance is kept.
     */
    public final Object a()
    {
        return this.createManager();
    }
  
  /**
   * Private so that create() is the only way to build one. Each field is final and set exactly
   * once here.
   */
  private ManagerFactory(
      com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> timeSource,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kz.f> configProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<TileRequestFactory> managerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.b> metricsProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider) {
      this.context = context;
      this.timeSource = timeSource;
      this.configProvider = configProvider;
      this.managerProvider = managerProvider;
      this.metricsProvider = metricsProvider;
      this.executorProvider = executorProvider;
  }
}
