/*
 * Builds JankMonitorImpl instances from thirteen injected providers. Every call to a() goes
 * through createMonitor, which builds a new monitor and keeps nothing between calls. For the
 * platform, context, settings, sink, executor, profiling factory and debug flag, it calls a() on
 * the provider and passes that result. The stats, sampling, state and enabled providers are passed
 * on unchanged. The jank-config and handler providers are first wrapped with ain.e.a. create and
 * the private constructor only store the providers, so no provider is touched until a() runs.
 */
package com.google.android.libraries.navigation.internal.ys;

import android.content.Context;
import android.os.Handler;

import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.yj.Settings2;
import com.google.android.libraries.navigation.internal.yn.Platform;
import com.google.android.libraries.navigation.internal.profiling.factories.ProfilingFactory;

import java.util.concurrent.Executor;

/**
 * Factory for jank monitor
 */
public final class JankMonitorFactory implements com.google.android.libraries.navigation.internal.ain.d {
  /**
   * Each a() call on JankMonitorFactory calls a() on this provider once.
   */
  private final a_2<Platform> configProvider;
  private final a_2<Context> contextProvider;
  private final a_2<Settings2> sinkProvider;

  /**
   * Not called here. It is wrapped by ain.e.a in createMonitor and passed to the monitor in that
   * form.
   */
  private final a_2<JankConfig> jankConfigProvider;
  private final a_2<JankSink> monitorProvider;

  /**
   * Passed through as a provider, so the monitor decides when LatencyStats instances are obtained.
   */
  private final a_2<LatencyStats> statsProvider;
  private final a_2<PrimesProto.SamplingConfig> scheduleProvider;
  private final a_2<Executor> executorProvider;
  /**
   * Wrapped like jankConfigProvider rather than resolved, so the factory itself never reads a
   * Handler from it.
   */
  private final a_2<Handler> handlerProvider;
  private final a_2<ProfilingFactory> profilingFactoryProvider;

  private final a_2<Metric.Kind> stateProvider;
  private final a_2<Boolean> enabledProvider;
  /**
   * The value is unboxed with booleanValue(), so a null Boolean from a() throws
   * NullPointerException during a().
   */
  private final a_2<Boolean> debugProvider;

    private final JankMonitorImpl createMonitor() {
        return newMonitor(
                this.configProvider.a(),
                this.contextProvider.a(),
                this.sinkProvider.a(),
                com.google.android.libraries.navigation.internal.ain.e.a(this.jankConfigProvider),
                this.monitorProvider.a(),
                this.statsProvider,
                this.scheduleProvider,
                this.executorProvider.a(),
                com.google.android.libraries.navigation.internal.ain.e.a(this.handlerProvider),
                this.profilingFactoryProvider.a(),
                this.stateProvider,
                this.enabledProvider,
                this.debugProvider.a().booleanValue()
        );
    }

    /**
     * Takes the sink as Object and casts it to JankSink, so a value from monitorProvider that is
     * not a JankSink fails here with ClassCastException. The arguments reach JankMonitorImpl in
     * the same order they are received.
     */
    private static JankMonitorImpl newMonitor(
            final Platform config,
            final Context context,
            final Settings2 sink,
            final com.google.android.libraries.navigation.internal.aim.a_2<JankConfig> jankConfigProvider,
            final Object monitor,
            final a_2<LatencyStats> statsProvider,
            final a_2<PrimesProto.SamplingConfig> scheduleProvider,
            final Executor executor,
            final com.google.android.libraries.navigation.internal.aim.a_2<Handler> handlerProvider,
            final ProfilingFactory profilingFactory,
            final a_2<Metric.Kind> stateProvider,
            final a_2<Boolean> enabledProvider,
            final boolean debug
    ) {
        return new JankMonitorImpl(
                config,
                context,
                sink,
                jankConfigProvider,
                (JankSink) monitor,
                statsProvider,
                scheduleProvider,
                executor,
                handlerProvider,
                profilingFactory,
                stateProvider,
                enabledProvider,
                debug
        );
    }

    /**
     * Static entry point. It forwards the providers positionally to the private constructor, so
     * the parameter order here must match the constructor's.
     */
    public static JankMonitorFactory create(
            a_2<Platform> configProvider,
            a_2<Context> contextProvider,
            a_2<Settings2> sinkProvider,
            a_2<JankConfig> jankConfigProvider,
            a_2<JankSink> monitorProvider,
            a_2<LatencyStats> statsProvider,
            a_2<PrimesProto.SamplingConfig> scheduleProvider,
            a_2<Executor> executorProvider,
            a_2<Handler> handlerProvider,
            a_2<ProfilingFactory> profilingFactoryProvider,
            a_2<Metric.Kind> stateProvider,
            a_2<Boolean> enabledProvider,
            a_2<Boolean> debugProvider
    ) {
        return new JankMonitorFactory(
                configProvider,
                contextProvider,
                sinkProvider,
                jankConfigProvider,
                monitorProvider,
                statsProvider,
                scheduleProvider,
                executorProvider,
                handlerProvider,
                profilingFactoryProvider,
                stateProvider,
                enabledProvider,
                debugProvider
        );
    }

    /**
     * A new JankMonitorImpl per call. Callers that need one shared monitor must cache the result
     * themselves.
     */
    @Override
  public final Object a() {
    return createMonitor();
  }

  private JankMonitorFactory(a_2<Platform> configProvider, a_2<Context> contextProvider, a_2<Settings2> sinkProvider, a_2<JankConfig> jankConfigProvider, a_2<JankSink> monitorProvider, a_2<LatencyStats> statsProvider, a_2<PrimesProto.SamplingConfig> scheduleProvider, a_2<Executor> executorProvider, a_2<Handler> handlerProvider, a_2<ProfilingFactory> profilingFactoryProvider, a_2<Metric.Kind> stateProvider, a_2<Boolean> enabledProvider, a_2<Boolean> debugProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.sinkProvider = sinkProvider;
    this.jankConfigProvider = jankConfigProvider;
    this.monitorProvider = monitorProvider;
    this.statsProvider = statsProvider;
    this.scheduleProvider = scheduleProvider;
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
    this.profilingFactoryProvider = profilingFactoryProvider;
    this.stateProvider = stateProvider;
    this.enabledProvider = enabledProvider;
    this.debugProvider = debugProvider;
  }
}
