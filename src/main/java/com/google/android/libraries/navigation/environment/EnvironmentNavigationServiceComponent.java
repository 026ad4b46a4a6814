/*
 * Builds the navigation service's object graph by keeping one Provider field per dependency and
 * assigning those fields in the initialization method, where each factory's create call receives
 * provider fields instead of built objects. Each consumer gets a provider and can fetch its value
 * later. Many fields read during wiring, such as the guidance config, clock, service context,
 * location manager and storage ones, are never assigned in that method. They must already hold
 * their providers when it runs. A circular chain between the guidance engine and the service
 * controller is closed through a delegate provider, whose target is set late in the method. The
 * NavigationComponent methods then forward injection or return fixed null results.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Application;
import com.google.android.libraries.geo.navcore.offline.OfflineController;
import com.google.android.libraries.geo.navcore.service.base.NavigationServiceFactory;
import com.google.android.libraries.geo.navcore.service.base.ServiceCallbacksFactory;
import com.google.android.libraries.geo.navcore.service.base.ServiceConnectionFactory;
import com.google.android.libraries.geo.navcore.service.base.ServiceControllerFactory;
import com.google.android.libraries.geo.navcore.service.base.ServiceDelegate;
import com.google.android.libraries.geo.navcore.service.base.ServiceStatusFactory;
import com.google.android.libraries.navigation.internal.accounts.AccountManager;
import com.google.android.libraries.navigation.internal.alerts.AlertManager;
import com.google.android.libraries.navigation.internal.alerts.AlertManagerFactory;
import com.google.android.libraries.navigation.internal.announcer.Announcer;
import com.google.android.libraries.navigation.internal.announcer.AnnouncerFactory;
import com.google.android.libraries.navigation.internal.appstate.AppStateListenerFactory;
import com.google.android.libraries.navigation.internal.appstate.AppVisibilityFactory;
import com.google.android.libraries.navigation.internal.audio.AudioFocusFactory;
import com.google.android.libraries.navigation.internal.audio.AudioManagerFactory;
import com.google.android.libraries.navigation.internal.billing.UsageReporterFactory;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.camera.CameraControllerFactory;
import com.google.android.libraries.navigation.internal.clock.ElapsedClockFactory;
import com.google.android.libraries.navigation.internal.clock.TimeSourceFactory;
import com.google.android.libraries.navigation.internal.common.Optional;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.config.ClientConfig;
import com.google.android.libraries.navigation.internal.connectivity.ConnectivityMonitor;
import com.google.android.libraries.navigation.internal.destinations.DestinationStore;
import com.google.android.libraries.navigation.internal.devicestate.DeviceStateMonitorFactory;
import com.google.android.libraries.navigation.internal.di.DelegateFactory;
import com.google.android.libraries.navigation.internal.di.DoubleCheck;
import com.google.android.libraries.navigation.internal.di.SetFactory;
import com.google.android.libraries.navigation.internal.di.SingleCheck;
import com.google.android.libraries.navigation.internal.diagnostics.DiagnosticsReporter;
import com.google.android.libraries.navigation.internal.directions.DirectionsClient;
import com.google.android.libraries.navigation.internal.directions.DirectionsFetcherFactory;
import com.google.android.libraries.navigation.internal.directions.DirectionsRequestFactory;
import com.google.android.libraries.navigation.internal.display.DisplayMetricsMonitor;
import com.google.android.libraries.navigation.internal.downloads.DownloadManagerFactory;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.events.EventDispatcherFactory;
import com.google.android.libraries.navigation.internal.experiments.ExperimentReaderFactory;
import com.google.android.libraries.navigation.internal.experiments.ExperimentsFactory;
import com.google.android.libraries.navigation.internal.flags.FlagReaderFactory;
import com.google.android.libraries.navigation.internal.flags.FlagsFactory;
import com.google.android.libraries.navigation.internal.geolocation.LocationSourceFactory;
import com.google.android.libraries.navigation.internal.guidance.GuidanceAlertsFactory;
import com.google.android.libraries.navigation.internal.guidance.GuidanceEngineFactory;
import com.google.android.libraries.navigation.internal.guidance.GuidanceListener;
import com.google.android.libraries.navigation.internal.guidance.GuidanceSessionFactory;
import com.google.android.libraries.navigation.internal.guidance.GuidanceSettingsFactory;
import com.google.android.libraries.navigation.internal.guidance.GuidanceStateFactory;
import com.google.android.libraries.navigation.internal.factories.NavigatorFactory;
import com.google.android.libraries.navigation.internal.hardware.HardwareInfo;
import com.google.android.libraries.navigation.internal.identity.IdentityStore;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.listeners.ListenerRegistry;
import com.google.android.libraries.navigation.internal.locale.LocaleProviderFactory;
import com.google.android.libraries.navigation.internal.location.LocationProvider;
import com.google.android.libraries.navigation.internal.location.LocationProviderFactory;
import com.google.android.libraries.navigation.internal.logging.EventLoggerFactory;
import com.google.android.libraries.navigation.internal.logging.LogConfig;
import com.google.android.libraries.navigation.internal.maps.MapsEnvironment;
import com.google.android.libraries.navigation.internal.markers.MarkerStyleFactory;
import com.google.android.libraries.navigation.internal.metrics.MetricsConfig;
import com.google.android.libraries.navigation.internal.navservice.DisplayStateFactory;
import com.google.android.libraries.navigation.internal.navservice.NavigationServiceStateFactory;
import com.google.android.libraries.navigation.internal.navservice.ServiceBindingFactory;
import com.google.android.libraries.navigation.internal.navservice.ServiceBindingsFactory;
import com.google.android.libraries.navigation.internal.navservice.ServiceExecutorFactory;
import com.google.android.libraries.navigation.internal.navservice.ServiceHandlersFactory;
import com.google.android.libraries.navigation.internal.navservice.ServiceListenersFactory;
import com.google.android.libraries.navigation.internal.navservice.SessionHandlersFactory;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.network.ConnectivityCheckerFactory;
import com.google.android.libraries.navigation.internal.network.NetworkClientFactory;
import com.google.android.libraries.navigation.internal.network.NetworkRequestFactory;
import com.google.android.libraries.navigation.internal.network.NetworkStatusFactory;
import com.google.android.libraries.navigation.internal.network.RequestQueueFactory;
import com.google.android.libraries.navigation.internal.notifications.NavigationNotifier;
import com.google.android.libraries.navigation.internal.offline.OfflineSettings;
import com.google.android.libraries.navigation.internal.overlays.OverlayManager;
import com.google.android.libraries.navigation.internal.permissions.PermissionChecker;
import com.google.android.libraries.navigation.internal.persistence.PersistenceStore;
import com.google.android.libraries.navigation.internal.phenotype.PhenotypeFlagsFactory;
import com.google.android.libraries.navigation.internal.phenotype.PhenotypeReaderFactory;
import com.google.android.libraries.navigation.internal.remoteconfig.RemoteConfig;
import com.google.android.libraries.navigation.internal.rendering.RenderContextFactory;
import com.google.android.libraries.navigation.internal.resources.ResourcesFactory;
import com.google.android.libraries.navigation.internal.roads.RoadSnapper;
import com.google.android.libraries.navigation.internal.routes.RouteStore;
import com.google.android.libraries.navigation.internal.routing.RouteControllerFactory;
import com.google.android.libraries.navigation.internal.session.NavigationSessionFactory;
import com.google.android.libraries.navigation.internal.settings.SettingsStore;
import com.google.android.libraries.navigation.internal.speech.SpeechSynthesizerFactory;
import com.google.android.libraries.navigation.internal.storage.StorageManagerFactory;
import com.google.android.libraries.navigation.internal.threading.BackgroundThreadFactory;
import com.google.android.libraries.navigation.internal.tilecache.TileCacheFactory;
import com.google.android.libraries.navigation.internal.tiles.TileFetcherFactory;
import com.google.android.libraries.navigation.internal.tiles.TileStoreFactory;
import com.google.android.libraries.navigation.internal.tracking.TrackingState;
import com.google.android.libraries.navigation.internal.tracking.TrackingStateFactory;
import com.google.android.libraries.navigation.internal.traffic.TrafficCacheFactory;
import com.google.android.libraries.navigation.internal.traffic.TrafficConfigFactory;
import com.google.android.libraries.navigation.internal.traffic.TrafficFetcherFactory;
import com.google.android.libraries.navigation.internal.traffic.TrafficManagerFactory;
import com.google.android.libraries.navigation.internal.traffic.TrafficParserFactory;
import com.google.android.libraries.navigation.internal.traffic.TrafficSettings;
import com.google.android.libraries.navigation.internal.factories22.UiThreadExecutorFactory;
import com.google.android.libraries.navigation.internal.factories22.UiThreadHandlerFactory;
import com.google.android.libraries.navigation.internal.userevents.UserEventLogger;
import com.google.android.libraries.navigation.internal.vehicle.VehicleSpeedFactory;
import com.google.android.libraries.navigation.internal.vehicle.VehicleStateMonitor;
import com.google.android.libraries.navigation.internal.vehicle.VehicleStateMonitorFactory;
import com.google.android.libraries.navigation.internal.vehicle.VehicleStateStore;
import com.google.android.libraries.navigation.internal.vehicle.VehicleStateStoreFactory;
import com.google.android.libraries.navigation.internal.voice.VoicePlayerFactory;
import java.util.concurrent.Executor;

/**
 * Implements NavigationComponent by holding all wiring state in fields, so a provider built once
 * can be passed to several factories and every consumer shares that same provider reference.
 */
final class EnvironmentNavigationServiceComponent implements NavigationComponent {
    /**
     * Of the public providers, the alert manager, display metrics, vehicle state, tracking,
     * announcer, location and service executor ones are assigned by the wiring method. The
     * application, settings, background executor, config, diagnostics, navigation state and maps
     * environment ones are only read there.
     */
    public Provider<AlertManager> alertManagerProvider;
    public Provider<DisplayMetricsMonitor> displayMetricsMonitorProvider;
    public Provider<VehicleStateStore> vehicleStateStoreProvider;
    public Provider<VehicleStateMonitor> vehicleStateMonitorProvider;
    public Provider<TrackingState> trackingStateProvider;
    public Provider<Announcer> announcerProvider;
    public Provider<LocationProvider> locationProvider;
    public Provider<Executor> serviceExecutorProvider;
    private Provider<PersistenceStore> persistenceStoreProvider;
    private Provider<AccountManager> accountManagerProvider;
    private Provider<IdentityStore> identityStoreProvider;
    private Provider<PermissionChecker> permissionCheckerProvider;
    private Provider<ListenerRegistry> listenerRegistryProvider;
    private Provider<LogConfig> logConfigProvider;
    public Provider<Application> applicationProvider;
    private Provider<MetricsConfig> metricsConfigProvider;
    private Provider<TrafficSettings> trafficSettingsProvider;
    private Provider<OfflineSettings> offlineSettingsProvider;
    private Provider<Optional<OverlayManager>> overlayManagerProvider;
    public Provider<SettingsStore> settingsStoreProvider;
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    public Provider<ListeningExecutor> backgroundExecutorProvider;
    public Provider<ClientConfig> clientConfigProvider;
    public Provider<DiagnosticsReporter> diagnosticsReporterProvider;
    public Provider<NavigationState> navigationStateProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<RemoteConfig> remoteConfigProvider;
    private Provider<HardwareInfo> hardwareInfoProvider;
    private Provider<ListeningExecutor> ioExecutorProvider;
    public Provider<MapsEnvironment> mapsEnvironmentProvider;
    private Provider<DirectionsClient> directionsClientProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<DestinationStore> destinationStoreProvider;
    private Provider<UserEventLogger> userEventLoggerProvider;
    private Provider<ServiceDelegate> serviceDelegateProvider;
    private Provider<NavigationNotifier> navigationNotifierProvider;
    private Provider<GuidanceListener> guidanceListenerProvider;
    /**
     * From here on the providers are raw-typed, so the compiler does not check element types.
     * Passing a provider of the wrong type into a factory compiles with an unchecked warning and
     * fails only when a value is fetched and cast.
     */
    private Provider markerStyleProvider;
    private Provider guidanceConfigProvider;
    private Provider guidanceStateProvider;
    private Provider guidanceEngineProvider;
    private Provider clockProvider;
    private Provider navigationApiProvider;
    private Provider routeOptionsProvider;
    private Provider serviceControllerProvider;
    private Provider locationManagerProvider;
    private Provider guidanceEventsProvider;
    private Provider serviceContextProvider;
    private Provider arrivalDetectorProvider;
    private Provider laneGuidanceProvider;
    private Provider rerouteControllerProvider;
    private Provider speedLimitProvider;
    private Provider voiceGuidanceProvider;
    private Provider trafficUpdatesProvider;
    private Provider tripProgressProvider;
    private Provider guidanceAlertsProvider;
    private Provider renderContextProvider;
    private Provider cameraControllerProvider;
    private Provider directionsOptionsProvider;
    private Provider directionsFetcherProvider;
    private Provider navigatorProvider;
    private Provider foregroundServiceProvider;
    private Provider serviceNotificationProvider;
    private Provider speechManagerProvider;
    private Provider wakeLockProvider;
    private Provider connectivityManagerProvider;
    private Provider batteryMonitorProvider;
    private Provider networkMonitorProvider;
    private Provider sensorManagerProvider;
    private Provider tripLoggerProvider;
    private Provider routeMatcherProvider;
    private Provider serviceStateProvider;
    private Provider serviceConnectionProvider;
    private Provider serviceStatusProvider;
    private Provider guidanceSettingsProvider;
    private Provider guidanceSessionProvider;
    private Provider deviceStateMonitorProvider;
    private Provider serviceListenersProvider;
    private Provider serviceCallbacksProvider;
    private Provider serviceHandlersProvider;
    private Provider navigationSessionProvider;
    private Provider sessionHandlersProvider;
    private Provider navigationServiceProvider;
    private Provider serviceBindingProvider;
    private Provider serviceBindingSetProvider;
    private Provider serviceBindingsProvider;
    private Provider routeControllerProvider;
    private Provider appStateListenerProvider;
    private Provider navigatorHostProvider;
    private Provider storageProvider;
    private Provider routePlannerProvider;
    private Provider mapStateProvider;
    private Provider uiThreadExecutorProvider;
    private Provider uiThreadHandlerProvider;
    private Provider deviceInfoProvider;
    private Provider tileCacheProvider;
    private Provider tileFetcherProvider;
    private Provider tileStoreProvider;
    private Provider displayStateProvider;
    private Provider flagReaderProvider;
    private Provider flagsFactory;
    private Provider flagsProvider;
    private Provider appVisibilityProvider;
    private Provider usageReporterProvider;
    private Provider systemTimeProvider;
    private Provider localeProvider;
    private Provider resourcesProvider;
    private Provider networkStatusProvider;
    private Provider networkRequestProvider;
    private Provider networkClientProvider;
    private Provider downloadManagerProvider;
    private Provider elapsedClockProvider;
    private Provider systemClockProvider;
    private Provider powerStateProvider;
    private Provider eventLoggerProvider;
    private Provider storageManagerProvider;
    private Provider eventDispatcherProvider;
    private Provider backgroundThreadProvider;
    private Provider identityServiceFactory;
    private Provider identityServiceProvider;
    private Provider trafficConfigProvider;
    private Provider trafficCacheProvider;
    private Provider trafficFetcherProvider;
    private Provider trafficManagerProvider;
    private Provider navigationLoggerProvider;
    private Provider offlineManagerProvider;
    private Provider trafficServiceProvider;
    private Provider experimentReaderProvider;
    private Provider experimentsFactory;
    private Provider experimentsProvider;
    private Provider featureFlagsProvider;
    private Provider phenotypeFlagsFactory;
    private Provider phenotypeFlagsProvider;
    private Provider phenotypeReaderProvider;
    private Provider childComponentProvider;
    private Provider vehicleSpeedProvider;
    private Provider audioFocusProvider;
    private Provider audioManagerFactory;
    private Provider audioManagerProvider;
    private Provider voicePlayerProvider;
    private Provider speechSynthesizerProvider;
    private Provider timeSourceProvider;
    private Provider locationSourceProvider;
    private Provider locationSettingsProvider;
    private Provider locationClientProvider;
    /**
     * Always refers to this component; as a final field with an initializer, it is set before any
     * constructor body statement runs.
     */
    public final EnvironmentNavigationServiceComponent self = this;

    // Wires the guidance, navigation service, traffic, audio and location bindings.
    private final void initializeServiceProviders() {
        // Reading a field captures its current reference, so each statement must follow the
        // assignment of every field it reads; moving a step above such an assignment would hand
        // the factory a null provider. Factories that need no inputs are referenced through their
        // shared INSTANCE instead of a create call.
        markerStyleProvider = DoubleCheck.provider(MarkerStyleFactory.INSTANCE);
        // Guidance state depends only on guidanceConfigProvider, which this method never assigns,
        // so that field must be set before wiring starts. Reassigning it afterwards would not
        // reach the guidance state, which already holds the old reference.
        guidanceStateProvider = DoubleCheck.provider(GuidanceStateFactory.create((Provider) guidanceConfigProvider));
        // Receives serviceControllerProvider while it is still only a delegate. The guidance
        // engine feeds the navigator, the navigator feeds the navigation service, and the
        // navigation service feeds the service controller, so the controller cannot be built
        // first. The engine must not fetch the controller until its delegate target has been set.
        guidanceEngineProvider = DoubleCheck.provider(GuidanceEngineFactory.create((Provider) mapsEnvironmentProvider,
                clientConfigProvider, (Provider) serviceControllerProvider, clockProvider, navigationApiProvider, routeOptionsProvider,
                (Provider) locationManagerProvider,
                (Provider) serviceContextProvider, settingsStoreProvider, guidanceEventsProvider, GuidanceDefaultsFactory.INSTANCE,
                voiceGuidanceProvider, laneGuidanceProvider, speedLimitProvider, arrivalDetectorProvider, rerouteControllerProvider,
                trafficUpdatesProvider,
                diagnosticsReporterProvider, markerStyleProvider, tripProgressProvider, guidanceStateProvider));
        // The same guidance alerts provider goes to the navigator, the guidance session and the
        // service listeners, so all three are wired from one binding.
        guidanceAlertsProvider = DoubleCheck.provider(GuidanceAlertsFactory.create((Provider) locationManagerProvider,
                (Provider) serviceContextProvider));
        renderContextProvider = DoubleCheck.provider(RenderContextFactory.INSTANCE);
        // The camera controller is built before the directions fetcher because the fetcher takes
        // it as an input, along with the render context assigned just above.
        cameraControllerProvider = DoubleCheck.provider(CameraControllerFactory.create(clientConfigProvider,
                accountManagerProvider, cacheManagerProvider));
        // Directions options come straight from the default factory's INSTANCE, with no
        // DoubleCheck wrapper. The local alias lets the next statement pass the same reference
        // that is stored in the field.
        Provider directionsOptions = directionsOptionsProvider = DefaultDirectionsOptionsFactory.INSTANCE;
        // Unlike most bindings here, the directions fetcher is left unwrapped. It combines the
        // config, account, render context, cache, camera, options and directions client providers,
        // and the navigator below receives it.
        directionsFetcherProvider = DirectionsFetcherFactory.create(clientConfigProvider, accountManagerProvider, renderContextProvider,
                cacheManagerProvider, (Provider) cameraControllerProvider, directionsOptions, directionsClientProvider);
        // The navigator combines system services, the guidance engine and state, trip progress,
        // alerts, the directions fetcher and the listener registry. Its local alias feeds the
        // service state, and the field is read by the service handlers and the navigation service.
        Provider navigator = navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(applicationProvider,
                serviceNotificationProvider, (Provider) speechManagerProvider, foregroundServiceProvider, navigationStateProvider,
                wakeLockProvider, settingsStoreProvider,
                (Provider) connectivityManagerProvider,
                (Provider) mapsEnvironmentProvider,
                (Provider) sensorManagerProvider, guidanceListenerProvider, networkMonitorProvider, batteryMonitorProvider,
                clockProvider, tripLoggerProvider,
                DirectionsRequestFactory.INSTANCE, routeMatcherProvider, guidanceEngineProvider, guidanceStateProvider,
                tripProgressProvider, clientConfigProvider, guidanceAlertsProvider, directionsFetcherProvider,
                navigationApiProvider, trafficUpdatesProvider,
                (Provider) serviceContextProvider, markerStyleProvider, listenerRegistryProvider));
        // Uses the navigator alias from the previous statement, so it has to stay after it.
        serviceStateProvider = DoubleCheck.provider(NavigationServiceStateFactory.create(serviceContextProvider,
                navigator));
        // The connection and status providers both read the event bus and navigation state, and
        // the connection one also reads the connectivity monitor. Both are handed to the service
        // listeners below.
        serviceConnectionProvider = DoubleCheck.provider(ServiceConnectionFactory.create((Provider) connectivityMonitorProvider,
                (Provider) eventBusProvider, navigationStateProvider));
        serviceStatusProvider = DoubleCheck.provider(ServiceStatusFactory.create((Provider) eventBusProvider,
                navigationStateProvider));
        // Guidance settings depend only on the maps environment. The alias and the field refer to
        // one provider, which is passed to the guidance session here and later to the service
        // listeners.
        Provider guidanceSettings = guidanceSettingsProvider = DoubleCheck.provider(GuidanceSettingsFactory.create((Provider) mapsEnvironmentProvider));
        guidanceSessionProvider = DoubleCheck.provider(GuidanceSessionFactory.create((Provider) mapsEnvironmentProvider,
                (Provider) eventBusProvider, tripProgressProvider, clockProvider, guidanceSettings, routeMatcherProvider,
                guidanceAlertsProvider, tripLoggerProvider));
        // The device state monitor needs the application and maps environment. Its alias is handed
        // to the service listeners next, so it must be assigned before them.
        Provider deviceStateMonitor = deviceStateMonitorProvider = DoubleCheck.provider(DeviceStateMonitorFactory.create(applicationProvider,
                (Provider) mapsEnvironmentProvider));
        // Service listeners are left unwrapped and bundle the connection, status, arrival,
        // session, foreground service, route options, device state, alerts, settings and trip
        // logging inputs. The service handlers and the session handlers both receive this same
        // provider.
        serviceListenersProvider = ServiceListenersFactory.create(serviceConnectionProvider, serviceStatusProvider,
                arrivalDetectorProvider, guidanceSessionProvider, foregroundServiceProvider, routeOptionsProvider,
                deviceStateMonitor, guidanceAlertsProvider, guidanceSettingsProvider, tripLoggerProvider);
        // Callbacks combine guidance state with the foreground service provider and are consumed
        // by the service handlers.
        serviceCallbacksProvider = DoubleCheck.provider(ServiceCallbacksFactory.create(guidanceStateProvider,
                foregroundServiceProvider));
        // Each SetFactory.EMPTY_FACTORY argument fills a set-valued input with an empty set, so no
        // extra contributions reach these handlers. The remaining inputs are the background
        // executor, listeners, navigator, guidance state and engine, callbacks and traffic
        // updates.
        serviceHandlersProvider = ServiceHandlersFactory.create((Provider) backgroundExecutorProvider,
                (Provider) SetFactory.EMPTY_FACTORY,
                (Provider) SetFactory.EMPTY_FACTORY,
                serviceListenersProvider, navigatorProvider, guidanceStateProvider, guidanceEngineProvider,
                serviceCallbacksProvider, trafficUpdatesProvider);
        // The navigation session mirrors the service pair: the session itself is wrapped, while
        // the handler factory below is not. The handlers receive the background executor, an empty
        // set, the shared service listeners and this session.
        navigationSessionProvider = DoubleCheck.provider(NavigationSessionFactory.create((Provider) mapsEnvironmentProvider,
                (Provider) guidanceConfigProvider, guidanceListenerProvider, routeOptionsProvider, clockProvider,
                guidanceEventsProvider));
        // The cast assumes create returns a SessionHandlersFactory; any other Provider type would
        // throw ClassCastException here during wiring. The typed local is then passed to the
        // navigation service.
        SessionHandlersFactory sessionHandlers = (SessionHandlersFactory) (sessionHandlersProvider = SessionHandlersFactory.create((Provider) backgroundExecutorProvider,
                (Provider) SetFactory.EMPTY_FACTORY,
                serviceListenersProvider, (Provider) navigationSessionProvider));
        // The navigation service gathers the permission checker, service state, navigator, both
        // handler groups, the session and the directions request INSTANCE. The service binding
        // wraps it, and the service controller is built on it.
        Provider navigationService = navigationServiceProvider = DoubleCheck.provider(NavigationServiceFactory.create(applicationProvider,
                (Provider) mapsEnvironmentProvider,
                (Provider) permissionCheckerProvider, serviceStateProvider, navigatorProvider, serviceHandlersProvider,
                (Provider) navigationSessionProvider, sessionHandlers,
                DirectionsRequestFactory.INSTANCE, navigationStateProvider));
        // Pairs the guidance listener with the navigation service alias. The set factory then
        // collects this single binding, so ServiceBindingsFactory receives it as a set.
        serviceBindingProvider = ServiceBindingFactory.create(guidanceListenerProvider, navigationService);
        // The cast relies on build returning a SetFactory; the typed local is what the bindings
        // factory takes next.
        SetFactory serviceBindingSet = (SetFactory) (serviceBindingSetProvider = SetFactory.builder(0,
                1).addProvider(serviceBindingProvider).build());
        // Service bindings combine the background executor with the binding set, and the
        // controller delegate target set next receives this typed local.
        ServiceBindingsFactory serviceBindings = (ServiceBindingsFactory) (serviceBindingsProvider = ServiceBindingsFactory.create((Provider) backgroundExecutorProvider,
                serviceBindingSet));
        // The service controller provider was created as a delegate earlier; its real binding is set here.
        DelegateFactory.setDelegate(serviceControllerProvider,
                DoubleCheck.provider(ServiceControllerFactory.create((Provider) serviceDelegateProvider,
                (Provider) guidanceConfigProvider, serviceBindings, navigationServiceProvider,
                (Provider) serviceContextProvider)));
        // Reads serviceControllerProvider after its delegate target is set, so the route
        // controller can resolve the controller. The navigator host below depends on this field,
        // so this statement must come first.
        routeControllerProvider = DoubleCheck.provider(RouteControllerFactory.create((Provider) serviceControllerProvider));
        // Declared apart from its assignment so the factory result can go into both the field and
        // this typed local, which is passed to the navigator host. It reads only the remote
        // config.
        AppStateListenerFactory appStateListener;
        appStateListenerProvider = appStateListener = AppStateListenerFactory.create(remoteConfigProvider);
        // The navigator host is one of the widest consumers. It takes the route controller,
        // storage, route planner, map state, app state listener, notifier, destination store and
        // background executor, among others.
        navigatorHostProvider = DoubleCheck.provider(NavigatorHostFactory.create((Provider) eventBusProvider,
                (Provider) sensorManagerProvider,
                (Provider) guidanceConfigProvider,
                (Provider) storageProvider, userEventLoggerProvider,
                (Provider) routeControllerProvider,
                (Provider) routePlannerProvider, clientConfigProvider,
                (Provider) mapsEnvironmentProvider,
                (Provider) locationManagerProvider, navigationApiProvider, mapStateProvider, appStateListener, settingsStoreProvider,
                (Provider) applicationProvider, navigationNotifierProvider, destinationStoreProvider, backgroundExecutorProvider));
        // The UI thread executor is created inline and stored in its field in the same expression
        // that passes it to the handler factory, so both fields share one executor provider.
        uiThreadHandlerProvider = DoubleCheck.provider(UiThreadHandlerFactory.create(uiThreadExecutorProvider = DoubleCheck.provider(UiThreadExecutorFactory.INSTANCE)));
        // The alert manager needs only the application.
        alertManagerProvider = DoubleCheck.provider(AlertManagerFactory.create(applicationProvider));
        // Device info is left unwrapped and derives from the hardware info provider alone.
        deviceInfoProvider = DeviceInfoFactory.create(hardwareInfoProvider);
        // The nested assignments build the tile chain from the inside out. First comes the
        // settings-backed cache, then the wrapped store over it, then the wrapped fetcher over the
        // store, and each stage is kept in its own field.
        tileFetcherProvider = DoubleCheck.provider(TileFetcherFactory.create(tileStoreProvider = DoubleCheck.provider(TileStoreFactory.create(tileCacheProvider = TileCacheFactory.create(settingsStoreProvider)))));
        // The display metrics monitor lives in a public field. Its alias feeds the display state,
        // which also takes the client config and clock.
        Provider displayMetricsMonitor = displayMetricsMonitorProvider = DoubleCheck.provider(DisplayMetricsMonitorFactory.INSTANCE);
        displayStateProvider = DoubleCheck.provider(DisplayStateFactory.create(clientConfigProvider,
                clockProvider, displayMetricsMonitor));
        DoubleCheck.provider(StartupTaskFactory.INSTANCE);
        // Flags use SingleCheck rather than DoubleCheck. The reader is built from metrics config
        // and persistence, and the raw factory and the wrapped provider are kept in separate
        // fields. Experiments and phenotype flags repeat this shape further down.
        flagsProvider = SingleCheck.provider(flagsFactory = FlagsFactory.create(flagReaderProvider = FlagReaderFactory.create(metricsConfigProvider,
                persistenceStoreProvider)));
        // App visibility, like the app state listener, is built from remote config alone and is
        // not wrapped.
        appVisibilityProvider = AppVisibilityFactory.create(remoteConfigProvider);
        // Usage reporting combines the navigation API, background executor, settings store and
        // diagnostics reporter.
        usageReporterProvider = DoubleCheck.provider(UsageReporterFactory.create(navigationApiProvider,
                (Provider) backgroundExecutorProvider, settingsStoreProvider, diagnosticsReporterProvider));
        systemTimeProvider = DoubleCheck.provider(SystemTimeFactory.INSTANCE);
        // Resources come from the application, and the locale provider is derived from them. Both
        // stages are stored.
        localeProvider = LocaleProviderFactory.create(resourcesProvider = ResourcesFactory.create(applicationProvider));
        // The network stack is assembled bottom up: the connectivity checker feeds the status, the
        // request queue feeds the request, and status plus request feed the client. None of the
        // three is wrapped.
        networkStatusProvider = NetworkStatusFactory.create(ConnectivityCheckerFactory.INSTANCE);
        NetworkRequestFactory networkRequest = (NetworkRequestFactory) (networkRequestProvider = NetworkRequestFactory.create(RequestQueueFactory.INSTANCE));
        networkClientProvider = NetworkClientFactory.create(networkStatusProvider, networkRequest);
        // The download manager combines the application, the connectivity manager, the default
        // download policy INSTANCE and the diagnostics reporter.
        downloadManagerProvider = DownloadManagerFactory.create(applicationProvider,
                (Provider) connectivityManagerProvider, DownloadPolicyFactory.INSTANCE, diagnosticsReporterProvider);
        // systemClockProvider is read both here and by the speech time source below, and this
        // method never assigns it, so it must be set before wiring.
        elapsedClockProvider = DoubleCheck.provider(ElapsedClockFactory.create(systemClockProvider));
        powerStateProvider = DoubleCheck.provider(PowerStateFactory.INSTANCE);
        // The vehicle store's alias is passed to the monitor, so both public vehicle fields are
        // wired from one store provider.
        Provider vehicleStateStore = vehicleStateStoreProvider = DoubleCheck.provider(VehicleStateStoreFactory.create(applicationProvider));
        vehicleStateMonitorProvider = DoubleCheck.provider(VehicleStateMonitorFactory.create(applicationProvider,
                vehicleStateStore));
        // The event logger derives from diagnostics and is handed to the event dispatcher below,
        // together with the storage manager.
        eventLoggerProvider = EventLoggerFactory.create(diagnosticsReporterProvider);
        // The storage manager takes the io executor rather than the background executor used by
        // most other bindings, and uses SingleCheck like the flag bindings.
        Provider storageManager = storageManagerProvider = SingleCheck.provider(StorageManagerFactory.create(ioExecutorProvider,
                persistenceStoreProvider));
        // The event dispatcher gathers the maps environment, sensors, guidance config, service
        // context, application, settings, event bus, event logger, storage, storage manager and
        // background executor.
        eventDispatcherProvider = DoubleCheck.provider(EventDispatcherFactory.create((Provider) mapsEnvironmentProvider,
                (Provider) sensorManagerProvider,
                (Provider) guidanceConfigProvider,
                (Provider) serviceContextProvider,
                (Provider) applicationProvider, settingsStoreProvider,
                (Provider) eventBusProvider, eventLoggerProvider, storageProvider, storageManager, backgroundExecutorProvider));
        // The background thread is a binding separate from backgroundExecutorProvider, and within
        // this method only the identity service consumes it.
        Provider backgroundThread = backgroundThreadProvider = DoubleCheck.provider(BackgroundThreadFactory.INSTANCE);
        // Identity keeps both its raw factory and the wrapped provider. It uses the identity
        // store, event bus, navigation API and background thread.
        identityServiceProvider = DoubleCheck.provider(identityServiceFactory = IdentityServiceFactory.create(identityStoreProvider,
                (Provider) eventBusProvider, navigationApiProvider, backgroundThread));
        // Traffic config is read by both the fetcher and the manager.
        trafficConfigProvider = TrafficConfigFactory.create(navigationApiProvider,
                (Provider) backgroundExecutorProvider);
        // trafficCacheProvider is assigned inside the fetcher's argument list, so the manager
        // built next receives that same cache provider. The cast assumes create returns a
        // TrafficFetcherFactory.
        TrafficFetcherFactory trafficFetcher = (TrafficFetcherFactory) (trafficFetcherProvider = TrafficFetcherFactory.create(trafficCacheProvider = TrafficCacheFactory.create(navigationStateProvider),
                trafficConfigProvider));
        // The manager combines the config, shared cache, typed fetcher, network monitor and parser
        // INSTANCE.
        trafficManagerProvider = DoubleCheck.provider(TrafficManagerFactory.create(trafficConfigProvider,
                trafficCacheProvider, trafficFetcher, networkMonitorProvider, TrafficParserFactory.INSTANCE));
        // The navigation logger combines the maps environment, location manager, storage, client
        // config, settings, diagnostics and guidance config.
        navigationLoggerProvider = DoubleCheck.provider(NavigationLoggerFactory.create((Provider) mapsEnvironmentProvider,
                (Provider) locationManagerProvider,
                (Provider) storageProvider, clientConfigProvider, settingsStoreProvider, diagnosticsReporterProvider,
                (Provider) guidanceConfigProvider));
        // The offline manager reads the offline settings provider, and the traffic service after
        // it reads the traffic settings one. Both also take the application.
        offlineManagerProvider = DoubleCheck.provider(OfflineManagerFactory.create(applicationProvider, settingsStoreProvider,
                backgroundExecutorProvider, offlineSettingsProvider));
        trafficServiceProvider = DoubleCheck.provider(TrafficServiceFactory.create(applicationProvider, trafficSettingsProvider));
        // Experiments mirror the flag wiring: a reader from metrics config and persistence, a
        // stored raw factory, and a SingleCheck provider.
        experimentsProvider = SingleCheck.provider(experimentsFactory = ExperimentsFactory.create(experimentReaderProvider = ExperimentReaderFactory.create(metricsConfigProvider,
                persistenceStoreProvider)));
        // Feature flags nest the phenotype chain, storing the reader, raw factory and SingleCheck
        // provider. The wrapped feature flags also take the background executor, storage and
        // client config.
        featureFlagsProvider = DoubleCheck.provider(FeatureFlagsFactory.create(phenotypeFlagsProvider = SingleCheck.provider(phenotypeFlagsFactory = PhenotypeFlagsFactory.create(phenotypeReaderProvider = PhenotypeReaderFactory.create(metricsConfigProvider,
                persistenceStoreProvider))), (Provider) backgroundExecutorProvider,
                (Provider) storageProvider, clientConfigProvider));
        // Passes the component itself rather than individual providers, giving the child provider
        // access to this component.
        childComponentProvider = new ChildComponentProvider(this);
        // Tracking state and vehicle speed come from INSTANCE factories, and vehicle speed then
        // feeds the audio manager.
        trackingStateProvider = DoubleCheck.provider(TrackingStateFactory.INSTANCE);
        vehicleSpeedProvider = DoubleCheck.provider(VehicleSpeedFactory.INSTANCE);
        // The audio focus alias and vehicle speed feed the audio manager factory, whose raw
        // factory is stored alongside the wrapped provider.
        Provider audioFocus = audioFocusProvider = DoubleCheck.provider(AudioFocusFactory.INSTANCE);
        audioManagerProvider = DoubleCheck.provider(audioManagerFactory = AudioManagerFactory.create(vehicleSpeedProvider,
                audioFocus));
        voicePlayerProvider = DoubleCheck.provider(VoicePlayerFactory.INSTANCE);
        // The speech synthesizer is built on a wrapped time source derived from the system clock.
        // Its typed local goes to the announcer, together with the audio manager, voice player,
        // log config and background executor.
        SpeechSynthesizerFactory speechSynthesizer = (SpeechSynthesizerFactory) (speechSynthesizerProvider = SpeechSynthesizerFactory.create(timeSourceProvider = DoubleCheck.provider(TimeSourceFactory.create(systemClockProvider))));
        announcerProvider = DoubleCheck.provider(AnnouncerFactory.create(audioManagerProvider,
                voicePlayerProvider, speechSynthesizer, (Provider) logConfigProvider,
                (Provider) backgroundExecutorProvider));
        // The location source combines the application with the location settings. The location
        // provider then adds the location client and settings store.
        LocationSourceFactory locationSource = (LocationSourceFactory) (locationSourceProvider = LocationSourceFactory.create(applicationProvider,
                locationSettingsProvider));
        locationProvider = DoubleCheck.provider(LocationProviderFactory.create(applicationProvider,
                locationClientProvider, locationSource, settingsStoreProvider));
        // The service executor is derived from the background executor and is the last binding
        // assigned.
        serviceExecutorProvider = DoubleCheck.provider(ServiceExecutorFactory.create((Provider) backgroundExecutorProvider));
    }

    /**
     * Forwards the environment to injectNavigationEnvironment, with no null check of its own.
     */
    @Override
    public final void inject(NavigationEnvironment environment) {
        injectNavigationEnvironment(environment);
    }

    /**
     * Returns null on every call, so any caller asking this component for a road snapper must
     * handle a null result.
     */
    @Override
    public final RoadSnapper getRoadSnapper() {
        return null;
    }

    /**
     * Returns null on every call, so callers receive no offline controller from this component and
     * must check for null.
     */
    @Override
    public final OfflineController getOfflineController() {
        return null;
    }

    /**
     * Returns null on every call, so callers receive no route store from this component and must
     * check for null.
     */
    @Override
    public final RouteStore getRouteStore() {
        return null;
    }
}
