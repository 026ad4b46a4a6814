/*
 * Builds the app's performance metrics as MetricDefinitions objects, all in the PERFORMANCE
 * category. They cover startup, cache trimming, cache hit rates, image loading and settings read
 * and write times. Some metrics are kept in public static final fields for other code to record
 * against. The rest are built in static blocks and dropped at once, so any lasting effect they
 * have comes only from their constructors. Java runs the field initializers and static blocks
 * once, top to bottom, when the class is first initialized, so reading any one field builds every
 * metric in the file.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.BooleanMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.CountMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.LatencyMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.SampleMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.TimingMetric;

/**
 * Contains the performance metrics.
 */
public final class PerformanceMetrics {

  // Metrics that are created without being kept in a field; the static blocks keep their
  // creation order.
  static {
    // This block comes before every field, so these fifteen lifecycle and startup latency metrics
    // are built before STARTUP_MY_LOCATION_CONTROLLER_TO_FIX_TIME or any cache-trim field exists.
    // Each object is discarded as soon as its constructor returns.
    new LatencyMetric("ApplicationCreateProcessTime",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("ApplicationOnCreateTime",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("ActivityOnCreateTime",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("ActivityOnNewIntentTime",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("ActivityOnStartTime",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("ActivityOnRestartTime",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("ActivityOnResumeTime",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    // The Clean, Restored and Resumed startup variants each get their own metric object. They pass
    // the same category and integer arguments, so only the name string tells them apart.
    new LatencyMetric("StartupTimeCleanCreateApplication",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("StartupTimeRestoredCreateApplication",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("StartupTimeCleanCreateActivity",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("StartupTimeRestoredCreateActivity",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("StartupTimeResumedActivity",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("StartupTimeResumedActivityFromHistoryList",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("StartupActivityCreationToUiVisibleTime",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    // This is the last metric built before the field initializers start. If a constructor in this
    // block throws, class initialization fails with ExceptionInInitializerError, and later uses of
    // the class get NoClassDefFoundError.
    new LatencyMetric("StartupActivityCreationToUiInteractiveTime",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
  }

  /**
   * The number of milliseconds from controller resume until our client first updates location.
   */
  public static final MetricDefinitions.SampleMetric STARTUP_MY_LOCATION_CONTROLLER_TO_FIX_TIME =
      new SampleMetric("StartupMyLocationControllerResumeToFreshLocationFixTime",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);


  /**
   * The percentage of the lru cache size that was trimmed after receiving TRIM_COMPLETE
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_COMPLETE_TRIMMED_PERCENTAGE =
      new CountMetric("CacheManagerOnTrimMemoryCompleteTrimmedPercentage",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  /**
   * The size of the lru cache that was trimmed after receiving TRIM_COMPLETE
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_COMPLETE_TRIMMED_SIZE =
      new CountMetric("CacheManagerOnTrimMemoryCompleteTrimmedSize",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  /**
   * The percentage of the lru cache size that was trimmed after receiving TRIM_MODERATE
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_MODERATE_TRIMMED_PERCENTAGE =
      new CountMetric("CacheManagerOnTrimMemoryModerateTrimmedPercentage",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
  /**
   * The size of the lru cache that was trimmed after receiving TRIM_MODERATE
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_MODERATE_TRIMMED_SIZE =
      new CountMetric("CacheManagerOnTrimMemoryModerateTrimmedSize",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
  /**
   * The percentage of the lru cache size that was trimmed after receiving TRIM_BACKGROUND
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_BACKGROUND_TRIMMED_PERCENTAGE =
      new CountMetric("CacheManagerOnTrimMemoryBackgroundTrimmedPercentage",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
  /**
   * The size of the lru cache size that was trimmed after receiving TRIM_BACKGROUND
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_BACKGROUND_TRIMMED_SIZE =
      new CountMetric("CacheManagerOnTrimMemoryBackgroundTrimmedSize",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
  /**
   * The percentage of the lru cache size that was trimmed after receiving TRIM_UI_HIDDEN
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_UI_HIDDEN_TRIMMED_PERCENTAGE =
      new CountMetric("CacheManagerOnTrimMemoryUiHiddenTrimmedPercentage",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
  /**
   * The size of the lru cache size that was trimmed after receiving TRIM_UI_HIDDEN
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_UI_HIDDEN_TRIMMED_SIZE =
      new CountMetric("CacheManagerOnTrimMemoryUiHiddenTrimmedSize",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);


  /**
   * The percentage of the lru cache size that was trimmed after receiving
   * TRIM_RUNNING_CRITICAL
   */
  public static final MetricDefinitions.CountMetric
      CACHE_TRIM_RUNNING_CRITICAL_TRIMMED_PERCENTAGE =
      new CountMetric("CacheManagerOnTrimMemoryRunningCriticalTrimmedPercentage",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  /**
   * The size of the lru cache size that was trimmed after receiving TRIM_RUNNING_CRITICAL
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_RUNNING_CRITICAL_TRIMMED_SIZE =
      new CountMetric("CacheManagerOnTrimMemoryRunningCriticalTrimmedSize",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  /**
   * The percentage of the lru cache size that was trimmed after receiving TRIM_RUNNING_LOW
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_RUNNING_LOW_TRIMMED_PERCENTAGE =
      new CountMetric("CacheManagerOnTrimMemoryRunningLowTrimmedPercentage",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  /**
   * The size of the lru cache that was trimmed after receiving TRIM_RUNNING_LOW
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_RUNNING_LOW_TRIMMED_SIZE =
      new CountMetric("CacheManagerOnTrimMemoryRunningLowTrimmedSize",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  /**
   * Same as CACHE_TRIM_BACKGROUND_TRIMMED_PERCENTAGE, but for TRIM_RUNNING_MODERATE.
   */
  public static final MetricDefinitions.CountMetric
      CACHE_TRIM_RUNNING_MODERATE_TRIMMED_PERCENTAGE =
      new CountMetric("CacheManagerOnTrimMemoryRunningModerateTrimmedPercentage",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  /**
   * Same as CACHE_TRIM_BACKGROUND_TRIMMED_SIZE, but for TRIM_RUNNING_MODERATE.
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_RUNNING_MODERATE_TRIMMED_SIZE =
      new CountMetric("CacheManagerOnTrimMemoryRunningModerateTrimmedSize",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  /**
   * The percentage of the lru cache size that was trimmed after we reach a memory threshold
   */
  public static final MetricDefinitions.CountMetric
      CACHE_TRIM_THRESHOLD_REACHED_TRIMMED_PERCENTAGE =
      new CountMetric("CacheManagerOnTrimMemoryThresholdReachedTrimmedPercentage",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  /**
   * The size of the lru cache that was trimmed after we reach a memory threshold
   */
  public static final MetricDefinitions.CountMetric CACHE_TRIM_THRESHOLD_REACHED_TRIMMED_SIZE =
      new CountMetric("CacheManagerOnTrimMemoryThresholdReachedTrimmedSize",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);


  static {
    // Unlike its neighbours, this latency metric passes a bounds value from MetricBoundaries in
    // place of the two integers, so a different LatencyMetric constructor overload is chosen.
    new LatencyMetric("MemoryUsagePercentage",
        MetricDefinitions.MetricCategory.PERFORMANCE, MetricBoundaries.fiveToHundredBounds);
    // This uses the same three-argument form as the line above but with defaultCountBounds, so the
    // percentage and megabyte metrics get separate bounds.
    new LatencyMetric("MemoryUsageMegaBytes",
        MetricDefinitions.MetricCategory.PERFORMANCE, MetricBoundaries.defaultCountBounds);
    // This goes back to the four-argument form. It has no field, so nothing can reach this count
    // metric once its constructor has run.
    new CountMetric("SystemHealthApiBackgroundStartService",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
  }

  /**
   * This hit metric is kept in a field as one BooleanMetric, while the LRU and object-pool caches
   * below use a separate count metric for hits and for misses.
   */
  public static final MetricDefinitions.BooleanMetric RESOURCE_CACHE_HIT =
      new BooleanMetric("ResourceCacheHit",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  /**
   * LRU_CACHE_HIT and LRU_CACHE_MISS are two separate count metrics. Neither one holds both
   * outcomes.
   */
  public static final MetricDefinitions.CountMetric LRU_CACHE_HIT = new CountMetric("LruCacheHit",
      MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  public static final MetricDefinitions.CountMetric LRU_CACHE_MISS =
      new CountMetric("LruCacheMiss", MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  static {
    // LongLruCacheHit and LongLruCacheMiss follow the LRU hit/miss pair pattern but have no
    // fields. They are built between LRU_CACHE_MISS and OBJECT_POOL_CACHE_HIT.
    new CountMetric("LongLruCacheHit", MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new CountMetric("LongLruCacheMiss", MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
  }

  /**
   * Object-pool hits and misses use the same two-count pattern as the LRU pair above.
   */
  public static final MetricDefinitions.CountMetric OBJECT_POOL_CACHE_HIT =
      new CountMetric("ObjectPoolCacheHit", MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  public static final MetricDefinitions.CountMetric OBJECT_POOL_CACHE_MISS =
      new CountMetric("ObjectPoolCacheMiss", MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  static {
    // These five cache-hit metrics each use a single BooleanMetric per cache rather than a hit and
    // miss pair, and none of them is kept in a field.
    new BooleanMetric("GlTileCacheHit", MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new BooleanMetric("TrimmableCurvularViewPoolCacheHit",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new BooleanMetric("PersonalPlacesLocalCacheHit",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new BooleanMetric("ContextDataControllerImplCacheHit",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new BooleanMetric("LabelFactoryCacheHit", MetricDefinitions.MetricCategory.PERFORMANCE, 4,
        2025);
  }

  /**
   * GLIDE_LOADED_FROM and IMAGE_FETCH_TIME sit between static blocks. They are initialized after
   * the boolean cache metrics and before the place-details block.
   */
  public static final MetricDefinitions.CountMetric GLIDE_LOADED_FROM =
      new CountMetric("GlideLoadedFrom", MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  public static final MetricDefinitions.LatencyMetric IMAGE_FETCH_TIME =
      new LatencyMetric("ImageFetchTime", MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  static {
    // Place-details lookups get four latency metrics, one for each hit/miss and memory/disk
    // combination. A count for skipped cache lookups comes just below.
    new LatencyMetric("PlaceDetailsCacheHitMemory",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("PlaceDetailsCacheMissMemory",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("PlaceDetailsCacheHitDisk",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("PlaceDetailsCacheMissDisk",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new CountMetric("PlaceDetailsCacheSkipCache",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    // This name is unrelated to the place-details cache, but it shares the block, so it is built
    // right after PlaceDetailsCacheSkipCache.
    new CountMetric("ZeroSuggestWarmupRecentHistoryCount",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
  }

  public static final MetricDefinitions.CountMetric CRONET_FAIL_TO_LOAD_FROM_GMSCORE =
      new CountMetric("CronetFailToLoadFromGmscore",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  static {
    // This is the only TimingMetric in this class. It uses the same four-argument form as the
    // latency and count metrics.
    new TimingMetric("PreloadGoogleSansFontsTimeMillis",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
  }

  /**
   * Time spent reading from GmmSettings.
   */
  public static final MetricDefinitions.LatencyMetric LEGAL_INFORMATION_GMM_SETTINGS_READ_TIME =
      new LatencyMetric("LegalInformationGmmSettingsReadTimeMillis",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  static {
    // These are latency metrics for four more read paths, built between the GmmSettings read and
    // write fields. Of this group, only the GmmSettings read and write times can be reached
    // through fields.
    new LatencyMetric("LegalInformationSingleProcPdsReadTimeMillis",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("LegalInformationMemMappedPdsReadTimeMillis",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("LegalInformationLegacyMultiProcPdsReadTimeMillis",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("LegalInformationPfhReadTimeMillis",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
  }

  /**
   * Time spent writing to GmmSettings.
   */
  public static final MetricDefinitions.LatencyMetric LEGAL_INFORMATION_GMM_SETTINGS_WRITE_TIME =
      new LatencyMetric("LegalInformationGmmSettingsWriteTimeMillis",
          MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);

  static {
    // These are write-time counterparts for three of the four read paths above. The
    // LegacyMultiProc read metric has no write metric here.
    new LatencyMetric("LegalInformationSingleProcPdsWriteTimeMillis",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("LegalInformationMemMappedPdsWriteTimeMillis",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    new LatencyMetric("LegalInformationPfhWriteTimeMillis",
        MetricDefinitions.MetricCategory.PERFORMANCE, 4, 2025);
    // This passes 8 where every other four-argument metric in this class passes 4. It is the last
    // object built when the class initializes.
    new LatencyMetric("AccountResolutionTimeFromProcessStartMillis",
        MetricDefinitions.MetricCategory.PERFORMANCE, 8, 2025);
  }

}
