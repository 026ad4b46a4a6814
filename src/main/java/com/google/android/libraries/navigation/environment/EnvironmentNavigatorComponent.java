/*
 * Builds a navigation component's dependency graph as a set of provider fields. One private
 * method, initBindings, fills most of them in a fixed order: each line passes already assigned
 * fields to a factory's create call, or wraps a factory in DoubleCheckProvider or
 * SingleCheckProvider. Some fields, such as the application, authenticator, session store,
 * enablement and config source providers, are read by that method but never written by it, so they
 * must hold their values before it runs. Java passes each field's current value at the moment of
 * the call, so the order of assignments must follow the order of dependencies.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Application;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.tts2.TtsFactoryHolder;
import com.google.android.libraries.navigation.internal.tts2.TextToSpeechInitializerFactory;
import com.google.android.libraries.navigation.internal.tts2.CueFactoryProvider;

/**
 * Package-private and final. Its six public provider fields (application, authenticator, session
 * store, enablement, config source, metric session) can be written by any code holding a
 * reference, and nearly every factory in initBindings reads at least one of them.
 */
final class EnvironmentNavigatorComponent implements NavigationComponent {
    /**
     * Read but not assigned by initBindings. It feeds the IO, background, config and lightweight
     * executor factories, the five RPC-side factories, the job scheduler, handler task, tracking
     * and route identity factories, so it must be set before that method runs.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.threading.ExecutorFactory> executorFactoryProvider;
    /**
     * Read but not assigned by initBindings. It is passed to the data source, navigator and tasks
     * factories.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.region.RegionInfo> regionInfoProvider;
    /**
     * Read but not assigned by initBindings. Its only consumer there is NavigatorFactory.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<String> apiKey2;
    /**
     * Read but not assigned by initBindings. It goes to the event hub, handler and TTS result
     * factories.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.autodrive.TrackingLocationProvider> trackingLocationProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.time.Clock> clockProvider;
    /**
     * Read but not assigned by initBindings. It is used by the route request and trip store
     * factories.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.factory3.ContextHelper> contextHelperProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.display.DisplayState> displayStateProvider;
    /**
     * Read but not assigned by initBindings. It is passed to the handler task, nav store and trip
     * advisor factories.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.devicestate.ExperimentFlags> experimentFlagsProvider;
    /**
     * Read but not assigned by initBindings. It is used by the cue manager and navigator
     * factories.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.devicestate.NetworkStateProvider> networkStateProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.clientparams.ValueHolder> valueHolderProvider;
    /**
     * Public input. Most factories in initBindings take it, so a value set after that method runs
     * is not seen by any binding it built.
     */
    public com.google.android.libraries.navigation.internal.inject.Provider<Application> applicationProvider;
    /**
     * Read but not assigned by initBindings. It is always paired with executorFactoryProvider, in
     * that argument order, for the service stub, RPC stub, client stub, executor source and task
     * executor source factories.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.rpc3.RpcStarter> rpcStarterProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.logging.Logger> loggerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.clientsource.ClientSourceMap> clientSourceMapProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.settings.SettingsStore> settingsStoreProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.featureflags.FeatureGate> featureGateProvider;
    /**
     * Public input passed to more factories in initBindings than any other field, so it must be in
     * place before that method runs.
     */
    public com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.auth.Authenticator> authenticatorProvider;
    /**
     * A second SessionStore input, read only by NavStoreFactory, which takes it as a separate
     * argument next to sessionStoreProvider.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.session.SessionStore> secondarySessionStoreProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.layers.LayerManager> layerManagerProvider;
    /**
     * Public input read by about two dozen factories, among them the event hub, renderer, nav
     * store, navigator and trip store factories.
     */
    public com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.session.SessionStore> sessionStoreProvider;
    /**
     * Public input. The guidance state, text-to-speech, route planner, navigator and display
     * intent factories all take it.
     */
    public com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.config2.Enablement> enablementProvider;
    /**
     * Public input. Several factories depend on nothing else: manager, action receiver, message
     * queue, voice command and params holder.
     */
    public com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.config.ConfigSource> configSourceProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.rpc.RpcCallChannel> rpcCallChannelProvider;
    /**
     * Public input read by the event hub, nav store, main activity, navigator and trip store
     * factories.
     */
    public com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.metrics.recording.MetricSession> metricSessionProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.sensors.SensorSource> sensorProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.apps.gmm.offline.routing.OfflineRouteStore> offlineRouteStoreProvider;
    /**
     * A provider whose value is itself a Supplier, so the route identity factory that receives it
     * reaches the offline route cache in two steps.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<Supplier<com.google.android.apps.gmm.offline.routing.OfflineRouteCache>> offlineRouteCacheProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.apps.gmm.location.navigation.NavigationLocationSource> navigationLocationProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.events.EventPublisher> eventPublisherProvider;
    /**
     * Raw-typed output assigned first in initBindings, because the event hub factory takes it.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider routeCalculatorProvider;
    /**
     * Output holding the double-check wrapper around the event hub. The renderer, route request,
     * nav store and navigator factories receive this same wrapper instance.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.events.EventHub> eventHubProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.guidancestate.GuidanceState> guidanceStateProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.guidance.GuidanceController> guidanceControllerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider serviceStubProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.cues.CueManager> cueManagerProvider;
    /**
     * Output holding the single-check wrapper from IoExecutorFactory. It is read by the
     * text-to-speech initializer, renderer and TTS provider factories.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.session.SessionStore> ioExecutorProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.session.SessionStore> routeSessionStoreProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider<com.google.android.libraries.navigation.internal.audio.AudioFocus> audioProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider trackingStateProvider;
    /**
     * Raw-typed input read but not assigned by initBindings. It goes to more than twenty
     * factories, so it must be set before that method runs.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider appStateProvider;
    /**
     * Read but not assigned by initBindings. It is passed to the event hub, TTS provider and
     * guidance enabler factories.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider guidanceCoreProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider intersectionListProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider progressProvider;
    /**
     * Read but not assigned by initBindings. The TTS position, TTS state and TTS provider
     * factories take it, as do the nav store, latency distribution, TTS result, message queue
     * holder, navigation request and guidance enabler factories.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider identityProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider positionProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider jobSchedulerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider ttsStateProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider legProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider ttsHelperProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider dataSourceProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider dataCacheProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider ttsInitializerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider backgroundExecutorProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider rpcStubSource;
    private com.google.android.libraries.navigation.internal.inject.Provider rpcStubHolderSource;
    private com.google.android.libraries.navigation.internal.inject.Provider rpcStubHolderProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider cueFactorySource;
    private com.google.android.libraries.navigation.internal.inject.Provider cueFactoryProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider rendererProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider ttsModelPoolSource;
    private com.google.android.libraries.navigation.internal.inject.Provider ttsModelPoolProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider ttsActionProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider ttsMessageQueueProvider;
    /**
     * Read but not assigned by initBindings. It is used by the TTS provider, route request, nav
     * store, navigator, trip advisor and guidance enabler factories.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider sessionStateProvider;
    /**
     * Read but not assigned by initBindings. It is handed only to the TTS provider factory, as is
     * ttsOptionsProvider below.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider ttsCacheProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider ttsOptionsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider ttsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider capabilitiesProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider handlerTaskProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider passiveAssistProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider routeRequestProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider defaultOptionsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider preferenceStoreProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider prefEventProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider vehicleOptionsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider routeIdentityProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider cueListProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider handlerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider managerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider actionReceiverProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider messageQueueProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider diagnosticsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider vitalsReporterSource;
    private com.google.android.libraries.navigation.internal.inject.Provider vitalsReporterProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider firstLoadHandlerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider navStoreProvider;
    /**
     * Read but not assigned by initBindings. Its only consumer is NavStoreFactory.
     */
    private com.google.android.libraries.navigation.internal.inject.Provider sessionOptionsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider taskBarrierProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider credentialsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider settingsActivitySource;
    private com.google.android.libraries.navigation.internal.inject.Provider settingsActivityProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider configExecutorProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider voiceCommandProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider latencyDistributionProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider platformLocationProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider trackingClearcutProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider trackingActionProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider trackingThresholdProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider trackerSource;
    private com.google.android.libraries.navigation.internal.inject.Provider trackerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider routePlannerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider lightweightExecutorProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider preferenceSettingsDefaultsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider ttsResultProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider mainActivityProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider paramsHolderProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider preferenceSettingsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider preferenceManagerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider preferenceDefaultsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider traderStubProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider clientStubProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider navigatorProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider prefSourceProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider optionsSupplierProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider routeSupplierProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider configFlagsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider tripAdvisorProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider tripStoreProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider navigatorDelegateProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider guideProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider messageQueueHolderProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider executorSourceProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider executorHolderSource;
    private com.google.android.libraries.navigation.internal.inject.Provider executorHolderProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider taskExecutorSource;
    private com.google.android.libraries.navigation.internal.inject.Provider taskExecutorHolderSource;
    private com.google.android.libraries.navigation.internal.inject.Provider taskExecutorHolderProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider tasksProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider actionProcessorProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider userInterfaceProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider navigationRequestProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider navigationUpdateProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider navigationResponseProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider notificationsProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider guidanceEnablerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider featureSource;
    private com.google.android.libraries.navigation.internal.inject.Provider featureProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider responderProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider tracingControllerProvider;
    private com.google.android.libraries.navigation.internal.inject.Provider displayIntentProvider;

    // Wires the routing, text-to-speech, guidance and trip providers.
    private final void initBindings() {
        // Assigned before eventHubProvider because the next line passes this field on. Were it
        // assigned later, the event hub factory would receive the field's earlier value, which is
        // null on a new instance.
        this.routeCalculatorProvider = com.google.android.libraries.navigation.internal.events.RouteCalculatorFactory.create(this.applicationProvider, this.sessionStoreProvider, this.eventPublisherProvider, this.appStateProvider);
        // The event hub factory takes nineteen providers, including the route calculator above and
        // the shared LocaleProviderFactory.INSTANCE. Wrapping it once here means every later
        // consumer gets the same wrapper object.
        this.eventHubProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.events.EventHubFactory.create(this.applicationProvider, this.sessionStoreProvider, this.routeSessionStoreProvider, this.appStateProvider, this.progressProvider, this.guidanceCoreProvider, this.trackingLocationProvider, this.layerManagerProvider, this.enablementProvider, this.audioProvider, this.authenticatorProvider, this.sensorProvider, this.metricSessionProvider, LocaleProviderFactory.INSTANCE, this.intersectionListProvider, this.navigationLocationProvider, this.routeCalculatorProvider, this.clockProvider, this.valueHolderProvider));
        // Depends only on enablement and authenticator. It stays unwrapped and feeds only the
        // guidance controller on the next line.
        this.guidanceStateProvider = GuidanceStateFactory.create(this.enablementProvider, this.authenticatorProvider);
        // CredentialsFactory receives this wrapped controller further down, so this line must stay
        // above that one.
        this.guidanceControllerProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(GuidanceControllerFactory.create(this.guidanceStateProvider));
        // Service stub built from the (rpcStarterProvider, executorFactoryProvider) pair. It is
        // consumed by the cue manager and passive assist factories.
        this.serviceStubProvider = com.google.android.libraries.navigation.internal.rpcstubs.ServiceStubFactory.create(this.rpcStarterProvider, this.executorFactoryProvider);
        // Unwrapped. It joins the rest of the graph only through TaskBarrierFactory.
        this.cueManagerProvider = CueManagerFactory.create(this.serviceStubProvider, this.sessionStoreProvider, this.networkStateProvider);
        // The IO executor is wrapped in SingleCheckProvider, like the background, config and
        // lightweight executors below. It also takes the authenticator; the background executor
        // factory does not.
        this.ioExecutorProvider = com.google.android.libraries.navigation.internal.scoping.SingleCheckProvider.of(com.google.android.libraries.navigation.internal.executors.IoExecutorFactory.create(this.executorFactoryProvider, this.authenticatorProvider));
        // Depends only on the identityProvider input, so it can be built this early. The model
        // pool, TTS message queue and TTS provider factories all take this same field.
        this.positionProvider = com.google.android.libraries.navigation.internal.tts.TtsPositionFactory.create(this.identityProvider);
        // Double-check wrapped. The TTS provider factory is its only reader in this method.
        this.jobSchedulerProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.scheduling.JobSchedulerFactory.create(this.applicationProvider, this.appStateProvider, this.executorFactoryProvider, this.clientSourceMapProvider));
        // Wrapped once and shared by the TTS provider, TTS result and navigator factories, so all
        // three receive the identical wrapper.
        this.ttsStateProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.tts.TtsStateFactory.create(this.enablementProvider, this.identityProvider));
        // LegFactory.INSTANCE has no dependencies but is still wrapped, so the TTS provider and
        // TTS result factories share one wrapper.
        this.legProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.legs.LegFactory.INSTANCE);
        // Read by the renderer, TTS provider and guidance enabler factories, all of which come
        // later.
        this.ttsHelperProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.tts.TtsHelperFactory.create(this.authenticatorProvider));
        // Combines region info with the config source. It is passed only to the data cache wrapper
        // on the next line.
        this.dataSourceProvider = com.google.android.libraries.navigation.internal.data.DataSourceFactory.create(this.regionInfoProvider, this.configSourceProvider);
        // The text-to-speech initializer on the next line takes this cache, so the data source,
        // cache and initializer must stay in this order.
        this.dataCacheProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.datacache.DataCacheFactory.create(this.dataSourceProvider));
        // Needs the IO executor and data cache built above, plus the shared
        // TtsFactoryHolder.INSTANCE. Its wrapper is then handed to the renderer.
        this.ttsInitializerProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(TextToSpeechInitializerFactory.create(this.applicationProvider, this.ioExecutorProvider, this.dataCacheProvider, TtsFactoryHolder.INSTANCE));
        // Single-check wrapped and read only by the renderer factory.
        this.backgroundExecutorProvider = com.google.android.libraries.navigation.internal.scoping.SingleCheckProvider.of(com.google.android.libraries.navigation.internal.executors.BackgroundExecutorFactory.create(this.executorFactoryProvider));
        // First of three steps: this stub factory is wrapped by a holder factory, and only the
        // holder is wrapped in SingleCheckProvider.
        this.rpcStubSource = com.google.android.libraries.navigation.internal.rpcstubs.RpcStubFactory.create(this.rpcStarterProvider, this.executorFactoryProvider);
        this.rpcStubHolderSource = com.google.android.libraries.navigation.internal.rpcstubs.RpcStubHolderFactory.create(this.rpcStubSource);
        // This outer wrapper is the only form of the RPC stub that the renderer receives.
        this.rpcStubHolderProvider = com.google.android.libraries.navigation.internal.scoping.SingleCheckProvider.of(this.rpcStubHolderSource);
        // The unwrapped cue factory stays in cueFactorySource and is passed only to the wrapper on
        // the next line.
        this.cueFactorySource = CueFactoryProvider.create(this.configSourceProvider, this.enablementProvider);
        // The renderer, model pool, TTS action, nav store and guidance enabler factories all take
        // this field, so they share one wrapper object.
        this.cueFactoryProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(this.cueFactorySource);
        // The renderer takes fourteen arguments and must follow every binding it reads: the event
        // hub, TTS initializer, TTS helper, background executor, IO executor, RPC stub holder and
        // cue factory.
        this.rendererProvider = com.google.android.libraries.navigation.internal.render.RendererFactory.create(this.applicationProvider, this.authenticatorProvider, this.appStateProvider, this.eventHubProvider, this.displayStateProvider, this.ttsInitializerProvider, this.ttsHelperProvider, this.backgroundExecutorProvider, this.sessionStoreProvider, this.ioExecutorProvider, this.rpcStubHolderProvider, this.cueFactoryProvider, com.google.android.libraries.navigation.internal.rendering.SocketFactory.INSTANCE, com.google.android.libraries.navigation.internal.peraccount.PerAccountConfigFactory.INSTANCE);
        // The model pool takes the renderer, so it must come after the line above. Only the
        // wrapper on the next line reads this source.
        this.ttsModelPoolSource = com.google.android.libraries.navigation.internal.tts.TtsModelPoolFactory.create(this.positionProvider, this.configSourceProvider, this.enablementProvider, this.authenticatorProvider, this.displayStateProvider, this.rendererProvider, this.cueFactoryProvider, this.applicationProvider);
        this.ttsModelPoolProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(this.ttsModelPoolSource);
        // Uses rpcCallChannelProvider, an input field. It is consumed only by the TTS message
        // queue factory.
        this.ttsActionProvider = com.google.android.libraries.navigation.internal.tts.TtsActionFactory.create(this.applicationProvider, this.enablementProvider, this.rpcCallChannelProvider, this.configSourceProvider, this.cueFactoryProvider);
        // Joins the TTS position and TTS action into a queue. It is unwrapped and feeds the TTS
        // provider.
        this.ttsMessageQueueProvider = com.google.android.libraries.navigation.internal.tts.TtsMessageQueueFactory.create(this.positionProvider, this.ttsActionProvider, this.configSourceProvider, this.enablementProvider);
        // Gathers the text-to-speech bindings built above with nineteen arguments, including the
        // inputs ttsCacheProvider and ttsOptionsProvider. The nav store and TTS result factories
        // read the wrapped result.
        this.ttsProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.tts.TtsProviderFactory.create(this.applicationProvider, this.guidanceCoreProvider, this.identityProvider, this.ioExecutorProvider, this.appStateProvider, this.enablementProvider, this.configSourceProvider, this.authenticatorProvider, this.positionProvider, this.jobSchedulerProvider, this.ttsCacheProvider, this.ttsStateProvider, this.legProvider, this.ttsHelperProvider, this.ttsModelPoolProvider, this.ttsMessageQueueProvider, this.authenticatorProvider, this.sessionStateProvider, this.ttsOptionsProvider));
        // Capabilities depend only on inputs. The wrapper is consumed by NavStoreFactory.
        this.capabilitiesProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.capabilities.CapabilitiesFactory.create(this.applicationProvider, this.configSourceProvider, this.appStateProvider));
        // Unwrapped and read only by passive assist on the next line.
        this.handlerTaskProvider = com.google.android.libraries.navigation.internal.handlers.HandlerTaskFactory.create(this.experimentFlagsProvider, this.executorFactoryProvider);
        // Read by the nav store and trip advisor factories, so both must come after this line.
        this.passiveAssistProvider = com.google.android.libraries.navigation.internal.handlers.PassiveAssistFactory.create(this.serviceStubProvider, this.handlerTaskProvider, this.sessionStoreProvider);
        // Needs the event hub from above. Its wrapper is passed to the route identity factory.
        this.routeRequestProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.routing.RouteRequestFactory.create(this.eventHubProvider, this.contextHelperProvider, this.sessionStateProvider));
        // A dependency-free singleton factory, wrapped once so preference store and pref event get
        // the same default options wrapper.
        this.defaultOptionsProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.options.DefaultOptionsFactory.INSTANCE);
        this.preferenceStoreProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.prefs.PreferenceStoreFactory.create(this.sessionStoreProvider, this.defaultOptionsProvider));
        this.prefEventProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.prefs.PrefEventFactory.create(this.sessionStoreProvider, this.defaultOptionsProvider));
        this.vehicleOptionsProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.options.VehicleOptionsFactory.INSTANCE);
        // Six providers meet here: the route request, preference store, pref event and vehicle
        // options built just above, plus the executor factory and offline route cache inputs. The
        // nav store and trip advisor read the result.
        this.routeIdentityProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.routing.RouteIdentityFactory.create(this.executorFactoryProvider, this.routeRequestProvider, this.preferenceStoreProvider, this.prefEventProvider, this.vehicleOptionsProvider, this.offlineRouteCacheProvider));
        // Stored as the bare INSTANCE with no scoping wrapper. Only the handler factory on the
        // next line reads it.
        this.cueListProvider = CueListFactory.INSTANCE;
        // The handler is read by the nav store and trip advisor factories.
        this.handlerProvider = com.google.android.libraries.navigation.internal.handlers.HandlerFactory.create(this.trackingLocationProvider, this.cueListProvider);
        // The manager, action receiver and message queue each depend only on the config source.
        // Diagnostics takes all three; the vitals reporter takes only the first two.
        this.managerProvider = com.google.android.libraries.navigation.internal.clientparams.ManagerFactory.create(this.configSourceProvider);
        this.actionReceiverProvider = com.google.android.libraries.navigation.internal.clientparams.ActionReceiverFactory.create(this.configSourceProvider);
        this.messageQueueProvider = com.google.android.libraries.navigation.internal.clientparams.MessageQueueFactory.create(this.configSourceProvider);
        this.diagnosticsProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.trip.DiagnosticsFactory.create(this.managerProvider, this.actionReceiverProvider, this.messageQueueProvider));
        // The unwrapped source is passed only to the wrapper on the next line, which first load
        // handling then uses.
        this.vitalsReporterSource = com.google.android.libraries.navigation.internal.vitals.VitalsReporterFactory.create(this.managerProvider, this.actionReceiverProvider);
        this.vitalsReporterProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(this.vitalsReporterSource);
        // Combines the shared InitializerFactory.INSTANCE with the wrapped vitals reporter. It
        // stays unwrapped and is read by the nav store and trip store.
        this.firstLoadHandlerProvider = com.google.android.libraries.navigation.internal.firstload.FirstLoadHandlerFactory.create(InitializerFactory.INSTANCE, this.vitalsReporterProvider);
        // The nav store has twenty arguments, the widest fan-in so far. It must follow the TTS
        // provider, capabilities, passive assist, route identity, handler, event hub, diagnostics,
        // first load handler and cue factory bindings.
        this.navStoreProvider = com.google.android.libraries.navigation.internal.store.NavStoreFactory.create(this.applicationProvider, this.ttsProvider, this.metricSessionProvider, this.capabilitiesProvider, this.authenticatorProvider, this.experimentFlagsProvider, this.sessionOptionsProvider, this.passiveAssistProvider, this.routeIdentityProvider, this.handlerProvider, this.appStateProvider, this.eventHubProvider, this.enablementProvider, this.sessionStateProvider, this.diagnosticsProvider, this.identityProvider, this.sessionStoreProvider, this.secondarySessionStoreProvider, this.firstLoadHandlerProvider, this.cueFactoryProvider);
        // Ties the cue manager to the nav store. It must run after both and before the credentials
        // line that reads it.
        this.taskBarrierProvider = TaskBarrierFactory.create(this.applicationProvider, this.sessionStoreProvider, this.cueManagerProvider, this.navStoreProvider, this.enablementProvider);
        // Ends the guidance chain (guidance state, then controller) and the stub chain (service
        // stub, cue manager, nav store, task barrier).
        this.credentialsProvider = CredentialsFactory.create(this.applicationProvider, this.guidanceControllerProvider, this.taskBarrierProvider, this.appStateProvider, this.sessionStoreProvider);
        // Settings activity uses the settingsStoreProvider input. The latency distribution
        // receives only the wrapper on the next line.
        this.settingsActivitySource = com.google.android.libraries.navigation.internal.settingsui.SettingsActivityFactory.create(this.applicationProvider, this.settingsStoreProvider);
        this.settingsActivityProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(this.settingsActivitySource);
        // Config executor, single-check wrapped. Latency distribution is its only consumer.
        this.configExecutorProvider = com.google.android.libraries.navigation.internal.scoping.SingleCheckProvider.of(com.google.android.libraries.navigation.internal.executors.ConfigExecutorFactory.create(this.executorFactoryProvider, this.authenticatorProvider));
        this.voiceCommandProvider = com.google.android.libraries.navigation.internal.clientparams.VoiceCommandFactory.create(this.configSourceProvider);
        // Needs the settings activity, config executor and voice command built just above. Its
        // wrapper is then shared by platform location and by the user interface, navigation
        // request and navigation update factories.
        this.latencyDistributionProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.latency.LatencyDistributionFactory.create(this.applicationProvider, this.settingsActivityProvider, this.configExecutorProvider, this.voiceCommandProvider, this.authenticatorProvider, this.clockProvider, this.identityProvider));
        // Platform location reads the latency distribution, so it cannot move above the line
        // before it.
        this.platformLocationProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.geo.navcore.service.base.PlatformLocationFactory.create(this.applicationProvider, this.latencyDistributionProvider, this.configSourceProvider));
        // Assigned here although declared among the earlier fields. The tracker factory is its
        // only reader.
        this.trackingStateProvider = com.google.android.libraries.navigation.internal.autodrive.TrackingStateFactory.create(this.executorFactoryProvider);
        // The clearcut piece also takes the application and executor factory. The action and
        // threshold pieces on the next two lines need only app state and authenticator.
        this.trackingClearcutProvider = com.google.android.libraries.navigation.internal.autodrive.TrackingClearcutFactory.create(this.applicationProvider, this.appStateProvider, this.executorFactoryProvider, this.authenticatorProvider);
        this.trackingActionProvider = com.google.android.libraries.navigation.internal.autodrive.TrackingActionFactory.create(this.appStateProvider, this.authenticatorProvider);
        this.trackingThresholdProvider = com.google.android.libraries.navigation.internal.autodrive.TrackingThresholdFactory.create(this.appStateProvider, this.authenticatorProvider);
        // Combines the four tracking pieces built just above. The unwrapped source reaches others
        // only through the wrapper on the next line.
        this.trackerSource = com.google.android.libraries.navigation.internal.autodrive.TrackerFactory.create(this.appStateProvider, this.trackingStateProvider, this.authenticatorProvider, this.trackingClearcutProvider, this.trackingActionProvider, this.trackingThresholdProvider);
        this.trackerProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(this.trackerSource);
        // The route planner needs the wrapped tracker, so the whole tracking block must come
        // before it.
        this.routePlannerProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.navguidance.RoutePlannerFactory.create(this.enablementProvider, this.trackerProvider));
        // Single-check wrapped. It is shared by the navigator and trip advisor factories.
        this.lightweightExecutorProvider = com.google.android.libraries.navigation.internal.scoping.SingleCheckProvider.of(com.google.android.libraries.navigation.internal.executors.LightweightExecutorFactory.create(this.executorFactoryProvider, this.authenticatorProvider));
        this.preferenceSettingsDefaultsProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(PreferenceSettingsDefaultsFactory.INSTANCE);
        // Reuses the TTS provider, TTS state and leg wrappers, so TTS result sees the same wrapper
        // objects as the TTS provider factory.
        this.ttsResultProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.tts.TtsResultFactory.create(this.ttsProvider, this.ttsStateProvider, this.appStateProvider, this.legProvider, this.trackingLocationProvider, this.identityProvider));
        this.mainActivityProvider = com.google.android.libraries.navigation.internal.activities.MainActivityFactory.create(this.metricSessionProvider);
        this.paramsHolderProvider = com.google.android.libraries.navigation.internal.clientparams.ParamsHolderFactory.create(this.configSourceProvider);
        // Left unwrapped, unlike the preference manager and defaults on the next two lines.
        this.preferenceSettingsProvider = com.google.android.libraries.navigation.internal.navprefs.PreferenceSettingsFactory.create(this.authenticatorProvider, this.appStateProvider, this.enablementProvider);
        // The navigator and responder factories both take this same wrapper.
        this.preferenceManagerProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(PreferenceManagerFactory.INSTANCE);
        // Read by the navigator and message queue holder factories.
        this.preferenceDefaultsProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.navprefs.PreferenceDefaultsFactory.INSTANCE);
        this.traderStubProvider = com.google.android.libraries.navigation.internal.traders.TraderStubFactory.create(this.authenticatorProvider);
        // Built from the same two inputs as the service and RPC stubs above. Only the navigator
        // reads it.
        this.clientStubProvider = com.google.android.libraries.navigation.internal.rpcstubs.ClientStubFactory.create(this.rpcStarterProvider, this.executorFactoryProvider);
        // The navigator has twenty-four arguments, including the only use of apiKey2 and four
        // shared INSTANCE factories for avoidance options, travel mode and logger config. It must
        // follow the TTS state, lightweight executor, preference manager, preference defaults,
        // trader stub, client stub and event hub.
        this.navigatorProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.navcontrol.NavigatorFactory.create(this.applicationProvider, this.networkStateProvider, this.ttsStateProvider, this.enablementProvider, this.configSourceProvider, this.apiKey2, this.progressProvider, this.preferenceDefaultsProvider, this.lightweightExecutorProvider, this.sessionStoreProvider, this.regionInfoProvider, this.metricSessionProvider, this.authenticatorProvider, this.sessionStateProvider, this.traderStubProvider, this.appStateProvider, this.clientStubProvider, this.eventHubProvider, this.preferenceManagerProvider, com.google.android.libraries.navigation.internal.options.AvoidanceOptionsFactory.INSTANCE, com.google.android.libraries.navigation.internal.options.TravelModeFactory.INSTANCE, this.clientSourceMapProvider, this.loggerProvider, LoggerConfigFactory.INSTANCE));
        // Pref source depends only on the session store. It feeds the options supplier on the next
        // line.
        this.prefSourceProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.prefs.PrefSourceFactory.create(this.sessionStoreProvider));
        // Combines pref source with the offline route store input under a single-check wrapper.
        // The trip store reads it.
        this.optionsSupplierProvider = com.google.android.libraries.navigation.internal.scoping.SingleCheckProvider.of(com.google.android.libraries.navigation.internal.options.OptionsSupplierFactory.create(this.prefSourceProvider, this.offlineRouteStoreProvider));
        this.routeSupplierProvider = com.google.android.libraries.navigation.internal.scoping.SingleCheckProvider.of(com.google.android.libraries.navigation.internal.routing.RouteSupplierFactory.INSTANCE);
        this.configFlagsProvider = com.google.android.libraries.navigation.internal.flags.ConfigFlagsFactory.create(this.applicationProvider, this.sessionStoreProvider, this.authenticatorProvider);
        // Trip advisor takes ten arguments, among them the passive assist, route identity,
        // lightweight executor and handler built above. It stays unwrapped and feeds only the trip
        // store.
        this.tripAdvisorProvider = com.google.android.libraries.navigation.internal.trips.TripAdvisorFactory.create(this.applicationProvider, this.authenticatorProvider, this.experimentFlagsProvider, this.passiveAssistProvider, this.routeIdentityProvider, this.appStateProvider, this.sessionStoreProvider, this.lightweightExecutorProvider, this.sessionStateProvider, this.handlerProvider);
        // The trip store joins the options supplier, route supplier, config flags, trip advisor
        // and first load handler, so it must come after all five.
        this.tripStoreProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.trips.TripStoreFactory.create(this.metricSessionProvider, this.appStateProvider, this.optionsSupplierProvider, this.routeSupplierProvider, this.configFlagsProvider, this.tripAdvisorProvider, this.enablementProvider, this.contextHelperProvider, this.sessionStoreProvider, this.firstLoadHandlerProvider));
        // Created with the no-argument DelegateProvider constructor rather than through a
        // factory's create call.
        this.navigatorDelegateProvider = new com.google.android.libraries.navigation.internal.scoping.DelegateProvider<>();
        // The guide factory is given EmptyProvider.INSTANCE as its sole dependency. The message
        // queue holder reads the wrapped result.
        this.guideProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.guides.GuideFactory.create(com.google.android.libraries.navigation.internal.scoping.EmptyProvider.INSTANCE));
        // Start of the chain guide, message queue holder, tracing controller, display intent.
        // Those lines must keep this order.
        this.messageQueueHolderProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.navguidance.MessageQueueHolderFactory.create(this.appStateProvider, this.preferenceDefaultsProvider, this.identityProvider, this.authenticatorProvider, this.guideProvider));
        // Mirrors the RPC stub chain: an executor source, then a holder factory over it, then a
        // single-check wrapper. Only that outer wrapper reaches the action processor.
        this.executorSourceProvider = com.google.android.libraries.navigation.internal.rpcexecutors.ExecutorSourceFactory.create(this.rpcStarterProvider, this.executorFactoryProvider);
        this.executorHolderSource = com.google.android.libraries.navigation.internal.rpcexecutors.ExecutorHolderFactory.create(this.executorSourceProvider);
        this.executorHolderProvider = com.google.android.libraries.navigation.internal.scoping.SingleCheckProvider.of(this.executorHolderSource);
        // The same three-step pattern for the task executor. The outer wrapper is passed to the
        // tasks factory.
        this.taskExecutorSource = com.google.android.libraries.navigation.internal.rpcexecutors.TaskExecutorSourceFactory.create(this.rpcStarterProvider, this.executorFactoryProvider);
        this.taskExecutorHolderSource = com.google.android.libraries.navigation.internal.rpcexecutors.TaskExecutorHolderFactory.create(this.taskExecutorSource);
        this.taskExecutorHolderProvider = com.google.android.libraries.navigation.internal.scoping.SingleCheckProvider.of(this.taskExecutorHolderSource);
        // Needs the task executor holder from the previous line. The action processor reads its
        // wrapper.
        this.tasksProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.tasks.TasksFactory.create(this.authenticatorProvider, this.appStateProvider, this.configSourceProvider, this.regionInfoProvider, this.sessionStoreProvider, this.taskExecutorHolderProvider));
        // Joins the executor holder and tasks. It must follow both chains above.
        this.actionProcessorProvider = com.google.android.libraries.navigation.internal.navguidance.ActionProcessorFactory.create(this.appStateProvider, this.executorHolderProvider, this.tasksProvider);
        // The user interface, navigation request and navigation update factories all take the same
        // latency distribution wrapper.
        this.userInterfaceProvider = com.google.android.libraries.navigation.internal.navui.UserInterfaceFactory.create(this.latencyDistributionProvider);
        this.navigationRequestProvider = com.google.android.libraries.navigation.internal.navui.NavigationRequestFactory.create(this.latencyDistributionProvider, this.applicationProvider, this.identityProvider, this.sessionStoreProvider, this.authenticatorProvider);
        this.navigationUpdateProvider = com.google.android.libraries.navigation.internal.navui.NavigationUpdateFactory.create(this.latencyDistributionProvider);
        // Navigation response depends only on the authenticator. Its wrapper is one of the
        // guidance enabler's inputs.
        this.navigationResponseProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.responses.NavigationResponseFactory.create(this.authenticatorProvider));
        // Notifications, like the guide, get EmptyProvider.INSTANCE as their only argument.
        this.notificationsProvider = com.google.android.libraries.navigation.internal.navprefs.NotificationsFactory.create(com.google.android.libraries.navigation.internal.scoping.EmptyProvider.INSTANCE);
        // The guidance enabler needs the TTS helper, navigation response, notifications and cue
        // factory, all assigned above.
        this.guidanceEnablerProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.navcontrol.GuidanceEnablerFactory.create(this.appStateProvider, this.progressProvider, this.guidanceCoreProvider, this.identityProvider, this.authenticatorProvider, this.ttsHelperProvider, this.sessionStateProvider, this.enablementProvider, this.navigationResponseProvider, this.notificationsProvider, this.cueFactoryProvider));
        // The feature factory pairs the application with the shared
        // ResponseSourceFactory.INSTANCE. The responder receives only the wrapped form on the next
        // line.
        this.featureSource = com.google.android.libraries.navigation.internal.features.FeatureFactory.create(this.applicationProvider, com.google.android.libraries.navigation.internal.responsesource.ResponseSourceFactory.INSTANCE);
        this.featureProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(this.featureSource);
        // The responder reads the preference manager and feature wrappers, so it comes after both.
        this.responderProvider = com.google.android.libraries.navigation.internal.responders.ResponderFactory.create(this.applicationProvider, this.authenticatorProvider, this.preferenceManagerProvider, this.featureProvider);
        // The tracing controller reads the message queue holder, so this line must follow it.
        this.tracingControllerProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.navguidance.TracingControllerFactory.create(this.messageQueueHolderProvider));
        // The last binding. It needs the tracing controller from the line above, which ends the
        // guide, message queue holder, tracing controller chain.
        this.displayIntentProvider = com.google.android.libraries.navigation.internal.scoping.DoubleCheckProvider.of(com.google.android.libraries.navigation.internal.navguidance.DisplayIntentFactory.create(this.appStateProvider, this.tracingControllerProvider, this.enablementProvider, this.configSourceProvider, this.authenticatorProvider));
    }
}
