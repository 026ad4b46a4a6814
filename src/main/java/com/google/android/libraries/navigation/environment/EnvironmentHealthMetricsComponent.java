/*
 * Wires a chain of providers for the navigation environment's metrics and configuration. Input
 * providers are held in fields that wireBindings reads but never assigns: the application,
 * settings, session stores, executors and platform. wireBindings first builds the client-session
 * chain and sets it as the delegate behind clientSessionProvider, clientParametersProvider and
 * cameraSettingsProvider. Each metrics area then derives its configuration from
 * cameraSettingsProvider and feeds it, with the shared inputs, into health-stats, jank, crash,
 * network, CPU-profiling, package-stats, tracing-pipeline and feature-flag bindings. Two
 * DelegateProvider placeholders let bindings hold a provider before its delegate is set, so the
 * order of the assignments is part of the contract.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import com.google.android.libraries.navigation.internal.camera.CameraMode;
import com.google.android.libraries.navigation.internal.paths.Path;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dependency graph for the navigation environment. Each field holds a Provider2, and wireBindings
 * links them so that each binding receives the providers it depends on.
 */
final class EnvironmentHealthMetricsComponent implements NavigationComponent {
   /**
    * Input binding that wireBindings reads but never assigns. RpcInvokerProvider and
    * IncognitoCookieProvider both receive it, so it must be set before that method runs.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.threading.ExecutorFactory> executorFactoryProvider;
   /**
    * Input session store, separate from appSessionStoreProvider and secondarySessionStoreProvider
    * even though all three share the element type. The health-stats service, startup
    * configurations, CPU sampler, tracing listener source and app-state monitor read this one.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.store.SessionStore> sessionStoreProvider;
   /**
    * String input that only PolicyFactory receives. It reaches filterProvider and, through it, the
    * health-stats service.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<String> apiKey;
   /**
    * Input settings binding shared by the health-stats service, JankMonitor, crash info, startup
    * configurations, package-stats collector and app-state monitor. All of them capture the same
    * provider reference.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.settings.Settings2> settings2Provider;
   /**
    * Read only by SessionFactory. It must be assigned before wireBindings, because the
    * client-session delegate captures it there.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.account.Account2> accountProvider;
   /**
    * Input Clock2 provider that only SessionFactory receives. It is a different binding from
    * clockSource, which wireBindings builds from eventBusProvider2 through ClockFactory.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.startup.Clock2> clockProvider;
   /**
    * Input executor shared by the health-stats service, jank schedule, JankMonitor, both crash job
    * and crash info, startup configurations, package-stats collector and pipeline inner binding.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<Executor> executorProvider;
   /**
    * Despite its name, it holds an Authenticator, the same element type as authenticatorProvider,
    * but it is a separate field. PolicyFactory, LatencyStatsFactory, ClockFactory, the CPU trace
    * recorder, the CPU sampler and RateLimiterFactory read it.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.auth.Authenticator> eventBusProvider2;
   /**
    * Input Random provider. Its only consumer is SamplerFactory, which builds
    * eventListenersProvider.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<Random> randomProvider;
   /**
    * Input platform binding passed to most scoped metric factories: health stats, JankMonitor,
    * crash job and info, startup configurations, CPU sampler, package stats, tracing listener
    * source and pipeline inner.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.primes.Platform> platformProvider;
   /**
    * Input binding assigned outside wireBindings. Both of its consumers there capture it at call
    * time, so a later reassignment does not reach them.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<SharedPreferences> sharedPreferencesProvider;
   /**
    * Second session store, which only SessionFactory receives, next to appSessionStoreProvider in
    * its argument list.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.store.SessionStore> secondarySessionStoreProvider;
   /**
    * LatchFactory provider that only SessionFactory receives.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.threading.LatchFactory> latchFactoryProvider;
   /**
    * Paired with broadcastSourceProvider in the BroadcasterProvider call. That call is its only
    * use in wireBindings.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clientparams.ValueHolder> valueHolderProvider;
   /**
    * Public, and passed as a raw Provider2 to many factories. Its element type is what those
    * factories must accept at run time.
    */
   public com.google.android.libraries.navigation.internal.provider.Provider2<Application> applicationProvider;
   /**
    * Holds a StateReporter despite its name. Its only use is as the third input to
    * CompositeProvider in the crash group.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.le.StateReporter> dispatcherProvider;
   /**
    * Input provider read twice in wireBindings. Each call receives this same reference, so
    * RpcInvokerProvider and IncognitoCookieProvider share one RpcStarter source.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.rpc3.RpcStarter> rpcStarterProvider;
   /**
    * Input CameraMode binding assigned outside wireBindings. FeatureFlagsProvider captures it at
    * the end of the method, so it must be set before that method starts.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<CameraMode> cameraModeProvider;
   /**
    * Read by the first statement of wireBindings. counterObservableProvider is built from it and
    * then passed to SessionFactory.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.updatecache.UpdateCache> updateCacheProvider;
   /**
    * Path binding passed as the last argument of SessionFactory. It must be assigned before the
    * client-session delegate is set.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<Path> pathProvider;
   /**
    * Second input of CompositeProvider. The scoped composite it builds feeds crashMetricsSource.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clearcut.CrashSettingsLoader> crashSettingsLoaderProvider;
   /**
    * SessionExtras binding that only SessionFactory reads.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.extras.SessionExtras> sessionExtrasProvider;
   /**
    * Public binding. The client-parameter, session and manager factories in wireBindings all read
    * it.
    */
   public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.auth.Authenticator> authenticatorProvider;
   /**
    * wireBindings sets its delegate but never creates it, unlike lazyProvider. It must already
    * hold a DelegateProvider when that method runs, and ClientParametersProvider captures it right
    * after the delegate is set.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clientparams.ClientSession> clientSessionProvider;
   /**
    * Like clientSessionProvider, it must be assigned before wireBindings, which sets its delegate
    * from CameraSettingsFactory but does not construct it. Every per-area source below captures
    * this field.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.incidentreport.CameraSettings> cameraSettingsProvider;
   /**
    * Public binding. ManagerFactory, SessionHolderFactory and SessionFactory all read it through
    * raw casts.
    */
   public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.store.SessionStore> appSessionStoreProvider;
   /**
    * Raw type. Before it is passed to PolicyFactory it is cast back to HealthStatsAdapterFactory,
    * so it must keep holding the object returned by HealthStatsAdapterFactory.create.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2 adapterProvider;
   /**
    * Raw type. It is set from PolicyFactory.create and read only as an input to
    * HealthStatsServiceFactory.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2 filterProvider;
   /**
    * Holds a SamplingConfig despite its name. It is the scoped MetricsSettingsFactory result and
    * is the eighth argument of HealthStatsServiceFactory.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.SamplingConfig> mediaProvider;
   /**
    * Raw type. It holds the scoped health-stats service that HealthStatsListenerFactory consumes.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2 serviceProvider;
   /**
    * Set of Extension values built by HealthStatsListenerFactory from settingsSupplier and
    * serviceProvider. It is the last binding of the health-stats group.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<Set<com.google.android.libraries.navigation.internal.primes.Extension>> listenersProvider;
   /**
    * Holds a JankConfig derived from cameraSettingsProvider. Consumers reach it through the
    * stateListProvider wrapper rather than directly.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.ys.JankConfig> stateProvider;
   /**
    * Wraps stateProvider as an optional provider. Both JankConfigFactory and JankStateFactory take
    * this wrapper rather than stateProvider itself.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.common.OptionalValue<com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.ys.JankConfig>>> stateListProvider;
   /**
    * JankConfig produced by JankConfigFactory from stateListProvider. It is the fourth argument of
    * JankMonitorFactory.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.ys.JankConfig> currentStateProvider;
   /**
    * It starts as an empty DelegateProvider, so ScheduleFactory and JankStateFactory can hold it
    * before the JankMonitor binding that depends on them exists.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.jank.JankMonitor> lazyProvider;
   /**
    * Scoped Boolean built from the application by ConnectivityFlagFactory. ScheduleFactory is its
    * only consumer.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<Boolean> enabledProvider;
   /**
    * Optional wrapper around a shared ProviderHolder instance, not around enabledProvider. It is
    * passed separately to ScheduleFactory.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.common.OptionalValue<com.google.android.libraries.navigation.internal.provider.Provider2<Boolean>>> enabledListProvider;
   /**
    * Raw type. It holds the scoped jank schedule that is fed back into the JankMonitor binding.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2 scheduleProvider;
   /**
    * Holds a LatencyStats despite its name. It is built from eventBusProvider2 and passed to
    * JankMonitorFactory after scheduleProvider.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.ys.LatencyStats> schedulerProvider;
   /**
    * Scoped handler binding built from handlerSource. It is one of the inputs JankMonitorFactory
    * receives.
    */
   private com.google.android.libraries.navigation.internal.provider.Provider2<Handler> handlerProvider;

   // Builds the bindings for client parameters, health stats, jank, crash, network,
   // CPU profiling, package stats and tracing metrics.
   private final void wireBindings() {
      // Every factory call captures the field values as they are at the moment of the call. A
      // field read here must be assigned earlier in this method or before it, or the factory keeps
      // null. The steps must stay in dependency order.
      this.counterObservableProvider = com.google.android.libraries.navigation.internal.updatecache.CacheHolderSupplier.create(this.updateCacheProvider);
      // The raw cast only adapts the generic type to the factory signature. It does not change the
      // object passed.
      this.broadcasterProvider =
          com.google.android.libraries.navigation.internal.clientparams.BroadcasterProvider.create(
              (com.google.android.libraries.navigation.internal.provider.Provider2) this.broadcastSourceProvider, this.valueHolderProvider);
      // Shares rpcStarterProvider and executorFactoryProvider with incognitoCookieProvider below.
      // Both are created per call of this method, not shared instances.
      this.rpcInvokerProvider =
          com.google.android.libraries.navigation.internal.rpc.RpcInvokerProvider.create(
              this.rpcStarterProvider, this.executorFactoryProvider);
      // It must be assigned before the SessionFactory call, which takes configManagerProvider as
      // an argument.
      this.configManagerProvider =
          com.google.android.libraries.navigation.internal.clientparams.ManagerFactory.create(
              (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider,
              this.authenticatorProvider,
              this.configProvider,
              (com.google.android.libraries.navigation.internal.provider.Provider2) this.tileRequestBuilderProvider,
              (com.google.android.libraries.navigation.internal.provider.Provider2) this.metricSessionProvider,
              (com.google.android.libraries.navigation.internal.provider.Provider2) this.appSessionStoreProvider);
      // Must precede sessionHolderProvider, which is built from it.
      this.incognitoCookieProvider =
          com.google.android.libraries.navigation.internal.rpc.IncognitoCookieProvider.create(
              this.rpcStarterProvider, this.executorFactoryProvider);
      // Its three inputs must already be assigned: incognitoCookieProvider from the previous step,
      // plus appSessionStoreProvider and metricSessionProvider. SessionFactory later receives it
      // through a raw cast.
      this.sessionHolderProvider =
          com.google.android.libraries.navigation.internal.session.SessionHolderFactory.create(
              this.incognitoCookieProvider,
              (com.google.android.libraries.navigation.internal.provider.Provider2) this.appSessionStoreProvider,
              this.metricSessionProvider);
      // The optional-parameter source is the shared default instance. OptionalParametersProvider
      // therefore receives that default, not an app-specific value.
      this.optionalParametersSource = TextViewSpec.DEFAULT_INSTANCE;
      // SessionFactory receives this scoped wrapper, not the bare factory result, so every session
      // resolution goes through the same scoped binding.
      this.optionalParametersProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.clientparams
                  .OptionalParametersProvider.create(this.optionalParametersSource));
      // clientSessionProvider is a DelegateProvider placeholder that other bindings may already
      // hold. Its delegate is set once here. Every input listed here must already be assigned,
      // including the providers created above.
      com.google.android.libraries.navigation.internal.binding.DelegateProvider.setDelegate(
          this.clientSessionProvider,
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.clientparams.SessionFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider,
                  this.appSessionStoreProvider,
                  this.secondarySessionStoreProvider,
                  this.latchFactoryProvider,
                  this.authenticatorProvider,
                  this.sessionSettingsProvider,
                  this.configProvider,
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.metricSessionProvider,
                  this.clockProvider,
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.tileRequestBuilderProvider,
                  this.clientParamsProvider,
                  this.accountProvider,
                  this.counterObservableProvider,
                  this.broadcasterProvider,
                  this.rpcInvokerProvider,
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.accountStore,
                  this.configManagerProvider,
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.sessionHolderProvider,
                  this.sessionExtrasProvider,
                  this.optionalParametersProvider,
                  this.pathProvider)));
      // Depends on clientSessionProvider, whose delegate was just set. Moving this above the
      // previous statement would still compile, but the resulting chain depends on the delegate
      // being present before any get() call.
      com.google.android.libraries.navigation.internal.binding.DelegateProvider.setDelegate(
          this.clientParametersProvider,
          com.google.android.libraries.navigation.internal.clientparams.ClientParametersProvider.create(
              this.clientSessionProvider));
      // cameraSettingsProvider feeds most of the configuration below: settings, jank, crash,
      // experiments, navigation, report, tracing and feature flags. Its delegate must therefore be
      // set before any of them can be resolved.
      com.google.android.libraries.navigation.internal.binding.DelegateProvider.setDelegate(
          this.cameraSettingsProvider,
          com.google.android.libraries.navigation.internal.clientparams.CameraSettingsFactory
              .create(this.clientParametersProvider));
      // Each configuration area follows the same three steps. A source is derived from
      // cameraSettingsProvider, it is wrapped with SupplierProvider.of, and a factory reads the
      // wrapper.
      this.settingsSource = com.google.android.libraries.navigation.internal.nx.SettingsProvider.create(this.cameraSettingsProvider);
      // Read twice: by PersistPolicyFactory next, and by HealthStatsListenerFactory at the end of
      // the health-stats group. Both capture this one wrapper.
      this.settingsSupplier = SupplierProvider.of(this.settingsSource);
      // Shared by PolicyFactory and HealthStatsServiceFactory. Both must see this same provider,
      // so it is created once here.
      this.persistPolicyProvider = com.google.android.libraries.navigation.internal.factories2.PersistPolicyFactory.create(this.settingsSupplier);
      // Reads sharedPreferencesProvider, which is also passed to RateLimiterFactory further down.
      this.secureStoreProvider =
          com.google.android.libraries.navigation.internal.protostore2.SecureStoreFactory.create(
              (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider, this.sharedPreferencesProvider);
      // Wraps secureStoreProvider and is passed only to HealthStatsServiceFactory, as its sixth
      // argument.
      this.secureStoreBindingProvider =
          com.google.android.libraries.navigation.internal.healthstats.SecureStoreBindingFactory.create(
              this.secureStoreProvider);
      // Built from the application alone and not wrapped in Providers.scoped, unlike the
      // neighbouring context factories.
      this.adapterProvider =
          com.google.android.libraries.navigation.internal.healthstats.HealthStatsAdapterFactory.create(
              (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider);
      // The cast succeeds only because adapterProvider was just assigned from
      // HealthStatsAdapterFactory.create. Replacing that binding with any other provider type
      // fails here with ClassCastException.
      this.filterProvider =
          com.google.android.libraries.navigation.internal.healthstats.PolicyFactory.create(
              this.apiKey,
              (com.google.android.libraries.navigation.internal.healthstats.HealthStatsAdapterFactory) this.adapterProvider,
              this.eventBusProvider2,
              this.persistPolicyProvider);
      // Application-derived settings are wrapped in Providers.scoped, like the other context
      // factories in this method. Keep that wrapper when adding similar bindings so they are
      // handled the same way.
      this.mediaProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.MetricsSettingsFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // Reads nine providers, including filterProvider and mediaProvider, which were built just
      // above. Moving this call higher would capture null for them.
      this.serviceProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.healthstats.HealthStatsServiceFactory.create(
                  this.platformProvider,
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider,
                  this.settings2Provider,
                  this.sessionStoreProvider,
                  this.persistPolicyProvider,
                  this.secureStoreBindingProvider,
                  this.filterProvider,
                  this.mediaProvider,
                  this.executorProvider));
      // Consumes both the settings supplier and the scoped service. It must stay after
      // serviceProvider is built.
      this.listenersProvider =
          com.google.android.libraries.navigation.internal.healthstats.HealthStatsListenerFactory.create(
              this.settingsSupplier, this.serviceProvider);
      // Derived from cameraSettingsProvider, whose delegate was set earlier, so the jank
      // configuration follows the same client-session chain as the other areas.
      this.stateProvider =
          com.google.android.libraries.navigation.internal.primesconfig.JankConfigProvider.create(this.cameraSettingsProvider);
      // The same wrapper is read twice, by JankConfigFactory next and later by JankStateFactory,
      // so both see one jank configuration source.
      this.stateListProvider =
          SupplierProvider.of(this.stateProvider);
      // Reads stateListProvider, the optional wrapper, not stateProvider directly.
      this.currentStateProvider =
          com.google.android.libraries.navigation.internal.factories2.JankConfigFactory.create(this.stateListProvider);
      // Placeholder for the JankMonitor. Its delegate is set further down, after every input of
      // JankMonitorFactory exists, because ScheduleFactory needs a reference to it first and the
      // JankMonitor in turn needs the schedule. Nothing may call get() on it before that
      // setDelegate call.
      this.lazyProvider =
          new com.google.android.libraries.navigation.internal.binding.DelegateProvider<>();
      // Scoped connectivity flag from the application. It is assigned before scheduleProvider,
      // which captures it.
      this.enabledProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.ConnectivityFlagFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // Every call of wireBindings wraps the same static ProviderHolder.instance, so this optional
      // does not depend on any field of this component.
      this.enabledListProvider =
          SupplierProvider.of(com.google.android.libraries.navigation.internal.nx.ProviderHolder.instance);
      // Holds lazyProvider while that provider still has no delegate. This works only as long as
      // ScheduleFactory.create does not resolve it during construction.
      this.scheduleProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.jank.ScheduleFactory.create(
                  this.lazyProvider,
                  this.enabledProvider,
                  this.enabledListProvider,
                  this.executorProvider));
      // Not wrapped in Providers.scoped. It is built from eventBusProvider2, which holds an
      // Authenticator, and must exist before the JankMonitor delegate is set.
      this.schedulerProvider =
          com.google.android.libraries.navigation.internal.ys.LatencyStatsFactory.create(this.eventBusProvider2);
      // Scoped network configuration from the application. Within the shown wiring only
      // JankMonitorFactory receives it, and it is a different binding from samplingConfigProvider2
      // in the tracing group.
      this.samplingConfigProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.NetworkConfigFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // Handler source and the optional flag, default and other "...DefaultSource" fields below
      // all use the same shared default instance.
      this.handlerSource = TextViewSpec.DEFAULT_INSTANCE;
      // handlerSource, assigned just above, must not be null here. HandlerFactory captures it when
      // the scoped wrapper is built.
      this.handlerProvider = 
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(com.google.android.libraries.navigation.internal.jank.HandlerFactory.create(this.handlerSource));
      // SingleInstanceProviders.of is used here, not Providers.scoped. Keep that choice when
      // changing this binding.
      this.clockSource =
          com.google.android.libraries.navigation.internal.binding.SingleInstanceProviders.of(
              com.google.android.libraries.navigation.internal.factories2.ClockFactory.create(this.eventBusProvider2));
      // Built on clockSource, so it must follow that assignment. The scoped result is an input of
      // JankMonitorFactory.
      this.cpuProfilerProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.profiling.factories.CpuProfilerProvider.create(
                  this.clockSource));
      // Scoped application-derived input of JankMonitorFactory, passed right after
      // cpuProfilerProvider.
      this.metricKindProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.VersionInfoFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // Scoped flag from VersionFlagFactory. It is the twelfth argument of JankMonitorFactory.
      this.flagProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.VersionFlagFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // First of the three inputs to JankSourceFactory. It must be assigned before
      // jankSourceInstance is built.
      this.optionalFlagProvider = TextViewSpec.DEFAULT_INSTANCE;
      // Scoped LocationFlagFactory result from the application. It is the second input of
      // JankSourceFactory.
      this.debugProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.LocationFlagFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // Third input of JankSourceFactory. Like the other default sources, it is the shared default
      // instance.
      this.defaultSource = TextViewSpec.DEFAULT_INSTANCE;
      // Assigned without "this." but still a field. The JankMonitor call below casts it to
      // JankSourceFactory, so it must stay the result of JankSourceFactory.create.
      jankSourceInstance =
          com.google.android.libraries.navigation.internal.jank.JankSourceFactory.create(
              this.optionalFlagProvider, this.debugProvider, this.defaultSource);
      // Closes the cycle opened at lazyProvider. All of its inputs are assigned above, including
      // scheduleProvider, which itself holds lazyProvider.
      com.google.android.libraries.navigation.internal.binding.DelegateProvider.setDelegate(
          this.lazyProvider,
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.ys.JankMonitorFactory.create(
                  this.platformProvider,
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider,
                  this.settings2Provider,
                  this.currentStateProvider,
                  this.scheduleProvider,
                  this.schedulerProvider,
                  this.samplingConfigProvider,
                  this.executorProvider,
                  this.handlerProvider,
                  this.cpuProfilerProvider,
                  this.metricKindProvider,
                  this.flagProvider,
                  (com.google.android.libraries.navigation.internal.jank.JankSourceFactory) this.jankSourceInstance)));
      // Built after the delegate is set, though it only captures the provider reference.
      this.jankStateSource =
          com.google.android.libraries.navigation.internal.jank.JankStateFactory.create(this.stateListProvider, this.lazyProvider);
      // Combines metricSessionProvider, crashSettingsLoaderProvider and dispatcherProvider into
      // one scoped source for the crash metrics below.
      this.compositeSource = 
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.nx.CompositeProvider.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.metricSessionProvider,
                  this.crashSettingsLoaderProvider,
                  this.dispatcherProvider));
      // Reads cameraSettingsProvider and compositeSource, so it must follow the composite
      // assignment above.
      this.crashMetricsSource =
          com.google.android.libraries.navigation.internal.nx.CrashMetricsProvider.create(
              this.cameraSettingsProvider, this.compositeSource);
      // Read here by CrashConfigFactory and again at the end of the crash group by
      // crashCallbackProvider. Both must receive this same wrapper.
      this.crashSupplier = SupplierProvider.of(this.crashMetricsSource);
      // Passed to both k.a and u.a below, so the crash job and the crash info share one reporter
      // binding.
      this.crashReporterProvider =
          com.google.android.libraries.navigation.internal.factories2.CrashConfigFactory.create(
              this.crashSupplier);
      // Crash enablement uses its own source from cameraSettingsProvider, separate from
      // crashMetricsSource.
      this.crashEnabledSource =
          com.google.android.libraries.navigation.internal.nx.FalseFlagProvider.create(this.cameraSettingsProvider);
      // Wraps crashEnabledSource. Its only consumer is the scoped binding on the next statement.
      this.crashEnabledSupplier = SupplierProvider.of(this.crashEnabledSource);
      // Scoped result built from crashEnabledSupplier. It is wrapped again with
      // SupplierProvider.of before u.a receives it.
      this.crashMetricsInstance =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.performance.primes.metrics.crash.ac.a(
                  this.crashEnabledSupplier));
      // Holds the scoped provider from the previous statement, not crashEnabledSupplier itself.
      // u.a receives it as its fifth argument.
      this.crashMetricsHolder = SupplierProvider.of(this.crashMetricsInstance);
      // Built from randomProvider alone and not wrapped in Providers.scoped. It must be assigned
      // before the crash info, tracing listener and pipeline inner bindings capture it.
      this.eventListenersProvider =
          com.google.android.libraries.navigation.internal.sampling.SamplerFactory.create(
              this.randomProvider);
      // The builder sizes passed in must match the contributions added. The set gets one
      // individual element and no collection contributions. Change both numbers together with the
      // add calls.
      this.crashTimeoutConfig =
          com.google.android.libraries.navigation.internal.binding.SetProviders.builder(1, 0)
              .add(com.google.android.libraries.performance.primes.metrics.crash.aa.a)
              .build();
      // Shared default instance passed to u.a as its ninth argument.
      this.crashFlagSource = TextViewSpec.DEFAULT_INSTANCE;
      // Uses SingleInstanceProviders.of, like clockSource, instead of Providers.scoped. Keep that
      // wrapper if this binding changes.
      this.crashTrackerSource =
          com.google.android.libraries.navigation.internal.binding.SingleInstanceProviders.of(
              com.google.android.libraries.navigation.internal.contextfactories.CrashTrackerFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // Scoped application-derived binding passed to u.a after crashTrackerSource.
      this.crashReporterFactoryProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.CrashReporterFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // Read by both k.a and u.a. It must be assigned before crashJobSource, which is built from
      // it.
      this.crashMetricFactoryProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.CrashMetricFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // Holds the crash job. The crash info binding below casts it back to the crash k type, so it
      // must stay the result of k.a.
      this.crashJobSource =
          com.google.android.libraries.performance.primes.metrics.crash.k.a(
              this.executorProvider,
              this.crashReporterProvider,
              this.platformProvider,
              this.crashMetricFactoryProvider);
      // Takes the most inputs in the crash group. crashReporterProvider, crashMetricsHolder,
      // eventListenersProvider, crashTimeoutConfig and crashJobSource must all be assigned above.
      this.crashInfoProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.performance.primes.metrics.crash.u.a(
                  this.platformProvider,
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider,
                  this.executorProvider,
                  this.crashReporterProvider,
                  this.crashMetricsHolder,
                  this.settings2Provider,
                  this.eventListenersProvider,
                  this.crashTimeoutConfig,
                  this.crashFlagSource,
                  this.crashTrackerSource,
                  this.crashReporterFactoryProvider,
                  this.crashMetricFactoryProvider,
                  (com.google.android.libraries.performance.primes.metrics.crash.k) this.crashJobSource));
      // Reads crashSupplier and the scoped crash info, so it must come last in the crash group.
      this.crashCallbackProvider =
          com.google.android.libraries.performance.primes.metrics.crash.ae.a(
              this.crashSupplier, this.crashInfoProvider);
      // First step of the experiments group. It derives a source from cameraSettingsProvider, like
      // the other configuration areas.
      this.experimentsSource =
          com.google.android.libraries.navigation.internal.nx.ExperimentsProvider.create(
              this.cameraSettingsProvider);
      // Read by ExperimentsFactory and later by ListenersFactory, so the startup listeners and the
      // experiments factory share one supplier.
      this.experimentsSupplier =
          SupplierProvider.of(this.experimentsSource);
      // Passed to NetworkConfigHolderFactory and directly to StartupConfigurationsFactory. It must
      // be assigned before both calls.
      this.experimentsFactory =
          com.google.android.libraries.navigation.internal.factories2.ExperimentsFactory.create(
              this.experimentsSupplier);
      // Depends on experimentsFactory, which StartupConfigurationsFactory also receives directly.
      // Both must stay built from the same experimentsSupplier.
      this.networkConfigHolder =
          com.google.android.libraries.navigation.internal.networkconfig.NetworkConfigHolderFactory.create(
              this.experimentsFactory);
      // Scoped application-derived configuration used only by StartupConfigurationsFactory.
      this.appConfigProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.AppConfigFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // Captures networkConfigHolder and appConfigProvider, both built just above. Swapping the
      // order would leave them null in this binding.
      this.startupConfigsProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.networkconfig.StartupConfigurationsFactory.create(
                  this.platformProvider,
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider,
                  this.settings2Provider,
                  this.sessionStoreProvider,
                  this.experimentsFactory,
                  this.networkConfigHolder,
                  this.appConfigProvider,
                  this.executorProvider));
      // Must follow startupConfigsProvider, which it wraps together with the experiments supplier.
      this.listenersSource =
          com.google.android.libraries.navigation.internal.networkconfig.ListenersFactory.create(
              this.experimentsSupplier, this.startupConfigsProvider);
      // Read twice: by CpuProfilingConfigFactory next and by CpuProfilingFactory at the end of the
      // CPU group.
      this.cpuProfilingDefaultSource = TextViewSpec.DEFAULT_INSTANCE;
      // Shared by CpuTraceRecorderFactory and CpuSamplerFactory, so both use the same profiling
      // configuration binding.
      this.cpuProfilingConfigProvider =
          com.google.android.libraries.navigation.internal.factories2.CpuProfilingConfigFactory.create(
              this.cpuProfilingDefaultSource);
      // Scoped application-derived input that only CpuSamplerFactory receives.
      this.settingsFactoryProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.SettingsFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // It is cast to CpuTraceRecorderFactory in the sampler call below, so it must stay the
      // result of CpuTraceRecorderFactory.create.
      this.cpuTraceRecorderProvider =
          com.google.android.libraries.navigation.internal.profiling.CpuTraceRecorderFactory.create(
              this.eventBusProvider2,
              this.cpuProfilingConfigProvider,
              (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider);
      // It requires cpuTraceRecorderProvider, cpuProfilingConfigProvider and
      // settingsFactoryProvider, all assigned above. The scoped sampler is then consumed by
      // CpuProfilingFactory.
      this.cpuSamplerProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.profiling.CpuSamplerFactory.create(
                  this.platformProvider,
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider,
                  this.sessionStoreProvider,
                  this.cpuProfilingConfigProvider,
                  this.settingsFactoryProvider,
                  this.eventBusProvider2,
                  (com.google.android.libraries.navigation.internal.profiling.CpuTraceRecorderFactory) this.cpuTraceRecorderProvider));
      // cpuProfilingDefaultSource serves both as the config default and as an input here. Both
      // calls must see the same source.
      this.cpuProfilingSource =
          com.google.android.libraries.navigation.internal.profiling.CpuProfilingFactory.create(
              this.cpuProfilingDefaultSource, this.cpuSamplerProvider);
      // Navigation-configuration source from cameraSettingsProvider. It starts the package-stats
      // group.
      this.navigationConfigSource =
          com.google.android.libraries.navigation.internal.nx.NavigationConfigProvider.create(
              this.cameraSettingsProvider);
      // Used twice: by ResourceConfigFactory next and directly by MetricsSetFactory after the
      // collector is built.
      this.navigationSupplier =
          SupplierProvider.of(this.navigationConfigSource);
      // The collector below receives this binding as its fifth input.
      this.navigationConfigProvider =
          com.google.android.libraries.navigation.internal.factories2.ResourceConfigFactory.create(
              this.navigationSupplier);
      // Reads eventBusProvider2 and sharedPreferencesProvider. Both are assigned outside this
      // method and must be set before it runs.
      this.rateLimiterProvider =
          com.google.android.libraries.navigation.internal.sampling.RateLimiterFactory.create(
              (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider,
              this.eventBusProvider2,
              this.sharedPreferencesProvider);
      // Scoped application-derived time configuration whose only consumer is the package-stats
      // collector.
      this.timeConfigProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.TimeConfigFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // Needs navigationConfigProvider, rateLimiterProvider and timeConfigProvider. All three are
      // assigned just above, and moving this call higher would capture null for them.
      this.metricsCollectorProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.primemetrics.PackageStatsCollectorFactory.create(
                  this.platformProvider,
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider,
                  this.settings2Provider,
                  this.executorProvider,
                  this.navigationConfigProvider,
                  this.rateLimiterProvider,
                  this.timeConfigProvider));
      // navigationSupplier is used here and, through navigationConfigProvider, inside the
      // collector as well.
      this.metricSetProvider =
          com.google.android.libraries.navigation.internal.primemetrics.MetricsSetFactory.create(
              this.navigationSupplier, this.metricsCollectorProvider);
      // Report-configuration source from cameraSettingsProvider. Its supplier drives the metrics
      // configuration and the pipeline factory.
      this.reportSource =
          com.google.android.libraries.navigation.internal.nx.ReportConfigProvider.create(
              this.cameraSettingsProvider);
      // Read by MetricsConfigFactory and PipelineFactory. Both must receive this same wrapper.
      this.reportSupplier =
          SupplierProvider.of(this.reportSource);
      // Tracing-configuration source from cameraSettingsProvider. Its supplier reaches four
      // tracing and pipeline bindings.
      this.tracingSource =
          com.google.android.libraries.navigation.internal.nx.TracingConfigProvider.create(
              this.cameraSettingsProvider);
      // Shared by ConfigurationFactory, ListenerSetFactory, PipelineFactory and
      // ListenerStoreFactory. All four capture this single reference.
      this.tracingSupplier =
          SupplierProvider.of(this.tracingSource);
      // Passed to LoggerConfigFactory, ListenerSetFactory and ListenerStoreFactory. It must be
      // assigned before the first of them.
      this.tracingDefaultSource = TextViewSpec.DEFAULT_INSTANCE;
      // Built from the tracing default source. ListenerSetSourceFactory receives it as its third
      // input.
      this.loggerConfigFactory =
          com.google.android.libraries.navigation.internal.factories2.LoggerConfigFactory.create(
              this.tracingDefaultSource);
      // Uses tracingSupplier. The tracing default source goes into the logger config instead.
      this.configurationFactoryProvider =
          com.google.android.libraries.navigation.internal.factories2.ConfigurationFactory.create(
              this.tracingSupplier);
      // Scoped AssetConfigFactory result. It is a different binding from samplingConfigProvider,
      // which comes from NetworkConfigFactory, even though the names are close.
      this.samplingConfigProvider2 =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.AssetConfigFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // Scoped application-derived flag that only ListenerSetSourceFactory receives.
      this.serviceFlagProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.ServiceFlagFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // eventListenersProvider is shared by the crash, tracing and pipeline bindings, so all three
      // receive the same sampler provider.
      this.listenerSetSource =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.tracing.ListenerSetSourceFactory.create(
                  this.platformProvider,
                  this.sessionStoreProvider,
                  this.loggerConfigFactory,
                  this.configurationFactoryProvider,
                  this.samplingConfigProvider2,
                  this.serviceFlagProvider,
                  this.eventListenersProvider));
      // Must follow listenerSetSource. listenerStoreProvider below takes the same three inputs and
      // must stay consistent with it.
      this.listenerSetFactory =
          com.google.android.libraries.navigation.internal.tracing.ListenerSetFactory.create(
              this.tracingSupplier, this.tracingDefaultSource, this.listenerSetSource);
      // Built from reportSupplier. It must precede pipelineInnerProvider, which captures it.
      this.metricsConfigProvider =
          com.google.android.libraries.navigation.internal.factories2.MetricsConfigFactory.create(
              this.reportSupplier);
      // Scoped application-derived storage configuration, passed only to PipelineInnerFactory.
      this.storageConfigProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.contextfactories.StorageConfigFactory.create(
                  (com.google.android.libraries.navigation.internal.provider.Provider2) this.applicationProvider));
      // metricsConfigProvider comes from reportSupplier. It must be assigned before this call.
      this.pipelineInnerProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.pipeline.PipelineInnerFactory.create(
                  this.platformProvider,
                  this.executorProvider,
                  this.metricsConfigProvider,
                  this.storageConfigProvider,
                  this.eventListenersProvider));
      // Combines the scoped pipeline inner binding with listenerSetFactory and is scoped itself.
      // PipelineFactory then receives it as its last input.
      this.pipelineSource =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.pipeline.PipelineSourceFactory.create(
                  this.pipelineInnerProvider, this.listenerSetFactory));
      // Needs reportSupplier, tracingSupplier, listenerSetFactory and both pipeline bindings. It
      // must stay after all of them.
      this.pipelineFactory =
          com.google.android.libraries.navigation.internal.pipeline.PipelineFactory.create(
              this.reportSupplier,
              this.tracingSupplier,
              this.listenerSetFactory,
              this.pipelineInnerProvider,
              this.pipelineSource);
      // Built from the same three inputs as listenerSetFactory, but through a separate factory
      // call, so it is a distinct binding object.
      this.listenerStoreProvider =
          com.google.android.libraries.navigation.internal.tracing.ListenerStoreFactory.create(
              this.tracingSupplier, this.tracingDefaultSource, this.listenerSetSource);
      // Scoped monitor built only from settings2Provider and sessionStoreProvider. It reads
      // nothing derived from cameraSettingsProvider.
      this.appStateMonitorProvider =
          com.google.android.libraries.navigation.internal.binding.Providers.scoped(
              com.google.android.libraries.navigation.internal.networkfactory.AppStateMonitor_Factory.create(
                  this.settings2Provider, this.sessionStoreProvider));
      // This is the only source here that also takes cameraModeProvider.
      this.featureFlagsSource =
          com.google.android.libraries.navigation.internal.nx.FeatureFlagsProvider.create(
              this.cameraSettingsProvider, this.cameraModeProvider);
      // Wraps featureFlagsSource. FeatureFlagsFactory is its only reader.
      this.featureFlagsSupplier =
          SupplierProvider.of(this.featureFlagsSource);
      // Last assignment of wireBindings. It depends on featureFlagsSupplier, which must be
      // assigned before this call.
      this.featureFlagsFactory =
          com.google.android.libraries.navigation.internal.factories2.FeatureFlagsFactory.create(
              this.featureFlagsSupplier);
   }
}
