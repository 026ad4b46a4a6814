/*
 * Builds and records one startup trace per call. On the session-store executor it checks
 * enablement and startup state, then waits for the configured timestamp and extension providers.
 * Once both futures finish, custom timestamps become counters measured from cold start, and the
 * scenario is wrapped in a trace bundle inside a log message. The session then records that
 * message as a forced trace. The trace session is created once in the constructor and shared by
 * all calls, while the configurations are read lazily on each call.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.clientmetrics.EmptyProtos.EmptyMessage;
import com.google.android.libraries.navigation.internal.clientmetrics.PerfTraceProto.ScenarioMetrics;
import com.google.android.libraries.navigation.internal.clientmetrics.PerfTraceProto.TraceBundle;
import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.PrimesLog;
import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.SamplingConfig;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ImmediateFuture;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.lazy.LazyProvider;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.metrics.Platform;
import com.google.android.libraries.navigation.internal.metrics.TraceBuilder;
import com.google.android.libraries.navigation.internal.metrics.TraceSession;
import com.google.android.libraries.navigation.internal.metrics.Tracer;
import com.google.android.libraries.navigation.internal.provider.Provider2;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

final class StartupTraceRecorder {
  /**
   * Created from the platform at construction; it both gates every recordTrace call and receives
   * the built traces.
   */
  private final TraceSession session;
  private final LazyProvider<StartupConfigurations> configsProvider;
  private final SessionStore executor;
  private static final Logger2 logger =
      Logger2.create("com/google/android/libraries/navigation/internal/yv/m");

  StartupTraceRecorder(Platform platform,
      SessionStore executor,
      Executor concurrentBackgroundExecutor,
      LazyProvider<StartupConfigurations> configsProvider,
      Provider2<SamplingConfig> clientProvider) {
    this.configsProvider = configsProvider;
    this.executor = executor;
    session = platform.createSession(concurrentBackgroundExecutor, configsProvider, clientProvider);
  }

  /**
   * Returns a future that completes with the session's record result, or at once with null when
   * tracing is off or the startup state is filtered out. The builder is read and changed later on
   * other threads, so it must not be shared while the future is pending.
   */
  final ListenableFuture<Void> recordTrace(
      ScenarioMetrics.ScenarioMetricsBuilder scenarioMetricsBuilder, String logSource) {
    return Futures.submitAsync(
        () -> {
          // Enablement is checked first, so a disabled session never reads configurations or
          // starts provider work.
          if (!session.isEnabled(null)) {
            return ImmediateFuture.NULL;
          }
          // Warm and cold starts are only traced when bit 0x10 of the metrics' field flags is set.
          ScenarioMetrics.StartupState startupState =
              ScenarioMetrics.StartupState.forNumber(
                  ((ScenarioMetrics) scenarioMetricsBuilder.instance).startupState);
          // An unknown state number maps to UNKNOWN, which the next filter never rejects.
          if (startupState == null) {
            startupState = ScenarioMetrics.StartupState.UNKNOWN;
          }
          // Other states pass whatever the flag holds; for example COLD with bitField0 0x0F
          // returns early, since 0x0F & 16 is 0, while 0x1F goes on.
          if ((startupState == ScenarioMetrics.StartupState.WARM
                  || startupState == ScenarioMetrics.StartupState.COLD)
              && ((((ScenarioMetrics) scenarioMetricsBuilder.instance).bitField0 & 16) == 0)) {
            return ImmediateFuture.NULL;
          }
          // Read once per call through the lazy provider; absent providers are replaced by the
          // Empty singletons, whose futures are already complete.
          StartupConfigurations configurations = configsProvider.get();
          ListenableFuture<Optional2<Map<Integer, Long>>> customTimestampsFuture =
              configurations
                  .customTimestampProvider()
                  .or(EmptyCustomTimestampProvider.INSTANCE)
                  .customTimestamps();
          ListenableFuture<Optional2<EmptyMessage>> metricExtensionFuture =
              configurations
                  .metricExtensionProvider()
                  .or(EmptyMetricExtensionProvider.INSTANCE)
                  .metricExtensions();

          // The callback runs directly on whichever thread completes the last future; because
          // whenAll waits for both futures, Futures.getDone can read each one without blocking.
          return Futures.whenAll(customTimestampsFuture, metricExtensionFuture)
              .call(
                  () -> {
                    // Counters must be added before the scenario is built below, or they would be
                    // missing from the recorded trace.
                    recordMetrics(scenarioMetricsBuilder, customTimestampsFuture);
                    TraceBuilder traceBuilder = Tracer.builder();
                    PrimesLog.PrimesLogBuilder primesLogBuilder =
                        (PrimesLog.PrimesLogBuilder) PrimesLog.DEFAULT_INSTANCE.createBuilder();
                    TraceBundle.TraceBundleBuilder traceBundleBuilder =
                        (TraceBundle.TraceBundleBuilder) TraceBundle.DEFAULT_INSTANCE.createBuilder();
                    // Uses the low 64 bits of a random UUID as the trace identifier.
                    long traceId = UUID.randomUUID().getLeastSignificantBits();
                    // Before each write, the message is copied if it is no longer mutable; then
                    // the field is written and its presence bit set.
                    if (!traceBundleBuilder.instance.isMutable()) {
                      traceBundleBuilder.copyOnWrite();
                    }
                    TraceBundle traceBundle = (TraceBundle) traceBundleBuilder.instance;
                    // Bit 1 marks traceId as present, bit 2 sourceType and bit 0x10 scenario.
                    traceBundle.bitField0 |= 1;
                    traceBundle.traceId = traceId;
                    TraceBundle.TraceSource sourceType = TraceBundle.TraceSource.MINI_TRACE;
                    if (!traceBundleBuilder.instance.isMutable()) {
                      traceBundleBuilder.copyOnWrite();
                    }
                    traceBundle = (TraceBundle) traceBundleBuilder.instance;
                    traceBundle.sourceType = sourceType.number;
                    traceBundle.bitField0 |= 2;
                    if (!traceBundleBuilder.instance.isMutable()) {
                      traceBundleBuilder.copyOnWrite();
                    }
                    traceBundle = (TraceBundle) traceBundleBuilder.instance;
                    ScenarioMetrics scenario = (ScenarioMetrics) scenarioMetricsBuilder.build();
                    // getClass serves as a null check on the built scenario before it is stored.
                    scenario.getClass();
                    traceBundle.scenario = scenario;
                    traceBundle.bitField0 |= 0x10;
                    if (!primesLogBuilder.instance.isMutable()) {
                      primesLogBuilder.copyOnWrite();
                    }
                    PrimesLog primesLog = (PrimesLog) primesLogBuilder.instance;
                    TraceBundle builtTraceBundle = (TraceBundle) traceBundleBuilder.build();
                    builtTraceBundle.getClass();
                    primesLog.perfTraceBundle = builtTraceBundle;
                    // Bit 0x1000 marks the perf trace bundle as present in the log.
                    primesLog.bitField0 |= 0x1000;
                    return session.record(
                        traceBuilder
                            .setPrimesLog((PrimesLog) primesLogBuilder.build())
                            .setMetricExtension(Futures.getDone(metricExtensionFuture).orNull())
                            .setLogSource(logSource)
                            .setForced(true)
                            .build());
                  },
                  DirectExecutor.INSTANCE);
        },
        executor);
  }

  /**
   * Adds one counter per custom timestamp, keyed by the map key and holding the value minus the
   * scenario's coldStartMs. For example, a timestamp of 1500 with coldStartMs 1200 becomes a
   * counter of 300. Absent or failed timestamps leave the builder unchanged.
   */
  private static void recordMetrics(
      ScenarioMetrics.ScenarioMetricsBuilder scenarioMetricsBuilder,
      ListenableFuture<Optional2<Map<Integer, Long>>> customTimestampsFuture) {
    Map<Integer, Long> customTimestamps;
    try {
      customTimestamps = Futures.getDone(customTimestampsFuture).orNull();
      if (customTimestamps == null) {
        return;
      }
    } catch (Exception e) {
      return;
    }
    long coldStartTimestamp = ((ScenarioMetrics) scenarioMetricsBuilder.instance).coldStartMs;
    for (Map.Entry<Integer, Long> entry : customTimestamps.entrySet()) {
      // Each map value is unboxed for the subtraction, so a null value throws here.
      scenarioMetricsBuilder.putCounter(entry.getKey(), entry.getValue() - coldStartTimestamp);
    }
  }
}
