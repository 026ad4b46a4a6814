/*
 * Builds a new PackageStatsCollector each time a(), required by ain.d, is called. compute resolves
 * the platform, context, lifecycle monitor, executor and rate-limiter providers at that point. The
 * settings provider is not resolved: ain.e.a converts it into the aim.a_2 form, and the collector
 * calls it each time sendStats runs. The sampling-config provider is passed through unchanged to
 * Platform.newSession in the collector's constructor. create stores all seven providers and
 * resolves none of them.
 */
package com.google.android.libraries.navigation.internal.primemetrics;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.lifecycle.AppLifecycleMonitor;
import com.google.android.libraries.navigation.internal.metricservice.Platform;
import com.google.android.libraries.navigation.internal.sampling.RateLimiter;

import java.util.concurrent.Executor;

public final class PackageStatsCollectorFactory
    implements com.google.android.libraries.navigation.internal.ain.d {
  private PackageStatsCollector compute() {
    Platform statsSource = this.statsSourceProvider.a();
    // The collector's constructor casts this value to Application, so the context provider must
    // supply the Application.
    Context context = this.contextProvider.a();

    AppLifecycleMonitor lifecycle = this.lifecycleProvider.a();
    // The collector uses this one executor both for its TraceSession and for every sendStats task.
    Executor execService = this.executorProvider.a();
    // The settings provider is converted here rather than resolved. Each send therefore sees the
    // settings current at that moment, not the settings at construction time.
    com.google.android.libraries.navigation.internal.aim.a_2<Settings2> lazySettings =
        com.google.android.libraries.navigation.internal.ain.e.a(this.settingsProvider);
    RateLimiter limiter = this.preferencesProvider.a();

    PackageStatsCollector packageCollector =
        newCollector(
            statsSource, context, lifecycle, execService, lazySettings, limiter, this.metricsProvider);
    return packageCollector;
  }

  /**
   * Only forwards the resolved values to the package-private constructor. A new TraceSession is
   * created for every collector.
   */
  private static PackageStatsCollector newCollector(
      Platform statsSource,
      Context context,
      AppLifecycleMonitor lifecycle,
      Executor executor,
      com.google.android.libraries.navigation.internal.aim.a_2<Settings2> settingsProvider,
      RateLimiter preferences,
      com.google.android.libraries.navigation.internal.ajn.a_2<PrimesProto.SamplingConfig> metrics) {

    PackageStatsCollector collector =
        new PackageStatsCollector(
            statsSource,
            context,
            lifecycle,
            executor,
            settingsProvider,
            preferences,
            metrics);
    return collector;
  }

  /**
   * Stores the providers without calling any of them. Nothing is resolved until a() is called.
   */
  public static PackageStatsCollectorFactory create(
      com.google.android.libraries.navigation.internal.ajn.a_2<Platform> statsSource,
      com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
      com.google.android.libraries.navigation.internal.ajn.a_2<AppLifecycleMonitor> lifecycle,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
      com.google.android.libraries.navigation.internal.ajn.a_2<Settings2> settingsProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<RateLimiter> preferences,
      com.google.android.libraries.navigation.internal.ajn.a_2<PrimesProto.SamplingConfig> metrics) {
    return new PackageStatsCollectorFactory(
        statsSource,
        context,
        lifecycle,
        executor,
        settingsProvider,
        preferences,
        metrics);
  }

  @Override
  public final Object a() {
    // The collector is not cached. Every call builds a new collector with its own session, and
    // that collector is not registered for lifecycle events until its onStart runs.
    return compute();
  }

  private PackageStatsCollectorFactory(
      com.google.android.libraries.navigation.internal.ajn.a_2<Platform> statsSource,
      com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
      com.google.android.libraries.navigation.internal.ajn.a_2<AppLifecycleMonitor> lifecycle,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
      com.google.android.libraries.navigation.internal.ajn.a_2<Settings2> settingsProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<RateLimiter> preferences,
      com.google.android.libraries.navigation.internal.ajn.a_2<PrimesProto.SamplingConfig> metrics) {
    super();
    this.statsSourceProvider = statsSource;
    this.contextProvider = context;
    this.lifecycleProvider = lifecycle;
    this.executorProvider = executor;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferences;
    this.metricsProvider = metrics;
  }

  /**
   * The seven providers match the collector's constructor arguments in order. They are read only
   * inside compute.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Platform> statsSourceProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<AppLifecycleMonitor> lifecycleProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Settings2> settingsProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<RateLimiter> preferencesProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<PrimesProto.SamplingConfig> metricsProvider;
}
