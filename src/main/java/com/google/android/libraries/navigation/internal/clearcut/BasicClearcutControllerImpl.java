/*
 * Collects navigation metrics into counter registries, one per feature area, and flushes them
 * through a clearcut logger, starting and stopping with the set of active clients. CountersMap
 * creates one MetricsState per FeatureArea on first use, each wrapping a CounterRegistry built
 * from whichever logger the flag selects at that moment; resolveCounter, getBatch,
 * registerCallback and both flush paths all reach registries through it. The first onStart
 * subscribes a ParametersListener to the event bus and may schedule periodic flushes; the last
 * onStop unsubscribes, cancels that task and flushes. A parameter update that changes the merged
 * experiment ids also forces a full flush.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.app.Application;

import com.google.android.libraries.navigation.internal.abb.Preconditions;
import com.google.android.libraries.navigation.internal.abb.Supplier;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.abd.Maps;
import com.google.android.libraries.navigation.internal.ace.FutureCallback;
import com.google.android.libraries.navigation.internal.ace.Futures;
import com.google.android.libraries.navigation.internal.ace.ListenableFuture;
import com.google.android.libraries.navigation.internal.ace.ListenableScheduledFuture;
import com.google.android.libraries.navigation.internal.ace.ListeningScheduledExecutorService;
import com.google.android.libraries.navigation.internal.xn.FutureAdapters;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.camera3.LoggingConfig;
import com.google.android.libraries.navigation.internal.client.ClientInfo;
import com.google.android.libraries.navigation.internal.clientlog.proto.Status2;
import com.google.android.libraries.navigation.internal.config.ConfigHolder;
import com.google.android.libraries.navigation.internal.counter.ClearcutLogger;
import com.google.android.libraries.navigation.internal.counter.CounterRegistry;
import com.google.android.libraries.navigation.internal.counter.Timer;
import com.google.android.libraries.navigation.internal.counter.TimerEvent;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.clientsource.ClientSourceMap;
import com.google.android.libraries.navigation.internal.flags.BooleanFlag;
import com.google.android.libraries.navigation.internal.futures.TracingFutures;
import com.google.android.libraries.navigation.internal.installer.PlayStoreInstaller;
import com.google.android.libraries.navigation.internal.lazy.LazyProvider;
import com.google.android.libraries.navigation.internal.metrics.ExceptionalCounters;
import com.google.android.libraries.navigation.internal.metrics.FlushReason;
import com.google.android.libraries.navigation.internal.metrics.NavFeatures;
import com.google.android.libraries.navigation.internal.metrics.recording.DiagnosticsCallback;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricBatch;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricHelpers;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.protos.ByteStringMessageB;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.status.ResultStatus;
import com.google.android.libraries.navigation.internal.status.StatusException;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class BasicClearcutControllerImpl implements MetricRecorder {

  public static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/nq/a");

  /**
   * Passed as the buffer size of every CounterRegistry that CountersMap creates, so the bound is
   * the largest int.
   */
  private static final int CLEARCUT_BUFFER_SIZE = Integer.MAX_VALUE;

  private final Application application;

  private final ClearcutLogger defaultLoggerSupplier;

  private final Authenticator authenticator;

  /**
   * Extra registries flushed alongside the per-area ones; each supplier is queried on every flush,
   * and a null result is skipped.
   */
  private final List<Supplier<CounterRegistry>> loggerSuppliers = new ArrayList<>();

  private final ClearcutLogger alternateLoggerSupplier;

  /**
   * Built from the application at construction; its serialized bytes seed the client info of every
   * MetricsState.
   */
  public final Status2 clearcutCounters;

  private final CountersMap countersMap;

  private final Provider2<LoggingConfig> configSupplier;

  private final Provider2<ByteStringMessageB> dataProvider;

  private final ClientSourceMap experimentIdSource;

  private final ListeningScheduledExecutorService scheduler;

  private final LazyProvider<EventBus> eventBus;

  private final String[] logSourceNames;

  private final Provider2<as<ClientInfo>> clientInfoSupplier;

  private final List<NavFeatures.ManifestComponent> activeClients;

  /**
   * Last id list seen from experimentIdSource; getCombinedExperimentIds compares against it to
   * decide when to rebuild the combined list.
   */
  private ImmutableList<Integer> lastSnapshotIds;

  /**
   * Cache of experimentIds, then snapshot ids, then installer flags; set to null whenever one of
   * those inputs changes and rebuilt on the next getCombinedExperimentIds call.
   */
  public List<Integer> combinedExperimentIds;

  /**
   * Config extensions followed by user data ids; written by ParametersListener and filled on
   * demand by getCombinedExperimentIds, both under the controller's lock.
   */
  public List<Integer> experimentIds;
  private final ParametersListener parametersListener = new ParametersListener();

  /**
   * Non-null only between the first onStart that schedules it and the last onStop that cancels it.
   */
  private ListenableScheduledFuture<?> periodicFlushTask;

  /**
   * Run on the scheduler by logAsync's failure handler when a flush fails with a StatusException
   * carrying FAILURE_STATUS.
   */
  public final List<Runnable> failureCallbacks = new ArrayList<>();

  /**
   * Run once per flushAllAsync after all of its flushes complete; the listener is attached only
   * when this list is non-empty.
   */
  private final List<Runnable> postFlushCallbacks = new ArrayList<>();

  /**
   * Run outside the lock when the first client starts, before phenotypeRegister.
   */
  private final List<Runnable> startCallbacks = new ArrayList<>();

  /**
   * Run outside the lock when the last client stops, before the final flushAll.
   */
  private final List<Runnable> stopCallbacks = new ArrayList<>();

  /**
   * Pairs one area's MetricsHandle with the Status2 whose serialized bytes are kept as that
   * handle's client info.
   */
  public static final class MetricsState {
    private Status2 status;

    public final MetricsHandle handle;

    public MetricsState(MetricsHandle handle, Status2 status, byte[] clientInfo) {
      this.status = status;
      this.handle = handle;
      handle.setClientInfo(clientInfo);
    }

    /**
     * Synchronized so concurrent callbacks cannot lose each other's edits: the callback mutates a
     * builder copied from the current status, the rebuilt status replaces it, and its bytes are
     * pushed back so the handle's client info matches the new status.
     */
    final synchronized void updateCounters(DiagnosticsCallback callback) {
      Status2.Builder builder = (Status2.Builder) Status2.defaultInstance.createBuilder(this.status);
      callback.onResult(builder);
      this.status = (Status2) builder.build();

      this.handle.setClientInfo(this.status.toByteArray());
    }
  }

  @Override
  public final MetricBatch getBatch() {
    try (TraceSection unused = Tracing.beginSection("BasicClearcutControllerImpl.newTimer")) {
      return new MetricBatchImpl(
          Preconditions
              .checkNotNull(
                  this.countersMap.getCountersFor(NavFeatures.FeatureArea.VECTOR_SERVING).handle
                      .newTimer()));
    }
  }

  /**
   * Records timed events into a single Timer; flush finishes that timer.
   */
  static final class MetricBatchImpl implements MetricBatch {

    private final Timer handle;

    protected MetricBatchImpl(Timer handle) {
      this.handle = handle;
    }

    @Override
    public final void recordEvent(TimedEvent event) {
      final TimerEvent eventInfo = event.handle;
      // Events that carry no TimerEvent are ignored rather than recorded.
      if (eventInfo != null) {
        this.handle.record(eventInfo);
      }
    }

    @Override
    public final void flush() {
      this.handle.finish();
    }
  }

  /**
   * Starts a flush of every feature area's registry, creating any missing ones, and of every
   * non-null supplied registry, each bounded by logAsync's timeout. Keys are the area enum or the
   * registry itself, so a registry returned by two suppliers maps to one entry and only its later
   * future is awaited.
   */
  final ListenableFuture<Void> flushAllAsync(Executor executor) {
    final Map<Object, ListenableFuture<ResultStatus>> toLog = new ConcurrentHashMap<>();

    for (final NavFeatures.FeatureArea area : NavFeatures.FeatureArea.values()) {
      toLog.put(area, logAsync(Preconditions
          .checkNotNull(this.countersMap.getCountersFor(area).handle.handle)));
    }

    // Accumulating flush results.
    for (Supplier<CounterRegistry> loggerSupplier : this.loggerSuppliers) {
      CounterRegistry registry = loggerSupplier.get();
      if (registry != null) {
        toLog.put(registry, logAsync(registry));
      }
    }

    // Completes only when every collected flush future does; the combined result is typed Void.
    ListenableFuture<Void> result = TracingFutures.ofFutures(toLog.values())
        .transform(NullCallable.INSTANCE, executor);

    if (!this.postFlushCallbacks.isEmpty()) {
      result.addListener(
          () -> {
            for (Runnable callback : this.postFlushCallbacks) {
              callback.run();
            }
          },
          executor);
    }

    return result;
  }

  /**
   * Converts the registry's flush to a ListenableFuture and bounds it at 2000 ms on the scheduler.
   * Only a StatusException whose status equals FAILURE_STATUS runs the failure callbacks; success
   * and any other error do nothing here, and the future is returned for the caller to combine.
   */
  private final ListenableFuture<ResultStatus> logAsync(CounterRegistry registry) {
    ListenableFuture<ResultStatus> result = Futures
        .withTimeout(
            FutureAdapters.toListenableFuture(registry.flush()), 2000L,
            TimeUnit.MILLISECONDS, this.scheduler);

    TracingFutures.addCallback(
        result,
        new FutureCallback<ResultStatus>() {
          @Override
          public void onSuccess(ResultStatus status) {
          }

          @Override
          public void onFailure(Throwable error) {
            if (error instanceof StatusException) {
              StatusException ioError = (StatusException) error;

              if (ResultStatus.FAILURE_STATUS.equals(
                  ioError.status)) {
                for (Runnable callback : failureCallbacks) {
                  callback.run();
                }
              }
            }
          }
        },
        this.scheduler);

    return result;
  }

  @Override
  public final <CounterT, MetricT extends
      NavFeatures.FeatureSpec<CounterT>> CounterT resolveCounter(MetricT parameters) {
    // When MetricHelpers.exceedsThreshold is true for these parameters and the authenticator, a
    // default counter built without any registry is returned; otherwise the counter is created
    // against the registry for the metric's area, which is created on first use.
    return MetricHelpers.exceedsThreshold(parameters, this.authenticator)
        ? parameters.createDefault()
        : parameters.createFor(this.countersMap.getCountersFor(parameters.area).handle);
  }

  /**
   * Builds MetricsStates on demand; every lookup goes through the synchronized getCountersFor, so
   * each area gets exactly one state.
   */
  static final class CountersMap {
    private final Provider2<ClearcutLogger> loggerProvider;
    private final Map<NavFeatures.FeatureArea, MetricsState> counters;
    private final Status2 statusInfo;
    private final byte[] clientBytes;
    private final String clientName;

    final synchronized MetricsState getCountersFor(NavFeatures.FeatureArea area) {
      MetricsState currentCounters = this.counters.get(area);
      // The logger is fetched from the provider only here, so the flag's choice is fixed per area
      // when that area is first used.
      if (currentCounters == null) {
        currentCounters = new MetricsState(
            new MetricsHandle(
                new CounterRegistry(this.loggerProvider.get(), this.clientName, CLEARCUT_BUFFER_SIZE)),
            this.statusInfo, this.clientBytes);
        this.counters.put(area, currentCounters);
      }
      return currentCounters;
    }

    CountersMap(
        Provider2<ClearcutLogger> loggerProvider,
        Map<NavFeatures.FeatureArea, MetricsState> existingCounters,
        Status2 statusInfo,
        byte[] clientBytes,
        String clientName) {
      try (TraceSection unused = Tracing.beginSection("BasicClearcutControllerImpl - CountersMap init()")) {
        this.loggerProvider = loggerProvider;
        // Counters always start empty, keyed by FeatureArea in enum order.
        this.counters = Maps.newEnumMap(NavFeatures.FeatureArea.class);
        this.statusInfo = statusInfo;
        this.clientBytes = clientBytes;
        this.clientName = clientName;
      }
    }
  }

  private BasicClearcutControllerImpl(
      Application application,
      Authenticator authenticator,
      Provider2<LoggingConfig> configSupplier,
      Provider2<ByteStringMessageB> dataProvider,
      ClientSourceMap experimentIdSource,
      ListeningScheduledExecutorService scheduler,
      LazyProvider<EventBus> eventBus,
      BooleanFlag mockFallbackLoggerSupplier,
      String logSourceName,
      Provider2<as<ClientInfo>> clientInfoSupplier,
      ClearcutLogger defaultLoggerSupplier2,
      ClearcutLogger fallbackLoggerSupplier,
      CountersMap countersMap) {
    try (TraceSection unused = Tracing.beginSection("BasicClearcutControllerImpl.<init>")) {
      this.application = application;
      this.defaultLoggerSupplier = defaultLoggerSupplier2;
      this.authenticator = authenticator;
      this.alternateLoggerSupplier = fallbackLoggerSupplier;
      // Built first because CountersMap below needs both the status and its serialized bytes.
      this.clearcutCounters = ClientStatusFactory.create(application);

      // The provider lambda reads the flag each time CountersMap creates a registry, returning the
      // fallback logger when enabled and the default one otherwise.
      this.countersMap =
          new CountersMap(() -> {
            if (mockFallbackLoggerSupplier.isEnabled()) {
              return this.alternateLoggerSupplier;
            } else {
              return this.defaultLoggerSupplier;
            }
          }, null, this.clearcutCounters,
              this.clearcutCounters.toByteArray(), logSourceName);

      this.configSupplier = configSupplier;
      this.dataProvider = dataProvider;
      this.experimentIdSource = experimentIdSource;
      this.scheduler = scheduler;
      this.eventBus = eventBus;
      // The given source name followed by three fixed source names.
      this.logSourceNames = new String[] {logSourceName, "GMM_PRIMES", "LE", "GMM_REALTIME_COUNTERS"};
      this.clientInfoSupplier = clientInfoSupplier;
      this.activeClients = new ArrayList<>();
    }
  }

  /**
   * Delegates with a null CountersMap; the private constructor builds its own map either way.
   */
  BasicClearcutControllerImpl(
      Application application,
      Authenticator authenticator,
      Provider2<LoggingConfig> configSupplier,
      Provider2<ByteStringMessageB> dataProvider,
      ClientSourceMap experimentIdSource,
      ListeningScheduledExecutorService scheduler,
      LazyProvider<EventBus> eventBus,
      BooleanFlag mockFallbackLoggerSupplier,
      String logSourceName,
      Provider2<as<ClientInfo>> clientInfoSupplier,
      ClearcutLogger defaultLogger,
      ClearcutLogger fallbackLoggerSupplier) {
    this(
        application,
        authenticator,
        configSupplier,
        dataProvider,
        experimentIdSource,
        scheduler,
        eventBus,
        mockFallbackLoggerSupplier,
        logSourceName,
        clientInfoSupplier,
        defaultLogger,
        fallbackLoggerSupplier,
        null);
  }

  /**
   * The supplier is queried on each flush, not now, so it may yield a registry that is created
   * later.
   */
  final void addLoggerSupplier(Supplier<CounterRegistry> loggerSupplier) {
    this.loggerSuppliers.add(loggerSupplier);
  }

  final void addStartCallback(Runnable callback) {
    this.startCallbacks.add(callback);
  }

  final void addFlushCallback(Runnable callback) {
    this.postFlushCallbacks.add(callback);
  }

  final void addFailureCallback(Runnable callback) {
    this.failureCallbacks.add(callback);
  }

  /**
   * Fails fast if the handle holds no registry, then starts the flush without observing its
   * result.
   */
  private static void flushSingle(MetricsHandle handle) {
    try (TraceSection unused = Tracing.beginSection("BasicClearcutControllerImpl.flush")) {
      CounterRegistry registry = Preconditions.checkNotNull(handle.handle);

      if (((com.google.android.libraries.navigation.internal.abf.c.b) com.google.android.libraries.navigation.internal.abf.c.b)
          .j()) {
        registry.getCounters().isEmpty();
      }

      registry.flush();
    }
  }

  /**
   * Counterpart of flushAllAsync that does not wait: flushes every area, creating registries for
   * areas never used, and every non-null supplied registry, with no timeout, failure callbacks or
   * post-flush callbacks.
   */
  final void flushAll() {
    try (TraceSection unused = Tracing.beginSection("BasicClearcutControllerImpl.flushAll")) {
      for (NavFeatures.FeatureArea area : NavFeatures.FeatureArea.values()) {
        flushSingle(this.countersMap.getCountersFor(area).handle);
      }

      for (Supplier<CounterRegistry> loggerSupplier : this.loggerSuppliers) {
        CounterRegistry registry = loggerSupplier.get();
        if (registry != null) {
          registry.flush();
        }
      }
    }
  }

  /**
   * Calls clear with the reason's code on the flush-reason counter, then flushes everything; the
   * periodic task uses this.
   */
  private final void flushForEvent(FlushReason reason) {
    ((IndexedMetricHandle) resolveCounter(ExceptionalCounters.flushReason)).clear(reason.code);
    flushAll();
  }

  @Override
  public void onStart(NavFeatures.ManifestComponent client) {
    try (TraceSection unused = Tracing.beginSection("BasicClearcutControllerImpl.onStart")) {
      boolean isFirstClient;
      // State checks and changes happen under the lock; start callbacks and phenotypeRegister run
      // after it is released.
      synchronized (this) {
        isFirstClient = this.activeClients.isEmpty();
        this.activeClients.add(client);

        if (isFirstClient) {
          ClearcutSubscriber.subscribe(this.eventBus.get(), this.parametersListener);

          long periodMicros =
              this.configSupplier
                  .get().destination;
          // The config's destination value serves as both initial delay and period, in seconds:
          // 300 flushes every 300 s, and zero or negative skips periodic flushing.
          if (periodMicros > 0) {
            // Kept so the last onStop can cancel it.
            this.periodicFlushTask = this.scheduler
                .b(() -> flushForEvent(FlushReason.PERIODIC_FLUSH),
                    periodMicros, periodMicros, TimeUnit.SECONDS);
          }
        }
      }
      if (isFirstClient) {
        for (Runnable callback : this.startCallbacks) {
          callback.run();
        }
        phenotypeRegister();
      }
    }
  }

  @Override
  public void onStop(NavFeatures.ManifestComponent client) {
    boolean allClientsStopped;
    synchronized (this) {
      // Removing a client that is not active changes nothing; with clients [A, A], stopping A once
      // leaves [A], so nothing shuts down.
      allClientsStopped = this.activeClients.remove(client) && this.activeClients.isEmpty();
      if (allClientsStopped) {
        this.eventBus.get().unsubscribe(this.parametersListener);

        ListenableScheduledFuture<?> task = this.periodicFlushTask;
        if (task != null) {
          // cancel(false) lets a flush that is already running finish.
          task.cancel(false);
          this.periodicFlushTask = null;
        }
      }
    }
    if (allClientsStopped) {
      for (Runnable callback : this.stopCallbacks) {
        callback.run();
      }
      // The final flush runs after the stop callbacks and outside the lock.
      flushAll();
    }
  }

  private final void phenotypeRegister() {
    try (TraceSection unused = Tracing.beginSection("BasicClearcutControllerImpl.phenotypeRegister")) {
      // Only the trace section is recorded here.
    }
  }

  @Override
  public final void registerCallback(NavFeatures.FeatureType type, DiagnosticsCallback callback) {
    try (TraceSection unused = Tracing.beginSection("BasicClearcutControllerImpl.updateDimensions")) {
      for (NavFeatures.FeatureArea featureArea : type.areas) {
        MetricsState currentCounters = this.countersMap.getCountersFor(featureArea);

        currentCounters.updateCounters(callback);
      }
    }
  }

  /**
   * Subscribed while at least one client is active; each parameter event recomputes the ids and
   * flushes only when they changed.
   */
  final class ParametersListener {

    public final void onParametersUpdated(ConfigHolder params) {
      try (TraceSection unused = Tracing.beginSection("EventBusListener.onParametersUpdated")) {
        LoggingConfig flags = params.config;
        ByteStringMessageB userParams = params.settings;

        List<Integer> merged =
            BasicClearcutControllerImpl.mergeExperimentIds(flags.extensions, userParams.data);

        boolean experimentIdsChanged;
        synchronized (BasicClearcutControllerImpl.this) {
          // List equality compares contents in order, so [1, 2] against [2, 1] counts as a change;
          // while experimentIds is still null, any merged list differs.
          experimentIdsChanged = !merged.equals(BasicClearcutControllerImpl.this.experimentIds);
          if (experimentIdsChanged) {
            // Invalidates the combined cache so getCombinedExperimentIds rebuilds it.
            BasicClearcutControllerImpl.this.combinedExperimentIds = null;
          }
          BasicClearcutControllerImpl.this.experimentIds = merged;
        }

        // Clears with the experiments-changed reason code and flushes, both outside the lock.
        if (experimentIdsChanged) {
          ((IndexedMetricHandle)
                  BasicClearcutControllerImpl.this.resolveCounter(ExceptionalCounters.flushReason))
              .clear(FlushReason.FLUSH_ON_EXPERIMENTS_CHANGED.code);
          BasicClearcutControllerImpl.this.flushAll();
        }
      }
    }
  }

  /**
   * Concatenates in order and keeps duplicates; a null list contributes nothing, so (null, null)
   * gives an empty list and ([1, 2], [2, 3]) gives [1, 2, 2, 3].
   */
  static List<Integer> mergeExperimentIds(List<Integer> flags, List<Integer> userParams) {
    List<Integer> combined = new ArrayList<>();
    if (flags != null) {
      combined.addAll(flags);
    }
    if (userParams != null) {
      combined.addAll(userParams);
    }

    return combined;
  }

  /**
   * Snapshot ids that differ from the last ones seen invalidate the cache, experimentIds is
   * computed from config and data if it was never set, and the cache is rebuilt as experimentIds,
   * then snapshot ids, then installer flags. The cached list itself is returned, not a copy.
   */
  final synchronized List<Integer> getCombinedExperimentIds() {
    ImmutableList<Integer> snapshotIds = this.experimentIdSource.getIds();
    if (!snapshotIds.equals(this.lastSnapshotIds)) {
      this.combinedExperimentIds = null;
      this.lastSnapshotIds = snapshotIds;
    }

    if (this.experimentIds == null) {
      this.experimentIds = mergeExperimentIds(this.configSupplier
          .get().extensions, this.dataProvider.get().data);
    }

    if (this.combinedExperimentIds == null) {
      this.combinedExperimentIds =
          mergeExperimentIds(
              mergeExperimentIds(
                  this.experimentIds,
                  this.lastSnapshotIds),
              PlayStoreInstaller.getInstallerFlags(this.application));
    }

    return this.combinedExperimentIds;
  }

  /**
   * Each record method hands this controller and its arguments to the matching MetricHelpers
   * setter.
   */
  @Override
  public final void recordLong(
      NavFeatures.EventMetric parameters, long value) {
    MetricHelpers.setLongValue(this, parameters, value);
  }

  @Override
  public final void recordFlag(NavFeatures.FlagMetric parameters, boolean newValue) {
    MetricHelpers.setFlag(this, parameters, newValue);
  }

  @Override
  public final void recordLongPair(
      NavFeatures.LatencyMetric parameters, long v1, long v2) {
    MetricHelpers.setLongPair(this, parameters, v1, v2);
  }

  @Override
  public final void recordIntPair(NavFeatures.CountMetric parameters, int v1, int v2) {
    MetricHelpers.setIntPair(this, parameters, v1, v2);
  }
}
