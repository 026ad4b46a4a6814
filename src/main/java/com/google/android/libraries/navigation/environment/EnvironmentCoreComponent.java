/*
 * Wires the navigation environment's provider graph in a single pass. bindComponents takes the
 * caller's SessionModule, Application and API key, and builds each provider from providers
 * assigned earlier, so the statement order is the dependency order. Many assignments are nested
 * inside the factory call that consumes them. A value is often stored in a field and a local at
 * once so later statements can reuse it. The executor factory, the settings delegate, the deferred
 * component and the HTTP channel are each one instance handed to several factories. Every optional
 * input is either a present wrapper of a provider built here or the absent optional.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Application;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.account.Account2;
import com.google.android.libraries.navigation.internal.ain.b;
import com.google.android.libraries.navigation.internal.ain.e;
import com.google.android.libraries.navigation.internal.ain.g;
import com.google.android.libraries.navigation.internal.ain.j;
import com.google.android.libraries.navigation.internal.ain.k;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.base.BaseConfigFactory;
import com.google.android.libraries.navigation.internal.metrics.recording.BootCounter;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.cache.ProvideCacheManagerFactory;
import com.google.android.libraries.navigation.internal.camera3.CameraSettings;
import com.google.android.libraries.navigation.internal.camera3.ReleaseChannel;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;
import com.google.android.libraries.navigation.internal.capabilities.ProvideCapabilitiesFactory;
import com.google.android.libraries.navigation.internal.clearcut.DeviceBootCounter;
import com.google.android.libraries.navigation.internal.clearcut.DeviceBootCounterFactory;
import com.google.android.libraries.navigation.internal.clearcut.ProvideClearcutLoggerFactory;
import com.google.android.libraries.navigation.internal.clearcut.ProvideEventReporterFactory;
import com.google.android.libraries.navigation.internal.clearcut.ProvideUsageReporterFactory;
import com.google.android.libraries.navigation.internal.core.FileRoot;
import com.google.android.libraries.navigation.internal.core.ProvideAppInfoFactory;
import com.google.android.libraries.navigation.internal.core.ProvideBuildInfoFactory;
import com.google.android.libraries.navigation.internal.core.ProvideFileRootFactory;
import com.google.android.libraries.navigation.internal.core.ProvideOptionalExtensionConfigFactory;
import com.google.android.libraries.navigation.internal.core.ProvideSamplingConfigFactory;
import com.google.android.libraries.navigation.internal.core.ProvideSamplingRateFactory;
import com.google.android.libraries.navigation.internal.core.ProvideSessionFilesFactory;
import com.google.android.libraries.navigation.internal.core.ProvideSessionManagerFactory;
import com.google.android.libraries.navigation.internal.core.ProvideSessionStoreFactory;
import com.google.android.libraries.navigation.internal.core.ProvideTaskRunnerFactory;
import com.google.android.libraries.navigation.internal.core.ProvideTimeSourceFactory;
import com.google.android.libraries.navigation.internal.core.TaskRunner;
import com.google.android.libraries.navigation.internal.core.TimeSource;
import com.google.android.libraries.navigation.internal.custom.CustomSettings;
import com.google.android.libraries.navigation.internal.custom.CustomSettingsSupplier;
import com.google.android.libraries.navigation.internal.custom.CustomSettingsSupplierFactory;
import com.google.android.libraries.navigation.internal.device.ProvideBatteryInfoFactory;
import com.google.android.libraries.navigation.internal.device.ProvideDeviceInfoFactory;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.metadata.LongKeyed;
import com.google.android.libraries.navigation.internal.entrymodule.ProvideEntrySourceFactory;
import com.google.android.libraries.navigation.internal.entrymodule.ProvideEntryStoreFactory;
import com.google.android.libraries.navigation.internal.entrymodule.ProvideLongKeyedFactory;
import com.google.android.libraries.navigation.internal.entrymodule.ProvideReleaseChannelFactory;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.features.FeatureCheckerFactory;
import com.google.android.libraries.navigation.internal.headers.GeoHeaderProvider2;
import com.google.android.libraries.navigation.internal.headers.ProvideGeoHeaderProviderFactory;
import com.google.android.libraries.navigation.internal.identity.IdentityFactory;
import com.google.android.libraries.navigation.internal.jobs.ProvideJobSchedulerFactory;
import com.google.android.libraries.navigation.internal.kits.ProvideSpeechKitFactory;
import com.google.android.libraries.navigation.internal.lifecycle.ProvideLifecycleFactory;
import com.google.android.libraries.navigation.internal.loaders.ProvideAssetLoaderFactory;
import com.google.android.libraries.navigation.internal.loaders.ProvideResourceLoaderFactory;
import com.google.android.libraries.navigation.internal.locale.LocaleHelperFactory;
import com.google.android.libraries.navigation.internal.locationservice.ProvideLocationServiceFactory;
import com.google.android.libraries.navigation.internal.logging.ProvideLogWriterFactory;
import com.google.android.libraries.navigation.internal.factory3.ConfigImpl;
import com.google.android.libraries.navigation.internal.managers.ConfigImplFactory;
import com.google.android.libraries.navigation.internal.factory3.ContextHelper;
import com.google.android.libraries.navigation.internal.factory3.ManagerFactory;
import com.google.android.libraries.navigation.internal.managers.ManagerFactoryCreator;
import com.google.android.libraries.navigation.internal.managers.ProvideContextHelperFactory;
import com.google.android.libraries.navigation.internal.metrics.ProvideMetricConfigFactory;
import com.google.android.libraries.navigation.internal.metrics.ProvideMetricRecorderFactory;
import com.google.android.libraries.navigation.internal.metrics.ProvideMetricServiceFactory;
import com.google.android.libraries.navigation.internal.modules.ExtensionConfig;
import com.google.android.libraries.navigation.internal.modules.ProvideAppStringFactory;
import com.google.android.libraries.navigation.internal.modules.ProvideMetricDispatcherFactory;
import com.google.android.libraries.navigation.internal.modules.ProvideNetworkFactory;
import com.google.android.libraries.navigation.internal.modules.ProvideRegistryFactory;
import com.google.android.libraries.navigation.internal.preferredname.PreferredNameReader;
import com.google.android.libraries.navigation.internal.names.ProvidePreferredNameReaderFactory;
import com.google.android.libraries.navigation.internal.overlays.ProvideOverlayManagerFactory;
import com.google.android.libraries.navigation.internal.prefs.ProvidePreferencesFactory;
import com.google.android.libraries.navigation.internal.sampling.ProvideRandomFactory;
import com.google.android.libraries.navigation.internal.sampling.ProvideSamplerFactory;
import com.google.android.libraries.navigation.internal.sampling.ProvideSamplingControllerFactory;
import com.google.android.libraries.navigation.internal.sampling.SamplingStrategyFactory;
import com.google.android.libraries.navigation.internal.scheduler.ScheduledExecutorWrapper;
import com.google.android.libraries.navigation.internal.scheduling.ProvideScheduledExecutorWrapperFactory;
import com.google.android.libraries.navigation.internal.session.ProvideAccountFactory;
import com.google.android.libraries.navigation.internal.session.ProvideSessionFactory;
import com.google.android.libraries.navigation.internal.fa.Session;
import com.google.android.libraries.navigation.internal.fa.SessionModule;
import com.google.android.libraries.navigation.internal.settings.AudioSettingsFactory;
import com.google.android.libraries.navigation.internal.settings.CameraSettingsFactory;
import com.google.android.libraries.navigation.internal.settings.ProvideDisplaySettingsFactory;
import com.google.android.libraries.navigation.internal.settings.ProvideEventBusFactory;
import com.google.android.libraries.navigation.internal.settings.ProvideRoutingSettingsFactory;
import com.google.android.libraries.navigation.internal.settings.ProvideSettingsSnapshotFactory;
import com.google.android.libraries.navigation.internal.settings.ProvideTileSettingsFactory;
import com.google.android.libraries.navigation.internal.storage.FileCache;
import com.google.android.libraries.navigation.internal.storage.FileCacheManager;
import com.google.android.libraries.navigation.internal.storage.ProvideFileCacheFactory;
import com.google.android.libraries.navigation.internal.storage.ProvideFileCacheManagerFactory;
import com.google.android.libraries.navigation.internal.storage.ProvideFileStoreFactory;
import com.google.android.libraries.navigation.internal.store.SessionStore;
import com.google.android.libraries.navigation.internal.tasks.ProvideBaseTaskRunnerFactory;
import com.google.android.libraries.navigation.internal.threading.ProvideBackgroundExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ProvideExecutorFactoryFactory;
import com.google.android.libraries.navigation.internal.threading.ProvideLightweightExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ProvideMainExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ProvideScheduledExecutorServiceFactory;
import com.google.android.libraries.navigation.internal.threading.ProvideSerialExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ProvideUiExecutorFactory;
import com.google.android.libraries.navigation.internal.startup.Clock2;
import com.google.android.libraries.navigation.internal.time.ProvideClockFactory;
import com.google.android.libraries.navigation.internal.tracking.ProvideTrackingLocationProviderFactory;
import com.google.android.libraries.navigation.internal.autodrive.TrackingLocationProvider;
import com.google.android.libraries.navigation.internal.transport.ChannelFactory;
import com.google.android.libraries.navigation.internal.transport.ProvideClientRegistryFactory;
import com.google.android.libraries.navigation.internal.transport.ProvideConnectionOptionsFactory;
import com.google.android.libraries.navigation.internal.transport.ProvideHttpClientFactory;
import com.google.android.libraries.navigation.internal.transport.ProvideRetryPolicyFactory;
import com.google.android.libraries.navigation.internal.transport.ProvideRouteClientFactory;
import com.google.android.libraries.navigation.internal.transport.ProvideSearchClientFactory;
import com.google.android.libraries.navigation.internal.transport.ProvideTileClientFactory;
import com.google.android.libraries.navigation.internal.transport.ProvideTrafficClientFactory;
import com.google.android.libraries.navigation.internal.transport.ProvideTransportOptionsFactory;
import com.google.android.libraries.navigation.internal.transport.ProvideTransportSettingsFactory;
import com.google.android.libraries.navigation.internal.transport.ProvideUserAgentFactory;
import com.google.android.libraries.navigation.internal.factories22.ProvideDisplayMetricsFactory;
import com.google.android.libraries.navigation.internal.workers.ProvideNavigationWorkerFactory;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the providers of the navigation environment. Each field is filled once, in bindComponents,
 * and most are handed to later factories, so every field stays unset until that method has run.
 */
final class EnvironmentCoreComponent implements NavigationComponent {
    /**
     * Shared by every executor provider below (background, lightweight, scheduled, serial), so all
     * of them draw on the one factory instance.
     */
    private a_2<ExecutorFactory> executorFactoryProvider;
    /**
     * Built on the background executor and read only through the present optional that wraps it.
     */
    private a_2<TaskRunner> baseTaskRunnerProvider;
    /**
     * Present optional around the base task runner. It is the only input of the task runner
     * factory.
     */
    private a_2<as<TaskRunner>> optionalTaskRunnerProvider;
    /**
     * Read by the session store and the session manager.
     */
    private a_2<TaskRunner> taskRunnerProvider;
    /**
     * Set to the absent optional, and used only as the custom settings supplier's input.
     */
    private a_2<as<CustomSettings>> optionalCustomSettingsProvider;
    /**
     * The session store receives this same object through a typed local rather than through the
     * field.
     */
    private a_2<CustomSettingsSupplier> customSettingsSupplierProvider;
    /**
     * Session files and the session manager both receive this provider.
     */
    private a_2<SessionStore> sessionStoreProvider;
    /**
     * Has no inputs of its own and is one of the metric dispatcher's inputs.
     */
    private a_2<TimeSource> timeSourceProvider;
    /**
     * Raw-typed. Built from j.a and read only by the metric dispatcher.
     */
    private a_2 registryProvider;
    /**
     * Assigned the absent optional provider, so the extension config built from it starts from an
     * absent list.
     */
    private a_2<as<a_2<ExtensionConfig>>> providerListProvider;
    /**
     * Read by the network provider and by the metric dispatcher.
     */
    private a_2<as<ExtensionConfig>> optionalExtensionConfigProvider;
    /**
     * Application-derived string, kept apart from stringProvider2, which carries the API key.
     */
    private a_2<String> stringProvider;
    /**
     * Built from the Application, the optional extension config and the app string, and passed on
     * to the metric dispatcher.
     */
    private a_2 networkProvider;
    /**
     * Built from the Application alone and consumed only by the file store factory.
     */
    private a_2<FileRoot> fileRootProvider;
    /**
     * Consumed only by the file cache factory.
     */
    private a_2 fileStoreProvider;
    /**
     * The file cache manager's input, passed through the fileCache local.
     */
    private a_2<FileCache> fileCacheProvider;
    /**
     * Session files read it through the fileCacheManager local.
     */
    private a_2<FileCacheManager> fileCacheManagerProvider;
    /**
     * Read by the long-keyed provider and by the navigation worker.
     */
    private a_2<EntrySource> entrySourceProvider;
    /**
     * Built from the background executor and read only by the account provider.
     */
    private a_2<Session> sessionProvider2;
    /**
     * Built from the caller's sessionModule and the session provider above.
     */
    private a_2<Account2> account2Provider;
    /**
     * Carries the apiKey argument. In this method it is passed only to the navigation worker
     * factory.
     */
    private a_2<String> stringProvider2;
    /**
     * Comes from the shared executor factory and the base config, and is wrapped by the scheduled
     * executor wrapper.
     */
    private a_2<ScheduledExecutorService> scheduledExecutorServiceProvider;
    /**
     * One of the cache manager's inputs.
     */
    private a_2<ScheduledExecutorWrapper> scheduledExecutorWrapperProvider;
    /**
     * Built from the shared settings delegate and passed to the cache manager.
     */
    private a_2<TileSettings> tileSettingsProvider;
    /**
     * Built from the settings delegate. The cache manager receives it through its typed local.
     */
    private a_2<CameraSettings> cameraSettingsProvider;
    /**
     * Tracking location's input, passed through the cacheManager local.
     */
    private a_2<CacheManager> cacheManagerProvider;
    /**
     * The location service's input, passed through the trackingLocation local.
     */
    private a_2<TrackingLocationProvider> trackingLocationProvider;
    private a_2<GeoHeaderProvider2> geoHeaderProvider;
    /**
     * Built before the boot counter, which needs it.
     */
    private a_2<Clock2> clock2Provider;
    /**
     * One object is stored three ways: as created here, as the result held in bootCounterProvider,
     * and wrapped in a present optional in bootCounterListProvider.
     */
    private a_2<DeviceBootCounter> deviceBootCounterProvider;
    private a_2<BootCounter> bootCounterProvider;
    private a_2<as<BootCounter>> bootCounterListProvider;
    /**
     * Built from the lifecycle provider alone.
     */
    private a_2<PreferredNameReader> preferredNameReaderProvider;
    /**
     * One of ConfigImpl's two inputs, passed through its typed local.
     */
    private a_2<ManagerFactory> managerFactoryProvider;
    /**
     * The context helper receives it through its typed local.
     */
    private a_2<ConfigImpl> configImplProvider;
    /**
     * One of the navigation worker's inputs.
     */
    private a_2<ContextHelper> contextHelperProvider;
    /**
     * Built from the entry source and entry store, and read by the navigation worker.
     */
    private a_2<LongKeyed> longKeyedProvider;
    /**
     * Has no inputs of its own and is read by the navigation worker.
     */
    private a_2<ReleaseChannel> releaseChannelProvider;
    /**
     * Raw-typed, hence the casts to a_2 at most of its uses. Factories further down receive it
     * both cast and uncast.
     */
    private a_2 applicationProvider;
    /**
     * Raw-typed. The first statements read it through the baseConfig local, and later ones through
     * the field.
     */
    private a_2 baseConfigProvider;
    /**
     * Besides the task runner chain, this feeds the session provider, cache manager, tracking
     * location, boot counter, manager factory, context helper, display metrics and event reporter.
     */
    private a_2 backgroundExecutorProvider;
    /**
     * Read by the sampling controller and by the metric recorder.
     */
    private a_2 sessionManagerProvider;
    /**
     * Built from the session store and the file cache manager, and read only inside the session
     * manager call.
     */
    private a_2 sessionFilesProvider;
    /**
     * Built from the sampling rate, and passed to the sampling strategy through the sampler local.
     */
    private a_2 samplerProvider;
    /**
     * The sampling strategy reads it together with the sampler and the sampling config.
     */
    private a_2 samplingRateProvider;
    /**
     * Built from the optional base config below and read by the sampling rate and the strategy.
     */
    private a_2 samplingConfigProvider;
    /**
     * Present optional over the base config, and the only source of the sampling config.
     */
    private a_2 optionalBaseConfigProvider;
    /**
     * The sampling controller receives it through its typed local.
     */
    private a_2 samplingStrategyProvider;
    /**
     * One of the metric dispatcher's inputs.
     */
    private a_2 samplingControllerProvider;
    /**
     * Set to the absent optional and passed to the metric dispatcher.
     */
    private a_2 optionalHandlerProvider;
    private a_2 optionalListenerProvider;
    /**
     * First input of the metric recorder.
     */
    private a_2 metricDispatcherProvider;
    /**
     * Built from the Application and read by the metric recorder.
     */
    private a_2 metricConfigProvider;
    /**
     * The app info provider receives it through its typed local.
     */
    private a_2 identityProvider;
    private a_2 optionalIdentityOverrideProvider;
    /**
     * Built from the Application and the identity factory, and read by the metric recorder.
     */
    private a_2 appInfoProvider;
    private a_2 buildInfoProvider;
    /**
     * Set to the absent optional; it is the build info factory's only input.
     */
    private a_2 optionalBuildInfoOverrideProvider;
    private a_2 deviceInfoProvider;
    /**
     * Kept in the batteryInfo local for the metric recorder call.
     */
    private a_2 batteryInfoProvider;
    /**
     * The last provider of the metrics chain, wrapping the recorder.
     */
    private a_2 metricServiceProvider;
    /**
     * Takes the dispatcher, Application, session manager, metric config, app, build, device and
     * battery info.
     */
    private a_2 metricRecorderProvider;
    /**
     * Built from the shared executor factory and the base config.
     */
    private a_2 lightweightExecutorProvider;
    private a_2 mainExecutorProvider;
    /**
     * Read by preferred names, ConfigImpl, preferences, the speech kit and the navigation worker.
     */
    private a_2 lifecycleProvider;
    /**
     * Read by tracking location, the clock and the clearcut logger.
     */
    private a_2 eventBusProvider;
    /**
     * Built from the shared settings delegate and read by the usage reporter.
     */
    private a_2 settingsSnapshotProvider;
    private a_2 settingsDelegateProvider;
    /**
     * Read by the entry source and by the long-keyed provider.
     */
    private a_2 entryStoreProvider;
    private a_2 deferredComponentProvider;
    /**
     * Besides the providers that follow it directly, the usage reporter also reads it.
     */
    private a_2 locationServiceProvider;
    /**
     * The clock's only executor besides the shared factory.
     */
    private a_2 serialExecutorProvider;
    private a_2 preferencesProvider;
    private a_2 resourceLoaderProvider;
    private a_2 assetLoaderProvider;
    /**
     * One of the navigation worker's inputs.
     */
    private a_2 displayMetricsProvider;
    /**
     * Read by the navigation worker and by the usage reporter.
     */
    private a_2 routingSettingsProvider;
    /**
     * Read by the navigation worker and by the usage reporter.
     */
    private a_2 logWriterProvider;
    private a_2 displaySettingsProvider;
    private a_2 capabilitiesProvider;
    /**
     * Set to the absent optional and used only by the capabilities factory.
     */
    private a_2 optionalCapabilityOverrideProvider;
    /**
     * The speech kit receives it through its typed local, and the clearcut logger reads it through
     * the field.
     */
    private a_2 audioSettingsProvider;
    /**
     * Read by the navigation worker and by the clearcut logger.
     */
    private a_2 speechKitProvider;
    /**
     * Built from the deferred component and passed as the navigation worker's last argument.
     */
    private a_2 jobSchedulerProvider;
    private a_2 navigationWorkerProvider;
    /**
     * The tile client receives it through the typed local. The route, search and traffic clients
     * receive it through this field, and all of them get the same object.
     */
    private a_2 channelProvider;
    /**
     * Built from the Application and fixed transport, connection and retry instances.
     */
    private a_2 httpClientProvider;
    /**
     * Read by the client registry and by the usage reporter.
     */
    private a_2 tileClientProvider;
    /**
     * Read by the client registry and by the usage reporter.
     */
    private a_2 routeClientProvider;
    private a_2 searchClientProvider;
    private a_2 trafficClientProvider;
    /**
     * The clearcut logger reads it through its typed local, and the event reporter through this
     * field.
     */
    private a_2 localeHelperProvider;
    /**
     * One of the event reporter's inputs.
     */
    private a_2 clearcutLoggerProvider;
    /**
     * Has no inputs of its own and is read only by the event reporter.
     */
    private a_2 uiExecutorProvider;
    /**
     * Holds the tile and route clients and is passed to the event reporter.
     */
    private a_2 clientRegistryProvider;
    private a_2 eventReporterProvider;
    /**
     * The usage reporter receives it through its typed local.
     */
    private a_2 featureCheckerProvider;
    private a_2 usageReporterProvider;
    private a_2 overlayManagerProvider;
    private a_2 optionalOverlayProvider;

    // Builds the providers of the navigation environment for the given application.
    private final void bindComponents(SessionModule sessionModule, Application application, String apiKey) {
        // Every later step that needs the Application reads it through this provider, so it has to
        // be set first.
        applicationProvider = g.a(application);
        // The base config is read by the executor, sampling, location, header and reporting
        // providers below. It is also held in a local so it can be passed while the field is still
        // being used in the same expression.
        a_2 baseConfig = baseConfigProvider = k.a(BaseConfigFactory.INSTANCE);
        // Builds the chain from the inside out: executor factory, then background executor, then
        // base task runner, then the present optional that wraps it, then the task runner. Each
        // inner assignment finishes before the outer factory receives it.
        taskRunnerProvider = e.b(ProvideTaskRunnerFactory.create(optionalTaskRunnerProvider = PresentOptionalProvider.of(baseTaskRunnerProvider = ProvideBaseTaskRunnerFactory.create(backgroundExecutorProvider = k.a(ProvideBackgroundExecutorFactory.create(executorFactoryProvider = e.b(ProvideExecutorFactoryFactory.create((a_2) applicationProvider,
                baseConfig)), baseConfigProvider))))));
        // The custom settings optional is absent, so the supplier starts from no custom settings.
        // The cast keeps a typed handle on the same object just stored in the field. The session
        // store below receives that object.
        CustomSettingsSupplierFactory customSettingsSupplierFactory = (CustomSettingsSupplierFactory) (customSettingsSupplierProvider = CustomSettingsSupplierFactory.create(optionalCustomSettingsProvider = AbsentOptionalProvider.INSTANCE));
        // Given the typed custom-settings local, which holds the same object as
        // customSettingsSupplierProvider.
        sessionStoreProvider = e.b(ProvideSessionStoreFactory.create(taskRunnerProvider,
                customSettingsSupplierFactory));
        // Has no inputs of its own. It only has to exist before the metric dispatcher, which reads
        // it.
        timeSourceProvider = e.b(ProvideTimeSourceFactory.INSTANCE);
        // The registry factory is given the same value the dependency-graph helper exposes, not a
        // provider built in this method.
        registryProvider = k.a(ProvideRegistryFactory.create((a_2) j.a));
        // The provider list is absent, so the optional extension config is built from an absent
        // list. The network and metric dispatcher below both take this optional.
        optionalExtensionConfigProvider = ProvideOptionalExtensionConfigFactory.create(providerListProvider = AbsentOptionalProvider.INSTANCE);
        // Also kept in a local because the very next statement passes it to the network provider.
        a_2 appString = stringProvider = e.b(ProvideAppStringFactory.create((a_2) applicationProvider));
        networkProvider = e.b(ProvideNetworkFactory.create((a_2) applicationProvider,
                optionalExtensionConfigProvider, appString));
        // Builds file root, then file store, then file cache. The file cache manager on the next
        // line needs the finished cache.
        a_2 fileCache = fileCacheProvider = e.b(ProvideFileCacheFactory.create(fileStoreProvider = e.b(ProvideFileStoreFactory.create(fileRootProvider = k.a(ProvideFileRootFactory.create((a_2) applicationProvider))))));
        // Held in a local so the session files call below can take it directly.
        a_2 fileCacheManager = fileCacheManagerProvider = e.b(ProvideFileCacheManagerFactory.create((a_2) applicationProvider,
                fileCache));
        // Session files need both the session store and the file cache manager. The session
        // manager receives the same session store again, together with the task runner.
        sessionManagerProvider = e.b(ProvideSessionManagerFactory.create(sessionFilesProvider = e.b(ProvideSessionFilesFactory.create(sessionStoreProvider,
                fileCacheManager)), sessionStoreProvider, taskRunnerProvider));
        // The sampling config wraps the base config in a present optional. The sampling rate is
        // derived from that config, and the sampler from the rate.
        a_2 sampler = samplerProvider = e.b(ProvideSamplerFactory.create(samplingRateProvider = k.a(ProvideSamplingRateFactory.create(samplingConfigProvider = k.a(ProvideSamplingConfigFactory.create(optionalBaseConfigProvider = PresentOptionalProvider.of(baseConfigProvider)))))));
        // The strategy takes the rate, the sampler and the config it came from, so all three must
        // exist before this line.
        SamplingStrategyFactory samplingStrategyFactory = (SamplingStrategyFactory) (samplingStrategyProvider = SamplingStrategyFactory.create(samplingRateProvider,
                sampler, samplingConfigProvider));
        // The random source is a fixed instance rather than a provider built here.
        samplingControllerProvider = ProvideSamplingControllerFactory.create((a_2) applicationProvider,
                sessionManagerProvider, samplingStrategyFactory, ProvideRandomFactory.INSTANCE);
        // The handler and listener optionals are both absent. The metric dispatcher receives them
        // as given.
        optionalHandlerProvider = AbsentOptionalProvider.INSTANCE;
        a_2 optionalListener = optionalListenerProvider = AbsentOptionalProvider.INSTANCE;
        // This depends on the registry, network, time source, sampling controller and extension
        // config, which is why it comes after all of them.
        metricDispatcherProvider = ProvideMetricDispatcherFactory.create(registryProvider, networkProvider, timeSourceProvider, samplingControllerProvider, optionalExtensionConfigProvider, optionalHandlerProvider, optionalListener);
        // Built from the Application alone, and must precede the metric recorder, which reads it.
        metricConfigProvider = ProvideMetricConfigFactory.create((a_2) applicationProvider);
        // The identity override is absent, so identity is built from the Application alone. The
        // app info provider on the next line takes the same identity factory.
        IdentityFactory identityFactory = (IdentityFactory) (identityProvider = IdentityFactory.create(optionalIdentityOverrideProvider = AbsentOptionalProvider.INSTANCE,
                (a_2) applicationProvider));
        // Must follow the identity factory, which is its second input.
        appInfoProvider = e.b(ProvideAppInfoFactory.create((a_2) applicationProvider,
                identityFactory));
        // The build info override is absent.
        buildInfoProvider = ProvideBuildInfoFactory.create(optionalBuildInfoOverrideProvider = AbsentOptionalProvider.INSTANCE);
        deviceInfoProvider = e.b(ProvideDeviceInfoFactory.create((a_2) applicationProvider));
        // Kept in the batteryInfo local, which the metric recorder call reads.
        a_2 batteryInfo = batteryInfoProvider = e.b(ProvideBatteryInfoFactory.create((a_2) applicationProvider));
        // The metric recorder gathers dispatcher, session, config, app, build, device and battery
        // info. The metric service wraps that recorder.
        metricServiceProvider = ProvideMetricServiceFactory.create(metricRecorderProvider = e.b(ProvideMetricRecorderFactory.create(metricDispatcherProvider,
                (a_2) applicationProvider, sessionManagerProvider, metricConfigProvider, appInfoProvider, buildInfoProvider, deviceInfoProvider, batteryInfo)));
        // Draws on the same executor factory as the background executor, together with the base
        // config.
        lightweightExecutorProvider = k.a(ProvideLightweightExecutorFactory.create(executorFactoryProvider,
                baseConfigProvider));
        // Built from a fixed instance, unlike the factory-built executors around it.
        mainExecutorProvider = k.a(ProvideMainExecutorFactory.INSTANCE);
        // Built from the Application. It precedes preferred names, ConfigImpl, preferences, the
        // speech kit and the worker, all of which read it.
        lifecycleProvider = e.b(ProvideLifecycleFactory.create((a_2) applicationProvider));
        // Has no inputs. It must exist before tracking location, the clock and the clearcut
        // logger.
        eventBusProvider = e.b(ProvideEventBusFactory.INSTANCE);
        // settingsDelegateProvider is created once here, and the same instance is passed to every
        // settings, clock, display, context and overlay provider below. It must exist before the
        // first of them.
        settingsSnapshotProvider = ProvideSettingsSnapshotFactory.create(settingsDelegateProvider = new b());
        // Kept in a local so the entry source on the next statement can take it.
        a_2 entryStore = entryStoreProvider = k.a(ProvideEntryStoreFactory.INSTANCE);
        // Built from the Application and the entry store, and read later by the long-keyed
        // provider and the worker.
        entrySourceProvider = k.a(ProvideEntrySourceFactory.create((a_2) applicationProvider,
                entryStore));
        // The session provider is built from the background executor. The account provider also
        // takes the caller's sessionModule directly.
        account2Provider = e.b(ProvideAccountFactory.create(sessionModule,
                sessionProvider2 = ProvideSessionFactory.create((a_2) backgroundExecutorProvider)));
        // The apiKey is stored as given. No check on it happens here.
        stringProvider2 = g.a(apiKey);
        // The scheduled executor service comes from the shared executor factory. The wrapper is
        // built around it.
        scheduledExecutorWrapperProvider = e.b(ProvideScheduledExecutorWrapperFactory.create(scheduledExecutorServiceProvider = k.a(ProvideScheduledExecutorServiceFactory.create(executorFactoryProvider,
                baseConfigProvider))));
        // A single instance is created here and passed to the cache manager, the manager factory
        // and the job scheduler. All three hold the same object.
        deferredComponentProvider = new b<>();
        tileSettingsProvider = ProvideTileSettingsFactory.create(settingsDelegateProvider);
        CameraSettingsFactory cameraSettingsFactory = (CameraSettingsFactory) (cameraSettingsProvider = CameraSettingsFactory.create(settingsDelegateProvider));
        // The cache manager needs the scheduled executor wrapper, the deferred component, and tile
        // and camera settings. That is why it follows those lines.
        a_2 cacheManager = cacheManagerProvider = e.b(ProvideCacheManagerFactory.create((a_2) applicationProvider,
                scheduledExecutorWrapperProvider, (a_2) deferredComponentProvider, tileSettingsProvider, cameraSettingsFactory,
                (a_2) backgroundExecutorProvider));
        // Tracking location depends on the cache manager. The location service depends on tracking
        // location. The geo header provider, clock and preferences depend on the location service.
        // This sets the order of the next lines.
        a_2 trackingLocation = trackingLocationProvider = e.b(ProvideTrackingLocationProviderFactory.create((a_2) applicationProvider,
                baseConfigProvider, (a_2) eventBusProvider, cacheManager,
                (a_2) backgroundExecutorProvider));
        // Also draws on the shared executor factory, besides tracking location.
        a_2 locationService = locationServiceProvider = e.b(ProvideLocationServiceFactory.create(executorFactoryProvider,
                trackingLocation));
        geoHeaderProvider = e.b(ProvideGeoHeaderProviderFactory.create(baseConfigProvider,
                locationService));
        a_2 serialExecutor = serialExecutorProvider = k.a(ProvideSerialExecutorFactory.create(executorFactoryProvider,
                baseConfigProvider));
        // The clock also takes the serial executor built just above, plus the event bus and
        // settings delegate.
        clock2Provider = e.b(ProvideClockFactory.create(executorFactoryProvider,
                serialExecutor, (a_2) locationServiceProvider,
                (a_2) eventBusProvider, settingsDelegateProvider));
        // The device boot counter needs the clock, so it must come after it. The result is wrapped
        // in a present optional for bootCounterListProvider.
        bootCounterListProvider = PresentOptionalProvider.of(bootCounterProvider = e.b(deviceBootCounterProvider = DeviceBootCounterFactory.create(applicationProvider,
                ProvideTransportOptionsFactory.INSTANCE,
                (a_2) backgroundExecutorProvider, clock2Provider)));
        // Its only input is the lifecycle provider, so nothing it reads forces it to come after
        // the clock.
        preferredNameReaderProvider = e.b(ProvidePreferredNameReaderFactory.create(lifecycleProvider));
        // The manager factory shares the deferred component instance with the cache manager.
        // ConfigImpl is then built on top of it.
        ManagerFactoryCreator managerFactoryCreator = (ManagerFactoryCreator) (managerFactoryProvider = ManagerFactoryCreator.create(baseConfigProvider,
                (a_2) backgroundExecutorProvider,
                (a_2) deferredComponentProvider));
        // Receives the manager factory through its typed local. The context helper below receives
        // ConfigImpl the same way.
        ConfigImplFactory configImplFactory = (ConfigImplFactory) (configImplProvider = ConfigImplFactory.create(lifecycleProvider,
                (a_2) managerFactoryCreator));
        // The context helper needs ConfigImpl, so it follows it. It also takes the background
        // executor and settings delegate.
        contextHelperProvider = e.b(ProvideContextHelperFactory.create((a_2) applicationProvider,
                (a_2) configImplFactory,
                (a_2) backgroundExecutorProvider, settingsDelegateProvider));
        // The long-keyed provider reads the same entry source and entry store built earlier.
        longKeyedProvider = k.a(ProvideLongKeyedFactory.create(entrySourceProvider,
                (a_2) entryStoreProvider));
        // Has no inputs and must precede the navigation worker, which reads it.
        releaseChannelProvider = k.a(ProvideReleaseChannelFactory.INSTANCE);
        // Preferences come before the resource loader, and the resource loader before the asset
        // loader, because each one takes the previous one.
        a_2 preferences = preferencesProvider = e.b(ProvidePreferencesFactory.create(applicationProvider,
                lifecycleProvider, (a_2) locationServiceProvider));
        a_2 resourceLoader = resourceLoaderProvider = e.b(ProvideResourceLoaderFactory.create((a_2) applicationProvider,
                preferences));
        assetLoaderProvider = e.b(ProvideAssetLoaderFactory.create((a_2) applicationProvider,
                resourceLoader));
        // Also reads the shared background executor and settings delegate, and feeds the
        // navigation worker.
        displayMetricsProvider = e.b(ProvideDisplayMetricsFactory.create((a_2) applicationProvider,
                (a_2) backgroundExecutorProvider, settingsDelegateProvider));
        // Built from the shared settings delegate and read by the worker and the usage reporter.
        routingSettingsProvider = ProvideRoutingSettingsFactory.create(settingsDelegateProvider);
        logWriterProvider = e.b(ProvideLogWriterFactory.INSTANCE);
        // Built from the shared settings delegate and read by the navigation worker.
        displaySettingsProvider = ProvideDisplaySettingsFactory.create(settingsDelegateProvider);
        // Starts from an absent override and feeds the navigation worker.
        capabilitiesProvider = ProvideCapabilitiesFactory.create(optionalCapabilityOverrideProvider = AbsentOptionalProvider.INSTANCE);
        // The typed local goes to the speech kit on the next statement, while the clearcut logger
        // later reads the field instead.
        AudioSettingsFactory audioSettingsFactory = (AudioSettingsFactory) (audioSettingsProvider = AudioSettingsFactory.create(settingsDelegateProvider));
        speechKitProvider = e.b(ProvideSpeechKitFactory.create(lifecycleProvider,
                audioSettingsFactory));
        // Kept in a local because it is the navigation worker's last argument.
        a_2 jobScheduler = jobSchedulerProvider = e.b(ProvideJobSchedulerFactory.create((a_2) deferredComponentProvider));
        // The worker takes the largest set of inputs, including the API key provider. Every
        // argument here must already be assigned, so this line must stay after all of them.
        navigationWorkerProvider = e.b(ProvideNavigationWorkerFactory.create(applicationProvider,
                lifecycleProvider, (a_2) contextHelperProvider, longKeyedProvider, entrySourceProvider, releaseChannelProvider, assetLoaderProvider, stringProvider2, displayMetricsProvider, routingSettingsProvider, logWriterProvider,
                displaySettingsProvider, capabilitiesProvider, speechKitProvider, jobScheduler));
        // The HTTP client is built from fixed transport, connection and retry instances. The
        // channel wraps it, and all four clients below share that one channel.
        ChannelFactory channelFactory = (ChannelFactory) (channelProvider = ChannelFactory.create(httpClientProvider = e.b(ProvideHttpClientFactory.create((a_2) applicationProvider,
                ProvideTransportSettingsFactory.INSTANCE,
                ProvideConnectionOptionsFactory.INSTANCE,
                ProvideRetryPolicyFactory.INSTANCE))));
        // The tile, route, search and traffic clients differ only in their factory. Each takes the
        // Application, the shared channel and the fixed transport settings.
        tileClientProvider = e.b(ProvideTileClientFactory.create(applicationProvider,
                (a_2) channelFactory,
                ProvideTransportSettingsFactory.INSTANCE));
        // Same inputs as the tile client, but the channel comes through the field rather than the
        // typed local, which is the same object.
        routeClientProvider = e.b(ProvideRouteClientFactory.create(applicationProvider,
                (a_2) channelProvider,
                ProvideTransportSettingsFactory.INSTANCE));
        // Built like the route client, from the Application, the shared channel and the fixed
        // transport settings.
        searchClientProvider = e.b(ProvideSearchClientFactory.create(applicationProvider,
                (a_2) channelProvider,
                ProvideTransportSettingsFactory.INSTANCE));
        // Built like the route and search clients.
        trafficClientProvider = e.b(ProvideTrafficClientFactory.create(applicationProvider,
                (a_2) channelProvider,
                ProvideTransportSettingsFactory.INSTANCE));
        // The locale helper and audio settings feed the clearcut logger, so they must exist before
        // it.
        LocaleHelperFactory localeHelperFactory = (LocaleHelperFactory) (localeHelperProvider = LocaleHelperFactory.create((a_2) applicationProvider));
        // Reads the speech kit built earlier, and reads audio settings through the field rather
        // than its typed local.
        clearcutLoggerProvider = e.b(ProvideClearcutLoggerFactory.create(applicationProvider,
                (a_2) eventBusProvider, speechKitProvider, localeHelperFactory, audioSettingsProvider));
        // Built from a fixed instance and read only by the event reporter.
        uiExecutorProvider = k.a(ProvideUiExecutorFactory.INSTANCE);
        // The client registry holds only the tile and route clients built above.
        a_2 clientRegistry = clientRegistryProvider = e.b(ProvideClientRegistryFactory.create((a_2) applicationProvider,
                tileClientProvider, routeClientProvider));
        // The event reporter is handed the shared executors, settings delegate, base config,
        // locale helper and client registry.
        eventReporterProvider = ProvideEventReporterFactory.create(applicationProvider, clearcutLoggerProvider, settingsDelegateProvider, backgroundExecutorProvider, uiExecutorProvider, baseConfigProvider, localeHelperProvider, clientRegistry);
        // Kept in a typed local that the usage reporter below receives.
        FeatureCheckerFactory featureCheckerFactory = (FeatureCheckerFactory) (featureCheckerProvider = FeatureCheckerFactory.create((a_2) applicationProvider));
        // The usage reporter takes the same tile and route clients as the registry, plus the
        // settings snapshot built from the shared delegate.
        usageReporterProvider = e.b(ProvideUsageReporterFactory.create(applicationProvider,
                baseConfigProvider, settingsSnapshotProvider, routingSettingsProvider, logWriterProvider, backgroundExecutorProvider, (a_2) locationServiceProvider,
                (a_2) featureCheckerFactory,
                ProvideTransportSettingsFactory.INSTANCE,
                ProvideUserAgentFactory.INSTANCE, tileClientProvider, routeClientProvider));
        // Needs only the shared settings delegate.
        overlayManagerProvider = e.b(ProvideOverlayManagerFactory.create(settingsDelegateProvider));
        // The overlay optional is absent.
        optionalOverlayProvider = AbsentOptionalProvider.INSTANCE;
    }
}
