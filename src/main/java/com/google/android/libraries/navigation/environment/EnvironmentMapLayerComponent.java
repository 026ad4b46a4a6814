/*
 * Collects the providers behind the navigation environment and hands their objects out through the
 * NavigationComponent accessors. Get-accessors resolve one provider field per call.
 * Create-accessors build a new object on each call, either from resolved values or from the
 * providers themselves, and a few accessors build straight from the Application given to the
 * constructor. Configuration flows from the client parameter store: getConfigSource extracts from
 * it afresh on every call, and the label formatter, dot manager, map layer and config reader all
 * go through it. createMapLayer is the deepest path, calling createDotManager,
 * createLabelFormatter and getThemeStatus in turn.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceController;
import com.google.android.libraries.geo.navcore.guidance.impl.NavApiImpl;
import com.google.android.libraries.geo.navcore.service.base.BaseServiceController;
import com.google.android.libraries.geo.navcore.service.base.BaseServiceOptions;
import com.google.android.libraries.navigation.internal.account.Account2;
import com.google.android.libraries.navigation.internal.alerts.AlertFilter;
import com.google.android.libraries.navigation.internal.alerts.AlertHistory;
import com.google.android.libraries.navigation.internal.alerts.AlertPresenter;
import com.google.android.libraries.navigation.internal.alerts.AlertScheduler;
import com.google.android.libraries.navigation.internal.appstate.AppState;
import com.google.android.libraries.navigation.internal.appstate.AppStateManager;
import com.google.android.libraries.navigation.internal.assist.AssistantBridge;
import com.google.android.libraries.navigation.internal.battery.BatteryMonitor;
import com.google.android.libraries.navigation.internal.breadcrumbs.BreadcrumbRecorder;
import com.google.android.libraries.navigation.internal.buffers.BufferPool;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.cacheable.CachedValue;
import com.google.android.libraries.navigation.internal.callbacks.CallbackRegistry;
import com.google.android.libraries.navigation.internal.camera.CameraController;
import com.google.android.libraries.navigation.internal.clientparams.ClientParametersExtractor;
import com.google.android.libraries.navigation.internal.clientparams.ClientParametersStore;
import com.google.android.libraries.navigation.internal.clientparams.ConfigReaderFactory;
import com.google.android.libraries.navigation.internal.clientparams.DisplayParametersFactory;
import com.google.android.libraries.navigation.internal.clientparams.GuidanceParametersFactory;
import com.google.android.libraries.navigation.internal.clientparams.LoggingParametersFactory;
import com.google.android.libraries.navigation.internal.clientparams.NavigationParametersFactory;
import com.google.android.libraries.navigation.internal.cluster.ClusterRenderer;
import com.google.android.libraries.navigation.internal.navcompassmode.CompassController;
import com.google.android.libraries.navigation.internal.mapcontroller.ComponentFactory;
import com.google.android.libraries.navigation.internal.concurrent.BackgroundExecutor;
import com.google.android.libraries.navigation.internal.config.ConfigObserver;
import com.google.android.libraries.navigation.internal.config.ConfigReader;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.connectivity.ConnectivityFilter;
import com.google.android.libraries.navigation.internal.connectivity.ConnectivityState;
import com.google.android.libraries.navigation.internal.connectivity.ConnectivityWatcher;
import com.google.android.libraries.navigation.internal.directions.DirectionsListener;
import com.google.android.libraries.navigation.internal.directions.DirectionsService;
import com.google.android.libraries.navigation.internal.display.DisplayController;
import com.google.android.libraries.navigation.internal.dot.DotManager;
import com.google.android.libraries.navigation.internal.dot.DotManagerFactory;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.events.EventBusImpl;
import com.google.android.libraries.navigation.internal.experiments.ExperimentManager;
import com.google.android.libraries.navigation.internal.feedback.FeedbackReporter;
import com.google.android.libraries.navigation.internal.iq.StringFilter;
import com.google.android.libraries.navigation.internal.frames.FrameBuffer;
import com.google.android.libraries.navigation.internal.headsup.HeadsUpNotifier;
import com.google.android.libraries.navigation.internal.highlights.HighlightController;
import com.google.android.libraries.navigation.internal.highlights.HighlightRenderer;
import com.google.android.libraries.navigation.internal.hints.HintManager;
import com.google.android.libraries.navigation.internal.history.HistoryManager;
import com.google.android.libraries.navigation.internal.history.HistoryStore;
import com.google.android.libraries.navigation.internal.hud.HudController;
import com.google.android.libraries.navigation.internal.incidents.IncidentDetails;
import com.google.android.libraries.navigation.internal.incidentreport.TimeRange;
import com.google.android.libraries.navigation.internal.inject.Lazies;
import com.google.android.libraries.navigation.internal.inject.ProviderOfLazy;
import com.google.android.libraries.navigation.internal.input.InputHandler;
import com.google.android.libraries.navigation.internal.jobs.JobScheduler;
import com.google.android.libraries.navigation.internal.keys.KeyStore;
import com.google.android.libraries.navigation.internal.keyvalue.KeyValueStore;
import com.google.android.libraries.navigation.internal.labels.LabelFormatter;
import com.google.android.libraries.navigation.internal.labels.LabelFormatterFactory;
import com.google.android.libraries.navigation.internal.locationlayer.MapLayer;
import com.google.android.libraries.navigation.internal.lifecycle.LifecycleHelper;
import com.google.android.libraries.navigation.internal.location.LocationFilter;
import com.google.android.libraries.navigation.internal.location.LocationInterpolator;
import com.google.android.libraries.navigation.internal.devicestate.LocationSource;
import com.google.android.libraries.navigation.internal.logging.EventLogger;
import com.google.android.libraries.navigation.internal.logsink.LogSink;
import com.google.android.libraries.navigation.internal.logsink.LogUploader;
import com.google.android.libraries.navigation.internal.media.MediaSessionManager;
import com.google.android.libraries.navigation.internal.messaging.MessageGateway;
import com.google.android.libraries.navigation.internal.metrics.MetricsCollector;
import com.google.android.libraries.navigation.internal.navigator.NavigatorConfig;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.network.NetworkMonitor;
import com.google.android.libraries.navigation.internal.observables.ObservableValue;
import com.google.android.libraries.navigation.internal.options.RouteOptionsProvider;
import com.google.android.libraries.navigation.internal.overlay.OverlayManager;
import com.google.android.libraries.navigation.internal.overlayimpl.OverlayManagerImpl;
import com.google.android.libraries.navigation.internal.platform.Clock2;
import com.google.android.libraries.navigation.internal.startup.PlatformInitializer;
import com.google.android.libraries.navigation.internal.startup.PlatformInitializerFactory;
import com.google.android.libraries.navigation.internal.policy.PolicyEngine;
import com.google.android.libraries.navigation.internal.preferences.PreferencesFactory;
import com.google.android.libraries.navigation.internal.protos.ClientRequest;
import com.google.android.libraries.navigation.internal.protos.ClientResponse;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.quality.QualityHelper;
import com.google.android.libraries.navigation.internal.rendering.DefaultRenderOptions;
import com.google.android.libraries.navigation.internal.routesegments.RenderOptions;
import com.google.android.libraries.navigation.internal.reporting.NavStateReporter;
import com.google.android.libraries.navigation.internal.reportwriter.ReportWriter;
import com.google.android.libraries.navigation.internal.requests.RequestHandler;
import com.google.android.libraries.navigation.internal.reroute.RerouteController;
import com.google.android.libraries.navigation.internal.jr.ResourcesProvider;
import com.google.android.libraries.navigation.internal.routesession.RouteSessionDispatcher;
import com.google.android.libraries.navigation.internal.lifecycle.RouteSessionListener;
import com.google.android.libraries.navigation.internal.routing.RouteData;
import com.google.android.libraries.navigation.internal.routing.RouteQuery;
import com.google.android.libraries.navigation.internal.rpc.ServiceRpc;
import com.google.android.libraries.navigation.internal.trafficrpc.TrafficRpc;
import com.google.android.libraries.navigation.internal.rpc.RpcMethod;
import com.google.android.libraries.navigation.internal.rpcmethods.RpcRequestHandler;
import com.google.android.libraries.navigation.internal.navigation.SessionProvider;
import com.google.android.libraries.navigation.internal.speed.SpeedLimitController;
import com.google.android.libraries.navigation.internal.transitcards.GuidanceStepFactory;
import com.google.android.libraries.navigation.internal.transitcards.ItemFactory;
import com.google.android.libraries.navigation.internal.tasks.ScheduledTaskRunner;
import com.google.android.libraries.navigation.internal.textfilter.StringFilterImpl;
import com.google.android.libraries.navigation.internal.theme.ThemeListener;
import com.google.android.libraries.navigation.internal.theme.ThemeStatus;
import com.google.android.libraries.navigation.internal.themecontrol.ThemeController;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.tiles.TileCacheImpl;
import com.google.android.libraries.navigation.internal.lo.SystemClock2;
import com.google.android.libraries.navigation.internal.traffic.TrafficMonitor;
import com.google.android.libraries.navigation.internal.session.TransportSession;
import com.google.android.libraries.navigation.internal.transportimpl.TransportSessionImpl;
import com.google.android.libraries.navigation.internal.trips.TripSource;
import com.google.android.libraries.navigation.internal.tts.TtsEngine;
import com.google.android.libraries.navigation.internal.tts.TtsManager;
import com.google.android.libraries.navigation.internal.factories22.UiController;
import com.google.android.libraries.navigation.internal.units.UnitFormatter;
import com.google.android.libraries.navigation.internal.updates.UpdateChecker;
import com.google.android.libraries.navigation.internal.upgrade.UpgradeManager;
import com.google.android.libraries.navigation.internal.usage.UsageTracker;
import com.google.android.libraries.navigation.internal.vehicle.VehicleMonitor;
import com.google.android.libraries.navigation.internal.vehicle.VehicleState;
import com.google.android.libraries.navigation.internal.vehicle.VehicleTracker;
import com.google.android.libraries.navigation.internal.voice.VoiceEngine;
import com.google.android.libraries.navigation.internal.voiceguidance.VoiceGuidanceHelper;
import com.google.android.libraries.navigation.internal.voiceinput.VoiceInputManager;
import com.google.android.libraries.navigation.internal.waypoints.WaypointManager;
import com.google.android.libraries.navigation.internal.wearable.WearableConnector;
import java.util.Set;

// Dependency graph component: provider fields and the accessors it exposes.
final class EnvironmentMapLayerComponent implements NavigationComponent {
    /**
     * Read in three ways. getAccount resolves it at once, createDotManager wraps it with
     * Lazies.lazy so building a dot manager does not resolve the account, and the platform
     * initializer receives it as a provider.
     */
    private Provider2<Account2> accountProvider;
    private Provider2<CacheManager> cacheManagerProvider;
    /**
     * Backs getClock and is handed to the platform initializer; createMapLayer does not read it
     * and gives the map layer a new SystemClock2 instead.
     */
    private Provider2<Clock2> clockProvider;
    private Provider2<TransportSessionImpl> transportSessionProvider;
    private Provider2<MetricsCollector> metricsCollectorProvider;
    private Provider2<RouteData> routeDataProvider;
    private Provider2<KeyStore> keyStoreProvider;
    private Provider2<LocationFilter> locationFilterProvider;
    private Provider2<LocationInterpolator> locationInterpolatorProvider;
    private Provider2<UiController> uiControllerProvider;
    /**
     * This is public and read directly by code outside the accessors, like the other public
     * provider fields below, so reassigning it changes what those readers see.
     */
    public Provider2<Application> applicationProvider;
    private Provider2<KeyValueStore> keyValueStoreProvider;
    private Provider2<AppState> appStateProvider;
    /**
     * Resolved once by createDotManager and once more by createMapLayer, so a single map layer
     * call asks this provider twice.
     */
    public Provider2<QualityHelper> qualityHelperProvider;
    private Provider2<ClusterRenderer> clusterRendererProvider;
    /**
     * Every call to getConfigSource resolves this store and extracts parameters from it, which
     * makes it the most heavily used provider in the class: one createMapLayer call reaches it
     * seven times.
     */
    private Provider2<ClientParametersStore> clientParametersStoreProvider;
    /**
     * Shares its type with backgroundExecutorProvider and auxiliaryExecutorProvider but is a
     * separate field; only createPlatformInitializer reads it, and it resolves it eagerly.
     */
    public Provider2<BackgroundExecutor> platformExecutorProvider;
    /**
     * Resolved by getEventLogger, the breadcrumb factory, createLabelFormatter and
     * createDotManager; the last two both run inside createMapLayer, so that path resolves it
     * twice.
     */
    public Provider2<EventLogger> eventLoggerProvider;
    /**
     * A separate route to configuration from getConfigSource. The guidance step, item and
     * component factories receive this provider, while getConfigSource extracts from the parameter
     * store, and nothing in this class links the two.
     */
    public Provider2<ConfigSource> configSourceProvider;
    private Provider2<PreferencesFactory> preferencesFactoryProvider;
    public Provider2<NetworkMonitor> networkMonitorProvider;
    /**
     * Typed as the implementation but handed out as the OverlayManager interface by
     * getOverlayManager, and resolved directly by the dot manager and map layer builders.
     */
    private Provider2<OverlayManagerImpl> overlayManagerProvider;
    private Provider2<AppStateManager> appStateManagerProvider;
    private Provider2<LocationSource> locationSourceProvider;
    /**
     * One provider behind three accessors: getThemeController, getThemeListener and
     * getThemeStatus, the last of which wraps the resolved object.
     */
    private Provider2<ThemeController> themeControllerProvider;
    /**
     * Implementation-typed; getEventBus returns its result as EventBus, and createComponentFactory
     * raw-casts the provider itself to fit its parameter.
     */
    public Provider2<EventBusImpl> eventBusProvider;
    private Provider2<JobScheduler> jobSchedulerProvider;
    /**
     * Resolved by the breadcrumb factory, dot manager and map layer builders, and passed
     * unresolved, with a raw cast, to the component factory.
     */
    public Provider2<BackgroundExecutor> backgroundExecutorProvider;
    private Provider2<FrameBuffer> frameBufferProvider;
    private Provider2<CameraController> cameraControllerProvider;
    private Provider2<TrafficRpc> trafficRpcProvider;
    private Provider2<ServiceRpc> serviceRpcProvider;
    private Provider2<ReportWriter> reportWriterProvider;
    private Provider2<VoiceEngine> voiceEngineProvider;
    private Provider2<VehicleState> vehicleStateProvider;
    private Provider2<VehicleMonitor> vehicleMonitorProvider;
    private Provider2<VehicleTracker> vehicleTrackerProvider;
    public Provider2<ExperimentManager> experimentManagerProvider;
    /**
     * Only handed to GuidanceStepFactory, as an unresolved provider.
     */
    private Provider2<CachedValue<TimeRange>> timeRangeCacheProvider;
    private Provider2<RerouteController> rerouteControllerProvider;
    private Provider2<RouteQuery> routeQueryProvider;
    private Provider2<Looper> looperProvider;
    /**
     * Only reached through Lazies.lazy in createMapLayer, so building a map layer does not itself
     * resolve the waypoint manager.
     */
    private Provider2<WaypointManager> waypointManagerProvider;
    private Provider2<InputHandler> inputHandlerProvider;
    private Provider2<RefCountedLifecycle> refCountedLifecycleProvider;
    private Provider2<AssistantBridge> assistantBridgeProvider;
    private Provider2<AlertPresenter> alertPresenterProvider;
    private Provider2<AlertFilter> alertFilterProvider;
    private Provider2<AlertHistory> alertHistoryProvider;
    private Provider2<AlertScheduler> alertSchedulerProvider;
    private Provider2<SpeedLimitController> speedLimitControllerProvider;
    private Provider2<NavStateReporter> navStateReporterProvider;
    private Provider2<FeedbackReporter> feedbackReporterProvider;
    /**
     * These raw providers carry no type argument, so whatever they return reaches callers without
     * a compile-time type check.
     */
    private Provider2 feedbackSenderProvider;
    private Provider2 feedbackQueueProvider;
    private Provider2<RpcMethod> rpcMethodProvider;
    private Provider2 rpcExecutorProvider;
    private Provider2 rpcRetryPolicyProvider;
    private Provider2<PolicyEngine> policyEngineProvider;
    private Provider2<DisplayController> displayControllerProvider;
    private Provider2<WearableConnector> wearableConnectorProvider;
    private Provider2<HistoryStore> historyStoreProvider;
    private Provider2<HighlightRenderer> highlightRendererProvider;
    private Provider2<HighlightController> highlightControllerProvider;
    private Provider2<RouteSessionDispatcher> routeSessionDispatcherProvider;
    private Provider2<Set<RouteSessionListener>> routeSessionListenersProvider;
    private Provider2<Set<RouteSessionListener>> extraRouteSessionListenersProvider;
    private Provider2<RouteSessionListener> routeSessionListenerProvider;
    private Provider2<UsageTracker> usageTrackerProvider;
    private Provider2<TrafficMonitor> trafficMonitorProvider;
    private Provider2<SessionProvider> sessionProviderProvider;
    private Provider2<UpdateChecker> updateCheckerProvider;
    private Provider2<UpgradeManager> upgradeManagerProvider;
    /**
     * This provider is what the component factory receives; getThemeStatus does not read it and
     * builds a fresh status from the theme controller instead.
     */
    private Provider2<ThemeStatus> themeStatusProvider;
    private Provider2<CallbackRegistry<DirectionsListener>> directionsCallbackRegistryProvider;
    private Provider2<BufferPool> bufferPoolProvider;
    /**
     * Passed only to the component factory, unresolved.
     */
    private Provider2<ObservableValue<Boolean>> observableFlagProvider;
    private Provider2<CompassController> compassControllerProvider;
    private Provider2 compassSensorProvider;
    private Provider2 compassCalibrationProvider;
    private Provider2<UnitFormatter> unitFormatterProvider;
    private Provider2<ScheduledTaskRunner> scheduledTaskRunnerProvider;
    private Provider2<BatteryMonitor> batteryMonitorProvider;
    /**
     * Reached only through ProviderOfLazy.create in createGuidanceStepFactory.
     */
    private Provider2<MessageGateway> messageGatewayProvider;
    private Provider2<Resources> resourcesProvider;
    private Provider2<LogUploader> logUploaderProvider;
    private Provider2<ConnectivityWatcher> connectivityWatcherProvider;
    private Provider2<ConnectivityState> connectivityStateProvider;
    private Provider2<ConnectivityFilter> connectivityFilterProvider;
    private Provider2<ItemFactory> itemFactoryProvider;
    /**
     * One provider feeding four places: getConfigObserver, the breadcrumb factory, the component
     * factory and the platform initializer.
     */
    public Provider2<NavigatorConfig> navigatorConfigProvider;
    private Provider2<HistoryManager> historyManagerProvider;
    private Provider2<HudController> hudControllerProvider;
    private Provider2<CachedValue<IncidentDetails>> incidentDetailsCacheProvider;
    private Provider2<HintManager> hintManagerProvider;
    private Provider2<VoiceGuidanceHelper> voiceGuidanceHelperProvider;
    public Provider2<NavigationState> navigationStateProvider;
    /**
     * Wrapped with Lazies.lazy for the voice guidance helper and passed as a plain provider to the
     * platform initializer; neither path resolves it at creation time.
     */
    public Provider2<TripSource> tripSourceProvider;
    /**
     * Implementation-typed; getTileCache returns its result as the TileCache interface, and
     * createItemFactory raw-casts the provider.
     */
    public Provider2<TileCacheImpl> tileCacheProvider;
    public Provider2<LogSink> logSinkProvider;
    /**
     * Resolved last in createMapLayer's argument list, after the dot manager and theme status have
     * already been built.
     */
    public Provider2<NavApiImpl> navApiProvider;
    /**
     * Resolved directly by createMapLayer but passed unresolved, with a raw cast, to the component
     * factory.
     */
    public Provider2<GuidanceController> guidanceControllerProvider;
    public Provider2<TtsManager> ttsManagerProvider;
    public Provider2<TtsEngine> ttsEngineProvider;
    public Provider2<MediaSessionManager> mediaSessionManagerProvider;
    public Provider2<BackgroundExecutor> auxiliaryExecutorProvider;
    public Provider2<DirectionsService> directionsServiceProvider;
    public Provider2<VoiceInputManager> voiceInputManagerProvider;
    public Provider2<BaseServiceController> baseServiceControllerProvider;
    public Provider2<HeadsUpNotifier> headsUpNotifierProvider;
    public Provider2<BaseServiceOptions> baseServiceOptionsProvider;
    /**
     * Points back to this component, so code holding a field reference can reach the component
     * without a separate handle.
     */
    public final EnvironmentMapLayerComponent self = this;
    /**
     * The root for context, resources, lifecycle helper, string filter, voice guidance and
     * platform initializer; all of them use this field directly rather than applicationProvider.
     */
    private final Application application;

    /**
     * Only the application is stored here. The provider fields keep Java's default null until
     * assigned, and calling get() through one of them before then throws NullPointerException.
     */
    EnvironmentMapLayerComponent(Application application) {
        this.application = application;
    }

    @Override
    public final Context getContext() {
        // Returns the application itself as the context. Callers therefore get a context with the
        // application's lifetime rather than an activity's.
        return application;
    }

    @Override
    public final Resources getResources() {
        // Looks up the resources from the application on each call instead of reading
        // resourcesProvider.
        return ResourcesProvider.provideResources(application);
    }

    @Override
    public final LifecycleHelper getLifecycleHelper() {
        // Built on each call from the application; no instance is kept in this component.
        return LifecycleHelperModule.provide(application);
    }

    @Override
    public final AppState getAppState() {
        // Like the other get-accessors in this class, returns whatever the provider yields on this
        // call; whether repeated calls share one instance is decided by the provider, not here.
        return appStateProvider.get();
    }

    @Override
    public final AppStateManager getAppStateManager() {
        return appStateManagerProvider.get();
    }

    @Override
    public final AssistantBridge getAssistantBridge() {
        return assistantBridgeProvider.get();
    }

    /**
     * Java evaluates constructor arguments left to right, so the navigator config is resolved
     * first; if any provider throws, the ones after it are never called and no factory is built.
     */
    @Override
    public final BreadcrumbRecorder.Factory createBreadcrumbRecorderFactory() {
        // All four dependencies are resolved when this method runs. A factory made before
        // navigation state changes still holds the instances it got at that time.
        return new BreadcrumbRecorder.Factory(navigatorConfigProvider.get(), navigationStateProvider.get(),
                eventLoggerProvider.get(), backgroundExecutorProvider.get());
    }

    @Override
    public final DirectionsService getDirectionsService() {
        return directionsServiceProvider.get();
    }

    /**
     * Builds a new formatter on every call. Each call also extracts a fresh config source from the
     * parameter store, so the formatter only sees parameters present at that moment.
     */
    private final LabelFormatter createLabelFormatter() {
        // The config source is extracted before the event logger is resolved, so a failure in the
        // parameter store ends the call before the logger provider runs.
        return LabelFormatterFactory.create(getConfigSource(), eventLoggerProvider.get());
    }

    @Override
    public final CameraController getCameraController() {
        return cameraControllerProvider.get();
    }

    @Override
    public final TileCache getTileCache() {
        // This is the same provider that createItemFactory hands over unresolved, so this accessor
        // and the item factory reach the tile cache through one source.
        return tileCacheProvider.get();
    }

    /**
     * RouteOptionsProvider.INSTANCE is one shared object passed to every factory built here. The
     * message gateway provider is the only argument that goes through ProviderOfLazy.create
     * instead of being passed as is.
     */
    @Override
    public final GuidanceStepFactory createGuidanceStepFactory() {
        // Most arguments are providers rather than values, so nothing behind them is resolved
        // until the factory asks. The raw cast lets the application provider be accepted where a
        // provider with a different type argument is expected.
        return new GuidanceStepFactory((Provider2) applicationProvider,
                RouteOptionsProvider.INSTANCE, logSinkProvider,
                ProviderOfLazy.create(messageGatewayProvider), logUploaderProvider, connectivityFilterProvider,
                itemFactoryProvider, configSourceProvider, timeRangeCacheProvider);
    }

    /**
     * Unlike createGuidanceStepFactory, this passes the application provider without a cast.
     * ItemFactoryDefaults.INSTANCE is the same object for every item factory created.
     */
    @Override
    public final ItemFactory createItemFactory() {
        // The tile cache provider is cast to a raw provider so the implementation-typed provider
        // fits the constructor parameter. Nothing is resolved here either.
        return new ItemFactory(applicationProvider,
                (Provider2) tileCacheProvider, ItemFactoryDefaults.INSTANCE, configSourceProvider);
    }

    @Override
    public final RenderOptions createRenderOptions() {
        // Returns a new default instance each time, with no configuration applied from the config
        // source.
        return new DefaultRenderOptions();
    }

    @Override
    public final OverlayManager getOverlayManager() {
        // Returns a result from the same provider that createDotManager and createMapLayer resolve
        // for the objects they build.
        return overlayManagerProvider.get();
    }

    @Override
    public final Account2 getAccount() {
        // Resolves the account now, whereas createDotManager only hands over a lazy wrapper around
        // this same provider.
        return accountProvider.get();
    }

    /**
     * Also builds a new DotManagerDefaults on every call. It resolves the event bus, cluster
     * renderer, event logger, background executor, quality helper and overlay manager eagerly;
     * only the account is deferred, through Lazies.lazy.
     */
    private final DotManager createDotManager() {
        // Calls getConfigSource() four times here and once more through createLabelFormatter().
        // Each call extracts from the store again, so the four parameter groups come from separate
        // extractions of the same store.
        return DotManagerFactory.createDotManager(NavigationParametersFactory.extract(getConfigSource()),
                DisplayParametersFactory.extract(getConfigSource()),
                GuidanceParametersFactory.extract(getConfigSource()),
                LoggingParametersFactory.extract(getConfigSource()), eventBusProvider.get(),
                clusterRendererProvider.get(), eventLoggerProvider.get(), DotManagerDefaults.create(),
                createLabelFormatter(), backgroundExecutorProvider.get(), qualityHelperProvider.get(),
                Lazies.lazy(accountProvider), overlayManagerProvider.get());
    }

    /**
     * Worked count for one call: two config extractions here, four in createDotManager and one in
     * createLabelFormatter make seven extractions from the parameter store. The event bus, cluster
     * renderer, quality helper, overlay manager and background executor are each resolved twice,
     * once here and once in the dot manager. Display parameters are extracted before navigation
     * parameters here, the reverse of the dot manager's order.
     */
    @Override
    public final MapLayer createMapLayer() {
        // Builds a new dot manager through createDotManager() and a new theme status wrapper
        // through getThemeStatus() each time. Two map layers therefore never share those objects
        // through this method.
        return MapLayerFactory.create(DisplayParametersFactory.extract(getConfigSource()),
                NavigationParametersFactory.extract(getConfigSource()), eventBusProvider.get(),
                guidanceControllerProvider.get(), qualityHelperProvider.get(),
                new SystemClock2(), clusterRendererProvider.get(), overlayManagerProvider.get(),
                Lazies.lazy(waypointManagerProvider), getThemeStatus(), backgroundExecutorProvider.get(),
                createDotManager(), navApiProvider.get());
    }

    /**
     * ComponentFactoryDefaults.INSTANCE is shared by every component factory. Unlike
     * createMapLayer, this passes themeStatusProvider rather than a status built by
     * getThemeStatus.
     */
    @Override
    public final ComponentFactory createComponentFactory() {
        // Passes providers only, with raw casts where the field's type argument differs from the
        // parameter. No object is created until the component factory calls get().
        return new ComponentFactory((Provider2) eventBusProvider,
                configSourceProvider, navigatorConfigProvider, mediaSessionManagerProvider,
                ComponentFactoryDefaults.INSTANCE, themeStatusProvider, (Provider2) backgroundExecutorProvider,
                vehicleTrackerProvider, vehicleMonitorProvider, frameBufferProvider, observableFlagProvider,
                (Provider2) compassControllerProvider,
                (Provider2) guidanceControllerProvider);
    }

    @Override
    public final VoiceGuidanceHelper createVoiceGuidanceHelper() {
        // The trip source is deferred, so creating the helper does not create the trip source. The
        // application is passed directly.
        return new VoiceGuidanceHelper(application,
                Lazies.lazy(tripSourceProvider));
    }

    @Override
    public final SpeedLimitController getSpeedLimitController() {
        return speedLimitControllerProvider.get();
    }

    @Override
    public final ThemeController getThemeController() {
        // Shares its provider with getThemeListener and getThemeStatus, so all three reach
        // whatever object that provider returns.
        return themeControllerProvider.get();
    }

    /**
     * Returns the object from the same provider as getThemeController(), so the listener and the
     * controller are one object whenever that provider hands back the same instance.
     */
    @Override
    public final ThemeListener getThemeListener() {
        return themeControllerProvider.get();
    }

    /**
     * Wraps the controller in a new status object on each call. Callers that compare status
     * objects by identity will see different objects each time.
     */
    @Override
    public final ThemeStatus getThemeStatus() {
        // The theme controller is resolved before wrapping, so its provider runs on every call to
        // this method.
        return ThemeStatusFactory.create(themeControllerProvider.get());
    }

    /**
     * The concrete type stays inside this class; getStringFilter is the only caller, and it
     * returns the result as the StringFilter interface.
     */
    private final StringFilterImpl createStringFilterImpl() {
        return new StringFilterImpl(application);
    }

    /**
     * Builds a new filter on every call, and each filter is bound to the application context.
     */
    @Override
    public final StringFilter getStringFilter() {
        return createStringFilterImpl();
    }

    @Override
    public final JobScheduler getJobScheduler() {
        return jobSchedulerProvider.get();
    }

    @Override
    public final CacheManager getCacheManager() {
        return cacheManagerProvider.get();
    }

    @Override
    public final LocationSource getLocationSource() {
        return locationSourceProvider.get();
    }

    @Override
    public final EventBus getEventBus() {
        // The provider yields the implementation type and this returns it as EventBus; it is the
        // same provider the dot manager and map layer builders resolve.
        return eventBusProvider.get();
    }

    @Override
    public final TransportSession getTransportSession() {
        // The implementation-typed provider's result is returned as the TransportSession
        // interface.
        return transportSessionProvider.get();
    }

    /**
     * This is not cached. Every call extracts the parameters again from the current contents of
     * the parameter store, so two calls can return different objects.
     */
    @Override
    public final ConfigSource getConfigSource() {
        return ClientParametersExtractor.extractParameters(clientParametersStoreProvider.get());
    }

    /**
     * The navigator config is handed out as the observer, so config changes reach the same object
     * that navigatorConfigProvider supplies.
     */
    @Override
    public final ConfigObserver getConfigObserver() {
        return navigatorConfigProvider.get();
    }

    /**
     * Builds a reader over a freshly extracted config source on each call.
     */
    @Override
    public final ConfigReader getConfigReader() {
        return ConfigReaderFactory.create(getConfigSource());
    }

    @Override
    public final KeyValueStore getKeyValueStore() {
        return keyValueStoreProvider.get();
    }

    @Override
    public final RequestHandler<ClientRequest, ClientResponse> getRequestHandler() {
        // Each call invokes createFlowDispatch() and casts the result to RpcRequestHandler; a
        // result of any other type fails here with ClassCastException rather than later at the
        // caller.
        return (RpcRequestHandler) createFlowDispatch();
    }

    @Override
    public final RpcMethod getRpcMethod() {
        return rpcMethodProvider.get();
    }

    @Override
    public final TrafficRpc getTrafficRpc() {
        return trafficRpcProvider.get();
    }

    @Override
    public final ServiceRpc getServiceRpc() {
        return serviceRpcProvider.get();
    }

    @Override
    public final EventLogger getEventLogger() {
        // The breadcrumb factory, label formatter and dot manager resolve this same provider, so
        // this returns the logger they use whenever the provider returns one instance.
        return eventLoggerProvider.get();
    }

    @Override
    public final PreferencesFactory getPreferencesFactory() {
        return preferencesFactoryProvider.get();
    }

    /**
     * The only accessor that passes the parameter store, clock, scheduled task runner, battery
     * monitor and account to another object as providers; the config accessors above resolve the
     * store on every call instead.
     */
    @Override
    public final PlatformInitializer createPlatformInitializer() {
        // The platform executor is resolved immediately. Every later argument is passed as a
        // provider, so the initializer decides when, or whether, each of those objects is created.
        return PlatformInitializerFactory.create(application, platformExecutorProvider.get(), networkMonitorProvider,
                clientParametersStoreProvider, clockProvider, scheduledTaskRunnerProvider, accountProvider,
                tripSourceProvider, navigatorConfigProvider, batteryMonitorProvider);
    }

    @Override
    public final Clock2 getClock() {
        // createMapLayer does not use this clock; it passes a new SystemClock2 to the map layer.
        return clockProvider.get();
    }
}
