/*
 * Serves road graph tile requests per zoom level and feeds snap tiles built from route responses
 * into the offline routing service. getRoadGraphTile keeps one weakly cached request per zoom
 * level. Each request is wired to a paint fetcher and a cache committer and is registered with the
 * cache manager. Camera updates (onStateUpdate) and tile availability changes (onZoomChanged) both
 * go through takeReadyListeners under the object lock. That step applies the pending zoom, starts
 * or resets the retry backoff, and collects listeners that the caller then runs outside the lock.
 * One lazily built RoutingHelper is shared by tile creation and refresh.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.apps.gmm.offline.routing.RoutingService;
import com.google.android.libraries.geo.mapcore.api.model.ResourceUpdateTimes;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.base.Suppliers;
import com.google.android.libraries.navigation.internal.styletables.CacheCommitter;
import com.google.android.libraries.navigation.internal.styletables.CacheConfig;
import com.google.android.libraries.navigation.internal.callbacks.Callbacks;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.config.DelegateHolder;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.factories2.Tag;
import com.google.android.libraries.navigation.internal.ij3.TimeSource;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.mapproto.Camera;
import com.google.android.libraries.navigation.internal.mapproto.Request;
import com.google.android.libraries.navigation.internal.mapproto.ResourceType;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.requests.ClientInfo;
import com.google.android.libraries.navigation.internal.routeproto.RouteSource;
import com.google.android.libraries.navigation.internal.routing.RoutingConfig;
import com.google.android.libraries.navigation.internal.rpc.ServiceRpc;
import com.google.android.libraries.navigation.internal.startup.Clock2;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.tl.TileCacheConfig;
import com.google.android.libraries.navigation.internal.tilepaint.PaintTileFetcher;
import com.google.android.libraries.navigation.internal.tilefetch.PaintTileModifier;
import com.google.android.libraries.navigation.internal.tilepaint.RoadGraphPaintModifier;
import com.google.android.libraries.navigation.internal.tilefetch.TileFetchConfig;
import com.google.android.libraries.navigation.internal.tilepaint.TileSourceResolver;
import com.google.android.libraries.navigation.internal.tileloading.TileKey;
import com.google.android.libraries.navigation.internal.tileproto.route.RouteOptions;
import com.google.android.libraries.navigation.internal.proto2.TileFeature;
import com.google.android.libraries.navigation.internal.proto2.TileFeature.TileHeader;
import com.google.android.libraries.navigation.internal.session.TransportSession;
import com.google.android.libraries.navigation.internal.util.KeyedCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Manages road graph tile requests and stores snap tiles from route responses in the routing
 * service.
 */
public class RoutingManager implements RoadGraphSource, RoadGraphHost {
  private static final Logger2 LOGGER =
      Logger2.forName("com/google/android/libraries/navigation/internal/ja/j");
  /**
   * Maps each zoom level to its request through a weak reference, so a request is rebuilt once
   * nothing else keeps it reachable.
   */
  private final KeyedCache<WeakReference<RoadGraphTileRequest>> routeCache2 =
      new KeyedCache<>();
  private final Lazy<com.google.android.apps.gmm.offline.routing.RoutingService> routingService;
  /**
   * Zoom levels last reported as enabled through onZoomChanged; being a Set, repeated enables or
   * disables of one level have no extra effect.
   */
  private final Set<Integer> zoomLevelsWithTiles = new HashSet<>();
  /**
   * zoomLevel is the applied level that getZoomLevel returns; pendingZoomLevel holds the latest
   * camera level until takeReadyListeners copies it over.
   */
  private int zoomLevel = ZoomLevels.INITIAL;
  private int pendingZoomLevel = ZoomLevels.INITIAL;
  /**
   * Held weakly; takeReadyListeners drops entries whose runnable has been collected while it walks
   * the list.
   */
  private final List<WeakReference<Runnable>> listeners = new ArrayList<>();
  /**
   * Created on first use by getHelper and reused afterwards; read and written only under the
   * object lock.
   */
  private RoutingHelper helper;
  RoutingManager(
      Lazy<com.google.android.apps.gmm.offline.routing.RoutingService> routingService,
      Supplier<com.google.android.apps.gmm.offline.routing.Engine> roadsEngineSeedProvider,
      Supplier<com.google.android.apps.gmm.offline.routing.RoutingOptions> routingOptionsProvider,
      Lazy<RouteSource> routeSourceProvider,
      ServiceRpc timeProvider,
      ResourceUpdateTimes corsHeadersProvider,
      com.google.android.libraries.navigation.internal.cache2.CacheManager cacheRegistry,
      MetricRecorder navEventLogger,
      Provider2<RoutingConfig> routingSettingsProvider,
      Runnable onReadyListener,
      Runnable onChangedListener,
      Authenticator sessionTokenProviderProvider,
      TransportSession androidExecutorProvider,
      EventBus nativePreeminentInitializerLazies,
      ExecutorFactory backgroundExecutor,
      SessionStore bgExecutor,
      SessionStore androidFutureCallbackExecutor,
      CacheConfig applyConfigToRoadGraphTileRequestFactory,
      TimeSource preenteredTimeSource) {
    new KeyedCache<>();
    new HashSet<>();
    this.routingService = routingService;
    engineProvider = roadsEngineSeedProvider;
    this.usageProvider = routeSourceProvider;
    this.time = timeProvider;
    this.res = corsHeadersProvider;
    this.registry = cacheRegistry;
    this.eventLogger = navEventLogger;
    this.settingsProvider = routingSettingsProvider;
    this.onReady = onReadyListener;
    this.onChanged = onChangedListener;
    this.params = sessionTokenProviderProvider;
    this.client = androidExecutorProvider;
    this.predictionIdUpdater = nativePreeminentInitializerLazies;
    this.scheduler = backgroundExecutor;
    this.ioExecutor = bgExecutor;
    this.callbackExecutor = androidFutureCallbackExecutor;
    this.chunkFactory = applyConfigToRoadGraphTileRequestFactory;
    this.clock = preenteredTimeSource;
  }

  @Override
  public final synchronized int getZoomLevel() {
    return zoomLevel;
  }

  /**
   * Converts the road graph update time to whole seconds by truncating division, e.g. 5500 gives
   * 5; the -1 result maps to Long.MAX_VALUE instead of a negative age.
   */
  private long getGraphAge(Authenticator params) {
    long idleMs = res.getUpdateTimeMillis(ResourceType.GMM_ROAD_GRAPH, params);
    return idleMs == -1 ? Long.MAX_VALUE : idleMs / 1000;
  }

  @Override
  public final long getNow() {
    return clock.getNow();
  }

  @Override
  public final long getServiceAge() {
    return routingService.get().getAge();
  }

  @Override
  public final com.google.android.apps.gmm.offline.routing.Engine getEngine() {
    return engineProvider.get();
  }

  /**
   * Builds one request for a zoom level from four parts: a GMM_ROAD_GRAPH cache committer keyed by
   * call, a paint modifier told whether the data source lacks a route index, a paint tile fetcher
   * whose only modifier is that one, and the request itself. The request is registered with the
   * cache manager under a tag taken from the request before it is returned.
   */
  private RoadGraphTileRequest createRequest(
      int zoomLevel,
      RoadGraphDataSource loadOnDemandTileProviderFactory,
      TileKey call,
      RoadGraphRequestOptions cacheTtl) {
    CacheCommitter cacheReadThrough =
        new CacheCommitter(ResourceType.GMM_ROAD_GRAPH, call, loadOnDemandTileProviderFactory, null, callbackExecutor);
    // The same modifier instance goes both into the fetcher's modifier list and into the request,
    // so both see one shared object.
    RoadGraphPaintModifier tileTextureSimulatedErrorRateModifier =
        new RoadGraphPaintModifier(!loadOnDemandTileProviderFactory.hasRouteIndex(), zoomLevel);
    ImmutableList<PaintTileModifier> customLoadOnDemandTileProviders =
        new ImmutableList.Builder<PaintTileModifier>()
            .add(tileTextureSimulatedErrorRateModifier)
            .build();
    PaintTileFetcher thicknessDimensionModifier =
        new PaintTileFetcher(
            ioExecutor,
            time,
            new TileFetchConfig(
                TileCacheConfig.defaults(),
                new TileSourceResolver(settingsProvider),
                customLoadOnDemandTileProviders,
                ClientInfo.of(Suppliers.of(client))),
            Callbacks.INSTANCE,
            eventLogger);
    RoadGraphTileRequest result =
        new RoadGraphTileRequest(
            zoomLevel,
            cacheReadThrough,
            null,
            loadOnDemandTileProviderFactory,
            this,
            thicknessDimensionModifier,
            tileTextureSimulatedErrorRateModifier,
            res,
            eventLogger,
            settingsProvider,
            onReady,
            params,
            scheduler,
            ioExecutor,
            callbackExecutor,
            chunkFactory);
    registry.addCache(result, Tag.ofPrefixedClass(null, result.tag));
    return result;
  }

  private RoutingHelper getHelper() {
    if (helper == null) {
      helper = new RoutingHelper(routingService.get(), scheduler, params);
    }
    return helper;
  }

  /**
   * Returns the cached request for the level while it is still reachable; otherwise builds a new
   * one over a RoadGraphTile data source and caches it weakly. Being synchronized, concurrent
   * callers for one level get a single request. Example: two calls for level 14 return the same
   * object unless it was garbage collected between them.
   */
  @Override
  public final synchronized RoadGraphTileHandle getRoadGraphTile(int zoomLevel) {
    WeakReference<RoadGraphTileRequest> weak = routeCache2.get(zoomLevel);
    RoadGraphTileRequest result = weak != null ? weak.get() : null;
    if (result != null) {
      return result;
    }
    // Resolved once here and handed to the new data source.
    RoutingService roadsService = routingService.get();
    result =
        createRequest(
            zoomLevel,
            new RoadGraphTile(
                roadsService,
                zoomLevel,
                getHelper(),
                res,
                client.getId(),
                eventLogger,
                params),
            new NoOpTileCache(),
            null);
    routeCache2.put(zoomLevel, new WeakReference<>(result));
    return result;
  }

  /**
   * Must run under the object lock. It applies the pending zoom, then either schedules a retry
   * when the current level has tiles or resets the backoff to zero. Listeners are collected only
   * when the level actually changed. Example: pending 15 over current 14 returns the live
   * listeners; a second call with both at 15 returns an empty list. Callers run the returned list
   * after releasing the lock.
   */
  private final List<Runnable> takeReadyListeners() {
    boolean changed = pendingZoomLevel != zoomLevel;
    zoomLevel = pendingZoomLevel;
    if (zoomLevelsWithTiles.contains(zoomLevel)) {
      scheduleRetry();
    } else {
      retryDelay = 0L;
    }
    List<Runnable> readyListeners = new ArrayList<>();
    if (changed) {
      Iterator<WeakReference<Runnable>> itr = listeners.iterator();
      while (itr.hasNext()) {
        Runnable next = itr.next().get();
        if (next == null) {
          itr.remove();
        } else {
          readyListeners.add(next);
        }
      }
    }
    return readyListeners;
  }

  /** Fetches routes and stores a snap tile for each waypoint that carries a payload. */
  @Override
  public final synchronized void requestSnapTiles(com.google.android.libraries.navigation.internal.routeproto.RouteProto.Steps steps) {
    ArrayUtils.check(false);
    // At most one route fetch is in flight; calls made while one is pending return without doing
    // anything.
    if (numPendingRequests > 0) {
      return;
    }
    numPendingRequests++;
    // The route fetch is bounded to 60 seconds through Futures.withTimeout.
    ListenableFuture<com.google.android.libraries.navigation.internal.routeproto.RouteProto.Route> futureRoute =
        Futures.withTimeout(usageProvider.get().getRoutes(), 60, TimeUnit.SECONDS, callbackExecutor);
    futureRoute.addListener(
        () -> {
          // The counter is lowered before the result is read, under the same lock used to raise
          // it, so a failure while processing the result still lets the next request start.
          synchronized (this) {
            numPendingRequests--;
          }
          try {
            com.google.android.libraries.navigation.internal.routeproto.RouteProto.Route response = (com.google.android.libraries.navigation.internal.routeproto.RouteProto.Route) Futures.awaitResult(futureRoute);
            if (com.google.android.libraries.navigation.internal.roadgraph.RoutingManager.DEBUG) {
              response.waypoints.size();
            }
            for (com.google.android.libraries.navigation.internal.routeproto.RouteProto.Waypoint2 w : response.waypoints) {
              // Only waypoints with latLngIndex 0 and the mask-2 bit of bitField0 set yield a
              // tile; e.g. bitField0 of 3 passes, while 1 is skipped.
              if (w.latLngIndex != 0 || (w.bitField0 & 2) == 0) {
                continue;
              }
              // The snap tile carries the waypoint payload in its header and the serialized route
              // options in its trailer, both uncompressed and unencrypted. When the response has
              // no options, the default instance is serialized.
              TileFeature tileFeature =
                  (TileFeature)
                      ((TileFeature.Builder)
                          TileFeature.DEFAULT_INSTANCE.newBuilder())
                          .setType(TileFeature.TileType.TYPE_SNAPTILE)
                          .setHeader(
                              (TileHeader)
                                  ((TileHeader.Builder)
                                      TileHeader.DEFAULT_INSTANCE.newBuilder())
                                      .setCompression(TileHeader.CompressionType.COMPRESSION_NONE)
                                      .setEncryption(TileHeader.EncryptionType.ENCRYPTION_NONE)
                                      .setPayload(w.payload)
                                      .build())
                          .setTrailer(
                              (TileHeader)
                                  ((TileHeader.Builder)
                                      TileHeader.DEFAULT_INSTANCE.newBuilder())
                                      .setCompression(TileHeader.CompressionType.COMPRESSION_NONE)
                                      .setEncryption(TileHeader.EncryptionType.ENCRYPTION_NONE)
                                      .setPayload(
                                          (response.options == null
                                                  ? RouteOptions.DEFAULT_INSTANCE
                                                  : response.options)
                                              .toByteString())
                                      .build())
                          .build();
              // Serialized here, so the stored task captures bytes rather than the response
              // object.
              byte[] tile = tileFeature.toByteArray();
              RoutingService service = routingService.get();
              // Each tile is handed to the routing service as its own task, stamped with
              // steps.count and a graph age in seconds that is computed when the task runs.
              service.execute(
                  () -> {
                    service.storeTile(tile, steps.count, getGraphAge(params));
                    return null;
                  });
            }
          } catch (ExecutionException e) {
            // An ExecutionException from awaitResult ends processing; tiles already handed to the
            // service stay submitted.
            steps.steps.size();
            e.getMessage();
          }
        },
        ArrayUtils.wrap(scheduler.getExecutor(ThreadType.BACKGROUND_THREADPOOL)));
  }

  /** Registers a startup listener. */
  final void registerStartupListener(Clock2 clock) {
    // Registers this manager's metrics before adding the startup hook. The ScheduleTask then runs
    // on the background pool once startup is fully complete and starts the delayed refresh chain.
    MetricDefinitions.register(predictionIdUpdater, this);
    clock.addListener(new ScheduleTask(this), ThreadType.BACKGROUND_THREADPOOL,  com.google.android.libraries.navigation.internal.startup.Clock2.Event.ON_STARTUP_FULLY_COMPLETE);
  }

  public final void onStateUpdate(DelegateHolder state) {
    List<Runnable> readyListeners = null;
    synchronized (this) {
      Request request = state.delegate.getRequest();
      // The camera's y field becomes the pending zoom; when the request has no camera, the default
      // instance's y is used.
      pendingZoomLevel = (request.camera == null ? Camera.DEFAULT_INSTANCE : request.camera).y;
      readyListeners = takeReadyListeners();
    }
    // Listeners run after the lock is released, so other threads are not blocked on this monitor
    // while listener code runs.
    for (Runnable listener : readyListeners) {
      listener.run();
    }
  }

  /**
   * Queues one RetryTask with the current delay, then grows the delay for the next call, so
   * successive scheduled delays are 0, 100, 200 and 400. While retryPending is true, further calls
   * return at once, so only one retry is queued until the flag is cleared.
   */
  private final void scheduleRetry() {
    if (retryPending) {
      return;
    }
    retryPending = true;
    scheduler.executeAfter(new RetryTask(this), ThreadType.BACKGROUND_THREADPOOL, retryDelay);
    // The delay starts at 100 ms and doubles with each further retry.
    if (retryDelay == 0) {
      retryDelay = 100L;
    } else {
      retryDelay *= 2;
    }
  }

  private static final boolean DEBUG = false;

  /**
   * Count of route fetches in flight, raised and lowered under the object lock; requestSnapTiles
   * keeps it at 0 or 1.
   */
  private volatile int numPendingRequests = 0;

  /**
   * Delay for the next RetryTask; takeReadyListeners resets it to 0 whenever the current level has
   * no tiles.
   */
  private long retryDelay = 0L;

  /**
   * Set by scheduleRetry; while it is true, scheduleRetry does nothing.
   */
  public boolean retryPending = false;

  public final Runnable onChanged;

  private final Lazy<RouteSource> usageProvider;

  private final ServiceRpc time;

  private final ResourceUpdateTimes res;

  private final MetricRecorder eventLogger;

  private final Provider2<RoutingConfig> settingsProvider;

  private final Runnable onReady;

  private final Authenticator params;

  private final TransportSession client;

  private final EventBus predictionIdUpdater;

  /**
   * Read directly by ScheduleTask to queue the delayed refresh.
   */
  public final ExecutorFactory scheduler;

  private final SessionStore ioExecutor;

  private final SessionStore callbackExecutor;

  private final CacheConfig chunkFactory;

  private final com.google.android.libraries.navigation.internal.cache2.CacheManager registry;

  private final TimeSource clock;

  private final Supplier<com.google.android.apps.gmm.offline.routing.Engine> engineProvider;

  
  @Override
  public final void onZoomChanged(int level, boolean enabled) {
    List<Runnable> readyListeners = null;
    synchronized (this) {
      if (enabled) {
        zoomLevelsWithTiles.add(level);
      } else {
        zoomLevelsWithTiles.remove(level);
      }
      readyListeners = takeReadyListeners();
    }
    for (Runnable listener : readyListeners) {
      listener.run();
    }
  }

  /**
   * Gets or creates the helper under the lock but refreshes it outside, so a long refresh does not
   * hold this manager's monitor; RefreshTask calls this.
   */
  public final void refresh() {
    RoutingHelper helperCopy;
    synchronized (this) {
      helperCopy = getHelper();
    }
    helperCopy.refresh();
  }
}
