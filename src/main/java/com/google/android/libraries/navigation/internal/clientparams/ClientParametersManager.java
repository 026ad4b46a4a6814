/*
 * Loads client parameters from the disk cache into a shared DeferredSession, broadcasts them, and
 * then keeps them fresh through a RefreshScheduler. create queues initialize on the executor.
 * initialize restores the cache, which sets state to CACHED or DEFAULT and records metrics, then
 * waits for the account provider before applyParameters starts the scheduler. Each fetch result
 * comes back through onParametersFetched, which updates the session and state to FETCHED,
 * broadcasts if the session changed, and writes the result back to the cache. state, lastFetchTime
 * and session updates are made while holding this instance's monitor.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.content.Context;

import com.google.android.libraries.navigation.internal.account2.GmmAccount;
import com.google.android.libraries.navigation.internal.accountservice.Account2;
import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.base.Equality;
import com.google.android.libraries.navigation.internal.base.StringUtil;
import com.google.android.libraries.navigation.internal.camera3.SharingRecord;
import com.google.android.libraries.navigation.internal.camera3.TileSet;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.clock.TimeSource;
import com.google.android.libraries.navigation.internal.concurrent.InlineExecutor;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.config.ExperimentConfigs;
import com.google.android.libraries.navigation.internal.flags.FeatureFlags;
import com.google.android.libraries.navigation.internal.futures.TracingFutures;
import com.google.android.libraries.navigation.internal.gating.FeatureGate;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.messages.ProtoBytes;
import com.google.android.libraries.navigation.internal.messages.ProtoList;
import com.google.android.libraries.navigation.internal.metrics.PlatformInfrastructureMetrics;
import com.google.android.libraries.navigation.internal.paramcache.FetchResult.FetchedConfig;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.threading.CallbackFactory;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Manages the initialization and delivery of client parameters.
 */
public class ClientParametersManager implements ClientParameters {
  private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/kd/al");

  private final ClientParametersCache cacheStore;
  private final RefreshScheduler fetcher;
  private final DeferredSession parameters;
  private final Executor executor;
  private final Provider2<Account2> clientConfigSupplier;
  private final FeatureFlags featureFlags;
  private final Enablement eventLogger;
  private final Provider2<MetricRecorder> metricsSupplier;

  private final TimeSource clock;
  private final TileRequestSink broadcaster;
  private final FeatureGate settings;

  /**
   * Starts UNSET, becomes CACHED or DEFAULT after the cache load, and FETCHED after every fetch
   * result; written only while holding this object's monitor.
   */
  private int state = ClientParametersManager.State2.UNSET;

  /**
   * Timestamp of the parameters now held; 0 means there is no usable fetch time, either because
   * nothing was cached or because a fetch asked for the cache to be cleared.
   */
  private volatile long lastFetchTime = 0;
  /**
   * Created with a count of zero, so the countDown after each cache write leaves it at zero and an
   * await on it returns at once.
   */
  private CountDownLatch initLatch = new CountDownLatch(0);

  @Override
  public final ConfigSource getParameters() {
    return parameters;
  }

  /**
   * Builds the manager and queues initialize on the executor instead of running it, so the caller
   * gets the instance before the disk cache has been read.
   */
  public static ClientParametersManager create(
      Context context,
      Provider2<Account2> clientConfigSupplier,
      ClientParametersCache cacheStore,
      RefreshScheduler fetcher,
      TileRequestSink broadcaster,
      DeferredSession parameters,
      Executor executor,
      Executor backgroundExecutor,
      Provider2<ConfigManager> configManagerSupplier,
      FeatureFlags featureFlags,
      Enablement eventLogger,
      Provider2<MetricRecorder> metricsSupplier,
      TimeSource clock,
      FeatureGate settings) {

    ClientParametersManager
        instance =
        new ClientParametersManager(
            clientConfigSupplier,
            cacheStore,
            fetcher,
            broadcaster,
            parameters,
            executor,
            configManagerSupplier,
            featureFlags,
            eventLogger,
            metricsSupplier,
            clock,
            settings);

    executor.execute(instance::initialize);
    return instance;
  }

  private ClientParametersManager(
      Provider2<Account2> clientConfigSupplier,
      ClientParametersCache cacheStore,
      RefreshScheduler fetcher,
      TileRequestSink broadcaster,
      DeferredSession parameters,
      Executor executor,
      Provider2<ConfigManager> configManagerSupplier,
      FeatureFlags featureFlags,
      Enablement eventLogger,
      Provider2<MetricRecorder> metricsSupplier,
      TimeSource clock,
      FeatureGate settings) {

    this.clientConfigSupplier = clientConfigSupplier;
    this.cacheStore = cacheStore;
    this.fetcher = fetcher;
    this.broadcaster = broadcaster;
    this.parameters = parameters;
    this.executor = executor;
    this.featureFlags = featureFlags;
    this.eventLogger = eventLogger;
    this.metricsSupplier = metricsSupplier;
    this.clock = clock;
    this.settings = settings;
  }

  /**
   * Decides whether the cached entry still fits the current account and locale, then starts the
   * scheduler. For example, with the flag off, saved locale "en_US", device locale "en_US", a
   * matching account id and a vector base layer present, the cached timestamp is passed on. If the
   * device locale is now "fr_FR", 0 is passed instead.
   */
  private synchronized void applyParameters(FetchedConfig fetchedParams) {
    GmmAccount account = clientConfigSupplier.get().getAccount();
    
    // Only Google or incognito accounts contribute an id; every other account compares as null.
    String currentAccountId = account.isGoogle() || account.isIncognito()
          ? account.getAccountId()
          : null;

    Locale locale = Locale.getDefault();
    String localeString = locale.toString();

    String savedAccount = StringUtil.nullToEmpty(fetchedParams.accountName);
    String savedLocale = fetchedParams.locale;
    // With the feature flag on, the account is not compared; only the locale and the presence of
    // the vector base layer decide.
    boolean paramsAlreadyValid =
        featureFlags.isEnabled()
            ? Equality.areEqual(savedLocale, localeString)
                && VectorBaseChecker.hasVectorBaseLayer(
                    ExperimentConfigs.getPaintParameters(parameters))
            : Equality.areEqual(savedAccount, currentAccountId)
                && Equality.areEqual(savedLocale, localeString)
                && VectorBaseChecker.hasVectorBaseLayer(
                    ExperimentConfigs.getPaintParameters(parameters));

    // Stale cached parameters are refetched as if they had never been fetched.
    long fetchTime = paramsAlreadyValid ? fetchedParams.timestamp : 0;
    eventLogger.setFlag(FeatureFlagKeys.CLIENT_PARAMS_PENDING, false);
    // Results come back through onParametersFetched, carrying the account and locale the fetch
    // used.
    fetcher.start(
        (params, clear, cbAccount, cbLocale) -> onParametersFetched(params, clear, cbAccount, cbLocale),
        account,
        locale,
        /* lastFetchTime= */ fetchTime);
  }

  @Override
  public final void refresh() {
    // Delegates straight to the scheduler, whatever the current state is.
    fetcher.requestImmediateUpdate();
  }

  private final void onParametersFetched(TileSet tileSet, boolean clearCache, GmmAccount fetchedAccount,
      Locale fetchedLocale) {
    String accountId;
    // A missing account, or one that is neither Google nor incognito, is stored with a null id,
    // matching the rule in applyParameters.
    if (fetchedAccount == null || (!fetchedAccount.isGoogle() && !fetchedAccount.isIncognito())) {
      accountId = null;
    } else {
      accountId = fetchedAccount.getAccountId();
    }

    ProtoBytes token = tileSet.token;
    ProtoList<SharingRecord> unknownSourceUris = tileSet.records;

    long version = tileSet.version;

    TileSet session;
    boolean sessionChanged;
    // The session update, fetch time, FETCHED state and session snapshot change together under one
    // lock, so a thread woken by setState sees all of them.
    synchronized (this) {
      sessionChanged = parameters.updateSession(accountId, token, version, unknownSourceUris);
      // A clear request passes 0 to the cache write, so the next applyParameters treats the stored
      // entry as never fetched.
      if (clearCache) {
        lastFetchTime = 0;
      } else {
        lastFetchTime = clock.currentTimeMillis();
      }
      setState(ClientParametersManager.State2.FETCHED);
      session = parameters.getOrInitSession().getTileSet();
    }

    // Listeners are told only when updateSession reports that the session actually changed.
    if (sessionChanged) {
      broadcaster.sendRequest(parameters, /* manifestRefresh= */ false);
    }

    // The cache write uses the snapshot taken inside the lock, so later session changes do not
    // leak into it.
    deliverParameters(accountId, fetchedLocale, lastFetchTime, session);

  }

  final void initialize() {
    // Runs on the executor from create; the cache read happens synchronously on that thread.
    try (TraceSection ignored = Tracing.beginSection("ClientParametersManagerImpl.initialize")) {
      FetchedConfig cacheEntry;
      try (TraceSection ignored2 =
          Tracing.beginSection("ClientParametersManagerImpl.loadParametersFromCache")) {
        cacheEntry = loadParametersFromCache();
      }

      // Metric indexes are the state constants minus one: CACHED gives 1 and DEFAULT gives 2.
      executor.execute(
          () -> {
            ((IndexedMetricHandle)
                    metricsSupplier
                        .get()
                        .resolveCounter(PlatformInfrastructureMetrics.clientParametersInitialLoadCount))
                .clear((cacheEntry.equals(FetchedConfig.EMPTY) ? ClientParametersManager.State2.DEFAULT : State2.CACHED) - 1);
            try {
              // The foreground counter is recorded only when the gate is enabled. When the gate is
              // unavailable, the UNSET index 0 is recorded instead.
              if (settings.isEnabled()) {
                ((IndexedMetricHandle)
                        metricsSupplier
                            .get()
                            .resolveCounter(
                                PlatformInfrastructureMetrics.clientParametersForegroundInitialLoadCount))
                    .clear((cacheEntry.equals(FetchedConfig.EMPTY) ? ClientParametersManager.State2.DEFAULT : State2.CACHED) - 1);
              }
            } catch (FeatureGate.Unavailable ignoredUnavailable) {
              ((IndexedMetricHandle)
                      metricsSupplier
                          .get()
                          .resolveCounter(
                              PlatformInfrastructureMetrics.clientParametersForegroundInitialLoadCount))
                  .clear(ClientParametersManager.State2.UNSET - 1);
            }
          });
      // The callback runs inline on whichever thread completes the account future, and it calls
      // applyParameters from there.
      TracingFutures.addCallback(
          clientConfigSupplier.get().whenReady(),
          CallbackFactory.of(new CacheLoadCallback(this, cacheEntry)),
          InlineExecutor.INSTANCE);
    }
  }

  final void onCacheLoaded(FetchedConfig cacheEntry) {
    applyParameters(cacheEntry);
  }

  /**
   * Writes the fetched parameters to the cache on the executor, off the fetch callback's thread,
   * then counts down the latch.
   */
  private void deliverParameters(
      String accountName,
      Locale locale,
      long lastFetchTime,
      TileSet tileSet) {
    executor.execute(
        () -> {
          cacheStore.storeParameters(
              accountName,
              locale,
              lastFetchTime,
              tileSet);
          initLatch.countDown();
        });
  }

  /**
   * Waiters on this monitor are woken only when usable parameters exist, that is CACHED or
   * FETCHED, not DEFAULT.
   */
  private synchronized void setState(int state) {
    this.state = state;
    if (ClientParametersManager.State2.isCachedOrFetched(state)) {
      notifyAll();
    }
  }

  private FetchedConfig loadParametersFromCache() {
    long startTime = clock.elapsedRealtime();
    FetchedConfig cacheEntry = cacheStore.loadFrom();

    int restoredState;
    synchronized (this) {
      // If a default was already chosen or the disk has nothing, the empty entry is used.
      // Otherwise the state must still be UNSET, or checkArgument throws.
      if (state == ClientParametersManager.State2.DEFAULT || cacheEntry == null) {
        cacheEntry = FetchedConfig.EMPTY;
      } else {
        Checks.checkArgument(!ClientParametersManager.State2.isNotUnset(state));
      }

      // An entry without a tile set falls back to TileSet.EMPTY, so the session is always updated
      // with some token, version and records.
      TileSet parameters =
          cacheEntry.tileSet == null ? TileSet.EMPTY : cacheEntry.tileSet;
      String cachedAccount = StringUtil.nullToEmpty(cacheEntry.accountName);
      ProtoBytes token = parameters.token;
      long version = parameters.version;
      ProtoList<SharingRecord> unknownSourceUris = parameters.records;
      this.parameters.updateSession(
          cachedAccount,
          token,
          version,
          unknownSourceUris);
      // Only a non-empty entry counts as CACHED and keeps its timestamp; anything else becomes
      // DEFAULT with a fetch time of 0.
      if (!cacheEntry.equals(FetchedConfig.EMPTY)) {
        restoredState = ClientParametersManager.State2.CACHED;
        this.lastFetchTime = cacheEntry.timestamp;
      } else {
        this.lastFetchTime = 0;
        restoredState = ClientParametersManager.State2.DEFAULT;
      }
      setState(restoredState);
    }
    try (TraceSection ignored =
        Tracing.beginSection("ClientParametersManagerImpl.loadParametersFromCache send broadcast")) {
      // Sent after the lock is released; the manifest refresh flag is true only when nothing was
      // restored from the cache.
      broadcaster.sendRequest(parameters, /* manifestRefresh= */ restoredState == ClientParametersManager.State2.DEFAULT);
    }

    // Measured with elapsedRealtime, so wall-clock changes during the load do not distort the
    // metric.
    final long elapsedTime = clock.elapsedRealtime() - startTime;
    executor.execute(
        () -> {
          try (TraceSection ignored =
              Tracing.beginSection(
                  "ClientParametersManagerImpl.loadParametersFromCache update metric")) {
            ((LongMetricHandle)
                    metricsSupplier
                        .get()
                        .resolveCounter(PlatformInfrastructureMetrics.clientParametersLoadsFromDiskTimeMillis))
                .record(elapsedTime);
          }
        });
    return cacheEntry;
  }

  /**
   * Integer state constants from 1 to 4. Zero is not a valid state, and the helpers reject it with
   * throw null, which raises a NullPointerException.
   */
  private static final class State2 {
    public static final int UNSET = 1;
    public static final int CACHED = 2;
    public static final int DEFAULT = 3;
    public static final int FETCHED = 4;

    private static final int[] VALUES = newValuesArray();

    public static boolean isNotUnset(int state) {
      if (state == 0) {
        throw null;
      }
      return state != UNSET;
    }

    /**
     * Returns true if the state is {@link State2#CACHED} or {@link State2#FETCHED}.
     */
    public static boolean isCachedOrFetched(int state) {
      if (state == 0) {
        throw null;
      }
      return state == CACHED || state == FETCHED;
    }

    private static int[] newValuesArray() {
      return new int[]{UNSET, CACHED, DEFAULT, FETCHED};
    }
  }
}
