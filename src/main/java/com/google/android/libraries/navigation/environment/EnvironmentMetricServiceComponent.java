/*
 * Builds the provider graph for the navigation metrics, map, tile, resource and routing services,
 * storing each binding in a field as initializeBindings runs once from top to bottom. Inputs such
 * as applicationProvider, authenticatorProvider, enablementProvider and sharedSessionStoreProvider
 * are handed to many factories, and bindings that several consumers share are wrapped in
 * DoubleCheck or SingleCheck so those consumers get one instance. The metric and sampling services
 * feed an extension set and a configurator, initializer, holder and facade chain, and the memoized
 * facade feeds the reporting service that becomes the networkSourceProvider delegate. The second
 * half builds fetchers, routes, tiles, resources, the journey manager, location navigation and
 * endpoints. Each factory captures the provider objects that exist when it is called, so moving a
 * step above the assignment of one of its inputs changes what that consumer receives.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Application;
import com.google.android.libraries.navigation.internal.camera3.CameraSettings;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;
import com.google.android.libraries.navigation.internal.incidentreport.IncidentReportClient;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dagger-style component that builds and links every provider for the navigation environment. The
 * Provider2 fields hold its inputs and intermediate bindings. initializeBindings wires them once,
 * so a field read before that step holds no usable provider.
 */
final class EnvironmentMetricServiceComponent implements NavigationComponent {

  /**
   * Read by the fetcher client, upload task, layer fetcher, download task, fetch request, poll
   * task, journey manager, retry task and prefetch client factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.threading.ExecutorFactory>
      executorFactoryProvider;

  /**
   * Session binding for the metrics side: read by the metric service, the sampling service and,
   * through a local copy, the metrics configurator; the tile, resource and routing steps use
   * sharedSessionStoreProvider instead.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.session.SessionStore>
      sessionStoreProvider;

  /**
   * Read by the metric service factory and, through a local copy, by the metrics configurator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.factories2.Configurations>
      configurationsProvider;

  /**
   * Passed as the last argument of the metrics configurator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.factories2.Options>
      optionsProvider;

  /**
   * Read by the sampling module factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.settings.Settings2>
      settingsProvider;

  /**
   * Read by the tile request factory, together with the raw tile params factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<TileSettings>
      tileSettingsProvider;

  /**
   * Read by the resource manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<CameraSettings>
      cameraSettingsProvider;

  /**
   * Read by the resource manager, the cache loader and the journey manager factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.cache2.CacheManager>
      cacheManagerProvider;

  /**
   * Read by the location navigation factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.autodrive.TrackingLocationProvider>
      trackingLocationProviderProvider;

  /**
   * Read by the metadata store factory and as the last argument of the journey manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.startup.Clock2>
      clockProvider;

  /**
   * Read by the tile context, journey manager and location navigation factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.factory3.ContextHelper>
      contextHelperProvider;

  /**
   * Read by the endpoint factory, the last binding built in initializeBindings.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.devicestate.NetworkStateProvider>
      networkStateProviderProvider;

  /**
   * Executor read by the metric service, the sampling service and the service scheduler factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<Executor>
      executorProvider2;

  /**
   * Typed as an Authenticator provider; read by the metric service factory and the service
   * scheduler factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.auth.Authenticator>
      eventBusProvider2;

  /**
   * Read by the metric service and sampling service factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.metrics.Platform>
      platformProvider;

  /**
   * First collection provider added to the combined extension set.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          Set<com.google.android.libraries.navigation.internal.metrics.Extension>>
      baseExtensionsProvider;

  /**
   * Read by the location navigation factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.clientparams.ClientParamsCache>
      clientParamsCacheProvider;

  /**
   * Read by the reporting service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.camera3.CameraState>
      cameraStateProvider;

  /**
   * Public input that most factories in initializeBindings receive, often through a raw Provider2
   * cast; it is also copied into a local before the metrics configurator call.
   */
  public com.google.android.libraries.navigation.internal.provider.Provider2<Application>
      applicationProvider;

  /**
   * Read by the fetcher client, layer fetcher, fetch request and prefetch client factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.rpc.RpcClient>
      rpcClientProvider;

  /**
   * Read by EventSourceModule.create, which builds the memoized event module.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.events.EventSource>
      eventSourceProvider;

  /**
   * Read by the resource manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<IncidentReportClient>
      incidentReportClientProvider;

  /**
   * Public binding passed to the reporting service, logger, upload task, tile store, resource
   * manager, download task, event recorder, poll task, journey manager, retry task and location
   * navigation factories.
   */
  public com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.auth.Authenticator>
      authenticatorProvider;

  /**
   * Read by the location navigation factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.graphics.GraphicsSource>
      graphicsSourceProvider;

  /**
   * Assigned first in initializeBindings as an empty DelegateFactory and later given the memoized
   * reporting service as its delegate.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.netstate.NetworkSource>
      networkSourceProvider;

  /**
   * Read by the map params factory; the viewport and params factories use clientParamsProvider
   * instead.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.clientparams.ClientParamsSource>
      clientParamsSourceProvider;

  /**
   * Read by the journey manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<Runnable>
      runnableProvider;

  /**
   * Read by the reporting service factory and the adapter factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.incidentreport.ReportCameraSettings>
      reportCameraSettingsProvider;

  /**
   * Public session binding read by the tile format, tile store, resource manager, metadata store,
   * input source, offline routing, journey manager and location navigation factories.
   */
  public com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.session.SessionStore>
      sharedSessionStoreProvider;

  /**
   * Raw provider read by the persistence service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 serviceProvider;

  /**
   * Second collection provider added to the combined extension set.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          Set<com.google.android.libraries.navigation.internal.metrics.Extension>>
      listenersProvider;

  /**
   * Optional2 wrapping a provider; the first argument of the jank service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.common.Optional2<
              com.google.android.libraries.navigation.internal.provider.Provider2<
                  com.google.android.libraries.navigation.internal.ys.JankConfig>>>
      stateListProvider;

  /**
   * Second argument of the jank service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.jank.JankFlags>
      lazyProvider;

  /**
   * Third collection provider added to the combined extension set.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          Set<com.google.android.libraries.navigation.internal.metrics.Extension>>
      optionalExtensionsProvider;

  /**
   * Optional2 wrapping a provider; the first argument of the persistence service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.common.Optional2<
              com.google.android.libraries.navigation.internal.provider.Provider2<
                  com.google.android.libraries.navigation.internal.healthstats.PersistPolicy>>>
      persistPolicyProvider;

  /**
   * Public binding read by the resource flags, resource manager, prefetch policy, metadata store,
   * adapter, network monitor, handler and location navigation factories.
   */
  public com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.config2.Enablement>
      enablementProvider;

  /**
   * Sixth collection provider added to the combined extension set.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          Set<com.google.android.libraries.navigation.internal.metrics.Extension>>
      additionalExtensionsProvider;

  /**
   * Built from serviceFlagsProvider and the application, without memoization, and passed to the
   * metric service.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 serviceOptionsProvider;

  /**
   * Read twice: by the service options factory and directly by the metric service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 serviceFlagsProvider;

  /**
   * Memoized service config; the metric service receives the same wrapper through the
   * serviceConfig local.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 serviceConfigProvider;

  /**
   * Memoized metric service, consumed by the extension set, the service scheduler and three
   * argument positions of the metrics configurator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 metricServiceProvider;

  /**
   * Read by the metric service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 metricSinkProvider;

  /**
   * Read by the metric service factory and as the second-to-last argument of the metrics
   * configurator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 executorServiceProvider;

  /**
   * Holds the SamplerFactory itself rather than a wrapped provider, and is passed to the sampling
   * service factory as is.
   */
  private com.google.android.libraries.navigation.internal.sampling.SamplerFactory samplerProvider;

  /**
   * Holds AbsentProvider.INSTANCE once initializeBindings has run.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 samplerSourceProvider;

  /**
   * Memoized sampling config built from the application.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 samplingConfigProvider;

  /**
   * Memoized sampling service, read by the sampling module factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 samplingServiceProvider;

  /**
   * Memoized sampling rate, read by the sampling module factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 samplingRateProvider;

  /**
   * Memoized sampling window, handed to the sampling module through a local.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 samplingWindowProvider;

  /**
   * Unmemoized sampling module, added to the extension set and passed to the metrics configurator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 samplingModuleProvider;

  /**
   * Combined extension set of nine collections plus two single providers, read by the metrics
   * configurator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          Set<com.google.android.libraries.navigation.internal.metrics.Extension>>
      allExtensionsProvider;

  /**
   * Fourth collection provider added to the combined extension set.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 coreExtensionsProvider;

  /**
   * Fifth collection provider added to the combined extension set.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 startupExtensionsProvider;

  /**
   * Seventh collection provider added to the combined extension set.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 timerExtensionsProvider;

  /**
   * Eighth collection provider added to the combined extension set.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 traceExtensionsProvider;

  /**
   * Ninth and last collection provider added to the combined extension set.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 counterExtensionsProvider;

  /**
   * Unmemoized persistence service, passed to the metrics configurator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.persistence.PersistenceService>
      persistenceServiceProvider;

  /**
   * Unmemoized jank service, passed to the metrics configurator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.jank.JankService>
      jankServiceProvider;

  /**
   * Memoized service scheduler, passed to the metrics configurator after the second metric service
   * argument.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 serviceSchedulerProvider;

  /**
   * Unmemoized scheduler built from an absent source and consumed by the service scheduler
   * factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 schedulerProvider;

  /**
   * Holds AbsentProvider.INSTANCE, the source given to the scheduler factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 schedulerSourceProvider;

  /**
   * Unmemoized trace service, passed to the metrics configurator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 traceServiceProvider;

  /**
   * Trace config, the first argument of the trace service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 traceConfigProvider;

  /**
   * Trace sink, the second argument of the trace service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 traceSinkProvider;

  /**
   * Unmemoized counter service, passed to the metrics configurator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 counterServiceProvider;

  /**
   * Clock read by both the counter service and the counter recorder, as the third argument of
   * each.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 counterClockProvider;

  /**
   * Read by both the counter service and the counter recorder, as the first argument of each.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 counterConfigProvider;

  /**
   * Read by both the counter service and the counter recorder, as the last argument of each.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 counterFlagsProvider;

  /**
   * Read by both the counter service and the counter recorder, as the second argument of each.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 counterSinkProvider;

  /**
   * Unmemoized gauge service, passed to the metrics configurator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 gaugeServiceProvider;

  /**
   * First argument of the gauge service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 gaugeConfigProvider;

  /**
   * Last argument of the gauge service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 gaugeFlagsProvider;

  /**
   * Second argument of the gauge service factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 gaugeSinkProvider;

  /**
   * Unmemoized counter recorder, passed to the metrics configurator after the gauge service.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 counterRecorderProvider;

  /**
   * Read by the metrics configurator through a local copy.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<
          com.google.android.libraries.navigation.internal.timers.TimerService>
      timerServiceProvider;

  /**
   * Raw provider read by the metrics configurator through a local copy.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 collectorProvider;

  /**
   * Memoized metrics facade, the outer link of the configurator chain; the reporting service
   * receives it through a local.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 metricsFacadeProvider;

  /**
   * Unmemoized holder link between the initializer and the facade.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 metricsHolderProvider;

  /**
   * Unmemoized initializer link between the configurator and the holder.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 metricsInitializerProvider;

  /**
   * Unmemoized configurator, the innermost link of the metrics chain.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 metricsConfiguratorProvider;

  /**
   * Read by the metrics configurator, right after its third metric service argument.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 monitorProvider;

  /**
   * Raw, unmemoized reporting service factory; the memoized wrapper is reachable only through
   * networkSourceProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 reportingServiceProvider;

  /**
   * Memoized logger built from the authenticator and the app context.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 loggerProvider;

  /**
   * Read by the logger, guidance, tile store, resource manager, journey manager and location
   * navigation factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 appContextProvider;

  /**
   * Single-checked lifecycle observer built from the main handler.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 lifecycleObserverProvider;

  /**
   * Read by the lifecycle observer, handler, event recorder, journey manager and location
   * navigation factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 mainHandlerProvider;

  /**
   * Single-checked fetcher that the resource manager receives.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 singleFetcherProvider;

  /**
   * Unmemoized fetcher factory wrapped by singleFetcherProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 fetcherProvider;

  /**
   * Fetcher client built from the RPC client and executor factory, consumed by the fetcher
   * factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 fetcherClientProvider;

  /**
   * Single-checked idle task with no inputs.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 idleTaskProvider;

  /**
   * Single-checked startup task with no inputs.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 startupTaskProvider;

  /**
   * Single-checked cleanup task with no inputs.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 cleanupTaskProvider;

  /**
   * Single-checked refresh task with no inputs.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 refreshTaskProvider;

  /**
   * Single-checked sync task with no inputs.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 syncTaskProvider;

  /**
   * Single-checked upload task built from the executor factory and the authenticator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 uploadTaskProvider;

  /**
   * Memoized display metrics built from the application.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 displayMetricsProvider;

  /**
   * Unmemoized display metrics factory under displayMetricsProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 rawDisplayMetricsProvider;

  /**
   * Memoized route store, read by the update manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 routeStoreProvider;

  /**
   * Memoized route cache, read by the route store and route listener factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 routeCacheProvider;

  /**
   * Unmemoized viewport read by the route cache, update manager, bounds, resource manager and
   * journey manager factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 viewportProvider;

  /**
   * Read by the viewport, tile params, traffic params, network params and location navigation
   * factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 clientParamsProvider;

  /**
   * Memoized guidance built from the app context, read by the update manager.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 guidanceProvider;

  /**
   * Memoized update manager; the resource manager receives it through
   * wrappedUpdateManagerProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 updateManagerProvider;

  /**
   * Memoized job scheduler, the last argument of the resource manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 jobSchedulerProvider;

  /**
   * Memoized map options built from an absent source.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 mapOptionsProvider;

  /**
   * Holds AbsentProvider.INSTANCE, the source given to the map options factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 mapOptionsSourceProvider;

  /**
   * Single-checked map listeners built from the adapted route listener.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 mapListenersProvider;

  /**
   * ProviderAdapter form of the memoized route listener, consumed by the map listeners factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 adaptedRouteListenerProvider;

  /**
   * Memoized route listener built from the route cache.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 routeListenerProvider;

  /**
   * Constant provider returning this component, read by the map view model factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 componentProvider;

  /**
   * Unmemoized layer fetcher, read by the resource manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 layerFetcherProvider;

  /**
   * ProviderWrapper around the memoized update manager, passed to the resource manager.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 wrappedUpdateManagerProvider;

  /**
   * Raw tile params factory built from clientParamsProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 tileParamsProvider;

  /**
   * Memoized tile request, read by the tile store and map view model factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 tileRequestProvider;

  /**
   * Memoized tile context, read by the tile store, map view model and journey manager factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 tileContextProvider;

  /**
   * Unmemoized tile format, read by the tile store and map view model factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 tileFormatProvider;

  /**
   * Single-checked bounds, read by the tile store, map view model and journey manager factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 boundsProvider;

  /**
   * Memoized tile store, read by the resource manager and map view model factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 tileStoreProvider;

  /**
   * Memoized resource cache, read by the resource manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 resourceCacheProvider;

  /**
   * Raw resource flags factory built from enablementProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 resourceFlagsProvider;

  /**
   * Memoized resource manager, read by the map view model and downloader factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 resourceManagerProvider;

  /**
   * Unmemoized resource manager factory under resourceManagerProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 rawResourceManagerProvider;

  /**
   * Read by the resource manager, downloader and handler factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 diskCacheProvider;

  /**
   * Memoized map view model.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 mapViewModelProvider;

  /**
   * Memoized event module built from eventSourceProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 eventModuleProvider;

  /**
   * Memoized downloader built from the application, the disk cache and the resource manager.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 downloaderProvider;

  /**
   * Single-checked prefetch policy built from the application and enablementProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 prefetchPolicyProvider;

  /**
   * Unmemoized traffic params factory built from clientParamsProvider inside the metadata store
   * step.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 trafficParamsProvider;

  /**
   * Memoized network monitor built from the network params and enablementProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 networkMonitorProvider;

  /**
   * Unmemoized network params factory built from clientParamsProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 networkParamsProvider;

  /**
   * Memoized cache loader built from cacheManagerProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 cacheLoaderProvider;

  /**
   * Memoized result of HandlerModule.create over the raw handler factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 handlerModuleProvider;

  /**
   * Raw handler factory built from enablementProvider, the main handler and the disk cache.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 rawHandlerProvider;

  /**
   * Single-checked download task built from the executor factory and the authenticator.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 downloadTaskProvider;

  /**
   * Memoized worker pool, read by the location navigation factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 workerPoolProvider;

  /**
   * Memoized worker, read by the worker pool factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 workerProvider;

  /**
   * Memoized work queue, read by the location navigation factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 workQueueProvider;

  /**
   * Unmemoized permission checker built from the application.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 permissionCheckerProvider;

  /**
   * Memoized event recorder built from the engine, the authenticator and the main handler.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 eventRecorderProvider;

  /**
   * Single-checked engine, read by the event recorder and location navigation factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 engineProvider;

  /**
   * Single-checked lookup table, read by the input source factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 lookupTableProvider;

  /**
   * Raw input source factory, passed unwrapped into offline routing.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 inputSourceProvider;

  /**
   * Memoized offline router, the first argument of the journey manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 offlineRouterProvider;

  /**
   * Memoized offline routing, read by the offline router factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 offlineRoutingProvider;

  /**
   * Unmemoized offline request factory, the third argument of the journey manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 offlineRequestProvider;

  /**
   * Memoized route request, read by the offline request and journey manager factories.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 routeRequestProvider;

  /**
   * Unmemoized fetch request factory, read by the journey manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 fetchRequestProvider;

  /**
   * Unmemoized map params built from clientParamsSourceProvider, read by the journey manager
   * factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 mapParamsProvider;

  /**
   * Single-checked poll task, read by the journey manager factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 pollTaskProvider;

  /**
   * ProviderWrapper around the memoized journey manager, read by the location navigation factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 wrappedJourneyManagerProvider;

  /**
   * Memoized journey manager under wrappedJourneyManagerProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 journeyManagerProvider;

  /**
   * Single-checked retry task, read by the location navigation factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 retryTaskProvider;

  /**
   * Single-checked shutdown task, read by the location navigation factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 shutdownTaskProvider;

  /**
   * Single-checked prefetcher, the same object location navigation receives.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 prefetcherProvider;

  /**
   * Unmemoized prefetcher factory under prefetcherProvider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 rawPrefetcherProvider;

  /**
   * Prefetch client built from the RPC client and executor factory, consumed by the prefetcher
   * factory.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 prefetchClientProvider;

  /**
   * Unmemoized location navigation built from twenty inputs.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 locationNavigationProvider;

  /**
   * Unmemoized endpoint built from the application and the network state provider.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 endpointProvider;

  /**
   * Public final alias for this; initializeBindings reads self, not this, when it builds
   * componentProvider.
   */
  public final EnvironmentMetricServiceComponent self = this;

  /** Creates and links the component's providers. */
  private final void initializeBindings() {
    // Created before any other binding and left without a target until setDelegate runs, after the
    // reporting service and metrics facade exist.
    networkSourceProvider =
        new com.google.android.libraries.navigation.internal.factories2.DelegateFactory();
    // Not wrapped in DoubleCheck or SingleCheck. It reads serviceFlagsProvider, which the metric
    // service factory below also receives directly, so both see the same flags binding.
    serviceOptionsProvider =
        com.google.android.libraries.navigation.internal.services.ServiceOptionsFactory.create(
            serviceFlagsProvider,
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                this.applicationProvider);
    // The DoubleCheck-wrapped provider is stored in the field and also kept in a local. The metric
    // service then shares the single memoized instance rather than building its own config.
    com.google.android.libraries.navigation.internal.provider.Provider2 serviceConfig =
        serviceConfigProvider =
            com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                com.google.android.libraries.navigation.internal.configs.ServiceConfigFactory.create(
                    (com.google.android.libraries.navigation.internal.provider.Provider2)
                        this.applicationProvider));
    // This is wrapped in DoubleCheck, so every consumer sees one metric service instance. That
    // matters because it is reused by the extension set, the scheduler and the facade. It must be
    // created before those three steps.
    this.metricServiceProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.services.MetricServiceFactory.create(
                platformProvider,
                eventBusProvider2,
                (com.google.android.libraries.navigation.internal.provider.Provider2)
                    this.applicationProvider,
                metricSinkProvider,
                sessionStoreProvider,
                serviceFlagsProvider,
                serviceOptionsProvider,
                configurationsProvider,
                serviceConfig,
                executorProvider2,
                executorServiceProvider));
    // No sampler source is bound, so the absent provider is passed through. The same assignment
    // also records that absent provider in samplerSourceProvider.
    samplerProvider =
        com.google.android.libraries.navigation.internal.sampling.SamplerFactory.create(
            samplerSourceProvider = AbsentProvider.INSTANCE);
    // The local alias lets the sampling service below share this single memoized config instance.
    com.google.android.libraries.navigation.internal.provider.Provider2 samplingConfig =
        samplingConfigProvider =
            com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                com.google.android.libraries.navigation.internal.configs.SamplingConfigFactory.create(
                    (com.google.android.libraries.navigation.internal.provider.Provider2)
                        this.applicationProvider));
    // Memoized. It reuses the platform, session store and executor bindings that the metric
    // service gets, plus the SamplerFactory itself and the memoized sampling config passed through
    // its local.
    samplingServiceProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.sampling.SamplingServiceFactory.create(
                platformProvider,
                sessionStoreProvider,
                executorProvider2,
                samplerProvider,
                samplingConfig));
    // Memoized, built from the application alone, and passed to the sampling module between the
    // sampling service and the window.
    samplingRateProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.configs.SamplingRateFactory.create(
                (com.google.android.libraries.navigation.internal.provider.Provider2)
                    this.applicationProvider));
    // Like the sampling config, this memoized window provider is shared through a local with the
    // sampling module.
    com.google.android.libraries.navigation.internal.provider.Provider2 samplingWindow =
        samplingWindowProvider =
            com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                com.google.android.libraries.navigation.internal.configs.SamplingWindowFactory.create(
                    (com.google.android.libraries.navigation.internal.provider.Provider2)
                        this.applicationProvider));
    // The sampling module is not memoized here. It is added to the extension set and passed to the
    // configurator, so it must be assigned before both of those steps.
    samplingModuleProvider =
        com.google.android.libraries.navigation.internal.sampling.SamplingModuleFactory.create(
            settingsProvider, samplingServiceProvider, samplingRateProvider, samplingWindow);
    // The builder's two sizes must match what is added below: 2 single-element providers and 9
    // collection providers. Adding or removing an entry without changing these numbers breaks the
    // builder's size accounting. metricServiceProvider and samplingModuleProvider must already be
    // assigned here, because the set captures whatever provider objects exist at this moment.
    this.allExtensionsProvider =
        com.google.android.libraries.navigation.internal.dagger.SetFactory.builder(2, 9)
            .addCollectionProvider(baseExtensionsProvider)
            .addCollectionProvider(listenersProvider)
            .addCollectionProvider(optionalExtensionsProvider)
            .addCollectionProvider(coreExtensionsProvider)
            .addCollectionProvider(startupExtensionsProvider)
            .addCollectionProvider(additionalExtensionsProvider)
            .addCollectionProvider(timerExtensionsProvider)
            .addCollectionProvider(traceExtensionsProvider)
            .addCollectionProvider(counterExtensionsProvider)
            .addProvider(this.metricServiceProvider)
            .addProvider(samplingModuleProvider)
            .build();
    // Left unmemoized; it pairs the Optional2-wrapped persistence policy with the raw
    // serviceProvider and reaches the configurator through a local copy.
    this.persistenceServiceProvider =
        com.google.android.libraries.navigation.internal.persistence.PersistenceServiceFactory.create(
            persistPolicyProvider, serviceProvider);
    // Left unmemoized; the Optional2-wrapped jank config and the jank flags go in that order, and
    // the result reaches the configurator through a local copy.
    this.jankServiceProvider =
        com.google.android.libraries.navigation.internal.jank.JankServiceFactory.create(
            stateListProvider, lazyProvider);
    // The scheduler factory gets an absent source, the same way the sampler does. The resulting
    // scheduler service is memoized because it depends on the single metric service instance.
    serviceSchedulerProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.services.ServiceSchedulerFactory.create(
                schedulerProvider =
                    com.google.android.libraries.navigation.internal.factories2.SchedulerFactory.create(
                        schedulerSourceProvider = AbsentProvider.INSTANCE),
                executorProvider2,
                this.metricServiceProvider,
                eventBusProvider2));
    // Unmemoized. The trace, counter and gauge services each take their own config and sink inputs
    // and are passed to the configurator one after another.
    traceServiceProvider =
        com.google.android.libraries.navigation.internal.traces.TraceServiceFactory.create(
            traceConfigProvider, traceSinkProvider);
    // The counter service and the counter recorder below receive the same four providers in the
    // same order (config, sink, clock, flags). Editing one call without the other makes the two
    // bindings read different inputs.
    counterServiceProvider =
        com.google.android.libraries.navigation.internal.counters.CounterServiceFactory.create(
            counterConfigProvider, counterSinkProvider, counterClockProvider, counterFlagsProvider);
    // The gauge order is config, sink, flags, which differs from the counter calls; each call
    // follows its own factory's parameter list.
    gaugeServiceProvider =
        com.google.android.libraries.navigation.internal.gauges.GaugeServiceFactory.create(
            gaugeConfigProvider, gaugeSinkProvider, gaugeFlagsProvider);
    // Not memoized, unlike the metric service; it sits beside the counter service in the
    // configurator's argument list.
    counterRecorderProvider =
        com.google.android.libraries.navigation.internal.counters.CounterRecorderFactory.create(
            counterConfigProvider, counterSinkProvider, counterClockProvider, counterFlagsProvider);
    // The fields are copied into locals before the large factory call. The call reads these
    // locals, so the values are fixed at this point, and later reassignment of a field does not
    // reach the configurator.
    com.google.android.libraries.navigation.internal.provider.Provider2<Application>
        applicationProvider = this.applicationProvider;
    // Copied from sessionStoreProvider, not sharedSessionStoreProvider, so the configurator works
    // with the same session binding as the metric and sampling services.
    com.google.android.libraries.navigation.internal.provider.Provider2<
            com.google.android.libraries.navigation.internal.session.SessionStore>
        sessionStore = sessionStoreProvider;
    // The same configurations binding the metric service received.
    com.google.android.libraries.navigation.internal.provider.Provider2<
            com.google.android.libraries.navigation.internal.factories2.Configurations>
        configurations = configurationsProvider;
    // Shadows the field of the same name, so from here to the end of the method an unqualified
    // allExtensionsProvider means this local.
    com.google.android.libraries.navigation.internal.provider.Provider2<
            Set<com.google.android.libraries.navigation.internal.metrics.Extension>>
        allExtensionsProvider = this.allExtensionsProvider;
    // Goes into the argument slot right after the combined extension set, giving the configurator
    // an empty set-valued factory there.
    com.google.android.libraries.navigation.internal.dagger.Factory emptyExtensions =
        com.google.android.libraries.navigation.internal.dagger.SetFactory.EMPTY_FACTORY;
    // Shadows its field; the configurator receives the field's value as of this line.
    com.google.android.libraries.navigation.internal.provider.Provider2<
            com.google.android.libraries.navigation.internal.timers.TimerService>
        timerServiceProvider = this.timerServiceProvider;
    // Shadows its field and holds the unmemoized persistence service assigned above.
    com.google.android.libraries.navigation.internal.provider.Provider2<
            com.google.android.libraries.navigation.internal.persistence.PersistenceService>
        persistenceServiceProvider = this.persistenceServiceProvider;
    // Raw provider copied unchanged from its field.
    com.google.android.libraries.navigation.internal.provider.Provider2 collectorProvider =
        this.collectorProvider;
    // Shadows its field and holds the unmemoized jank service assigned above.
    com.google.android.libraries.navigation.internal.provider.Provider2<
            com.google.android.libraries.navigation.internal.jank.JankService>
        jankServiceProvider = this.jankServiceProvider;
    // The same metric service provider is passed in three separate argument positions of the
    // configurator below. Each position must keep receiving it, because that argument order is the
    // factory's contract.
    com.google.android.libraries.navigation.internal.provider.Provider2 metricServiceProvider =
        this.metricServiceProvider;
    // Creates the metrics facade from a chain of factories: configurator, then initializer, then
    // holder, then facade. Only the outer facade is DoubleCheck-wrapped, so the facade instance is
    // shared while the inner links are not memoized by this wiring. Every argument must already be
    // assigned, which is why this step comes after the services it consumes.
    com.google.android.libraries.navigation.internal.provider.Provider2 metricsFacade =
        metricsFacadeProvider =
            com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                com.google.android.libraries.navigation.internal.factories2.MetricsFacadeFactory.create(
                    metricsHolderProvider =
                        com.google.android.libraries.navigation.internal.factories2.MetricsHolderFactory.create(
                            metricsInitializerProvider =
                                com.google.android.libraries.navigation.internal.factories2.MetricsInitializerFactory.create(
                                    metricsConfiguratorProvider =
                                        com.google.android.libraries.navigation.internal.factories2.MetricsConfiguratorFactory.create(
                                            (com.google.android.libraries.navigation.internal.provider.Provider2)
                                                applicationProvider,
                                            sessionStore,
                                            configurations,
                                            allExtensionsProvider,
                                            emptyExtensions,
                                            timerServiceProvider,
                                            persistenceServiceProvider,
                                            collectorProvider,
                                            jankServiceProvider,
                                            metricServiceProvider,
                                            metricServiceProvider,
                                            serviceSchedulerProvider,
                                            metricServiceProvider,
                                            monitorProvider,
                                            traceServiceProvider,
                                            counterServiceProvider,
                                            gaugeServiceProvider,
                                            counterRecorderProvider,
                                            samplingModuleProvider,
                                            executorServiceProvider,
                                            optionsProvider)))));
    // The assignment keeps the raw, unmemoized factory in reportingServiceProvider. It also keeps
    // a typed reference, so the DoubleCheck wrapper below can be built around the same factory.
    com.google.android.libraries.navigation.internal.reporting.ReportingServiceFactory
        reportingFactory =
            (com.google.android.libraries.navigation.internal.reporting.ReportingServiceFactory)
                (reportingServiceProvider =
                    com.google.android.libraries.navigation.internal.reporting.ReportingServiceFactory.create(
                        this.applicationProvider,
                        metricsFacade,
                        reportCameraSettingsProvider,
                        cameraStateProvider,
                        authenticatorProvider));
    // Closes a dependency cycle. Anything that took networkSourceProvider before this point got a
    // placeholder, and that placeholder now forwards to the memoized reporting service. The
    // delegate has to be set before anyone calls get() on it, and with Dagger's DelegateFactory it
    // can only be set once.
    com.google.android.libraries.navigation.internal.factories2.DelegateFactory.setDelegate(
        networkSourceProvider,
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            reportingFactory));
    // Dagger's DoubleCheck memoizes thread-safely, so one instance is created even under
    // concurrent get(). SingleCheck, used for the lifecycle observer and the tasks below, may
    // build more than one instance under a race but returns a single one afterwards.
    loggerProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.logging.LoggerFactory.create(
                authenticatorProvider, appContextProvider));
    // Single-checked and built from mainHandlerProvider alone, the handler that the handler, event
    // recorder, journey and location navigation steps also read.
    lifecycleObserverProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.lifecycle.LifecycleObserverFactory.create(
                (com.google.android.libraries.navigation.internal.provider.Provider2)
                    mainHandlerProvider));
    // The assignments keep the fetcher client, the raw fetcher and the SingleCheck-wrapped fetcher
    // in separate fields. Code that needs the shared instance must use singleFetcherProvider.
    singleFetcherProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            fetcherProvider =
                com.google.android.libraries.navigation.internal.fetchers.FetcherFactory.create(
                    fetcherClientProvider =
                        com.google.android.libraries.navigation.internal.fetchers.FetcherClientFactory.create(
                            rpcClientProvider, executorFactoryProvider)));
    // The idle, startup, cleanup, refresh, sync, shutdown and job scheduler factories are INSTANCE
    // singletons with no inputs, so they can be built at any point; each still gets its own
    // wrapper.
    idleTaskProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.tasks.IdleTaskFactory.INSTANCE);
    // Has no inputs, so its place among the task steps does not matter.
    startupTaskProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.tasks.StartupTaskFactory.INSTANCE);
    // Like the startup task, needs no other binding to exist first.
    cleanupTaskProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.tasks.CleanupTaskFactory.INSTANCE);
    // Needs no other binding to exist first.
    refreshTaskProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.tasks.RefreshTaskFactory.INSTANCE);
    // Needs no other binding to exist first.
    syncTaskProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.tasks.SyncTaskFactory.INSTANCE);
    // Unlike the INSTANCE tasks above, it takes executorFactoryProvider then
    // authenticatorProvider, the pair and order also used by the download, poll and retry tasks.
    uploadTaskProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.tasks.UploadTaskFactory.create(
                executorFactoryProvider, authenticatorProvider));
    // rawDisplayMetricsProvider keeps the unmemoized factory. displayMetricsProvider is the shared
    // instance.
    displayMetricsProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            rawDisplayMetricsProvider =
                com.google.android.libraries.navigation.internal.display.DisplayMetricsFactory.create(
                    (com.google.android.libraries.navigation.internal.provider.Provider2)
                        this.applicationProvider));
    // The route cache is memoized separately from the route store, so the route listener below
    // observes the same cache instance. The viewport factory created here is not memoized, and it
    // is reused by the bounds, resource manager, update manager and journey steps.
    routeStoreProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.routes.RouteStoreFactory.create(
                routeCacheProvider =
                    com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                        com.google.android.libraries.navigation.internal.routes.RouteCacheFactory.create(
                            viewportProvider =
                                com.google.android.libraries.navigation.internal.mapview.ViewportFactory.create(
                                    clientParamsProvider)))));
    // The local alias hands the memoized guidance instance to the update manager.
    com.google.android.libraries.navigation.internal.provider.Provider2 guidanceSource =
        guidanceProvider =
            com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                com.google.android.libraries.navigation.internal.guidance.GuidanceFactory.create(
                    appContextProvider));
    // Arguments are the memoized route store, the memoized guidance through its local and the
    // unmemoized viewport, in that order; all three are assigned above.
    updateManagerProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.updates.UpdateManagerFactory.create(
                routeStoreProvider, guidanceSource, viewportProvider));
    // No inputs; memoized so the resource manager, its only reader here, gets one job scheduler.
    jobSchedulerProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.jobs.JobSchedulerFactory.INSTANCE);
    // The nested assignment also stores AbsentProvider.INSTANCE in mapOptionsSourceProvider, as
    // the sampler and scheduler steps do for their sources.
    mapOptionsProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.mapview.MapOptionsFactory.create(
                mapOptionsSourceProvider = AbsentProvider.INSTANCE));
    // The route listener is memoized and then adapted. The map listeners see the adapted form,
    // while routeListenerProvider keeps the memoized original.
    mapListenersProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.mapview.MapListenersFactory.create(
                adaptedRouteListenerProvider =
                    ProviderAdapter.adapt(
                        routeListenerProvider =
                            com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                                com.google.android.libraries.navigation.internal.routes.RouteListenerFactory.create(
                                    routeCacheProvider)))));
    // Exposes this component itself as a constant provider. self is already set by the field
    // initializer when this runs, so it is never null here.
    componentProvider =
        com.google.android.libraries.navigation.internal.dagger.InstanceFactory.create(self);
    // Uses the same RPC client and executor factory pair as the fetcher client, fetch request and
    // prefetch client, but is neither memoized nor wrapped; the resource manager receives it as
    // is.
    layerFetcherProvider =
        com.google.android.libraries.navigation.internal.layers.LayerFetcherFactory.create(
            rpcClientProvider, executorFactoryProvider);
    // The update manager is wrapped only for the resource manager. Other code that reads
    // updateManagerProvider still gets the memoized provider itself.
    wrappedUpdateManagerProvider = ProviderWrapper.wrap(updateManagerProvider);
    // The raw tile params factory is kept both in the field and as a typed local, and the typed
    // local is what the tile request factory receives.
    com.google.android.libraries.navigation.internal.clientparams.TileParamsFactory
        tileParamsFactory =
            (com.google.android.libraries.navigation.internal.clientparams.TileParamsFactory)
                (tileParamsProvider =
                    com.google.android.libraries.navigation.internal.clientparams.TileParamsFactory.create(
                        clientParamsProvider));
    // Receives the typed tileParamsFactory local, so it is given the raw tile params factory
    // rather than a DoubleCheck wrapper.
    tileRequestProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.tilestore.TileRequestFactory.create(
                tileSettingsProvider, tileParamsFactory));
    // Memoized, so the tile store, map view model and journey manager share one tile context built
    // from contextHelperProvider.
    tileContextProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.tilestore.TileContextFactory.create(
                (com.google.android.libraries.navigation.internal.provider.Provider2)
                    contextHelperProvider));
    // The tile format uses the shared session store, not sessionStoreProvider. The two fields are
    // separate bindings.
    tileFormatProvider =
        com.google.android.libraries.navigation.internal.tileformat.TileFormatFactory.create(
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                sharedSessionStoreProvider);
    // The bounds provider is SingleCheck-wrapped and shared through the local with the tile store.
    // The map view model and the journey manager read the same field.
    com.google.android.libraries.navigation.internal.provider.Provider2 bounds =
        boundsProvider =
            com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
                com.google.android.libraries.geo.mapcore.api.model.BoundsFactory.create(
                    viewportProvider));
    // Memoized. It reads bounds through the local and the same authenticator, app context and
    // shared session store as the resource manager; the resource manager and map view model both
    // receive this provider.
    tileStoreProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.tilestore.TileStoreFactory.create(
                (com.google.android.libraries.navigation.internal.provider.Provider2)
                    this.applicationProvider,
                authenticatorProvider,
                appContextProvider,
                tileRequestProvider,
                tileContextProvider,
                tileFormatProvider,
                bounds,
                sharedSessionStoreProvider));
    // Memoized and built from the application alone; the resource manager receives it.
    resourceCacheProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.geo.mapcore.internal.store.resource.ResourceCacheFactory
                .create(
                    (com.google.android.libraries.navigation.internal.provider.Provider2)
                        this.applicationProvider));
    // The resource flags factory is kept as a typed local, so the exact unwrapped factory stored
    // in resourceFlagsProvider is what the resource manager receives.
    com.google.android.libraries.geo.mapcore.internal.store.resource.ResourceFlagsFactory
        resourceFlags;
    // The chained assignment sets the local first and then the field, so both refer to one factory
    // built from enablementProvider; enablementProvider is also passed to the resource manager as
    // a separate argument.
    resourceFlagsProvider =
        resourceFlags =
            com.google.android.libraries.geo.mapcore.internal.store.resource.ResourceFlagsFactory
                .create(enablementProvider);
    // The resource manager is memoized. Its raw factory is also kept in
    // rawResourceManagerProvider, and the local alias passes the shared instance to the map view
    // model. Argument order follows the factory's parameter list and must not be reordered.
    com.google.android.libraries.navigation.internal.provider.Provider2 resourceManager =
        resourceManagerProvider =
            com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                rawResourceManagerProvider =
                    com.google.android.libraries.geo.mapcore.internal.store.resource
                        .ResourceManagerFactory.create(
                            (com.google.android.libraries.navigation.internal.provider.Provider2)
                                this.applicationProvider,
                            (com.google.android.libraries.navigation.internal.provider.Provider2)
                                singleFetcherProvider,
                            layerFetcherProvider,
                            authenticatorProvider,
                            cacheManagerProvider,
                            viewportProvider,
                            (com.google.android.libraries.navigation.internal.provider.Provider2)
                                diskCacheProvider,
                            (com.google.android.libraries.navigation.internal.provider.Provider2)
                                sharedSessionStoreProvider,
                            wrappedUpdateManagerProvider,
                            appContextProvider,
                            tileStoreProvider,
                            resourceCacheProvider,
                            resourceFlags,
                            enablementProvider,
                            cameraSettingsProvider,
                            incidentReportClientProvider,
                            jobSchedulerProvider));
    // componentProvider lets the map view model reach this component.
    mapViewModelProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.mapview.MapViewModelFactory.create(
                (com.google.android.libraries.navigation.internal.provider.Provider2)
                    componentProvider,
                resourceManager,
                tileRequestProvider,
                tileContextProvider,
                tileStoreProvider,
                tileFormatProvider,
                (com.google.android.libraries.navigation.internal.provider.Provider2)
                    boundsProvider));
    // Memoized event module built from eventSourceProvider alone.
    eventModuleProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.events.EventSourceModule.create(
                eventSourceProvider));
    // The downloader reads the memoized resourceManagerProvider, so it shares the resource manager
    // instance with the map view model.
    downloaderProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.download.DownloaderFactory.create(
                this.applicationProvider,
                (com.google.android.libraries.navigation.internal.provider.Provider2)
                    diskCacheProvider,
                resourceManagerProvider));
    // Single-checked rather than double-checked; built from the application and
    // enablementProvider.
    prefetchPolicyProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.prefetch.PrefetchPolicyFactory.create(
                this.applicationProvider, enablementProvider));
    // The nested assignment stores the traffic params factory in trafficParamsProvider, built from
    // the same clientParamsProvider as the tile and network params.
    com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
        com.google.android.libraries.navigation.internal.metadata.MetadataStoreFactory.create(
            trafficParamsProvider =
                com.google.android.libraries.navigation.internal.clientparams.TrafficParamsFactory.create(
                    clientParamsProvider),
            enablementProvider,
            clockProvider,
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                sharedSessionStoreProvider));
    com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
        com.google.android.libraries.navigation.internal.adapters.AdapterFactory.create(
            reportCameraSettingsProvider, enablementProvider));
    // networkParamsProvider is assigned inside the argument list, so it holds the unmemoized
    // params factory this memoized monitor was built from.
    networkMonitorProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.devicestate.NetworkMonitorFactory.create(
                networkParamsProvider =
                    com.google.android.libraries.navigation.internal.clientparams.NetworkParamsFactory.create(
                        clientParamsProvider),
                enablementProvider));
    // Memoized and built from cacheManagerProvider, the same cache manager the resource manager
    // and journey manager receive.
    cacheLoaderProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.styletables.CacheLoaderFactory.create(
                cacheManagerProvider));
    // The raw handler factory stays in rawHandlerProvider, and HandlerModule's result is memoized
    // on top of it.
    handlerModuleProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            HandlerModule.create(
                rawHandlerProvider =
                    com.google.android.libraries.navigation.internal.handlers.HandlerFactory.create(
                        enablementProvider,
                        (com.google.android.libraries.navigation.internal.provider.Provider2)
                            mainHandlerProvider,
                        (com.google.android.libraries.navigation.internal.provider.Provider2)
                            diskCacheProvider)));
    // Single-checked; takes the executor factory and authenticator in the same order as the
    // upload, poll and retry tasks.
    downloadTaskProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.tasks.DownloadTaskFactory.create(
                executorFactoryProvider, authenticatorProvider));
    // Both the worker and the pool are memoized, so workerProvider holds the one worker instance
    // that the pool is built on.
    workerPoolProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.workers.WorkerPoolFactory.create(
                workerProvider =
                    com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                        com.google.android.libraries.navigation.internal.workers.WorkerFactory
                            .INSTANCE)));
    // No inputs; memoized so location navigation gets a single queue.
    workQueueProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.workers.WorkQueueFactory.INSTANCE);
    // Unmemoized and built from the application alone.
    permissionCheckerProvider =
        com.google.android.libraries.navigation.internal.permissions.PermissionCheckerFactory.create(
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                this.applicationProvider);
    // The engine is SingleCheck-wrapped inside the event recorder step. engineProvider is reused
    // later by location navigation, so this step must run before that one.
    eventRecorderProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.eventrecords.EventRecorderFactory.create(
                engineProvider =
                    com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
                        com.google.android.libraries.navigation.internal.engine.EngineFactory.create(
                            (com.google.android.libraries.navigation.internal.provider.Provider2)
                                this.applicationProvider)),
                authenticatorProvider,
                (com.google.android.libraries.navigation.internal.provider.Provider2)
                    mainHandlerProvider));
    // The lookup table is shared with the input source through the local alias.
    com.google.android.libraries.navigation.internal.provider.Provider2 lookupTable =
        lookupTableProvider =
            com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
                com.google.android.libraries.navigation.internal.lookups.LookupTableFactory.INSTANCE);
    // The typed input source factory is passed unwrapped into offline routing.
    com.google.android.libraries.navigation.internal.inputs.InputSourceFactory inputSourceFactory =
        (com.google.android.libraries.navigation.internal.inputs.InputSourceFactory)
            (inputSourceProvider =
                com.google.android.libraries.navigation.internal.inputs.InputSourceFactory.create(
                    (com.google.android.libraries.navigation.internal.provider.Provider2)
                        this.applicationProvider,
                    lookupTable,
                    (com.google.android.libraries.navigation.internal.provider.Provider2)
                        sharedSessionStoreProvider));
    // The offline routing provider and the offline router provider are each memoized, so both keep
    // a single instance.
    offlineRouterProvider =
        com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
            com.google.android.libraries.navigation.internal.routes.OfflineRouterFactory.create(
                offlineRoutingProvider =
                    com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                        com.google.android.apps.gmm.offline.routing.OfflineRoutingFactory.create(
                            (com.google.android.libraries.navigation.internal.provider.Provider2)
                                this.applicationProvider,
                            (com.google.android.libraries.navigation.internal.provider.Provider2)
                                sharedSessionStoreProvider,
                            inputSourceFactory))));
    // The route request is memoized and stored in routeRequestProvider, and the journey manager
    // reuses it. The offline request factory itself is not memoized.
    offlineRequestProvider =
        com.google.android.apps.gmm.offline.routing.OfflineRequestFactory.create(
            routeRequestProvider =
                com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                    com.google.android.libraries.navigation.internal.routes.RouteRequestFactory
                        .INSTANCE));
    // Unmemoized request factory over the same RPC client and executor factory; the journey
    // manager receives it.
    fetchRequestProvider =
        com.google.android.libraries.navigation.internal.fetchers.RequestFactory.create(
            rpcClientProvider, executorFactoryProvider);
    // Built from clientParamsSourceProvider, not clientParamsProvider; the journey manager
    // receives it.
    mapParamsProvider =
        com.google.android.libraries.navigation.internal.mapview.MapParamsFactory.create(
            clientParamsSourceProvider);
    // Must be assigned before the journey manager, which receives it; it uses the same executor
    // factory and authenticator pair as the retry task.
    pollTaskProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.tasks.PollTaskFactory.create(
                executorFactoryProvider, authenticatorProvider));
    // The journey manager is memoized, then wrapped. Location navigation consumes the wrapped
    // form, while journeyManagerProvider holds the memoized one. Its many arguments are
    // positional, so their order must match the factory's parameters.
    wrappedJourneyManagerProvider =
        ProviderWrapper.wrap(
            journeyManagerProvider =
                com.google.android.libraries.navigation.internal.dagger.DoubleCheck.provider(
                    com.google.android.libraries.navigation.internal.journeys.JourneyManagerFactory.create(
                        offlineRouterProvider,
                        routeRequestProvider,
                        offlineRequestProvider,
                        (com.google.android.libraries.navigation.internal.provider.Provider2)
                            com.google.android.libraries.navigation.internal.identity.IdentityFactory
                                .INSTANCE,
                        fetchRequestProvider,
                        (com.google.android.libraries.navigation.internal.provider.Provider2)
                            boundsProvider,
                        cacheManagerProvider,
                        (com.google.android.libraries.navigation.internal.provider.Provider2)
                            appContextProvider,
                        viewportProvider,
                        mapParamsProvider,
                        runnableProvider,
                        authenticatorProvider,
                        (com.google.android.libraries.navigation.internal.provider.Provider2)
                            contextHelperProvider,
                        (com.google.android.libraries.navigation.internal.provider.Provider2)
                            mainHandlerProvider,
                        executorFactoryProvider,
                        pollTaskProvider,
                        sharedSessionStoreProvider,
                        tileContextProvider,
                        com.google.android.libraries.navigation.internal.outputs.OutputFactory.INSTANCE,
                        clockProvider)));
    // Single-checked; location navigation receives it, so this step stays above that call.
    retryTaskProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.tasks.RetryTaskFactory.create(
                executorFactoryProvider, authenticatorProvider));
    // No inputs; location navigation also receives it.
    shutdownTaskProvider =
        com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
            com.google.android.libraries.navigation.internal.tasks.ShutdownTaskFactory.INSTANCE);
    // prefetcher is declared before assignment so that the same SingleCheck-wrapped instance lands
    // both in prefetcherProvider and in the argument to location navigation.
    com.google.android.libraries.navigation.internal.provider.Provider2 prefetcher;
    // Read from the inside out: prefetchClientProvider gets the client factory,
    // rawPrefetcherProvider the unwrapped prefetcher factory, and the SingleCheck wrapper goes to
    // both prefetcher and prefetcherProvider.
    prefetcherProvider =
        prefetcher =
            com.google.android.libraries.navigation.internal.dagger.SingleCheck.provider(
                rawPrefetcherProvider =
                    com.google.android.libraries.navigation.internal.fetchers.PrefetcherFactory.create(
                        prefetchClientProvider =
                            com.google.android.libraries.navigation.internal.fetchers.PrefetchClientFactory.create(
                                rpcClientProvider, executorFactoryProvider)));
    // This depends on engineProvider, wrappedJourneyManagerProvider, retryTaskProvider,
    // shutdownTaskProvider and prefetcher, so it must come after all of them. The last argument is
    // the no-op provider.
    locationNavigationProvider =
        com.google.android.apps.gmm.location.navigation.LocationNavigationFactory.create(
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                this.applicationProvider,
            engineProvider,
            clientParamsProvider,
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                clientParamsCacheProvider,
            wrappedJourneyManagerProvider,
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                workerPoolProvider,
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                workQueueProvider,
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                mainHandlerProvider,
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                trackingLocationProviderProvider,
            authenticatorProvider,
            retryTaskProvider,
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                sharedSessionStoreProvider,
            shutdownTaskProvider,
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                appContextProvider,
            graphicsSourceProvider,
            prefetcher,
            enablementProvider,
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                contextHelperProvider,
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                NoOpProvider.INSTANCE);
    // Unmemoized; networkStateProviderProvider is read here and by no earlier step in this method.
    endpointProvider =
        com.google.android.libraries.navigation.internal.endpoints.EndpointFactory.create(
            (com.google.android.libraries.navigation.internal.provider.Provider2)
                this.applicationProvider,
            networkStateProviderProvider);
  }
}
