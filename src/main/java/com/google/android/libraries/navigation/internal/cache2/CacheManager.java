package com.google.android.libraries.navigation.internal.cache2;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.abd.gt;
import com.google.android.libraries.navigation.internal.abd.hm;
import com.google.android.libraries.navigation.internal.camera3.CameraSettings;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;
import com.google.android.libraries.navigation.internal.events.EventListener;
import com.google.android.libraries.navigation.internal.events.ScheduledExecutorWrapper;
import com.google.android.libraries.navigation.internal.factories2.Tag;
import com.google.android.libraries.navigation.internal.nw.GcWaiter;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions;
import com.google.android.libraries.navigation.internal.metrics.PerformanceMetrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.threading.KeyValueRegistry;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * Application-wide cache management object that trims the registered caches
 * to reclaim heap memory.
 * <p>
 * Trimming may occur in response to 2 different scenarios:
 * <ol>
 * <li><b>Threshold-Enforcement:</b> On each event from the event source, the
 * used fraction of the maximum heap is compared to the configured reserve
 * fraction, and the caches are trimmed if it is exceeded.</li>
 * <li><b>Trim-Events:</b> The system {@link ComponentCallbacks2} callbacks
 * 'onTrimMemory(int)' and 'onLowMemory()' trigger a trim at a fraction that
 * depends on the signaled level, without any comparison to a threshold.</li>
 * </ol>
 */
public class CacheManager implements Trimmable {
    private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ji/e");

    private final ConcurrentMap<Trimmable, Tag> entries;
    private final ScheduledExecutorWrapper eventBus;
    private final AtomicBoolean trimInProgress;
    public final cg<Float> maxFraction;

    private final Runtime runtime;
    public final MetricRecorder statsRecorder;
    private final Executor executor;
    private long lastTrimTime;
    private boolean heapStatsRecorded;
    private final cg<Float> reserveFraction;
    private final cg<Float> trimFraction;
    private final cg<Integer> enabledFlags;

    // Set while a reporting task is enqueued.
    private final AtomicBoolean reportPending;

    private final ComponentCallbacks2 memoryCallbacks;

    private final EventListener configListener;

    private float usedMemoryFraction() {
        return (float) usedMemory() / runtime.maxMemory();
    }

    /**
     * Trims allocated resources across all caches this manager is aware of.
     *
     * @param fraction indicates the fraction of the cache that remains after
     * trimming is complete. e.g: a value of 0 indicates that every cache should
     * be completely cleared, whereas 1 implies no trim activity is necessary.
     * @return 0, or -1 if another trim is already in progress.
     */
    @Override
    public int trim(float fraction) {
        // A fraction of 1 keeps everything, so the walk over the caches is skipped and 0 is
        // returned.
        if (fraction == 1f) {
            return 0;
        }
        // Only one trim runs at a time; a concurrent caller gets -1 at once instead of waiting.
        if (trimInProgress.compareAndSet(false, true)) {
            for (Trimmable entry : entries.keySet()) {
                // Locks each cache while it trims and is described, so its size is not read
                // mid-trim.
                synchronized (entry) {
                    entry.trim(fraction);
                    logCacheSize(entry);
                }
            }
            // The flag is cleared only after a normal finish; if a cache throws, it stays set and
            // every later trim returns -1.
            trimInProgress.set(false);
            lastTrimTime = SystemClock.elapsedRealtime();
        } else {
            return -1;
        }
        return 0;
    }

    private long availableMemory() {
        // Heap that can still be used: the room the heap may still grow into (max minus total)
        // plus the free part of what is already allocated.
        return runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory();
    }

    private long usedMemory() {
        return runtime.totalMemory() - runtime.freeMemory();
    }

    /**
     * Construct a new CacheManager with the {@link ScheduledExecutorWrapper}
     * event source and {@link MetricRecorder} stats recorder for the specified context.
     */
    public CacheManager(Context context, ScheduledExecutorWrapper eventBus, MetricRecorder statsRecorder,
                                            com.google.android.libraries.navigation.internal.ajn.a_2<TileSettings> tileSettingsProvider,
                                            com.google.android.libraries.navigation.internal.ajn.a_2<CameraSettings> cameraSettingsProvider, Executor executor) {
        this(context, eventBus, statsRecorder, tileSettingsProvider, cameraSettingsProvider, executor, Runtime.getRuntime());
    }

    // default threshold - used heap fraction above which manager should initiate
    // trim
    private static final float DEFAULT_THRESHOLD = 0.50f;
    // minimum heap space the cache manager will work with: 16 MB
    private static final int MIN_HEAP_MEGS = 1024 * 1024 * 16;
    private static final String CACHE_MANAGER_TIME_SINCE_TRIM_KEY = "CacheManager.timeSinceTrim";
    private static final String NEVER_TRIMMED = "never";
    private static final String CACHE_MANAGER_LOG_PREFIX = "CacheManager_";

    /**
     * TrimLevel is an ordered enumeration of all supported trim events.
     * Normalized fraction is used for trim calculation, payload is metric
     * attributed to level.
     */
    enum TrimLevel {
        /* normalized size, index, metrics, aggressive */
        COMPLETE(0.0f, 0, PerformanceMetrics.cacheTrimCompletePercentage, PerformanceMetrics.cacheTrimCompleteSize, true),
        MODERATE(0.5f, 1, PerformanceMetrics.cacheTrimModeratePercentage, PerformanceMetrics.cacheTrimModerateSize, true),
        BACKGROUND(1.0f, 2, PerformanceMetrics.cacheTrimBackgroundPercentage, PerformanceMetrics.cacheTrimBackgroundSize, true),
        UI_HIDDEN(1.0f, 3, PerformanceMetrics.cacheTrimUiHiddenPercentage, PerformanceMetrics.cacheTrimUiHiddenSize, true),
        RUNNING_CRITICAL(0.0f, 4, PerformanceMetrics.cacheTrimRunningCriticalPercentage, PerformanceMetrics.cacheTrimRunningCriticalSize, false),
        RUNNING_LOW(0.5f, 5, PerformanceMetrics.cacheTrimRunningLowPercentage, PerformanceMetrics.cacheTrimRunningLowSize, false),
        RUNNING_MODERATE(0.7f, 6, PerformanceMetrics.cacheTrimRunningModeratePercentage, PerformanceMetrics.cacheTrimRunningModerateSize, false),
        THRESHOLD_REACHED(0.8f, 7, PerformanceMetrics.cacheTrimThresholdReachedPercentage, PerformanceMetrics.cacheTrimThresholdReachedSize, false);

        public final float fraction;
        public final boolean aggressive;
        public final MetricDefinitions.ArProvider ratioMetric;
        public final MetricDefinitions.ArProvider sizeMetric;

        TrimLevel(float fraction, int level, MetricDefinitions.ArProvider ratioMetric, MetricDefinitions.ArProvider sizeMetric, boolean aggressive) {
            this.fraction = fraction;
            this.ratioMetric = ratioMetric;
            this.sizeMetric = sizeMetric;
            this.aggressive = aggressive;
        }
    }

    /**
     * Constructor taking the {@link Runtime} to read memory statistics from.
     */
    private CacheManager(Context context, ScheduledExecutorWrapper eventBus, MetricRecorder statsRecorder,
                                            com.google.android.libraries.navigation.internal.ajn.a_2<TileSettings> tileSettingsProvider,
                                            com.google.android.libraries.navigation.internal.ajn.a_2<CameraSettings> cameraSettingsProvider, Executor executor, Runtime runtime) {
        // Weak keys, so a cache that is no longer referenced elsewhere leaves the map without an
        // explicit removeCache.
        this.entries = (ConcurrentMap) new gt().a(hm.WEAK).f();
        this.trimInProgress = new AtomicBoolean(false);
        this.lastTrimTime = -1L;
        this.heapStatsRecorded = false;
        this.reportPending = new AtomicBoolean(false);
        this.memoryCallbacks = new ComponentCallbacks2() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }

            @Override
            public void onTrimMemory(int trimLevel) {
                // The checks run from the highest level down and each uses >=, so a level lands in
                // the first branch it reaches. Running levels pass -1 so the level's own fraction
                // is used as is.
                if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                    applyTrimLevel(TrimLevel.COMPLETE, CacheManager.this.maxFraction.a());
                } else if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
                    applyTrimLevel(TrimLevel.MODERATE, CacheManager.this.maxFraction.a());
                } else if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                    applyTrimLevel(TrimLevel.BACKGROUND, CacheManager.this.maxFraction.a());
                } else if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    applyTrimLevel(TrimLevel.UI_HIDDEN, CacheManager.this.maxFraction.a());
                } else if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
                    applyTrimLevel(TrimLevel.RUNNING_CRITICAL, -1.0f);
                } else if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                    applyTrimLevel(TrimLevel.RUNNING_LOW, -1.0f);
                } else if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE) {
                    applyTrimLevel(TrimLevel.RUNNING_MODERATE, -1.0f);
                }
            }

            @Override
            public void onLowMemory() {
                // A low-memory signal is handled like the most severe trim level.
                onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
            }
        };
        this.configListener = new TrimEventListener(this);
        this.runtime = runtime;

        // A small heap is only logged; the manager is still built.
        if (runtime.maxMemory() < MIN_HEAP_MEGS) {
            String msg = "Device has lower than minimum required amount of RAM: " + runtime.maxMemory();
            Logger2.error(msg, new IllegalStateException(msg));
        }

        this.eventBus = eventBus;
        this.statsRecorder = statsRecorder;
        this.executor = executor;

        this.maxFraction = cj.a(new ThresholdSupplier(tileSettingsProvider));

        this.reserveFraction = cj.a(new ReserveFractionSupplier(cameraSettingsProvider));

        this.trimFraction = cj.a(new TrimFractionSupplier(cameraSettingsProvider));
        this.enabledFlags = cj.a(new FlagsSupplier(cameraSettingsProvider));

        // Registered last, once the suppliers trim needs are set.
        context.registerComponentCallbacks(memoryCallbacks);
    }

    /*
     * Any trim event can be scaled by a maxFraction
     */
    final void applyTrimLevel(TrimLevel payload, float maxFraction) {
        float fraction = payload.fraction;
        if (maxFraction >= 0) {
            // With a non-negative scale, an aggressive level keeps the smaller of its own fraction
            // and the scale. For example, MODERATE with 0.3 keeps 0.3 and with 0.8 keeps 0.5. A
            // non-aggressive level uses the scale outright.
            fraction = payload.aggressive ? Math.min(payload.fraction, maxFraction) : maxFraction;
        }
        // Used memory is read before trimming so the report can compare it with usage after
        // collection.
        long origUsedMem = usedMemory();
        // Stats are reported only when this call actually performed the trim.
        if (trim(fraction) != -1) {
            reportStats(origUsedMem, payload);
        }
    }

    /**
     * Records on the executor how much memory a trim has freed, unless a report
     * is already pending.
     */
    private void reportStats(long origUsedMem, TrimLevel level) {
        // Keeps at most one report enqueued; trims during that time are not reported.
        if (reportPending.compareAndSet(false, true)) {
            executor.execute(() -> {
                if (GcWaiter.waitForCollection(enabledFlags.a().intValue())) {
                    long newUsedMem = usedMemory();
                    long memDelta = origUsedMem - newUsedMem;
                    // Percent of the memory in use before the trim that was freed. For example,
                    // 200 MB before and 150 MB after gives 25. It is negative if usage grew.
                    int relativeSizeDelta = Math.round(memDelta / (float) origUsedMem * 100);

                    statsRecorder.recordIntPair(level.ratioMetric, relativeSizeDelta, 1);
                    statsRecorder.recordIntPair(level.sizeMetric, com.google.android.libraries.navigation.internal.acb.h.a(memDelta / (1024 * 1024)), 1);
                }
                // Cleared whether or not the collection wait succeeded, so later trims can report
                // again.
                reportPending.set(false);
            });
        }
    }

    /**
     * Registers the threshold listener with the event source. Must be called on
     * the UI thread.
     */
    public final void register() {
        // Registers the heap callback once per manager, before the thread check.
        ensureHeapStatsRecorded();
        ThreadType.UI_THREAD.check(true);
        ScheduledExecutorWrapper eventBus = this.eventBus;
        // A null event source is allowed; the listener is then never registered.
        if (eventBus != null) {
            eventBus.addListener(configListener);
        }
    }

    /**
     * Unregisters the threshold listener from the event source. Must be called on
     * the UI thread.
     */
    public final void unregister() {
        ThreadType.UI_THREAD.check(true);
        ScheduledExecutorWrapper eventBus = this.eventBus;
        if (eventBus != null) {
            eventBus.removeListener(configListener);
        }
    }

    /**
     * Adds a cache to be managed.
     *
     */
    public final void addCache(com.google.android.libraries.navigation.internal.cache2.Trimmable cache, Tag stringPart) {
        entries.put(cache, stringPart);
    }

    /**
     * Adds a cache to be managed identified by the specified name.
     *
     */
    public final void addNamedCache(com.google.android.libraries.navigation.internal.cache2.Trimmable cache, String name) {
        addCache(cache, Tag.ofString(name));
    }

    /**
    * Removes cache.
    */
    public final void removeCache(com.google.android.libraries.navigation.internal.cache2.Trimmable cache) {
        entries.remove(cache);
    }

    private void ensureHeapStatsRecorded() {
        if (!heapStatsRecorded) {
            statsRecorder.registerCallback(MetricDefinitions.FeatureType.DEVICE_MAX_HEAP_MEGABYTES, new HeapStatsWriter());
            heapStatsRecorded = true;
        }
    }

    private void logCacheSize(Trimmable entry) {
        Tag stringPart = entries.get(entry);
        if (stringPart != null) {
            // Only caches added with a tag are logged, under the prefix plus the tag.
            KeyValueRegistry.put(CACHE_MANAGER_LOG_PREFIX + stringPart, entry.describe());
        }
    }

    /**
     * Checks whether the fraction of the maximum heap in use exceeds the
     * reserve fraction, trims the caches if it does, and returns the result.
     */
    public final boolean shouldTrim() {
        final long availableSiz = availableMemory();
        final long allocatedSiz = usedMemory();
        // A negative configured reserve falls back to 0.5 of the max heap. For example, a 512 MB
        // max with 300 MB used gives 0.59, which exceeds 0.5, so a trim runs.
        final float availRatio = (reserveFraction.a() >= 0) ? reserveFraction.a() : DEFAULT_THRESHOLD;
        final boolean result = usedMemoryFraction() > availRatio;

        if (result) {
            // trimFraction is passed as the scale, so THRESHOLD_REACHED, which is not aggressive,
            // keeps exactly that fraction when it is non-negative and otherwise 0.8.
            applyTrimLevel(TrimLevel.THRESHOLD_REACHED, trimFraction.a());
        }

        KeyValueRegistry.put(CACHE_MANAGER_TIME_SINCE_TRIM_KEY,
                (lastTrimTime >= 0 ? Long.toString(SystemClock.elapsedRealtime() - lastTrimTime) : NEVER_TRIMMED));
        return result;
    }

    @Override
    public final String describe() {
        return null;
    }
}
