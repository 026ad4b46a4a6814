/*
 * Builds RoutingManager instances for dependency injection. create only stores the twenty
 * providers, and nothing is resolved until get(). get() resolves most of them, wraps the routing
 * service and route source providers with Lazies.of, and passes the routing settings provider
 * through as is. It then constructs the manager and registers its startup listener with the Clock2
 * from startupProvider. Each get() call builds a new manager and adds another startup listener.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.geo.mapcore.api.model.ResourceUpdateTimes;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.styletables.CacheConfig;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Lazies;
import com.google.android.libraries.navigation.internal.ij3.TimeSource;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.routeproto.RouteSource;
import com.google.android.libraries.navigation.internal.routing.RoutingConfig;
import com.google.android.libraries.navigation.internal.startup.Clock2;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.session.TransportSession;

public final class RoutingManagerFactory implements Factory {

  /**
   * The manager is fully constructed before registerStartupListener runs, so the metric
   * registration and startup hook always receive an initialized instance. Each provider's get() is
   * called once per call here, except the two wrapped in Lazies and the settings provider, which
   * are not called.
   */
  @Override
  public final Object get() {
    RoutingManager instance =
        construct(
            Lazies.of(this.routingServiceProvider),
            this.engineProviderSource.get(),
            this.optionsProvider.get(),
            Lazies.of(this.dataProvider),
            this.timeSourceProvider.get(),
            this.graphProvider.get(),
            this.registryProvider.get(),
            this.loggerProvider.get(),
            this.settingsProvider,
            this.onReadyProvider.get(),
            this.onChangedProvider.get(),
            this.paramsProvider.get(),
            this.clientProvider.get(),
            this.initializerProvider.get(),
            this.schedulerProvider.get(),
            this.ioExecutorProvider.get(),
            this.callbackExecutorProvider.get(),
            this.chunkFactoryProvider.get(),
            this.clockProvider.get());
    // startupProvider is the only provider not handed to the manager; its sole use is attaching
    // the startup hook.
    instance.registerStartupListener(this.startupProvider.get());
    return instance;
  }

  /**
   * Positional pass-through to RoutingManager's constructor. Several parameters share a type: two
   * Runnables and two SessionStores. Swapping onReady with onChanged, or the two executors, would
   * still compile, so this order must stay in step with the constructor's.
   */
  private static RoutingManager construct(
      Lazy<com.google.android.apps.gmm.offline.routing.RoutingService> routingServiceProvider,
      Supplier<com.google.android.apps.gmm.offline.routing.Engine> engineProviderSource,
      Supplier<com.google.android.apps.gmm.offline.routing.RoutingOptions> optionsProvider,
      Lazy<RouteSource> dataProvider,
      com.google.android.libraries.navigation.internal.rpc.ServiceRpc timeSourceProvider,
      ResourceUpdateTimes graphProvider,
      com.google.android.libraries.navigation.internal.cache2.CacheManager registryProvider,
      com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder loggerProvider,
      Provider2<RoutingConfig> settingsProvider,
      Runnable onReadyProvider,
      Runnable onChangedProvider,
      Authenticator paramsProvider,
      TransportSession clientProvider,
      EventBus initializerProvider,
      ExecutorFactory schedulerProvider,
      SessionStore ioExecutorProvider,
      SessionStore callbackExecutorProvider,
      CacheConfig chunkFactoryProvider,
      TimeSource clockProvider) {
    return new RoutingManager(
        routingServiceProvider,
        engineProviderSource,
        optionsProvider,
        dataProvider,
        timeSourceProvider,
        graphProvider,
        registryProvider,
        loggerProvider,
        settingsProvider,
        onReadyProvider,
        onChangedProvider,
        paramsProvider,
        clientProvider,
        initializerProvider,
        schedulerProvider,
        ioExecutorProvider,
        callbackExecutorProvider,
        chunkFactoryProvider,
        clockProvider);
  }

  /**
   * Static entry point that only captures the providers; none is invoked here. The argument order
   * must match the private constructor, since the same-type pairs (Runnable, SessionStore) cannot
   * be told apart by the compiler.
   */
  public static RoutingManagerFactory create(
      Provider2<com.google.android.apps.gmm.offline.routing.RoutingService> routingServiceProvider,
      Provider2<Supplier<com.google.android.apps.gmm.offline.routing.Engine>>
          engineProviderSource,
      Provider2<Supplier<com.google.android.apps.gmm.offline.routing.RoutingOptions>>
          optionsProvider,
      Provider2<RouteSource> dataProvider,
      Provider2<com.google.android.libraries.navigation.internal.rpc.ServiceRpc> timeSourceProvider,
      Provider2<ResourceUpdateTimes> graphProvider,
      Provider2<com.google.android.libraries.navigation.internal.cache2.CacheManager> registryProvider,
      Provider2<com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder> loggerProvider,
      Provider2<RoutingConfig> settingsProvider,
      Provider2<Runnable> onReadyProvider,
      Provider2<Runnable> onChangedProvider,
      Provider2<Authenticator> paramsProvider,
      Provider2<TransportSession> clientProvider,
      Provider2<EventBus> initializerProvider,
      Provider2<ExecutorFactory> schedulerProvider,
      Provider2<SessionStore> ioExecutorProvider,
      Provider2<SessionStore> callbackExecutorProvider,
      Provider2<CacheConfig> chunkFactoryProvider,
      Provider2<TimeSource> clockProvider,
      Provider2<Clock2> startupProvider) {
    return new RoutingManagerFactory(
        routingServiceProvider,
        engineProviderSource,
        optionsProvider,
        dataProvider,
        timeSourceProvider,
        graphProvider,
        registryProvider,
        loggerProvider,
        settingsProvider,
        onReadyProvider,
        onChangedProvider,
        paramsProvider,
        clientProvider,
        initializerProvider,
        schedulerProvider,
        ioExecutorProvider,
        callbackExecutorProvider,
        chunkFactoryProvider,
        clockProvider,
        startupProvider);
  }

  private final Provider2<com.google.android.apps.gmm.offline.routing.RoutingService> routingServiceProvider;

  private final Provider2<Supplier<com.google.android.apps.gmm.offline.routing.Engine>> engineProviderSource;

  private final Provider2<Supplier<com.google.android.apps.gmm.offline.routing.RoutingOptions>> optionsProvider;

  private final Provider2<RouteSource> dataProvider;

  private final Provider2<com.google.android.libraries.navigation.internal.rpc.ServiceRpc> timeSourceProvider;

  private final Provider2<ResourceUpdateTimes> graphProvider;

  private final Provider2<com.google.android.libraries.navigation.internal.cache2.CacheManager> registryProvider;

  private final Provider2<com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder> loggerProvider;

  private final Provider2<RoutingConfig> settingsProvider;

  /**
   * onReady and onChanged share the Provider2<Runnable> type and are told apart only by position
   * in every argument list.
   */
  private final Provider2<Runnable> onReadyProvider;

  private final Provider2<Runnable> onChangedProvider;

  private final Provider2<Authenticator> paramsProvider;

  private final Provider2<TransportSession> clientProvider;

  private final Provider2<EventBus> initializerProvider;

  private final Provider2<ExecutorFactory> schedulerProvider;

  /**
   * Both SessionStore providers: this one fills the manager's I/O executor slot, and the next one
   * fills its callback executor slot.
   */
  private final Provider2<SessionStore> ioExecutorProvider;

  private final Provider2<SessionStore> callbackExecutorProvider;

  private final Provider2<CacheConfig> chunkFactoryProvider;

  private final Provider2<TimeSource> clockProvider;

  /**
   * Used only in get(), after the manager is built, and never passed to RoutingManager.
   */
  private final Provider2<Clock2> startupProvider;

  /**
   * Only assigns fields; arguments arrive in the order create lists them.
   */
  private RoutingManagerFactory(
      Provider2<com.google.android.apps.gmm.offline.routing.RoutingService> routingServiceProvider,
      Provider2<Supplier<com.google.android.apps.gmm.offline.routing.Engine>>
          engineProviderSource,
      Provider2<Supplier<com.google.android.apps.gmm.offline.routing.RoutingOptions>>
          optionsProvider,
      Provider2<RouteSource> dataProvider,
      Provider2<com.google.android.libraries.navigation.internal.rpc.ServiceRpc> timeSourceProvider,
      Provider2<ResourceUpdateTimes> graphProvider,
      Provider2<com.google.android.libraries.navigation.internal.cache2.CacheManager> registryProvider,
      Provider2<com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder> loggerProvider,
      Provider2<RoutingConfig> settingsProvider,
      Provider2<Runnable> onReadyProvider,
      Provider2<Runnable> onChangedProvider,
      Provider2<Authenticator> paramsProvider,
      Provider2<TransportSession> clientProvider,
      Provider2<EventBus> initializerProvider,
      Provider2<ExecutorFactory> schedulerProvider,
      Provider2<SessionStore> ioExecutorProvider,
      Provider2<SessionStore> callbackExecutorProvider,
      Provider2<CacheConfig> chunkFactoryProvider,
      Provider2<TimeSource> clockProvider,
      Provider2<Clock2> startupProvider) {
    this.routingServiceProvider = routingServiceProvider;
    this.engineProviderSource = engineProviderSource;
    this.optionsProvider = optionsProvider;
    this.dataProvider = dataProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.graphProvider = graphProvider;
    this.registryProvider = registryProvider;
    this.loggerProvider = loggerProvider;
    this.settingsProvider = settingsProvider;
    this.onReadyProvider = onReadyProvider;
    this.onChangedProvider = onChangedProvider;
    this.paramsProvider = paramsProvider;
    this.clientProvider = clientProvider;
    this.initializerProvider = initializerProvider;
    this.schedulerProvider = schedulerProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
    this.chunkFactoryProvider = chunkFactoryProvider;
    this.clockProvider = clockProvider;
    this.startupProvider = startupProvider;
  }
}
