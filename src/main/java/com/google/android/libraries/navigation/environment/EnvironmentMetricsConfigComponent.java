/*
 * Groups the bindings for telemetry, requests, jank, work scheduling, settings, sampling, crash,
 * network, CPU, memory, rendering and startup metrics as Provider2 fields of one
 * NavigationComponent. No field has an initializer, so each stays null until wiring code assigns
 * it, and calling get() on a field before then throws a NullPointerException. Most metric areas
 * repeat one layout: a Set<Extension> provider, a raw binding provider, a direct configuration
 * provider, an Optional2 around a provider, a second direct provider and a SamplingConfig
 * provider. Many fields share a value type and differ only by name or numeric suffix, so the
 * compiler cannot catch a binding read from the wrong field.
 */
package com.google.android.libraries.navigation.environment;
import android.os.Handler;
import android.os.Looper;

import androidx.work.WorkManager;
import com.google.android.libraries.geo.mapcore.renderer.al;
import com.google.android.libraries.navigation.internal.base.ObjectHolder;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.resource2.BitmapCache;
import com.google.android.libraries.navigation.internal.camera.CameraSettings;
import com.google.android.libraries.navigation.internal.telemetry.ClientInfo;
import com.google.android.libraries.navigation.internal.telemetry.DomainLogger;
import com.google.android.libraries.navigation.internal.telemetry.NetworkStatsCollector;
import com.google.android.libraries.navigation.internal.clientparams.TileRequestBuilder;
import com.google.android.libraries.navigation.internal.clientservice.ClientService;
import com.google.android.libraries.navigation.internal.configs.ConfigAccessor;
import com.google.android.libraries.navigation.internal.configs.ConfigListener;
import com.google.android.libraries.navigation.internal.clientparams.ConfigManager;
import com.google.android.libraries.navigation.internal.configsource.ConfigSource;
import com.google.android.libraries.navigation.internal.counters.CounterSnapshot;
import com.google.android.libraries.navigation.internal.profiling.CpuProfilingConfigurations;
import com.google.android.libraries.navigation.internal.factories2.DelegateHolder;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.subscriptions.EventForwarder;
import com.google.android.libraries.navigation.internal.fps.FpsProfilers;
import com.google.android.libraries.navigation.internal.serverrpc.HttpTransport;
import com.google.android.libraries.navigation.internal.icons.IconCache;
import com.google.android.libraries.navigation.internal.ys.JankConfig;
import com.google.android.libraries.navigation.internal.jank.JankMetric.Kind;
import com.google.android.libraries.navigation.internal.jank.JankSettings;
import com.google.android.libraries.navigation.internal.ys.LatencyStats;
import com.google.android.libraries.navigation.internal.listeners.Listener;
import com.google.android.libraries.navigation.internal.mapevents.MapEventListener;
import com.google.android.libraries.navigation.internal.networkfactory.MemoryConfigurations;
import com.google.android.libraries.navigation.internal.metricext.Extension;
import com.google.android.libraries.navigation.internal.clientmetrics.SamplingConfig;
import com.google.android.libraries.navigation.internal.ig.NavEventReporter;
import com.google.android.libraries.navigation.internal.navservice.NavigationService;
import com.google.android.libraries.navigation.internal.netservice.NetworkService;
import com.google.android.libraries.navigation.internal.networkconfig.NetworkConfigurations;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.healthstats.PersistPolicy;
import com.google.android.libraries.navigation.internal.mappin.PinIconData;
import com.google.android.libraries.navigation.internal.mappin.PinOptions;
import com.google.android.libraries.navigation.internal.preferences.PreferencesFactory;
import com.google.android.libraries.navigation.internal.profiler.ProfilerFactory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.registry.Registry;
import com.google.android.libraries.navigation.internal.renderstore.RenderStore;
import com.google.android.libraries.navigation.internal.reporting.ReportTracker;
import com.google.android.libraries.navigation.internal.reporting.Reporter;
import com.google.android.libraries.navigation.internal.reporting.Snapshot;
import com.google.android.libraries.navigation.internal.requests.AppContext;
import com.google.android.libraries.navigation.internal.requests.RequestGateway;
import com.google.android.libraries.navigation.internal.requests.RequestHelper;
import com.google.android.libraries.navigation.internal.requests.RequestTracker;
import com.google.android.libraries.navigation.internal.mapconfig.Request2;
import com.google.android.libraries.navigation.internal.rpc.RpcCallChannel;
import com.google.android.libraries.navigation.internal.sampling.RateLimiter;
import com.google.android.libraries.navigation.internal.sampling.SamplerBuilder;
import com.google.android.libraries.navigation.internal.protostore2.SecureStore;
import com.google.android.libraries.navigation.internal.network.ServiceConfig;
import com.google.android.libraries.navigation.internal.serviceconfig.ServiceConfigLoader;
import com.google.android.libraries.navigation.internal.serviceconfig.ServiceConfigStore;
import com.google.android.libraries.navigation.internal.serviceurl.ServiceUrlProvider;
import com.google.android.libraries.navigation.internal.session.SessionStore;
import com.google.android.libraries.navigation.internal.primemetrics.Settings2;
import com.google.android.libraries.navigation.internal.sink.Sink;
import com.google.android.libraries.navigation.internal.latency.StartupConfigurations;
import com.google.android.libraries.navigation.internal.xj.ThreadChecker;
import com.google.android.libraries.navigation.internal.tracking.Tracker;
import com.google.android.libraries.navigation.internal.components.ViewPair;
import com.google.android.libraries.navigation.internal.work.WorkScheduler;
import com.google.android.libraries.performance.primes.metrics.crash.t;
import java.util.Set;

import org.chromium.net.CronetEngine;

/*
 * Dependency bindings of the navigation environment, held as providers.
 */
final class EnvironmentMetricsConfigComponent implements NavigationComponent {

  private Provider2<ServiceUrlProvider> serviceUrlProvider;
  /**
   * networkStatsCollectorProvider, navigationServiceProvider and clientServiceProvider each have a
   * distinct type, so a wrong assignment among them fails to compile, unlike the Boolean and
   * SamplingConfig groups further down.
   */
  private Provider2<NetworkStatsCollector> networkStatsCollectorProvider;
  private Provider2<NavigationService> navigationServiceProvider;
  private Provider2<ClientService> clientServiceProvider;
  private Provider2<Boolean> flagProvider;
  private Provider2<DomainLogger> domainLoggerProvider;
  /**
   * Declared without a type argument, so get() yields Object and any reader must cast. The
   * compiler cannot check that cast, so a mismatch with what the provider actually holds only
   * fails at run time.
   */
  private Provider2 loggerBindingProvider;
  /**
   * Another raw Provider2. Nothing in its declaration fixes the type get() returns, so the type a
   * reader casts to has to come from the code that assigns it.
   */
  private Provider2 dispatcher;
  private Provider2<ServiceConfig> serviceConfigProvider;
  private Provider2<NetworkService> networkServiceProvider;
  /**
   * Supplies the CronetEngine from the Chromium network stack, the only binding here whose type
   * comes from org.chromium.net.
   */
  private Provider2<CronetEngine> cronetEngineProvider;
  /**
   * The request helper, gateway and tracker are separate providers with distinct types.
   * requestProvider below supplies Request2, which comes from the mapconfig package rather than
   * the requests package.
   */
  private Provider2<RequestHelper> requestHelperProvider;
  private Provider2<RequestGateway> requestGatewayProvider;
  private Provider2<RequestTracker> requestTrackerProvider;
  private Provider2<ConfigAccessor> configAccessorProvider;
  /**
   * Supplies a plain Runnable. The type says nothing about what running it does, so only the
   * assigning code determines its effect.
   */
  private Provider2<Runnable> runnableProvider;
  private Provider2<AppContext> appContextProvider;
  private Provider2<ClientInfo> clientInfoProvider;
  private Provider2<CameraSettings> cameraSettingsProvider;
  /**
   * A reader must check whether the Optional2 is empty before using the String.
   * optionalStringProvider2 has the same type and is a separate binding, so swapping the two still
   * compiles.
   */
  private Provider2<Optional2<String>> optionalStringProvider;
  private Provider2<HttpTransport> httpTransportProvider;
  private Provider2<Request2> requestProvider;
  /**
   * A second AppContext provider next to appContextProvider. The two share a type but are separate
   * fields, so swapping them still compiles. Which one a consumer reads must be decided by field,
   * not by type.
   */
  private Provider2<AppContext> appContextProvider2;
  /**
   * Public, unlike most fields here, so code outside this class can read or replace it directly.
   * sessionStoreProvider further down has the same type but is a separate field, and assigning one
   * never updates the other.
   */
  public Provider2<SessionStore> sharedSessionStoreProvider;
  /**
   * adapterProvider, filterProvider and serviceProvider join the fields ending in BindingProvider
   * as the raw declarations here, so each of their get() results is an Object until cast.
   */
  private Provider2 adapterProvider;
  private Provider2 filterProvider;
  /**
   * One of nine SamplingConfig providers: this one, samplingConfigProvider and
   * samplingConfigProvider2 through samplingConfigProvider8. The suffixes do not follow
   * declaration order, since samplingConfigProvider8 sits in the jank group and
   * samplingConfigProvider sits much further down, so match each consumer to its field by name.
   */
  private Provider2<SamplingConfig> mediaProvider;
  private Provider2 serviceProvider;
  /**
   * One of eight Set<Extension> providers, placed next to the jank (two of them), settings, sink,
   * crash, network, CPU and memory bindings. Each get() returns the whole set for that area.
   */
  private Provider2<Set<Extension>> listenersProvider;
  private Provider2<JankConfig> stateProvider;
  /**
   * Pairs with stateProvider and currentStateProvider. The Optional2 wraps a Provider2 rather than
   * a JankConfig, so an empty optional means there is no provider at all. A present optional still
   * defers building the value until get() is called on the inner provider.
   */
  private Provider2<Optional2<Provider2<JankConfig>>> stateListProvider;
  private Provider2<JankConfig> currentStateProvider;
  /**
   * Supplies JankSettings, a different type from the JankConfig bindings just above, so it cannot
   * be passed where one of those is expected.
   */
  private Provider2<JankSettings> lazyProvider;
  private Provider2<Boolean> enabledProvider;
  /**
   * Same optional-provider shape as stateListProvider, but for a Boolean next to enabledProvider.
   * A caller must first check whether the optional is present and only then call get() on the
   * inner provider.
   */
  private Provider2<Optional2<Provider2<Boolean>>> enabledListProvider;
  /**
   * scheduleProvider is raw, while schedulerProvider on the next line supplies LatencyStats. Their
   * names differ by one letter, but only the second is type-checked.
   */
  private Provider2 scheduleProvider;
  private Provider2<LatencyStats> schedulerProvider;
  private Provider2<SamplingConfig> samplingConfigProvider8;
  /**
   * Wraps a Looper directly rather than a provider, so an empty value means no Looper is bound.
   * handlerProvider is an independent binding, and nothing in these declarations ties its Handler
   * to this Looper.
   */
  private Provider2<Optional2<Looper>> looperListProvider;
  private Provider2<Handler> handlerProvider;
  private Provider2<ObjectHolder> objectHolderProvider;
  private Provider2<ProfilerFactory> profilerFactoryProvider;
  private Provider2<Kind> metricKindProvider;
  /**
   * flagProvider through flagProvider6 and the three flagOptionalProvider fields all supply
   * Boolean values. The types cannot tell them apart, so any rewiring must match each use by field
   * name.
   */
  private Provider2<Boolean> flagProvider4;
  /**
   * An Optional2<Boolean> has three states: empty, true and false. Code reading
   * flagOptionalProvider, flagOptionalProvider2 or flagOptionalProvider3 has to decide what empty
   * means rather than treat it as false.
   */
  private Provider2<Optional2<Boolean>> flagOptionalProvider2;
  private Provider2<Boolean> flagProvider5;
  private Provider2<Optional2<Boolean>> flagOptionalProvider3;
  private Provider2<Boolean> flagProvider6;
  private Provider2<Set<Extension>> jankExtensionSetProvider;
  private Provider2 jankBindingProvider;
  private Provider2<TileRequestBuilder> tileRequestBuilderProvider;
  /**
   * Supplies the AndroidX WorkManager. workSchedulerProvider and the five raw fields from
   * workBindingProvider to workPolicyBindingProvider sit next to it as separate bindings with no
   * declared link to it.
   */
  private Provider2<WorkManager> workManagerProvider;
  private Provider2<WorkScheduler> workSchedulerProvider;
  private Provider2<ServiceConfigLoader> serviceConfigLoaderProvider;
  private Provider2<ServiceConfigStore> serviceConfigStoreProvider;
  private Provider2 workBindingProvider;
  private Provider2 workerBindingProvider;
  private Provider2 workRequestBindingProvider;
  private Provider2 workObserverBindingProvider;
  private Provider2 workPolicyBindingProvider;
  private Provider2<Optional2<String>> optionalStringProvider2;
  private Provider2<ConfigListener> configListenerProvider;
  /**
   * Wraps the Registry value itself, not a provider, so one get() yields either an empty optional
   * or the registry.
   */
  private Provider2<Optional2<Registry>> registryOptionalProvider;
  /**
   * Supplies an Observable over CounterSnapshot rather than a snapshot, so get() hands back the
   * observable, not a counter value.
   */
  private Provider2<Observable<CounterSnapshot>> counterObservableProvider;
  private Provider2 counterBindingProvider;
  private Provider2 configBindingProvider;
  private Provider2<ConfigManager> configManagerProvider;
  private Provider2 trackerBindingProvider;
  private Provider2<Tracker> trackerProvider;
  /**
   * This field wraps a Provider2<Listener>, while listenerOptionalProvider on the next line wraps
   * a Listener directly. Reading a value through the first takes two get() calls; the second takes
   * one.
   */
  private Provider2<Optional2<Provider2<Listener>>> listenerProviderOptionalProvider;
  private Provider2<Optional2<Listener>> listenerOptionalProvider;
  /**
   * The persist-policy bindings repeat the direct, optional-of-provider and second-direct layout.
   * The two direct PersistPolicy providers are independent, so assigning one leaves the other
   * unchanged.
   */
  private Provider2<PersistPolicy> persistPolicyProvider;
  private Provider2<Optional2<Provider2<PersistPolicy>>> persistPolicyOptionalProvider;
  private Provider2<PersistPolicy> persistPolicyProvider2;
  /**
   * The SecureStore provider is paired with the raw secureStoreBindingProvider on the next line.
   * Only the first has a checked type.
   */
  private Provider2<SecureStore> secureStoreProvider;
  private Provider2 secureStoreBindingProvider;
  /**
   * Public so that callers outside this component can reach the Enablement binding directly.
   */
  public Provider2<Enablement> enablementProvider;
  private Provider2 settingsBindingProvider;
  private Provider2 settingsExtensionBindingProvider;
  private Provider2<Set<Extension>> settingsExtensionSetProvider;
  private Provider2<Settings2> settingsProvider;
  /**
   * settingsProvider and settingsProvider2 both supply Settings2 alongside this optional provider.
   * All three are separate fields, so changing how one is built leaves the others as they were.
   */
  private Provider2<Optional2<Provider2<Settings2>>> settingsListProvider;
  private Provider2<Settings2> settingsProvider2;
  private Provider2<RateLimiter> rateLimiterProvider;
  private Provider2<SamplingConfig> samplingConfigProvider;
  private Provider2 sinkBindingProvider;
  private Provider2<Set<Extension>> extensionSetProvider;
  /**
   * sinkProvider and sinkProvider2 both supply Sink. sinkOptionalProvider wraps a provider, so an
   * empty optional (no sink bound) is a different state from a present provider whose Sink is not
   * yet built.
   */
  private Provider2<Sink> sinkProvider;
  private Provider2<Optional2<Provider2<Sink>>> sinkOptionalProvider;
  private Provider2<Reporter> reporterProvider;
  /**
   * The reporter bindings come in three forms: the direct reporterProvider, this optional wrapper,
   * and reporterProvider2. The snapshot providers below follow the same direct-plus-optional
   * pattern.
   */
  private Provider2<Optional2<Provider2<Reporter>>> reporterOptionalProvider;
  private Provider2<Optional2<Provider2<Snapshot>>> snapshotOptionalProvider;
  private Provider2<Snapshot> snapshotProvider;
  private Provider2<Reporter> reporterProvider2;
  private Provider2<SamplingConfig> samplingConfigProvider2;
  private Provider2<Boolean> flagProvider2;
  private Provider2 reporterBindingProvider;
  /**
   * ReportTracker appears only in this optional-of-provider form. This class declares no direct
   * ReportTracker provider, so every reader must handle the empty case.
   */
  private Provider2<Optional2<Provider2<ReportTracker>>> reportTrackerOptionalProvider;
  private Provider2<Sink> sinkProvider2;
  private Provider2<SamplingConfig> samplingConfigProvider3;
  private Provider2 sinkSamplingBindingProvider;
  private Provider2 crashBindingProvider;
  private Provider2<Set<Extension>> extensionSetProvider2;
  /**
   * Uses the fully qualified name because the class is referred to only by a one-letter name,
   * which a short import could clash with. The crash fields that follow do the same, except t,
   * which is imported above.
   */
  private Provider2<com.google.android.libraries.performance.primes.metrics.crash.d> crashServiceProvider;
  /**
   * An optional around a provider of the crash type. crashServiceProvider and
   * crashReporterProvider have that same type, so the compiler gives no help if the three are
   * mixed up.
   */
  private Provider2<Optional2<Provider2<com.google.android.libraries.performance.primes.metrics.crash.d>>> crashServiceOptionalProvider;
  private Provider2<com.google.android.libraries.performance.primes.metrics.crash.d> crashReporterProvider;
  /**
   * flagProvider3 is the direct Boolean next to flagListProvider, its optional-of-provider
   * counterpart. Both sit beside crashFlagBindingProvider but are separate bindings.
   */
  private Provider2<Boolean> flagProvider3;
  private Provider2<Optional2<Provider2<Boolean>>> flagListProvider;
  private Provider2 crashFlagBindingProvider;
  private Provider2 samplerBindingProvider;
  /**
   * Supplies a SamplerBuilder from the sampling package, the only binding of that type here, next
   * to the raw samplerBindingProvider.
   */
  private Provider2<SamplerBuilder> eventListenersProvider;
  /**
   * A Set provider. Any field of type Provider2<Set<...>> supplies a whole set in one get() call,
   * not a single element.
   */
  private Provider2<Set<com.google.android.libraries.performance.primes.metrics.crash.z>> crashListenerSetProvider;
  private Provider2<Optional2<Boolean>> flagOptionalProvider;
  private Provider2<t> crashHandlerProvider;
  private Provider2<com.google.android.libraries.performance.primes.metrics.crash.v> crashConfigProvider;
  private Provider2<com.google.android.libraries.performance.primes.metrics.crash.m> crashMonitorProvider;
  private Provider2 crashHandlerBindingProvider;
  private Provider2 networkBindingProvider;
  private Provider2<Set<Extension>> listenerSetProvider;
  private Provider2<NetworkConfigurations> networkConfigProvider;
  /**
   * Follows the same triple as the settings and memory bindings: a direct provider, an Optional2
   * wrapper around a provider, and a second direct provider of the same type.
   */
  private Provider2<Optional2<Provider2<NetworkConfigurations>>> networkConfigListProvider;
  private Provider2<NetworkConfigurations> networkConfigProvider2;
  private Provider2 networkSamplingBindingProvider;
  private Provider2<SamplingConfig> samplingConfigProvider4;
  /**
   * The CPU group has only one direct CpuProfilingConfigurations provider, while the network and
   * memory groups each have two.
   */
  private Provider2 cpuBindingProvider;
  private Provider2<Set<Extension>> extensionSetProvider3;
  private Provider2<Optional2<Provider2<CpuProfilingConfigurations>>> cpuListProvider;
  private Provider2<CpuProfilingConfigurations> cpuProvider;
  private Provider2<SamplingConfig> samplingConfigProvider5;
  /**
   * Public, like sharedSessionStoreProvider and enablementProvider. These three are the only
   * fields here that can be reached without going through this class's own code.
   */
  public Provider2<ConfigSource> configSourceProvider;
  private Provider2 delegateBindingProvider;
  private Provider2<DelegateHolder> delegateHolderProvider;
  /**
   * A second DelegateHolder provider. It is a separate binding from delegateHolderProvider, so the
   * two are not interchangeable even though their types match.
   */
  private Provider2<DelegateHolder> delegateHolderProvider2;
  private Provider2<MapEventListener> mapEventListenerProvider;
  /**
   * telemetryLogger supplies FpsProfilers, tileLoader supplies EventForwarder and
   * locationSourceProvider supplies RpcCallChannel. Go by these declared types, not the field
   * names, when deciding where each may be passed.
   */
  private Provider2<FpsProfilers> telemetryLogger;
  private Provider2<EventForwarder> tileLoader;
  private Provider2 eventBindingProvider;
  private Provider2 rpcBindingProvider;
  private Provider2<RpcCallChannel> locationSourceProvider;
  /**
   * Five ThreadChecker providers sit side by side and differ only by the numeric suffix. A
   * consumer that reads the wrong one still compiles, so check the field name at each use.
   */
  private Provider2<ThreadChecker> threadCheckerProvider;
  private Provider2<ThreadChecker> threadCheckerProvider2;
  private Provider2<ThreadChecker> threadCheckerProvider3;
  private Provider2<ThreadChecker> threadCheckerProvider4;
  private Provider2<ThreadChecker> threadCheckerProvider5;
  private Provider2<SessionStore> sessionStoreProvider;
  /**
   * The raw preferences binding sits next to the typed PreferencesFactory provider. Only the
   * second tells the compiler what get() returns.
   */
  private Provider2 preferencesBindingProvider;
  private Provider2<PreferencesFactory> preferencesFactoryProvider;
  /**
   * RenderStore, ViewPair, PinIconData, NavEventReporter, IconCache and BitmapCache each have
   * exactly one provider of a distinct type, so a mix-up among them is caught at compile time.
   */
  private Provider2<RenderStore> renderStoreProvider;
  private Provider2<ViewPair> viewPairProvider;
  private Provider2<PinIconData> pinIconDataProvider;
  private Provider2<NavEventReporter> navEventReporterProvider;
  private Provider2<IconCache> iconCacheProvider;
  private Provider2<BitmapCache> bitmapCacheProvider;
  /**
   * An optional renderer binding stored next to the direct renderer provider of the same type al.
   * An empty optional here does not, by itself, clear or change renderer.
   */
  private Provider2<Optional2<al>> rendererListProvider;
  private Provider2<al> renderer;
  private Provider2<PinOptions> pinOptionsProvider;
  private Provider2<Set<Extension>> extensionSetProvider4;
  /**
   * The memory group repeats the network layout field for field: extension set, raw binding,
   * direct MemoryConfigurations provider, optional-of-provider, second direct provider, raw
   * sampling binding and samplingConfigProvider6.
   */
  private Provider2 memoryBindingProvider;
  private Provider2<MemoryConfigurations> memoryConfigProvider;
  private Provider2<Optional2<Provider2<MemoryConfigurations>>> memoryConfigListProvider;
  private Provider2<MemoryConfigurations> memoryConfigProvider2;
  private Provider2 memorySamplingBindingProvider;
  private Provider2<SamplingConfig> samplingConfigProvider6;
  private Provider2 startupBindingProvider;
  /**
   * Unlike the other optional bindings in this class, this one wraps the value itself rather than
   * a Provider2. Reading it therefore takes no second get() call.
   */
  private Provider2<Optional2<StartupConfigurations>> startupListProvider;
  /**
   * Supplies StartupConfigurations directly, while startupListProvider may be empty. The startup
   * group ends with samplingConfigProvider7 and a raw sampling binding, matching the other metric
   * areas.
   */
  private Provider2<StartupConfigurations> startupProvider;
  private Provider2<SamplingConfig> samplingConfigProvider7;
  private Provider2 startupSamplingBindingProvider;
}
