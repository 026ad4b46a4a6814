/*
 * Fetches style tables and common style data by URL for registered listeners. It tries, in order,
 * an in-memory LruCache2 of pending or finished results, a disk cache opened lazily by
 * CacheHolder, an offroad data source, and finally the resource manager over the network.
 * fetchStyleTable and fetchCommonStyleData record each listener with its epoch under the URL, then
 * either load locally on the executor or call requestResource. ResourceCallback routes the network
 * result to processStyleTableResource or processCommonResource, which parse, cache, write bytes to
 * disk on diskExecutor and notify the listeners held for that URL. attemptCounts tracks URLs in
 * flight: it drops duplicate requests, drives backoff retries and pauses prefetch passes, which
 * notifications trigger once startPrefetch has run.
 */
package com.google.android.libraries.navigation.internal.styletables;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abd.av;
import com.google.android.libraries.navigation.internal.abd.gj;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.ace.d;
import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.aim.a_2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.bitmapstyle.DisplayFlags;
import com.google.android.libraries.navigation.internal.cache2.LruCache2;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;
import com.google.android.libraries.navigation.internal.clearcut.CounterHandle;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.diskcache.StyleTableDiskCache;
import com.google.android.libraries.navigation.internal.diskcache.StyleTableDiskCacheFactory;
import com.google.android.libraries.navigation.internal.factories2.Tag;
import com.google.android.libraries.navigation.internal.guidance.Checks;
import com.google.android.libraries.navigation.internal.iconurl.OffroadDataSource;
import com.google.android.libraries.navigation.internal.iconurl.ResourceManager;
import com.google.android.libraries.navigation.internal.logging.LogUtils;
import com.google.android.libraries.navigation.internal.mapconfig.StyleTableConfig;
import com.google.android.libraries.navigation.internal.metrics.MetricKeys;
import com.google.android.libraries.navigation.internal.metrics.ResourceLoadResult;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.style.CalloutAnchor;
import com.google.android.libraries.navigation.internal.style.CalloutInfo;
import com.google.android.libraries.navigation.internal.style.CalloutView;
import com.google.android.libraries.navigation.internal.style.LoadedCalloutView;
import com.google.android.libraries.navigation.internal.threading.FutureUtils;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Changes to tableCache happen under tableLock and changes to commonDataCache under
 * commonDataLock. The listener maps are locked on themselves around registration, notification and
 * retry checks. attemptCounts and nextTraceId share the attemptCounts lock. Parsing and
 * notification run on executor, while disk writes go to diskExecutor.
 */
public class GlobalStyleTablesFetcher {

    public static final c logger = c.a("com/google/android/libraries/navigation/internal/tr/w");

    /**
     * Passed to LogUtils.logException whenever a caught exception is logged.
     */
    private static final String TAG = "w";

    /**
     * Volatile because getStyleTableConfig reads it without a lock, while both getStyleTableConfig
     * and setStyleTableConfig write it. It holds one config at a time, so asking for a different
     * mapStyle goes back to disk.
     */
    private volatile StyleTableConfig cachedStyleTableConfig;

    /**
     * Listeners waiting for a style table, keyed by the URL they asked for, each paired with its
     * request epoch. Entries are added before any load starts, so a result that completes at once
     * still finds its listener.
     */
    public final gj<String, CacheEntry<TableListener>> tableListeners = new av<>();

    /**
     * Listeners waiting for common style data, keyed by URL and kept the same way as
     * tableListeners.
     */
    public final gj<String, CacheEntry<StyleListener>> styleListeners = new av<>();

    /**
     * Set by the first notifyStyleTable call, whether it carried a table or an error. After that,
     * network fetches are reported as TO_BE_UPDATED_FROM_NETWORK instead of
     * TO_BE_FETCHED_FROM_NETWORK.
     */
    private boolean tablesLoadedBefore = false;

    /**
     * Cleared by onDiskCacheUnavailable. Nothing in this class sets it back, so once the disk
     * cache is missing or rejects a write, prefetch passes stop for the life of this object.
     */
    private boolean prefetchAllowed = true;

    private final Object tableLock = new Object();

    private final Object commonDataLock = new Object();

    /** Number of fetch attempts per URL that are currently in flight. */
    public final Map<String, Integer> attemptCounts = new HashMap<>();

    /**
     * Read and advanced under the attemptCounts lock, so each requestResource call gets its own
     * async trace id, even one that is then dropped as a duplicate.
     */
    private int nextTraceId = 0;

    public final FetchStats stats = new FetchStats();

    /**
     * Reset to 1 after each successful load in ResourceCallback. The delay
     * scheduleRetryIfNecessary actually uses comes from the URL's attempt count.
     */
    public int retryDelaySeconds = 1;

    /**
     * Stays false until startPrefetch runs; before that, prefetchNextMissingStyleTable does
     * nothing.
     */
    public final AtomicBoolean prefetchStarted = new AtomicBoolean(false);

    private final CacheHolder cacheHolder;

    public final Authenticator authenticator;

    private final a_2<ResourceManager> resourceManager;

    private final a_2<as<OffroadDataSource>> offroadData;

    public final a_2<MetricSession> metricSession;

    public final bf executor;

    private final bf diskExecutor;

    /**
     * Copied from prefetch.maxAttempts. It is the starting size of both memory caches and the base
     * for the larger sizes set in onDiskCacheUnavailable.
     */
    private final int cacheSize;

    /**
     * Maps a URL to its pending or finished table. A placeholder is inserted before loading
     * starts, so concurrent callers for the same URL share one result instead of each reading the
     * disk.
     */
    private final LruCache2<String, bb<CalloutView>> tableCache;

    private final LruCache2<String, bb<CalloutInfo>> commonDataCache;

    public final TileSettings.Prefetch prefetch;

    /**
     * The attempt count above which a failed fetch is no longer retried; it is read afresh on each
     * retry decision.
     */
    private final cg<Integer> maxRetries;

    /**
     * Second disk read, used only after an OutOfMemoryError. A missing disk cache, an IOException
     * or another OutOfMemoryError all return null, so the caller falls through to the offroad
     * source.
     */
    private final CalloutInfo readCommonStyleDataFromDisk(String url) {
        try {
            StyleTableDiskCache diskCache = cacheHolder.get();
            if (diskCache != null) {
                return diskCache.readCommonStyleData(url);
            }
        } catch (IOException | OutOfMemoryError e) {
            // Treated as a cache miss.
        }
        return null;
    }

    /**
     * Table counterpart of readCommonStyleDataFromDisk: it returns null on a missing cache, an
     * IOException or an OutOfMemoryError.
     */
    private final CalloutView readStyleTableFromDisk(String url) {
        try {
            StyleTableDiskCache diskCache = cacheHolder.get();
            if (diskCache != null) {
                return diskCache.readStyleTable(url);
            }
        } catch (IOException | OutOfMemoryError e) {
            // Treated as a cache miss.
        }
        return null;
    }

    /**
     * Returns at once with the expected source of the table; the table itself reaches the listener
     * later through notifyStyleTable.
     */
    Checks.Status2.Availability fetchStyleTable(StyleUrlConfig.Urls urls, int epoch,
            StyleTableConfig.StyleTableType tableType, CalloutAnchor anchor, TableListener listener, String overrideKey) {
        // Stays UNKNOWN only when no URL resolves for the anchor.
        Checks.Status2.Availability availability = Checks.Status2.Availability.UNKNOWN;
        Tag tag = Tag.concat(Tag.ofString("GlobalStyleTables.fetchStyleTables"), Tag.ofString(""));
        DisplayFlags.Builder builder = (DisplayFlags.Builder) DisplayFlags.defaultInstance.q();
        // When an override URL applies to this anchor and key, the request's flags get presence
        // bit 1 and overridden set; otherwise the flags stay at their defaults.
        if (hasOverride(anchor, overrideKey, urls.overrideUrls)) {
            if (!builder.b_4.B()) {
                builder.r();
            }
            DisplayFlags flags = (DisplayFlags) builder.b_4;
            flags.presenceBits |= 1;
            flags.overridden = true;
        }
        DisplayFlags displayFlags = (DisplayFlags) builder.p();
        // Example: overrideKey "night" with an overrideUrls entry for this anchor gives that URL.
        // An empty key or no matching entry gives the tableUrls URL for the anchor, which may be
        // null.
        String url = resolveUrl(anchor, overrideKey, urls);
        if (url != null) {
            this.stats.totalRequested.incrementAndGet();
            // Registered before any load so that the notification, which can run on another thread
            // right away, reaches this listener.
            synchronized (tableListeners) {
                tableListeners.a(url, new CacheEntry<>(listener, epoch));
            }
            PageRequest request = new PageRequest(epoch, anchor, url, tableType, overrideKey);
            // Availability covers memory, disk and offroad. If the check passes but the later load
            // finds nothing, the lambda falls back to the network.
            if (hasStyleTable(url, epoch, anchor)) {
                // Runs on executor because loading reads the disk and may parse offroad bytes.
                executor.execute(() -> {
                    bb<CalloutView> future = loadStyleTable(url, epoch, anchor, tableType);
                    // A null result means every local source came up empty despite the
                    // availability check, so the same network request as the else branch is made.
                    if (future != null) {
                        // A finished result is delivered directly. A pending one, for example a
                        // placeholder another thread is still filling, is delivered when it
                        // completes.
                        if (future.isDone()) {
                            onStyleTableFuture(request, urls, future);
                            return;
                        }
                        future.addListener(() -> onStyleTableFuture(request, urls, future), executor);
                        return;
                    }
                    requestResource(request.url, tag,
                            new ResourceCallback(url, bytes -> processStyleTableResource(request, bytes, urls),
                                    error -> notifyStyleTable(request, urls, null, error), displayFlags),
                            false, displayFlags);
                });
                // Reported as cached even though the load above may still fall back to the
                // network.
                availability = Checks.Status2.Availability.AVAILABLE_IN_CACHE;
            } else {
                requestResource(request.url, tag,
                        new ResourceCallback(url, bytes -> processStyleTableResource(request, bytes, urls),
                                error -> notifyStyleTable(request, urls, null, error), displayFlags),
                        false, displayFlags);
                // This choice depends only on whether any table has been notified before, not on
                // which URL is asked for.
                availability = tablesLoadedBefore ? Checks.Status2.Availability.TO_BE_UPDATED_FROM_NETWORK
                        : Checks.Status2.Availability.TO_BE_FETCHED_FROM_NETWORK;
            }
        } else {
            // No URL means no listener is registered and no request is made.
            this.stats.nullUrlRequests.incrementAndGet();
        }
        return availability;
    }

    /**
     * Returns the shared entry for the URL, filled from disk or else offroad. When neither source
     * has the data, it returns null after failing and removing its placeholder, and callers then
     * go to the network.
     */
    public bb<CalloutInfo> loadCommonStyleData(String url, int epoch) {
        // Lock-free fast path; the check is repeated under the lock below.
        bb<CalloutInfo> cached = commonDataCache.get(url);
        if (cached != null) {
            return cached;
        }
        d<CalloutInfo> future;
        CalloutInfo data;
        // Only one thread inserts a placeholder for a URL; any thread that loses the race returns
        // the winner's entry.
        synchronized (commonDataLock) {
            bb<CalloutInfo> existing = commonDataCache.get(url);
            if (existing != null) {
                return existing;
            }
            future = new bu<>();
            commonDataCache.put(url, future);
            data = null;
        }
        try {
            StyleTableDiskCache diskCache = cacheHolder.get();
            if (diskCache != null) {
                data = diskCache.readCommonStyleData(url);
            } else {
                data = null;
            }
            if (data != null) {
                this.stats.sqlDiskHits.incrementAndGet();
            }
        } catch (IOException e) {
            LogUtils.logException(TAG, e);
        } catch (OutOfMemoryError e) {
            // Drop the in-memory cache to free memory, then read from disk once more.
            synchronized (commonDataLock) {
                // evictAll also drops this call's placeholder, so it is put back for concurrent
                // callers who may already hold it.
                commonDataCache.evictAll();
                commonDataCache.put(url, future);
            }
            data = readCommonStyleDataFromDisk(url);
        }
        // The offroad source is used only when the disk gave nothing and offroadData yields a
        // source whose c() check holds.
        if (data == null && offroadData.a() != null && offroadData.a().c()) {
            try {
                byte[] bytes = offroadData.a().a().read(url);
                // An empty byte array counts as missing.
                if (bytes.length != 0) {
                    data = CalloutInfo.parse(bytes);
                    if (data != null) {
                        this.stats.offroadLoads.incrementAndGet();
                    }
                }
            } catch (IOException e) {
                LogUtils.logException(TAG, e);
            }
        }
        // The placeholder is removed before it fails, so a later call tries again instead of
        // getting the failed entry. Callers already holding it see the IOException.
        if (data == null) {
            synchronized (commonDataLock) {
                commonDataCache.remove(url);
            }
            future.a(new IOException("isCommonStyleDataAvailable returned true but data is unavailable"));
            this.stats.futuresFailed.incrementAndGet();
            return null;
        }
        future.a(data);
        this.stats.futuresCompleted.incrementAndGet();
        return future;
    }

    /**
     * Loads a table from disk, then from the offroad source, sharing one placeholder per URL in
     * tableCache. It returns null, with the placeholder failed and removed, when neither source
     * has the table.
     */
    public bb<CalloutView> loadStyleTable(String url, int epoch, CalloutAnchor anchor,
            StyleTableConfig.StyleTableType tableType) {
        bb<CalloutView> cached = tableCache.get(url);
        if (cached != null) {
            return cached;
        }
        // The trace section covers the whole load, including the early return of an existing
        // entry.
        try (TraceSection trace = Tracing.begin(new SourceHolder(anchor))) {
            d<CalloutView> future;
            CalloutView table;
            synchronized (tableLock) {
                bb<CalloutView> existing = tableCache.get(url);
                if (existing != null) {
                    return existing;
                }
                future = new bu<>();
                tableCache.put(url, future);
                table = null;
            }
            try {
                StyleTableDiskCache diskCache = cacheHolder.get();
                if (diskCache != null) {
                    table = diskCache.readStyleTable(url);
                } else {
                    table = null;
                }
                if (table != null) {
                    this.stats.sqlDiskHits.incrementAndGet();
                }
            } catch (IOException e) {
                // A disk read error is counted as CACHE_READ_FAILED, and the offroad source is
                // still tried.
                LogUtils.logException(TAG, e);
                ((IndexedMetricHandle) metricSession.a().getMetric(MetricKeys.STYLE_TABLE_FETCH_FAILED))
                        .increment(ResourceLoadResult.CACHE_READ_FAILED.code);
            } catch (OutOfMemoryError e) {
                // Drop the in-memory cache to free memory, then read from disk once more.
                synchronized (tableLock) {
                    // evictAll clears this call's placeholder as well, so it is put back before
                    // the retry read.
                    tableCache.evictAll();
                    tableCache.put(url, future);
                }
                table = readStyleTableFromDisk(url);
            }
            if (table == null) {
                try {
                    byte[] bytes;
                    // The offroad source is used only when offroadData yields a source whose c()
                    // check holds; otherwise bytes stay null.
                    if (offroadData.a() != null && offroadData.a().c()) {
                        bytes = offroadData.a().a().read(url);
                    } else {
                        bytes = null;
                    }
                    if (bytes != null && bytes.length != 0) {
                        // Parsed with the caller's table type and the prefetch settings. An
                        // IOException from the read or the parse is counted as PARSE_FAILED.
                        LoadedCalloutView parsed = CalloutView.parse(bytes, tableType, prefetch);
                        this.stats.offroadLoads.incrementAndGet();
                        ((CounterHandle) metricSession.a().getMetric(MetricKeys.STYLE_TABLE_LOADED_FROM_OFFROAD))
                                .increment();
                        table = parsed;
                    }
                } catch (IOException e) {
                    LogUtils.logException(TAG, e);
                    ((IndexedMetricHandle) metricSession.a().getMetric(MetricKeys.STYLE_TABLE_FETCH_FAILED))
                            .increment(ResourceLoadResult.PARSE_FAILED.code);
                }
            }
            // Same cleanup order as in loadCommonStyleData: remove the entry, then fail it, so
            // only callers already holding it see the error.
            if (table == null) {
                synchronized (tableLock) {
                    tableCache.remove(url);
                }
                future.a(new IOException("isTableAvailable returned true but table is unavailable"));
                this.stats.futuresFailed.incrementAndGet();
                return null;
            }
            future.a(table);
            this.stats.futuresCompleted.incrementAndGet();
            return future;
        }
    }

    /**
     * Serves the memory copy only when its mapStyle matches; otherwise it reads the disk.
     */
    public StyleTableConfig getStyleTableConfig(int mapStyle) {
        StyleTableConfig config = cachedStyleTableConfig;
        if (config != null && config.mapStyle == mapStyle) {
            return config;
        }
        try {
            StyleTableDiskCache diskCache = cacheHolder.get();
            if (diskCache != null) {
                StyleTableConfig loaded = diskCache.readStyleTableConfig(mapStyle);
                // A config missing from disk leaves the memory copy for another style in place,
                // but null is still returned. An IOException also returns null.
                if (loaded != null) {
                    cachedStyleTableConfig = loaded;
                }
                return loaded;
            }
        } catch (IOException e) {
            // Treated as a cache miss.
        }
        return null;
    }

    /**
     * The values are taken under tableLock, so a caller never sees them in the middle of a put or
     * resize.
     */
    public final Iterable<bb<CalloutView>> getStyleTableFutures() {
        synchronized (tableLock) {
            return tableCache.values();
        }
    }

    /**
     * Uses the override URL only for a non-empty key whose map has an entry for the anchor;
     * otherwise it uses the anchor's tableUrls entry, or null when there is none.
     */
    private static String resolveUrl(CalloutAnchor anchor, String overrideKey, StyleUrlConfig.Urls urls) {
        if (!"".equals(overrideKey) && !urls.overrideUrls.isEmpty() && urls.overrideUrls.containsKey(overrideKey)
                && urls.overrideUrls.get(overrideKey).containsKey(anchor)) {
            return urls.overrideUrls.get(overrideKey).get(anchor);
        }
        return urls.tableUrls.get(anchor);
    }

    public GlobalStyleTablesFetcher(Authenticator authenticator, Context context,
            a_2<ResourceManager> resourceManager,
            a_2<as<OffroadDataSource>> offroadData,
            a_2<MetricSession> metricSession,
            bf executor,
            bf diskExecutor,
            a_2<StyleTableDiskCacheFactory> diskCacheFactory,
            TileSettings.Prefetch prefetch, cg<Integer> maxRetries) {
        // Both memory caches start at prefetch.maxAttempts entries; the table cache is built in
        // the private constructor from the same value.
        this(authenticator, resourceManager, offroadData, metricSession, executor, diskExecutor,
                new LruCache2<String, bb<CalloutInfo>>(prefetch.maxAttempts),
                diskCacheFactory, prefetch, maxRetries);
    }

    private GlobalStyleTablesFetcher(Authenticator authenticator,
            a_2<ResourceManager> resourceManager,
            a_2<as<OffroadDataSource>> offroadData,
            a_2<MetricSession> metricSession,
            bf executor,
            bf diskExecutor,
            LruCache2<String, bb<CalloutInfo>> commonDataCache,
            a_2<StyleTableDiskCacheFactory> diskCacheFactory,
            TileSettings.Prefetch prefetch, cg<Integer> maxRetries) {
        try (TraceSection trace = Tracing.begin("GlobalStyleTablesFetcher")) {
            // Builds only the holder; the disk cache opens on the first cacheHolder.get() call.
            cacheHolder = new CacheHolder(diskCacheFactory);
            this.authenticator = authenticator;
            this.resourceManager = resourceManager;
            this.offroadData = offroadData;
            this.metricSession = metricSession;
            this.executor = executor;
            this.diskExecutor = diskExecutor;
            cacheSize = prefetch.maxAttempts;
            tableCache = new LruCache2<>(cacheSize);
            this.commonDataCache = commonDataCache;
            this.prefetch = prefetch;
            this.maxRetries = maxRetries;
        }
    }

    /** Without a usable disk cache, prefetching stops and the memory caches grow instead. */
    private final void onDiskCacheUnavailable() {
        prefetchAllowed = false;
        synchronized (tableLock) {
            // Example: with maxAttempts 10, the table cache grows to 12 and the common-data cache
            // to 11. Repeated calls set the same sizes, so the caches do not keep growing.
            tableCache.resize(cacheSize + 2);
        }
        synchronized (commonDataLock) {
            commonDataCache.resize(cacheSize + 1);
        }
    }

    /**
     * Same flow as fetchStyleTable, without overrides and without returning an availability.
     */
    public final void fetchCommonStyleData(StyleUrlConfig.Urls urls, int epoch, StyleListener listener) {
        Tag tag = Tag.ofString("GlobalStyleTables.fetchCommonStyleData");
        String url = urls.commonDataUrl;
        this.stats.totalRequested.incrementAndGet();
        synchronized (styleListeners) {
            styleListeners.a(url, new CacheEntry<>(listener, epoch));
        }
        SimpleRequest request = new SimpleRequest(epoch, url);
        // The null URL check is inside hasCommonStyleData; a null URL goes straight to
        // requestResource below.
        if (hasCommonStyleData(url)) {
            // A null result from loadCommonStyleData means the local sources failed after
            // reporting the data available, so the network is used instead.
            executor.execute(() -> {
                bb<CalloutInfo> future = loadCommonStyleData(url, epoch);
                if (future != null) {
                    if (future.isDone()) {
                        onCommonStyleDataFuture(request, future, urls);
                        return;
                    }
                    future.addListener(() -> onCommonStyleDataFuture(request, future, urls), executor);
                    return;
                }
                requestResource(request.url, tag,
                        new ResourceCallback(url, bytes -> processCommonResource(request, bytes, urls),
                                error -> notifyCommonStyleData(request, urls, null, error),
                                DisplayFlags.defaultInstance),
                        false, DisplayFlags.defaultInstance);
            });
            return;
        }
        // Not available locally, so this goes to the network, where a request already running for
        // the URL is not duplicated.
        requestResource(request.url, tag,
                new ResourceCallback(url, bytes -> processCommonResource(request, bytes, urls),
                        error -> notifyCommonStyleData(request, urls, null, error),
                        DisplayFlags.defaultInstance),
                false, DisplayFlags.defaultInstance);
    }

    /** A request that is not a retry is dropped while another attempt for the same URL is in flight. */
    private void requestResource(String url, Tag tag, ResourceCallback callback, boolean isRetry,
            DisplayFlags displayFlags) {
        int traceId;
        BitmapRenderer resource;
        // Checking and incrementing the count happen under one lock, so two callers cannot both
        // start a first fetch of the same URL.
        synchronized (attemptCounts) {
            traceId = this.nextTraceId;
            this.nextTraceId = traceId + 1;
            Integer attempts = attemptCounts.get(url);
            // A dropped caller loses nothing: its listener is already registered under the URL and
            // is notified when the running attempt completes.
            if (attempts != null && !isRetry) {
                return;
            }
            // Example: a first request stores 1, and each retry raises it to 2, 3 and so on. The
            // entry is removed when the fetch ends.
            Integer newAttempts = attempts == null ? Integer.valueOf(1) : Integer.valueOf(attempts.intValue() + 1);
            attemptCounts.put(url, newAttempts);
            Tracing.beginAsync(tag, traceId);
            // This lambda closes the async trace before handing the finished resource to the
            // callback.
            resource = resourceManager.a().requestResource(url, null, fetched -> {
                Tracing.endAsync(tag, traceId);
                callback.onResult(fetched);
            }, true, displayFlags);
            ((CounterHandle) metricSession.a().getMetric(MetricKeys.STYLE_TABLE_NETWORK_REQUEST)).increment();
        }
        // A pending resource is watched for a timeout and counted as a network request.
        if (!resource.isLoaded()) {
            monitorPendingResource(resource, url);
            stats.networkRequests.incrementAndGet();
            return;
        }
        // The resource manager already had the bytes, so the callback runs right away on this
        // thread.
        Tracing.endAsync(tag, traceId);
        callback.onResult(resource);
        stats.resourceManagerHits.incrementAndGet();
    }

    private final void prefetchNextMissingStyleTable(int epoch, StyleTableConfig.StyleTableType tableType,
            StyleUrlConfig.Urls urls) {
        // Runs only after startPrefetch and while no disk-cache failure has been seen.
        if (prefetchAllowed && prefetchStarted.get()) {
            synchronized (attemptCounts) {
                // Returns while any fetch is in flight, so passes start only when every attempt
                // has finished.
                if (!attemptCounts.isEmpty()) {
                    return;
                }
            }
            // Requests every prefetchable anchor's table that is missing from memory, disk and
            // offroad, all in one pass. The empty-attempts check is not repeated inside the loop.
            for (Iterator iterator = urls.tableUrls.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (((CalloutAnchor) entry.getKey()).prefetchable) {
                    String url = (String) entry.getValue();
                    if (!isTableAvailable(url, epoch, (CalloutAnchor) entry.getKey())) {
                        Tag prefetchTag = Tag.ofString("GlobalStyleTables.prefetchNextMissingStyleTable");
                        CalloutAnchor key = (CalloutAnchor) entry.getKey();
                        Tag tag = Tag.concat(prefetchTag, Tag.ofString(""));
                        // Prefetch requests carry an empty override key and default flags.
                        PageRequest request = new PageRequest(epoch, (CalloutAnchor) entry.getKey(), url, tableType, "");
                        requestResource(request.url, tag,
                                new ResourceCallback(url, bytes -> processStyleTableResource(request, bytes, urls),
                                        error -> notifyStyleTable(request, urls, null, error),
                                        DisplayFlags.defaultInstance),
                                false, DisplayFlags.defaultInstance);
                    }
                }
            }
        }
    }

    /**
     * Takes the URL's listener entries under the lock, then calls each one outside it with its own
     * registration epoch. A prefetch pass follows.
     */
    private final void notifyCommonStyleData(SimpleRequest request, StyleUrlConfig.Urls urls, CalloutInfo data,
            String error) {
        Collection collection;
        synchronized (styleListeners) {
            collection = styleListeners.d(request.url);
        }
        for (CacheEntry entry : (Collection<CacheEntry>) collection) {
            ((StyleListener) entry.listener).onCommonStyleDataLoaded(entry.epoch, data, error);
            stats.totalNotified.incrementAndGet();
        }
        prefetchNextMissingStyleTable(request.epoch, urls.tableType, urls);
    }

    protected final void onCommonStyleDataFuture(SimpleRequest request, bb<CalloutInfo> future,
            StyleUrlConfig.Urls urls) {
        try {
            // A failed placeholder reaches listeners as the exception's toString() text with null
            // data.
            notifyCommonStyleData(request, urls, future.get(), null);
        } catch (ExecutionException | InterruptedException e) {
            notifyCommonStyleData(request, urls, null, e.toString());
        }
    }

    /**
     * Delivers the same table or error to each entry taken for the URL, passing the request's
     * anchor and override key.
     */
    protected void notifyStyleTable(PageRequest request, StyleUrlConfig.Urls urls, CalloutView table, String error) {
        Collection collection;
        synchronized (tableListeners) {
            collection = tableListeners.d(request.url);
        }
        for (CacheEntry entry : (Collection<CacheEntry>) collection) {
            ((TableListener) entry.listener).onStyleTableLoaded(entry.epoch, request.anchor, table, error,
                    request.overrideKey);
            stats.totalNotified.incrementAndGet();
        }
        // Set after errors as well as successes.
        tablesLoadedBefore = true;
        // A null table type skips the follow-up prefetch pass.
        if (request.tableType == null) {
            return;
        }
        prefetchNextMissingStyleTable(request.epoch, request.tableType, urls);
    }

    final void onStyleTableFuture(PageRequest request, StyleUrlConfig.Urls urls, bb<CalloutView> future) {
        try {
            notifyStyleTable(request, urls, future.get(), null);
        } catch (ExecutionException | InterruptedException e) {
            // Same conversion as onCommonStyleDataFuture: listeners get the exception text and a
            // null table.
            notifyStyleTable(request, urls, null, e.toString());
        }
    }

    /**
     * Parses network bytes into common style data, caches them, writes the raw bytes to disk, then
     * clears the attempt and notifies. A parse failure clears the attempt and reports "Parse
     * Error".
     */
    final void processCommonResource(SimpleRequest request, byte[] bytes, StyleUrlConfig.Urls urls) {
        try (TraceSection trace = Tracing.begin("GlobalStyleTables.processCommonResource")) {
            d<CalloutInfo> future = new bu<>();
            CalloutInfo data;
            try {
                synchronized (commonDataLock) {
                    // Replaces any entry for the URL before parsing, so a later
                    // loadCommonStyleData returns this result.
                    commonDataCache.put(request.url, future);
                }
                data = CalloutInfo.parse(bytes);
                future.a(data);
                stats.futuresCompleted.incrementAndGet();
            } catch (bg e) {
                LogUtils.logException(TAG, e);
                synchronized (attemptCounts) {
                    attemptCounts.remove(request.url);
                }
                synchronized (commonDataLock) {
                    // Removed only while the entry is still this call's placeholder, so an entry
                    // another thread put there meanwhile is kept.
                    if (commonDataCache.get(request.url) == future) {
                        commonDataCache.remove(request.url);
                    }
                }
                future.a(e);
                stats.futuresFailed.incrementAndGet();
                notifyCommonStyleData(request, urls, null, "Parse Error " + e.getMessage());
                return;
            }
            StyleTableDiskCache diskCache = cacheHolder.get();
            if (diskCache != null) {
                // The raw bytes, not the parsed form, are written on diskExecutor. A false result
                // disables prefetch and enlarges the caches; an IOException is ignored because the
                // parsed data is already in memory.
                Runnable write = () -> {
                    try {
                        if (!diskCache.writeCommonStyleData(request.url, bytes)) {
                            onDiskCacheUnavailable();
                        }
                    } catch (IOException e) {
                        // The data is already in memory; a failed disk write is ignored.
                    }
                };
                diskExecutor.execute(write);
            } else {
                onDiskCacheUnavailable();
            }
            // The count is cleared before notifying, so the prefetch pass started by the
            // notification is not blocked by this URL.
            synchronized (attemptCounts) {
                attemptCounts.remove(request.url);
            }
            notifyCommonStyleData(request, urls, data, null);
        }
    }

    /**
     * Parses network bytes only when a listener waits for the URL, then writes the raw bytes to
     * disk. When the table was parsed, listeners hear at once; otherwise they hear after the disk
     * write.
     */
    protected final void processStyleTableResource(PageRequest request, byte[] bytes, StyleUrlConfig.Urls urls) {
        try (TraceSection trace = Tracing.begin(new TextSpec(request))) {
            StyleTableConfig.StyleTableType tableType = request.tableType;
            boolean hasListeners;
            synchronized (tableListeners) {
                // Checked once up front; a listener that registers after this check and before the
                // table is parsed changes nothing here.
                hasListeners = tableListeners.f(request.url);
            }
            LoadedCalloutView table;
            // Parsing is skipped for a prefetch nobody waits for, since the bytes only need to
            // reach the disk.
            if (hasListeners) {
                d<CalloutView> future = new bu<>();
                try {
                    synchronized (tableLock) {
                        tableCache.put(request.url, future);
                    }
                    table = CalloutView.parse(bytes, request.tableType, prefetch);
                    future.a(table);
                    stats.futuresCompleted.incrementAndGet();
                } catch (IOException e) {
                    LogUtils.logException(TAG, e);
                    ((IndexedMetricHandle) metricSession.a().getMetric(MetricKeys.STYLE_TABLE_FETCH_FAILED))
                            .increment(ResourceLoadResult.PARSE_FAILED.code);
                    synchronized (attemptCounts) {
                        attemptCounts.remove(request.url);
                    }
                    synchronized (tableLock) {
                        if (tableCache.get(request.url) == future) {
                            tableCache.remove(request.url);
                        }
                    }
                    future.a(e);
                    stats.futuresFailed.incrementAndGet();
                    notifyStyleTable(request, urls, null, "Parse Error " + e.getMessage());
                    return;
                }
            } else {
                table = null;
            }
            StyleTableDiskCache diskCache = cacheHolder.get();
            // With no disk cache, prefetch stops and the caches grow, and the result is reported
            // at once; the table is null when nothing was parsed.
            if (diskCache == null) {
                onDiskCacheUnavailable();
                synchronized (attemptCounts) {
                    attemptCounts.remove(request.url);
                }
                notifyStyleTable(request, urls, table, null);
            } else {
                Runnable write = () -> {
                    try {
                        // A false result from the write disables prefetch and enlarges the caches;
                        // an IOException is counted as CACHE_WRITE_FAILED.
                        if (!diskCache.writeStyleTable(request.url, bytes, tableType)) {
                            onDiskCacheUnavailable();
                        }
                    } catch (IOException e) {
                        ((IndexedMetricHandle) metricSession.a().getMetric(MetricKeys.STYLE_TABLE_FETCH_FAILED))
                                .increment(ResourceLoadResult.CACHE_WRITE_FAILED.code);
                    }
                    // Without listeners nothing was parsed, so completion is reported after the write.
                    if (!hasListeners) {
                        // Clearing the count only after the write means the next prefetch pass,
                        // which checks the disk, finds this table instead of requesting it again.
                        // A listener that registered after the hasListeners check gets null for
                        // both table and error.
                        synchronized (attemptCounts) {
                            attemptCounts.remove(request.url);
                        }
                        notifyStyleTable(request, urls, null, null);
                    }
                };
                diskExecutor.execute(write);
                // The parsed table is already in tableCache, so listeners are told without waiting
                // for the disk write.
                if (hasListeners) {
                    synchronized (attemptCounts) {
                        attemptCounts.remove(request.url);
                    }
                    notifyStyleTable(request, urls, table, null);
                }
            }
        }
    }

    /**
     * Sets the flag before the first pass; otherwise prefetchNextMissingStyleTable would return
     * without doing anything.
     */
    public final void startPrefetch(int epoch, StyleTableConfig.StyleTableType tableType, StyleUrlConfig.Urls urls) {
        prefetchStarted.set(true);
        prefetchNextMissingStyleTable(epoch, tableType, urls);
    }

    /** Records a timeout metric if the resource is still missing and wanted after 60 seconds. */
    private final void monitorPendingResource(BitmapRenderer resource, String url) {
        // A StatsReporter built with this fetcher and URL is attached to the resource's state
        // changes.
        resource.addStateListener(new StatsReporter(this, url));
        FutureUtils.watch(executor.a(() -> {
            // Records a fixed 60000 only when the resource is still not loaded and some table or
            // style listener still waits for the URL.
            if (!resource.isLoaded() && (tableListeners.f(url) || styleListeners.f(url))) {
                ((LongMetricHandle) metricSession.a().getMetric(MetricKeys.STYLE_TABLE_FETCH_TIMEOUT)).record(60000L);
            }
        }, 60L, TimeUnit.SECONDS), executor);
    }

    /**
     * The memory copy is set first, so a failed disk write still leaves it in place.
     * getStyleTableConfig compares the config's own mapStyle field, not the mapStyle argument.
     */
    public void setStyleTableConfig(int mapStyle, StyleTableConfig styleTableConfig) {
        cachedStyleTableConfig = styleTableConfig;
        try {
            StyleTableDiskCache diskCache = cacheHolder.get();
            if (diskCache != null) {
                diskCache.writeStyleTableConfig(mapStyle, styleTableConfig.o());
            }
        } catch (IOException e) {
            // The config stays cached in memory.
        }
    }

    private final boolean isCommonStyleDataInMemory(String url) {
        // A pending placeholder counts as present.
        return commonDataCache.peek(url) != null;
    }

    private final boolean isStyleTableInMemory(String url) {
        return tableCache.peek(url) != null;
    }

    /**
     * Checks memory, then disk, then the offroad source; the first that has the URL decides.
     */
    public final boolean isCommonStyleDataAvailable(String url) {
        if (isCommonStyleDataInMemory(url)) {
            return true;
        }
        StyleTableDiskCache diskCache = cacheHolder.get();
        if (diskCache != null && diskCache.hasCommonStyleData(url)) {
            return true;
        }
        // The offroad lookup for common data passes null for both epoch and anchor.
        return offroadData.a() != null && offroadData.a().c() && offroadData.a().a().contains(url, null, null);
    }

    private final boolean hasCommonStyleData(String url) {
        // A null URL is reported as unavailable without touching any cache.
        return url != null && isCommonStyleDataAvailable(url);
    }

    private final boolean hasStyleTable(String url, int epoch, CalloutAnchor anchor) {
        // A null URL is reported as unavailable without touching any cache.
        return url != null && isTableAvailable(url, epoch, anchor);
    }

    private static boolean hasOverride(CalloutAnchor anchor, String overrideKey,
            Map<String, Map<CalloutAnchor, String>> overrideUrls) {
        // Example: key "night" applies only if overrideUrls is non-null, has "night", and that map
        // has the anchor. An empty key never applies.
        return !"".equals(overrideKey) && overrideUrls != null && overrideUrls.containsKey(overrideKey)
                && overrideUrls.get(overrideKey).containsKey(anchor);
    }

    /**
     * Same three-step check as isCommonStyleDataAvailable, except that the offroad lookup also
     * gets the epoch and anchor.
     */
    public final boolean isTableAvailable(String url, int epoch, CalloutAnchor anchor) {
        if (isStyleTableInMemory(url)) {
            return true;
        }
        StyleTableDiskCache diskCache = cacheHolder.get();
        if (diskCache != null && diskCache.hasStyleTable(url)) {
            return true;
        }
        return offroadData.a() != null && offroadData.a().c()
                && offroadData.a().a().contains(url, Integer.valueOf(epoch), anchor);
    }

    /** Retries a failed fetch with exponential backoff (at most 20 seconds) while someone still waits for it. */
    private boolean scheduleRetryIfNecessary(String url, DisplayFlags displayFlags, ResourceCallback callback) {
        boolean hasListeners;
        synchronized (tableListeners) {
            // A retry is worth making only while some table or style listener still waits for the
            // URL.
            hasListeners = tableListeners.f(url);
        }
        if (!hasListeners) {
            synchronized (styleListeners) {
                hasListeners = styleListeners.f(url);
            }
        }
        if (!hasListeners) {
            return false;
        }
        Integer attempts;
        synchronized (attemptCounts) {
            attempts = attemptCounts.get(url);
            // With no entry the fetch has already been cleared, so there is nothing to retry.
            if (attempts == null) {
                return false;
            }
            // Example: with maxRetries 3, attempts 1 to 3 are retried and the failure of attempt 4
            // is final, giving four requests in all.
            if (attempts.intValue() > maxRetries.a().intValue()) {
                return false;
            }
        }
        int delaySeconds = retryDelaySeconds;
        if (attempts != null) {
            // Example: attempts 1, 2, 3, 4 and 5 wait 1, 2, 4, 8 and 16 seconds; from attempt 6
            // on, the delay is capped at 20.
            delaySeconds = Math.min(1 << (attempts.intValue() - 1), 20);
        } else {
            retryDelaySeconds = Math.min(delaySeconds * 2, 20);
        }
        // The same callback is reused, and isRetry true lets the request past the duplicate check
        // while its count goes up by one.
        FutureUtils.watch(executor.a(() -> {
            requestResource(url, Tag.ofString("GlobalStyleTablesFetcher.scheduleRetryIfNecessary"),
                    callback, true, displayFlags);
        }, delaySeconds, TimeUnit.SECONDS), executor);
        return true;
    }

    /**
     * Counters shared across threads and updated with atomic increments; they are reported only
     * through toString.
     */
    private static final class FetchStats {
        public AtomicInteger sqlDiskHits = new AtomicInteger();
        public AtomicInteger offroadLoads = new AtomicInteger();
        public AtomicInteger networkRequests = new AtomicInteger();
        public AtomicInteger resourceManagerHits = new AtomicInteger();
        public AtomicInteger networkReceived = new AtomicInteger();
        public AtomicInteger networkFailed = new AtomicInteger();
        public AtomicInteger totalRequested = new AtomicInteger();
        public AtomicInteger nullUrlRequests = new AtomicInteger();
        public AtomicInteger totalNotified = new AtomicInteger();
        public AtomicInteger futuresCompleted = new AtomicInteger();
        public AtomicInteger futuresFailed = new AtomicInteger();

        @Override
        public final String toString() {
            // One line summarizing every counter, read one by one, so the values may come from
            // slightly different moments.
            return "Items loaded from sql disk cache: " + this.sqlDiskHits.get() + ", items loaded from offroad: " + this.offroadLoads.get() + ", items requested from network: " + this.networkRequests.get() + ", items from resourceManager's cache: " + this.resourceManagerHits.get() + ", items received from network: " + this.networkReceived.get() + ", items failed from network: " + this.networkFailed.get() + ", total items requested: " + this.totalRequested.get() + ", items requested but had null url: " + this.nullUrlRequests.get() + ", total items notified: " + this.totalNotified.get() + ", futures completed: " + this.futuresCompleted.get() + ", futures failed: " + this.futuresFailed.get();
        }

        FetchStats() {
        }
    }

    /** Opens the disk cache on first use; a failed attempt is not repeated. */
    final class CacheHolder {

        private StyleTableDiskCache cache = null;

        private boolean initialized = false;

        private final a_2<StyleTableDiskCacheFactory> factory;

        /**
         * Synchronized so that only one thread ever calls the factory.
         */
        final synchronized StyleTableDiskCache get() {
            if (initialized) {
                return cache;
            }
            try {
                try (TraceSection trace = Tracing.begin("GST - getOrInitializeCache")) {
                    cache = factory.a().create(GlobalStyleTablesFetcher.this.authenticator,
                            GlobalStyleTablesFetcher.this.prefetch);
                }
            } finally {
                // Marked as initialized even when create throws. That call passes the exception
                // on, and each later call returns null without trying again.
                initialized = true;
            }
            return cache;
        }

        CacheHolder(a_2<StyleTableDiskCacheFactory> factory) {
            this.factory = factory;
        }
    }

    /**
     * Pairs a listener with the epoch it registered under, so each listener is called back with
     * its own epoch rather than that of the request that finished.
     */
    private static final class CacheEntry<T> {

        public final T listener;

        public final int epoch;

        public CacheEntry(T listener, int epoch) {
            this.listener = listener;
            this.epoch = epoch;
        }
    }

    /**
     * Turns a resource result into the ByteConsumer or StringConsumer call for one URL; it can be
     * reused across retries of that URL.
     */
    private class ResourceCallback implements BitmapRenderer.ResultListener {

        private String url;

        private ByteConsumer onBytes;

        private StringConsumer onError;

        private final DisplayFlags displayFlags;

        public ResourceCallback(String url, ByteConsumer onBytes, StringConsumer onError, DisplayFlags displayFlags) {
            this.url = url;
            this.onBytes = onBytes;
            this.onError = onError;
            this.displayFlags = displayFlags;
        }

        @Override
        public void onResult(BitmapRenderer resource) {
            // A loaded resource resets the retry delay and hands its bytes to onBytes on the
            // executor.
            if (resource.isLoaded()) {
                GlobalStyleTablesFetcher.this.stats.networkReceived.incrementAndGet();
                GlobalStyleTablesFetcher.this.executor.execute(() -> {
                    try (TraceSection trace = Tracing.begin("GlobalStyleTables.handleResource")) {
                        byte[] data = resource.data;
                        // A loaded resource with no data is reported as an error after the
                        // attempt count for this URL is removed.
                        if (data != null) {
                            onBytes.accept(data);
                        } else {
                            synchronized (GlobalStyleTablesFetcher.this.attemptCounts) {
                                GlobalStyleTablesFetcher.this.attemptCounts.remove(url);
                            }
                            onError.accept("Resource has no data");
                        }
                    }
                });
                GlobalStyleTablesFetcher.this.retryDelaySeconds = 1;
                return;
            }
            GlobalStyleTablesFetcher.this.stats.networkFailed.incrementAndGet();
            String message = "Resource fetching error";
            ResourceLoadResult result = ResourceLoadResult.RESOURCE_OTHER;
            boolean retryScheduled = false;
            // Statuses 1 and 2 may be retried; status 0 and any other status are reported as
            // errors at once.
            switch (resource.getStatus()) {
                case 0:
                    message = "Resource unavailable";
                    result = ResourceLoadResult.RESOURCE_UNAVAILABLE;
                    break;
                case 1:
                    retryScheduled = scheduleRetryIfNecessary(this.url, this.displayFlags, this);
                    message = "Resource server error";
                    result = ResourceLoadResult.RESOURCE_SERVER_ERROR;
                    break;
                case 2:
                    retryScheduled = scheduleRetryIfNecessary(this.url, this.displayFlags, this);
                    message = "Resource failed";
                    result = ResourceLoadResult.RESOURCE_FAILED;
                    break;
            }
            Boolean.valueOf(retryScheduled);
            // When no retry is queued, the count is cleared and the error is reported on the
            // executor. The failure metric below is recorded either way.
            if (!retryScheduled) {
                synchronized (GlobalStyleTablesFetcher.this.attemptCounts) {
                    GlobalStyleTablesFetcher.this.attemptCounts.remove(this.url);
                }
                String finalMessage = message;
                GlobalStyleTablesFetcher.this.executor.execute(() -> onError.accept(finalMessage));
            }
            ((IndexedMetricHandle) GlobalStyleTablesFetcher.this.metricSession.a()
                    .getMetric(MetricKeys.STYLE_TABLE_FETCH_FAILED)).increment(result.code);
        }
    }

    /**
     * Receives fetched bytes and routes them to the matching process...Resource method.
     */
    interface ByteConsumer {
        void accept(byte[] bytes);
    }

    /**
     * Receives the error text passed on to listeners when a fetch fails or returns no data.
     */
    interface StringConsumer {
        void accept(String message);
    }

    /**
     * Called with either a table or an error text. The anchor and override key identify which
     * request finished.
     */
    public interface TableListener {
        void onStyleTableLoaded(int epoch, CalloutAnchor anchor, CalloutView table, String error, String overrideKey);
    }

    /**
     * Called with either data or an error text, along with the epoch the listener registered
     * under.
     */
    public interface StyleListener {
        void onCommonStyleDataLoaded(int epoch, CalloutInfo data, String error);
    }
}
