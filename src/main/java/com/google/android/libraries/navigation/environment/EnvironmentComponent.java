/*
 * Declares the Provider handles that this navigation environment component keeps for its
 * dependencies, one field for each binding. The bindings run from threading, storage and sessions
 * through logging, metrics, authentication and network request headers. No declaration has an
 * initializer, so every field is null until something assigns it. Several types recur: Executor is
 * held in five fields and SessionStore in four, so the field name, not the type, picks the
 * binding. The ten public fields are the ones other code holding an instance can read or reassign;
 * all the rest are private to the class.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.android.datatransport.Transport;
import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.camera3.CameraSettings;
import com.google.android.libraries.navigation.internal.camera3.ReleaseChannel;
import com.google.android.libraries.navigation.internal.camera3.ReportInfo;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;
import com.google.android.libraries.navigation.internal.clearcut.ClearcutControllerImpl;
import com.google.android.libraries.navigation.internal.clientconfig.ByteStringMessage;
import com.google.android.libraries.navigation.internal.protos.ClientConfig;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.headers.ClientParametersHeaderProvider;
import com.google.android.libraries.navigation.internal.headers.SessionGeoHeaderProvider;
import com.google.android.libraries.navigation.internal.incidentreport.IncidentSettings;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.paths.PathBuilder;

import java.net.URL;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the providers for the bindings of the navigation environment.
 */
final class EnvironmentComponent implements NavigationComponent {
    /**
     * Private fields like this one are reachable only from inside this class. The type argument
     * fixes what the Provider is declared to supply, so reading it needs no cast, and assigning a
     * Provider of another type fails to compile.
     */
    private Provider<com.google.android.libraries.navigation.internal.incidents.IncidentService> incidentServiceProvider;
    private Provider<com.google.android.libraries.navigation.internal.sync.SyncService> syncServiceProvider;
    private Provider<com.google.android.libraries.navigation.internal.spamsignals.SpamSignalsComponent> spamSignalsComponentProvider;
    private Provider<com.google.android.libraries.navigation.internal.healthstats.PersistPolicy> persistPolicyProvider;
    private Provider<com.google.android.libraries.performance.primes.metrics.crash.d> crashReporterProvider;
    /**
     * The map keys each ValueProvider of PinOptions by ConfigKey, so at most one ValueProvider can
     * stand for any one key. A second entry put under an equal key replaces the first rather than
     * sitting beside it.
     */
    private Provider<Map<com.google.android.libraries.navigation.internal.config.ConfigKey, com.google.android.libraries.navigation.internal.multibinding.ValueProvider<com.google.android.libraries.navigation.internal.mappin.PinOptions>>> pinOptionsProvidersProvider;
    private Provider<com.google.android.libraries.navigation.internal.kb.ProviderFactory> providerFactoryProvider;
    /**
     * Public, like the fields from here through executorProvider and also applicationProvider and
     * authenticatorProvider2. Code that can name this package-private class, so code in this
     * package, can read or reassign it on an instance.
     */
    public Provider<com.google.android.libraries.navigation.internal.navnotification.ColorHolder> mapSession;
    public Provider<com.google.android.libraries.navigation.internal.connection.ConnectionMonitor> connectionMonitorProvider;
    public Provider<com.google.android.libraries.navigation.internal.resume.ResumeComponentProvider> resumeComponentProviderProvider;
    public Provider<com.google.android.libraries.navigation.internal.resume.ResumeDelegate> resumeDelegateProvider;
    public Provider<com.google.android.libraries.navigation.internal.notification3.StatusHolder> statusHolderProvider;
    public Provider<com.google.android.libraries.navigation.internal.channelcache.ChannelStateCache> channelStateCacheProvider;
    public Provider<com.google.android.libraries.navigation.internal.notifications.NotificationConfig> notificationConfigProvider;
    /**
     * One of five Provider<Executor> fields, with executorProvider2 through executorProvider5.
     * Since they share a type, swapping two of them still compiles but hands work to a different
     * executor, so each must be wired and read by its own name.
     */
    public Provider<Executor> executorProvider;
    private Provider<com.google.android.libraries.navigation.internal.threading.ExecutorFactory> executorFactoryProvider;
    /**
     * Same type as tileProvider below, so the compiler cannot tell the two apart; assignments and
     * reads must use the intended field.
     */
    private Provider<com.google.android.libraries.navigation.internal.tasks.TaskHandle> tileSourceProvider;
    /**
     * Provider generics are invariant, so this Optional-wrapped form cannot be assigned to or from
     * the plain TaskHandle providers beside it.
     */
    private Provider<Optional<com.google.android.libraries.navigation.internal.tasks.TaskHandle>> tileSourceListProvider;
    private Provider<com.google.android.libraries.navigation.internal.tasks.TaskHandle> tileProvider;
    private Provider<Optional<com.google.android.libraries.navigation.internal.options.OptionEntry>> optionalOptionEntryProvider;
    private Provider<com.google.android.libraries.navigation.internal.options.OptionHolder> optionHolderProvider;
    /**
     * First of four SessionStore providers, with sessionStoreProvider2 through
     * sessionStoreProvider4. Each is a separate field, so replacing one leaves the other three
     * untouched.
     */
    private Provider<com.google.android.libraries.navigation.internal.sessions.SessionStore> sessionStoreProvider;
    private Provider<com.google.android.libraries.navigation.internal.tasks.TaskQueue> taskQueueProvider;
    /**
     * Declared with the raw Provider type, so anything read from it comes back as Object and needs
     * a cast. A wrongly typed Provider assigned here is not caught at compile time and shows up
     * only as a ClassCastException where the value is cast.
     */
    private Provider untypedTaskProvider;
    /**
     * Two levels of deferral: the outer Provider supplies the Optional, and the Provider inside it
     * supplies the PlatformHandle. Getting an actual handle from this field therefore takes a
     * second lookup, whereas pendingRoutes below holds the handle one level closer.
     */
    private Provider<Optional<Provider<com.google.android.libraries.navigation.internal.platform.PlatformHandle>>> pendingRouteProviders;
    private Provider<Optional<com.google.android.libraries.navigation.internal.platform.PlatformHandle>> pendingRoutes;
    /**
     * apiKey and apiKey2 are both Provider<String>; nothing in the types separates them, and any
     * String provider fits either, so each must be wired and read by its own name.
     */
    private Provider<String> apiKey;
    private Provider exceptionReporterProvider;
    private Provider<com.google.android.libraries.navigation.internal.tasks.TaskRunner> taskRunnerProvider;
    /**
     * clockProvider is raw, while timeClockProvider further down is typed to Clock; only the typed
     * field gets compile-time checks on what it stores.
     */
    private Provider clockProvider;
    private Provider<com.google.android.libraries.navigation.internal.sensors.SensorSnapshot> sensorHub;
    private Provider<com.google.android.libraries.navigation.internal.sensors.SensorSettings> sensorSettingsProvider;
    private Provider<com.google.android.libraries.navigation.internal.metadata.EntrySource> eventBusProvider;
    private Provider<com.google.android.libraries.navigation.internal.navsession.Session> sessionProvider;
    private Provider<com.google.android.libraries.navigation.internal.accounts.Account> accountProvider;
    private Provider<String> apiKey2;
    /**
     * A ScheduledExecutorService, unlike the plain Executor providers, accepts delayed and
     * repeating tasks through its schedule methods. The service it supplies can be used wherever
     * an Executor is expected, but this Provider cannot be stored in a Provider<Executor> field.
     */
    private Provider<ScheduledExecutorService> executorService;
    private Provider<com.google.android.libraries.navigation.internal.scheduling.ScheduledExecutorWrapper> scheduledTaskProvider;
    private Provider<TileSettings> tileSettingsProvider;
    private Provider<CameraSettings> cameraSettingsProvider;
    private Provider<com.google.android.libraries.navigation.internal.cache2.CacheManager> cacheManagerProvider;
    private Provider<com.google.android.libraries.navigation.internal.autodrive.TrackingLocationProvider> trackingLocationProviderProvider;
    private Provider<com.google.android.libraries.navigation.internal.headers.GeoHeaderSource> geoHeaderSourceProvider;
    private Provider<com.google.android.libraries.navigation.internal.time.Clock> timeClockProvider;
    private Provider<com.google.android.libraries.navigation.internal.clearcut.DeviceBootCounter> navEventProvider;
    private Provider<com.google.android.libraries.navigation.internal.metrics.recording.BootCounter> guidanceProvider;
    /**
     * Holds the same BootCounter type as guidanceProvider, but wrapped in Optional. The two
     * Provider types differ, so the compiler keeps them from being swapped.
     */
    private Provider<Optional<com.google.android.libraries.navigation.internal.metrics.recording.BootCounter>> guidanceListProvider;
    private Provider<com.google.android.libraries.navigation.internal.preferredname.PreferredNameReader> audioProvider;
    private Provider<com.google.android.libraries.navigation.internal.factory3.ManagerFactory> managerFactoryProvider;
    private Provider<com.google.android.libraries.navigation.internal.factory3.ConfigImpl> configImplProvider;
    private Provider<com.google.android.libraries.navigation.internal.factory3.ContextHelper> contextHelperProvider;
    private Provider<com.google.android.libraries.navigation.internal.metadata.LongKeyed> longKeyedProvider;
    private Provider<ReleaseChannel> releaseChannelProvider;
    private Provider<com.google.android.libraries.navigation.internal.keys.KeyComponent> keyComponentProvider;
    private Provider<com.google.android.libraries.navigation.internal.devicestate.ExperimentFlags> experimentFlagsProvider;
    private Provider<com.google.android.libraries.navigation.internal.devicestate.NetworkStateProvider> networkStateProviderProvider;
    private Provider<com.google.android.libraries.navigation.internal.advertising.AdvertisingIdProvider> advertisingIdProviderProvider;
    private Provider<ByteStringMessage> byteStringMessageProvider;
    private Provider<com.google.android.libraries.navigation.internal.factories2.DeferredTaskExecutor> deferredTaskExecutorProvider;
    private Provider<Executor> executorProvider2;
    private Provider<Optional<com.google.android.libraries.navigation.internal.auth.Authenticator>> optionalAuthenticatorProvider;
    /**
     * Private, while authenticatorProvider2 below is a public field of the same type. Outside code
     * can therefore replace that one without affecting this binding, and both must be kept in mind
     * when changing authentication wiring.
     */
    private Provider<com.google.android.libraries.navigation.internal.auth.Authenticator> authenticatorProvider;
    private Provider<Random> randomProvider;
    private Provider<com.google.android.libraries.navigation.internal.sampling.CountMinSketch> countMinSketchProvider;
    private Provider untypedSketchProvider;
    private Provider<com.google.android.libraries.navigation.internal.sampling.SamplingConfigFactory> samplingConfigFactoryProvider;
    private Provider<Optional<com.google.android.libraries.navigation.internal.filters.FilterOption>> optionalFilterOptionProvider;
    private Provider<Optional<com.google.android.libraries.navigation.internal.platform.PlatformFlag>> optionalPlatformFlagProvider;
    private Provider<com.google.android.libraries.navigation.internal.platform.Platform> platformProvider;
    private Provider untypedPlatformProvider;
    /**
     * Three forms of SharedPreferences sit together: an Optional instance, an Optional of a
     * Supplier, and a plain instance. Their Provider types are all distinct, so each value must go
     * to the field whose form matches.
     */
    private Provider<Optional<SharedPreferences>> optionalSharedPreferencesProvider;
    private Provider<Optional<Supplier<SharedPreferences>>> optionalSharedPreferencesSupplierProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * The DataSource follows the same pattern as pendingRouteProviders: an Optional holding a
     * further Provider, with dataSourceProvider below supplying the DataSource directly.
     */
    private Provider<Optional<Provider<com.google.android.libraries.navigation.internal.sources.DataSource>>> optionalDataSourceProviderProvider;
    private Provider<com.google.android.libraries.navigation.internal.sources.DataSource> dataSourceProvider;
    /**
     * The Boolean is boxed: if this Provider yields null and the value is unboxed to boolean, for
     * example in an if condition, a NullPointerException is thrown.
     */
    private Provider<Boolean> booleanFlagProvider;
    private Provider<com.google.android.libraries.navigation.internal.filtering.Filter> filterProvider;
    private Provider untypedFilterProvider;
    /**
     * As a Set, it keeps Extension entries that are equal by equals only once. Iteration order is
     * fixed only if the supplied Set implementation defines one.
     */
    private Provider<Set<com.google.android.libraries.navigation.internal.platform.Extension>> extensionsProvider;
    private Provider<com.google.android.libraries.navigation.internal.sessions.SessionStore> sessionStoreProvider2;
    private Provider<com.google.android.libraries.navigation.internal.threading.LatchFactory> latchFactoryProvider;
    private Provider<com.google.android.libraries.navigation.internal.clientparams.ValueHolder> valueHolderProvider;
    private Provider<com.google.android.libraries.navigation.internal.camera3.LoggingConfig> loggingConfigProvider;
    private Provider<com.google.android.libraries.navigation.internal.expiry.ExpiringName> expiringNameProvider;
    /**
     * android.app.Application is the process-wide application object and lives as long as the
     * process. Holding it through this public field does not keep any Activity alive.
     */
    public Provider<Application> applicationProvider;
    private Provider<com.google.android.libraries.navigation.internal.ld.ProjectedReporter> projectedReporterProvider;
    private Provider<com.google.android.libraries.navigation.internal.le.StateReporter> stateReporterProvider;
    private Provider<com.google.android.libraries.navigation.internal.events.EventSource> eventSourceProvider;
    private Provider<com.google.android.libraries.navigation.internal.settings.SettingsContainer.Settings> settingsProvider;
    private Provider<com.google.android.libraries.navigation.internal.rpc3.RpcStarter> rpcStarterProvider;
    private Provider untypedRpcProvider;
    private Provider<com.google.android.libraries.navigation.internal.gating.EventsGate> eventsGateProvider;
    /**
     * untypedEventsGateProvider and the three raw fields after it are untyped like
     * untypedRpcProvider. eventsGateProvider and dispatchHandleProvider beside them carry types,
     * so only those two are checked when assigned.
     */
    private Provider untypedEventsGateProvider;
    private Provider untypedEventsProvider;
    private Provider untypedEventsHandlerProvider;
    private Provider untypedDispatchProvider;
    private Provider<com.google.android.libraries.navigation.internal.dispatch.DispatchHandle> dispatchHandleProvider;
    private Provider<Optional<com.google.android.libraries.navigation.internal.loggingoptions.LoggingOption>> optionalLoggingOptionProvider;
    private Provider<com.google.android.libraries.navigation.internal.logging.LoggerSource> loggerSourceProvider;
    private Provider<com.google.android.libraries.navigation.internal.notices.NoticeService> noticeServiceProvider;
    /**
     * optionalObjectProvider and optionalObjectProvider2 both wrap a bare Object, so the type says
     * nothing about the content. Either accepts any Provider<Optional<Object>>, and readers must
     * cast what they take out.
     */
    private Provider<Optional<Object>> optionalObjectProvider;
    private Provider<com.google.android.libraries.navigation.internal.notices.NoticeListener> noticeListenerProvider;
    private Provider<Optional<Object>> optionalObjectProvider2;
    private Provider<com.google.android.libraries.navigation.internal.dispatch.AccountEventSink> accountEventSinkProvider;
    private Provider<Executor> executorProvider3;
    private Provider<com.google.android.libraries.navigation.internal.dispatch.EventLogger> eventLoggerProvider;
    private Provider<com.google.android.apps.gmm.base.logging.LoggingRegistry> loggingRegistryProvider;
    private Provider<com.google.android.libraries.navigation.internal.flagstate.FlagHolder> flagHolderProvider;
    /**
     * Listeners that are equal by equals are held once in this Set, so adding an equal listener
     * twice has no further effect.
     */
    private Provider<Set<com.google.android.libraries.navigation.internal.metrics.recording.MetricSession.SessionEventListener>> sessionEventListenersProvider;
    private Provider<com.google.android.libraries.navigation.internal.sessions.SessionStore> sessionStoreProvider3;
    private Provider<Executor> executorProvider4;
    private Provider<com.google.android.libraries.navigation.internal.clientsource.ClientSourceMap> clientSourceMapProvider;
    private Provider<ClientConfig> clientConfigProvider;
    private Provider<Optional<com.google.android.libraries.navigation.internal.fallback.FallbackProvider>> optionalFallbackProviderProvider;
    private Provider<com.google.android.libraries.navigation.internal.logging.LoggingComponent> loggingComponentProvider;
    private Provider<IncidentSettings> incidentSettingsProvider;
    private Provider<com.google.android.libraries.navigation.internal.routestore.RouteStore> routeStoreProvider;
    private Provider<com.google.android.libraries.navigation.internal.updatecache.UpdateCache> updateCacheProvider;
    private Provider<com.google.android.libraries.navigation.internal.telemetry.ClientPropertiesManager> clientPropertiesManagerProvider;
    /**
     * Transports are keyed by String, so there is one Transport per name. Because of the
     * Transport<?> wildcard, the event type of each transport is unknown here, and sending a typed
     * event through one needs a cast.
     */
    private Provider<ImmutableMap<String, Transport<?>>> transportsProvider;
    private Provider<com.google.android.libraries.navigation.internal.transport.TransportEventLogger> transportEventLoggerProvider;
    /**
     * Two ClearcutLogger providers and, just below, two TimerMetric providers. As with the
     * duplicate executors, only the field name distinguishes each pair.
     */
    private Provider<com.google.android.libraries.navigation.internal.counter.ClearcutLogger> clearcutLoggerProvider;
    private Provider<com.google.android.libraries.navigation.internal.counter.ClearcutLogger> clearcutLoggerProvider2;
    private Provider<com.google.android.libraries.navigation.internal.counter.TimerMetric> timerMetricProvider;
    private Provider<com.google.android.libraries.navigation.internal.counter.TimerMetric> timerMetricProvider2;
    private Provider<PathBuilder> pathBuilderProvider;
    private Provider<com.google.android.libraries.navigation.internal.clearcut.CounterRegistry> counterRegistryProvider;
    private Provider<com.google.android.libraries.navigation.internal.clearcut.CrashSettingsLoader> crashSettingsLoaderProvider;
    private Provider<com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder> realtimeCounterHolderProvider;
    private Provider<com.google.android.libraries.navigation.internal.errors.ErrorSink> errorSinkProvider;
    private Provider<com.google.android.libraries.navigation.internal.clearcut.CrashMonitorFactory> crashMonitorFactoryProvider;
    private Provider<com.google.android.libraries.navigation.internal.signals.SignalSource> signalSourceProvider;
    private Provider<Optional<com.google.android.libraries.navigation.internal.bindings.Binding>> optionalBindingProvider;
    private Provider<com.google.android.libraries.navigation.internal.featureflags.FeatureGate> featureGateProvider;
    private Provider<com.google.android.libraries.navigation.internal.camera3.CameraConfig> cameraConfigProvider;
    private Provider<com.google.android.libraries.navigation.internal.reporting.BoundedExpiry> boundedExpiryProvider;
    private Provider<com.google.android.libraries.navigation.internal.camera3.PowerStatus> powerStatusProvider;
    /**
     * Public, unlike authenticatorProvider above, so code holding an instance can read or reassign
     * this Authenticator binding without reaching the private one.
     */
    public Provider<com.google.android.libraries.navigation.internal.auth.Authenticator> authenticatorProvider2;
    private Provider<com.google.android.libraries.navigation.internal.requests.Dispatcher> requestDispatcherProvider;
    /**
     * untypedUrlProvider is raw, so any Provider can be stored in it; urlProvider next to it only
     * accepts a Provider<URL>.
     */
    private Provider untypedUrlProvider;
    /**
     * java.net.URL equals and hashCode may resolve the host over the network. This matters if the
     * supplied URL is used as a map or set key.
     */
    private Provider<URL> urlProvider;
    private Provider<com.google.android.libraries.navigation.internal.spamsignals.AppContext> appContextProvider;
    private Provider<com.google.android.libraries.navigation.internal.registry.RequestHandlerFactory> requestHandlerFactoryProvider;
    private Provider<com.google.android.libraries.navigation.internal.responsecache.ResponseCache> responseCacheProvider;
    private Provider<com.google.android.libraries.navigation.internal.throttling.ThrottleSource> throttleSourceProvider;
    private Provider<ReportInfo> reportInfoProvider;
    private Provider<com.google.android.libraries.navigation.internal.ye.UsageRequestFactory> usageRequestFactoryProvider;
    private Provider<com.google.android.libraries.navigation.internal.usage.UsageSession> usageSessionProvider;
    private Provider<com.google.android.libraries.navigation.internal.ye.Throttle> throttleProvider;
    private Provider<com.google.android.libraries.navigation.internal.serverrpc.Router> routerProvider;
    private Provider<com.google.android.libraries.navigation.internal.headers.NetworkStackHeaderProvider> networkStackHeaderProviderProvider;
    private Provider<ClientParametersHeaderProvider> clientParametersHeaderProviderProvider;
    private Provider<Optional<com.google.android.libraries.navigation.internal.telemetry.ResponseHandler>> optionalResponseHandlerProvider;
    /**
     * From here through resolverHeaderProviderProvider, optionalHeaderSourceProvider is the only
     * field wrapped in Optional. Each header provider is a distinct type, so none can be stored in
     * another's field.
     */
    private Provider<com.google.android.libraries.navigation.internal.headers.ApiTokenProvider> apiTokenProviderProvider;
    private Provider<com.google.android.libraries.navigation.internal.headers.AuthorizationProviderFactory> authorizationProviderFactoryProvider;
    private Provider<com.google.android.libraries.navigation.internal.headers.BasicHeaderProvider> basicHeaderProviderProvider;
    private Provider<com.google.android.libraries.navigation.internal.headers.ApiHeaderProvider> apiHeaderProviderProvider;
    private Provider<SessionGeoHeaderProvider> sessionGeoHeaderProviderProvider;
    private Provider<com.google.android.libraries.navigation.internal.headers.GeoHeaderProvider> geoHeaderProviderProvider;
    private Provider<com.google.android.libraries.navigation.internal.headers.ConnectivityHeaderProvider> connectivityHeaderProviderProvider;
    private Provider<Optional<com.google.android.libraries.navigation.internal.headersources.HeaderSource>> optionalHeaderSourceProvider;
    private Provider<com.google.android.libraries.navigation.internal.headers.AdSpamCookieProvider> adSpamCookieProviderProvider;
    /**
     * The last of the five Executor providers. It sits among the header providers, but nothing in
     * its type ties it to them.
     */
    private Provider<Executor> executorProvider5;
    private Provider<com.google.android.libraries.navigation.internal.headers.ResolverHeaderProvider> resolverHeaderProviderProvider;
    /**
     * Typed to the concrete ClearcutControllerImpl rather than an interface, so only that class or
     * a subclass can be supplied here.
     */
    private Provider<ClearcutControllerImpl> clearcutControllerProvider;
    private Provider<com.google.android.libraries.navigation.internal.sessions.SessionStore> sessionStoreProvider4;
    /**
     * Like every field above it, this is declared without an initializer. It is null until
     * assigned, and calling through it before then throws a NullPointerException.
     */
    private Provider<com.google.android.libraries.navigation.internal.clientproperties.ClientProperties> clientPropertiesProvider;
}
