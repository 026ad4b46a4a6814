/*
 * Builds a ClearcutControllerImpl from nineteen injected providers. create stores the providers
 * unchanged in a new factory. Each get call then resolves or wraps them and passes them, position
 * by position, through newController into the controller's constructor. Eleven providers are
 * resolved with get at build time, seven are wrapped by Providers.lazy into Lazy values, and
 * settings is handed over as the provider itself. Nothing is cached, so every get returns a new
 * controller and calls each eagerly resolved provider again.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.app.Application;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.camera3.LoggingConfig;
import com.google.android.libraries.navigation.internal.counter.ClearcutLogger;
import com.google.android.libraries.navigation.internal.counter.TimerMetric;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.Providers;
import com.google.android.libraries.navigation.internal.headers.GeoHeaderProvider2;
import com.google.android.libraries.navigation.internal.identity.Account2;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.preferredname.PreferredNameReader;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.metrics.recording.BootCounter;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.telemetry.ClientPropertiesManager;

import java.util.Set;
import java.util.concurrent.Executor;

/** Factory for {@link ClearcutControllerImpl}. */
public final class AppServicesFactory implements Factory {

  /**
   * Each field holds a provider exactly as it was passed to create; the declared type, not the
   * field name, says what each one supplies.
   */
  private final Provider2<Application> application;
  /**
   * The only provider that is forwarded as a Provider2 instead of being resolved or wrapped, so
   * the controller receives the provider and not a LoggingConfig value.
   */
  private final Provider2<LoggingConfig> settings;
  private final Provider2<Enablement> eventLogger;
  private final Provider2<EntrySource> clock;
  private final Provider2<Account2> network;
  private final Provider2<String> processName;
  private final Provider2<GeoHeaderProvider2> startupRunner;
  private final Provider2<Authenticator> environment;
  private final Provider2<Optional2<BootCounter>> clientServices;
  private final Provider2<PreferredNameReader> storage;
  private final Provider2<ClientPropertiesManager> sessionTracker;
  /**
   * foregroundCounter and backgroundCounter share the type ClearcutLogger, and timerA and timerB
   * share TimerMetric, so swapping either pair in a call compiles without error; only position
   * keeps them apart.
   */
  private final Provider2<ClearcutLogger> foregroundCounter;
  private final Provider2<ClearcutLogger> backgroundCounter;
  private final Provider2<TimerMetric> timerA;
  private final Provider2<TimerMetric> timerB;
  private final Provider2<CrashMonitorFactory> metricsRecorder;
  private final Provider2<BasicClearcutControllerImpl> statsRecorder;
  /**
   * Wrapped lazily at build time, so get is never called on this provider while the controller is
   * built here.
   */
  private final Provider2<Set<MetricSession.SessionEventListener>> listeners;
  private final Provider2<Executor> executor;

  /**
   * Private; instances come only from create, which passes its arguments through in the same
   * order.
   */
  private AppServicesFactory(
      Provider2<Application> application,
      Provider2<LoggingConfig> settings,
      Provider2<Enablement> eventLogger,
      Provider2<EntrySource> clock,
      Provider2<Account2> network,
      Provider2<String> processName,
      Provider2<GeoHeaderProvider2> startupRunner,
      Provider2<Authenticator> environment,
      Provider2<Optional2<BootCounter>> clientServices,
      Provider2<PreferredNameReader> storage,
      Provider2<ClientPropertiesManager> sessionTracker,
      Provider2<ClearcutLogger> foregroundCounter,
      Provider2<ClearcutLogger> backgroundCounter,
      Provider2<TimerMetric> timerA,
      Provider2<TimerMetric> timerB,
      Provider2<CrashMonitorFactory> metricsRecorder,
      Provider2<BasicClearcutControllerImpl> statsRecorder,
      Provider2<Set<MetricSession.SessionEventListener>> listeners,
      Provider2<Executor> executor) {
    this.application = application;
    this.settings = settings;
    this.eventLogger = eventLogger;
    this.clock = clock;
    this.network = network;
    this.processName = processName;
    this.startupRunner = startupRunner;
    this.environment = environment;
    this.clientServices = clientServices;
    this.storage = storage;
    this.sessionTracker = sessionTracker;
    this.foregroundCounter = foregroundCounter;
    this.backgroundCounter = backgroundCounter;
    this.timerA = timerA;
    this.timerB = timerB;
    this.metricsRecorder = metricsRecorder;
    this.statsRecorder = statsRecorder;
    this.listeners = listeners;
    this.executor = executor;
  }

  /**
   * Satisfies Factory, whose get returns Object; the value is always a newly built
   * ClearcutControllerImpl.
   */
  @Override
  public final Object get() {
    return buildServices();
  }

  private ClearcutControllerImpl buildServices() {
    // Java evaluates arguments left to right, so the eager get calls run in parameter order,
    // application first and executor last; if one provider throws, the build stops before any
    // later provider is asked.
    return newController(
        application.get(),
        settings,
        Providers.lazy(eventLogger),
        Providers.lazy(clock),
        Providers.lazy(network),
        processName.get(),
        Providers.lazy(startupRunner),
        environment.get(),
        clientServices.get(),
        Providers.lazy(storage),
        Providers.lazy(sessionTracker),
        foregroundCounter.get(),
        backgroundCounter.get(),
        timerA.get(),
        timerB.get(),
        metricsRecorder.get(),
        statsRecorder.get(),
        Providers.lazy(listeners),
        executor.get());
  }

  /**
   * Public entry point; its nineteen parameters must keep the same sequence as the private
   * constructor's, because they are passed through positionally.
   */
  public static AppServicesFactory create(
      Provider2<Application> application,
      Provider2<LoggingConfig> settings,
      Provider2<Enablement> eventLogger,
      Provider2<EntrySource> clock,
      Provider2<Account2> network,
      Provider2<String> processName,
      Provider2<GeoHeaderProvider2> startupRunner,
      Provider2<Authenticator> environment,
      Provider2<Optional2<BootCounter>> clientServices,
      Provider2<PreferredNameReader> storage,
      Provider2<ClientPropertiesManager> sessionTracker,
      Provider2<ClearcutLogger> foregroundCounter,
      Provider2<ClearcutLogger> backgroundCounter,
      Provider2<TimerMetric> timerA,
      Provider2<TimerMetric> timerB,
      Provider2<CrashMonitorFactory> metricsRecorder,
      Provider2<BasicClearcutControllerImpl> statsRecorder,
      Provider2<Set<MetricSession.SessionEventListener>> listeners,
      Provider2<Executor> executor) {
    return new AppServicesFactory(
        application,
        settings,
        eventLogger,
        clock,
        network,
        processName,
        startupRunner,
        environment,
        clientServices,
        storage,
        sessionTracker,
        foregroundCounter,
        backgroundCounter,
        timerA,
        timerB,
        metricsRecorder,
        statsRecorder,
        listeners,
        executor);
  }

  /**
   * A static helper that only forwards its arguments; its parameter types show which dependencies
   * arrive as resolved values, which arrive as Lazy, and that settings stays a Provider2.
   */
  private static ClearcutControllerImpl newController(
          Application application,
          Provider2<LoggingConfig> settings,
          Lazy<Enablement> eventLogger,
          Lazy<EntrySource> clock,
          Lazy<Account2> network,
          String processName,
          Lazy<GeoHeaderProvider2> startupRunner,
          Authenticator environment,
          Optional2<BootCounter> clientServices,
          Lazy<PreferredNameReader> storage,
          Lazy<ClientPropertiesManager> sessionTracker,
          ClearcutLogger foregroundCounter,
          ClearcutLogger backgroundCounter,
          TimerMetric timerA,
          TimerMetric timerB,
          CrashMonitorFactory metricsRecorder,
          BasicClearcutControllerImpl statsRecorder,
          Lazy<Set<MetricSession.SessionEventListener>> listeners,
          Executor executor) {
    // Arguments reach the constructor in the order they were received; since several share a type,
    // that order is all that ties each value to its parameter.
    return new ClearcutControllerImpl(
        application,
        settings,
        eventLogger,
        clock,
        network,
        processName,
        startupRunner,
        environment,
        clientServices,
        storage,
        sessionTracker,
        foregroundCounter,
        backgroundCounter,
        timerA,
        timerB,
        metricsRecorder,
        statsRecorder,
        listeners,
        executor);
  }
}
