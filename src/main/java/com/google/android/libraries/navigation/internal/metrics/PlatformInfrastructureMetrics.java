/*
 * Builds the platform-infrastructure metrics as MetricDefinitions objects, all in the
 * PLATFORM_INFRASTRUCTURE category. They cover client-parameter loading, server reset signals,
 * network traffic, sign-in and auth tokens, flag comparisons, compliance checks and deferred crash
 * dimensions. Public static final fields hold the metrics that other code records to, while static
 * blocks build more metrics whose objects are dropped at once. Field initializers and static
 * blocks run once, top to bottom, when the class is first initialized, so reading any one field
 * builds every metric here. Four constructor forms appear: name and category only; those plus two
 * integers; those plus two integers and a MetricBoundaries limit; or name, category and
 * CounterRegistry.DEFAULT_LIMIT.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counter.CounterRegistry;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.BooleanMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.CountMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.EventMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.LatencyMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.TimingMetric;

/**
 * Contains the platform infrastructure metrics.
 */
public final class PlatformInfrastructureMetrics {

  /**
   * This is the first declaration in the class body, so it is built first. If any initializer in
   * this file throws, the whole class fails to initialize, and every field becomes unreachable,
   * not only the failing one.
   */
  public static final MetricDefinitions.LatencyMetric CLIENT_PARAMETERS_AGE_BEFORE_UPDATE_MINUTES =
      new LatencyMetric("ClientParametersAgeBeforeUpdateMinutes",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * This passes the same arguments as the age-before-update metric above and differs from it only
   * by name.
   */
  public static final MetricDefinitions.LatencyMetric CLIENT_PARAMETERS_CACHE_AGE_MINUTES =
      new LatencyMetric("ClientParametersCacheAgeMinutes",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * Time to fetch client parameters.
   */
  public static final MetricDefinitions.TimingMetric CLIENT_PARAMETERS_FETCH_TIME =
      new TimingMetric("ClientParametersFetchTime",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * Time to load client parameters from the disk.
   */
  public static final MetricDefinitions.LatencyMetric CLIENT_PARAMETERS_LOADS_FROM_DISK_TIME_MS =
      new LatencyMetric("ClientParametersLoadsFromDiskTimeMillis",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * The number of client parameter loads from disk.
   */
  public static final MetricDefinitions.CountMetric CLIENT_PARAMETERS_LOADS_FROM_DISK =
      new CountMetric("ClientParametersLoadsFromDisk",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * The number of times that client parameters loads from disk on foreground threads.
   */
  public static final MetricDefinitions.CountMetric CLIENT_PARAMETERS_FOREGROUND_LOADS_FROM_DISK =
      new CountMetric("ClientParametersForegroundLoadsFromDisk",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * This uses the five-argument form with MetricBoundaries.oneGigabyteLimit. All four foreground
   * disk-space metrics pass 8 and 2023, where most metrics in the class pass 10 and 2025.
   */
  public static final MetricDefinitions.LatencyMetric
      CLIENT_PARAMETERS_FOREGROUND_LOAD_TOTAL_DISK_SPACE_MB = new LatencyMetric(
      "ClientParametersForegroundLoadTotalDiskSpaceMb",
      MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 8, 2023,
      MetricBoundaries.oneGigabyteLimit);

  /**
   * This is the available-space counterpart of the total-space metric above. Both pass the same
   * oneGigabyteLimit reference.
   */
  public static final MetricDefinitions.LatencyMetric
      CLIENT_PARAMETERS_FOREGROUND_LOAD_AVAILABLE_DISK_SPACE_MB = new LatencyMetric(
      "ClientParametersForegroundLoadAvailableDiskSpaceMb",
      MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 8, 2023,
      MetricBoundaries.oneGigabyteLimit);

  /**
   * The NoFile pair repeats the total and available split, which gives four disk-space metrics:
   * two measures for each of two cases, all with identical extra arguments.
   */
  public static final MetricDefinitions.LatencyMetric
      CLIENT_PARAMETERS_FOREGROUND_LOAD_NO_FILE_TOTAL_DISK_SPACE_MB = new LatencyMetric(
      "ClientParametersForegroundLoadNoFileTotalDiskSpaceMb",
      MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 8, 2023,
      MetricBoundaries.oneGigabyteLimit);

  public static final MetricDefinitions.LatencyMetric
      CLIENT_PARAMETERS_FOREGROUND_LOAD_NO_FILE_AVAILABLE_DISK_SPACE_MB = new LatencyMetric(
      "ClientParametersForegroundLoadNoFileAvailableDiskSpaceMb",
      MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 8, 2023,
      MetricBoundaries.oneGigabyteLimit);

  // Metrics that are created without being kept in a field; the static blocks keep their
  // creation order.
  static {
    // ClientParametersLoadsFromDiskV2 is built alongside the CLIENT_PARAMETERS_LOADS_FROM_DISK
    // field but has no field of its own, so no code can reach it after construction.
    new CountMetric("ClientParametersLoadsFromDiskV2",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
  }

  /**
   * Counts the initial client parameter loads.
   */
  public static final MetricDefinitions.CountMetric CLIENT_PARAMETERS_INITIAL_LOAD_COUNT =
      new CountMetric("ClientParametersInitialLoadCount",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * A count metric keeping track of the number of times the initial client parameter load happened
   * on a Foreground thread.
   */
  public static final MetricDefinitions.CountMetric
      CLIENT_PARAMETERS_FOREGROUND_INITIAL_LOAD_COUNT =
      new CountMetric("ClientParametersForegroundInitialLoadCount",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * A count metric keeping track of the OOB fetch response codes.
   */
  public static final MetricDefinitions.CountMetric CLIENT_PARAMETERS_OOB_RESPONSE_STATUS_COUNT =
      new CountMetric("ClientParametersOobResponseStatusCount",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * Counts the received server reset signals.
   */
  public static final MetricDefinitions.EventMetric SERVER_RESET_SIGNAL_RECEIVED_COUNT =
      new EventMetric("ServerResetSignalReceivedCount",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * Whether the local client parameters are outdated when a server reset signal is received.
   */
  public static final MetricDefinitions.BooleanMetric
      SERVER_RESET_SIGNAL_CLIENT_PARAMETERS_IS_OUTDATED =
      new BooleanMetric("ServerResetSignalClientParametersIsOutdated",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * Counts the client parameters refetches triggered by a server reset signal.
   */
  public static final MetricDefinitions.EventMetric SERVER_RESET_SIGNAL_TRIGGERED_CP_REFETCH_COUNT =
      new EventMetric("ServerResetSignalTriggeredCpRefetchCount",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  static {
    // This is the only metric in its block. It is built after the server-reset fields and before
    // the network byte metrics.
    new CountMetric("ClassNotFoundExceptionRecoveryStatus",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
  }

  /**
   * Sent traffic is tracked in EventMetric pairs, one for bytes and one for messages. There is a
   * pair for all requests, one for compressed requests and one for those with the version header.
   */
  public static final MetricDefinitions.EventMetric NETWORK_SENT_GMM_ALL_BYTES =
      new EventMetric("NetworkSentGmmAllBytes",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
  /**
   * This is the message-count partner of NETWORK_SENT_GMM_ALL_BYTES, so bytes and messages for the
   * same traffic are kept in separate metrics.
   */
  public static final MetricDefinitions.EventMetric NETWORK_SENT_GMM_ALL_MESSAGES =
      new EventMetric("NetworkSentGmmAllMessages",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * The compressed pair has the same shape and arguments as the all-requests pair above it.
   */
  public static final MetricDefinitions.EventMetric NETWORK_SENT_GMM_COMPRESSED_BYTES =
      new EventMetric("NetworkSentGmmCompressedBytes",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
  public static final MetricDefinitions.EventMetric NETWORK_SENT_GMM_COMPRESSED_MESSAGES =
      new EventMetric("NetworkSentGmmCompressedMessages",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * The version-header pair completes the three byte and message pairs, giving six sent-traffic
   * EventMetrics in total.
   */
  public static final MetricDefinitions.EventMetric NETWORK_SENT_GMM_VERSION_HEADER_BYTES =
      new EventMetric("NetworkSentGmmVersionHeaderBytes",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
  public static final MetricDefinitions.EventMetric NETWORK_SENT_GMM_VERSION_HEADER_MESSAGES =
      new EventMetric("NetworkSentGmmVersionHeaderMessages",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * NETWORK_LATENCY starts a run of LatencyMetrics. Going by their names, several of the ones
   * below hold byte counts or rates, so the LatencyMetric type here does not by itself mean the
   * value is a time.
   */
  public static final MetricDefinitions.LatencyMetric NETWORK_LATENCY =
      new LatencyMetric("NetworkLatency",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * The HTTP and proto byte metrics each come in a sent and received pair, and all four pass the
   * same arguments.
   */
  public static final MetricDefinitions.LatencyMetric NETWORK_SENT_HTTP_BYTES =
      new LatencyMetric("NetworkSentHttpBytes",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  public static final MetricDefinitions.LatencyMetric NETWORK_RECEIVED_HTTP_BYTES =
      new LatencyMetric("NetworkReceivedHttpBytes",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  public static final MetricDefinitions.LatencyMetric NETWORK_SENT_PROTO_BYTES =
      new LatencyMetric("NetworkSentProtoBytes",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  public static final MetricDefinitions.LatencyMetric NETWORK_RECEIVED_PROTO_BYTES =
      new LatencyMetric("NetworkReceivedProtoBytes",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * This rate metric passes 10 and 2025, like the byte-size metrics above it. It does not use the
   * DEFAULT_LIMIT form of the session metrics below.
   */
  public static final MetricDefinitions.LatencyMetric NETWORK_RECEIVED_BYTES_PER_SECOND =
      new LatencyMetric("NetworkReceivedBytesPerSecond",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * This switches to the three-argument form, with CounterRegistry.DEFAULT_LIMIT in place of the
   * two integers. This field and the next five are the only uses of CounterRegistry in the class.
   */
  public static final MetricDefinitions.LatencyMetric NETWORK_RECEIVED_BYTES_PER_SESSION =
      new LatencyMetric("NetworkReceivedBytesPerSession",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, CounterRegistry.DEFAULT_LIMIT);

  public static final MetricDefinitions.LatencyMetric NETWORK_SENT_BYTES_PER_SESSION =
      new LatencyMetric("NetworkSentBytesPerSession",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, CounterRegistry.DEFAULT_LIMIT);

  /**
   * Proto and HTTP request counts per session are also kept as LatencyMetrics with DEFAULT_LIMIT.
   */
  public static final MetricDefinitions.LatencyMetric NETWORK_PROTOS_PER_SESSION =
      new LatencyMetric("NetworkProtosPerSession",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, CounterRegistry.DEFAULT_LIMIT);

  public static final MetricDefinitions.LatencyMetric NETWORK_HTTP_PER_SESSION =
      new LatencyMetric("NetworkHttpPerSession",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, CounterRegistry.DEFAULT_LIMIT);

  /**
   * Per-second rates during a session use DEFAULT_LIMIT, while NETWORK_RECEIVED_BYTES_PER_SECOND
   * above uses 10 and 2025, so the two rate metrics are built with different arguments.
   */
  public static final MetricDefinitions.LatencyMetric
      NETWORK_SENT_BYTES_PER_SECOND_DURING_SESSION = new LatencyMetric(
      "NetworkSentBytesPerSecondDuringSession",
      MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, CounterRegistry.DEFAULT_LIMIT);

  public static final MetricDefinitions.LatencyMetric
      NETWORK_RECEIVED_BYTES_PER_SECOND_DURING_SESSION = new LatencyMetric(
      "NetworkReceivedBytesPerSecondDuringSession",
      MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, CounterRegistry.DEFAULT_LIMIT);

  static {
    // Image request events, database timing and request authentication counts are built together
    // here, and none of them has a field.
    new EventMetric("NetworkImageRequests",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new TimingMetric("StorageFinishDatabaseOperationsTime",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    // The four ServerRequests counts split requests by whether an account is present and whether
    // an auth token or Zwieback value is present, with one metric for each combination.
    new CountMetric("ServerRequestsWithAccountWithoutAuthToken",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("ServerRequestsWithAccountWithAuthToken",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("ServerRequestsWithoutAccountWithZwieback",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("ServerRequestsWithoutAccountWithoutZwieback",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    // This is the last entry in the block, so it is built just before the
    // GOOGLE_API_CLIENT_CONNECTION_EVENT field.
    new CountMetric("GaiaTokenCacheInteraction",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
  }

  /**
   * Event counts for google api client connections.
   */
  public static final MetricDefinitions.CountMetric GOOGLE_API_CLIENT_CONNECTION_EVENT =
      new CountMetric("GoogleApiClientConnectionEvent",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  static {
    // This is the largest block. It builds and discards leak, sign-in, app-start, auth-token,
    // Phenotype Heterodyne, memory-allocation, Clearcut, startup-location, Glide-pool and
    // system-health metrics.
    new BooleanMetric("LeakMetricActivityRetainedAfterOnDestroy",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("LeakMetricStaleActivityCountAtOnCreate",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    // Sign-in, sign-out and the two incognito-exit variants are four separate EventMetrics rather
    // than one metric with a kind value.
    new EventMetric("SignInCount",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new EventMetric("SignOutCount",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new EventMetric("ExitIncognitoAndSignInCount",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new EventMetric("ExitIncognitoAndSignOutCount",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    // App-start response codes have a second count metric for retries, so first attempts and
    // retries are kept apart.
    new CountMetric("AppStartResponseCodes",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("AppStartResponseCodesOnRetry",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    // Token expiration minutes use a CountMetric, with a separate metric for values seen after a
    // forced refresh. The missing and early-refresh cases are EventMetrics.
    new CountMetric("AuthTokenExpirationTimeMinutes",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("AuthTokenExpirationTimeMinutesAfterForceRefresh",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new EventMetric("AuthTokenMissingExpirationTime",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new EventMetric("AuthTokenRefreshedBeforeExpiry",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    // The Phenotype Heterodyne group runs through the localized-string metrics. It uses
    // CountMetric for success and difference counts, and BooleanMetric for the two voice-option
    // checks and the string-parameter check.
    new CountMetric("PhenotypeHeterodyneRegistrationSuccessful",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("PhenotypeHeterodyneGetConfigSnapshotSuccessful",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("PhenotypeHeterodyneCommitSnapshotSuccessful",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("PhenotypeHeterodyneDarkLaunchDiffResult",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("PhenotypeHeterodyneFlagIdsOnlyInPh",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("PhenotypeHeterodyneFlagIdsOnlyInPhWithDefaultValue",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("PhenotypeHeterodyneFlagIdsOnlyInGws",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("PhenotypeHeterodyneFlagIdsValuesDiffGwsPh",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("PhenotypeHeterodyneExperimentIdsInGws",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("PhenotypeHeterodyneFlagIdsPhFlagNotBuiltIntoProto",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("PhenotypeHeterodyneMetroLocationDiffs",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new BooleanMetric("PhenotypeHeterodyneVoiceOptionDiffsRecommended",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new BooleanMetric("PhenotypeHeterodyneVoiceOptionDiffsNonRecommended",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("PhenotypeHeterodyneLocalizedStringUnavailable",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new BooleanMetric("PhenotypeHeterodyneGwsLocalizedStringParametersAvailable",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    // There are three memory-allocation counts: amount allocated, amount requested, and requests
    // that exceed limits.
    new CountMetric("MemoryAllocatedForAblationExperiment",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("MemoryAllocationRequestedForAblationExperiment",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("MemoryAllocationRequestedButExceedsLimits",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new EventMetric("ClearcutFlushTimeoutCount",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new EventMetric("StartupLocationAccessRequestCount",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("StartupLocationAccessRequestResult",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    // The three Rgb565 Glide metrics use the two-argument form with only name and category, while
    // most entries in this block pass 10 and 2025.
    new EventMetric("Rgb565GlideBitmapPoolHitCount",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE);
    new EventMetric("Rgb565GlideBitmapPoolMissCount",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE);
    new BooleanMetric("Rgb565GlideMemoryCacheHit",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE);
    new CountMetric("SystemHealthAttributionCacheMeasurementDuration",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    // This is the two-argument form again, while the duration metric just above it passes 10 and
    // 2025.
    new CountMetric("SystemHealthAttributionCacheMeasurementExceptions",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE);
    // This is the last entry in the block, so it is built before the two compressed request and
    // response size fields that follow.
    new CountMetric("ConcurrentIntentCount",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
  }

  /**
   * The total compressed size in bytes of requests.
   */
  public static final MetricDefinitions.LatencyMetric TOTAL_REQUEST_SIZE_BYTES_COMPRESSED =
      new LatencyMetric("TotalRequestSizeBytesCompressed",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);


  /**
   * The total compressed size in bytes of responses.
   */
  public static final MetricDefinitions.LatencyMetric TOTAL_RESPONSE_SIZE_BYTES_COMPRESSED =
      new LatencyMetric("TotalResponseSizeBytesCompressed",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  static {
    // The GMS compliance metrics are built here: an EventMetric each for API failures and checks,
    // LatencyMetrics for failure and success durations, and a CountMetric for response codes.
    new EventMetric("GmsComplianceApiFailure",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new EventMetric("GmsComplianceCheckCount",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new LatencyMetric("GmsComplianceFailureDuration",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new LatencyMetric("GmsComplianceSuccessDuration",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("GmsComplianceResponseCodes",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
  }

  /**
   * Whether the device crash dimensions map was saved successfully to disk.
   */
  public static final MetricDefinitions.BooleanMetric
      DEFERRED_CRASH_METRIC_DIMENSIONS_SAVED_SUCCESSFULLY = new BooleanMetric(
      "DeferredCrashMetricDimensionsSavedSuccessfully",
      MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * Whether the device crash dimensions map was successfully loaded from disk.
   */
  public static final MetricDefinitions.BooleanMetric
      DEFERRED_CRASH_METRIC_DIMENSIONS_LOADED_SUCCESSFULLY = new BooleanMetric(
      "DeferredCrashMetricDimensionsLoadedSuccessfully",
      MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * Count of times that a device crash dimensions map was sought, but the file does not exist.
   */
  public static final MetricDefinitions.EventMetric
      DEFERRED_CRASH_METRIC_DIMENSIONS_FILE_MISSING =
      new EventMetric("DeferredCrashMetricDimensionsFileMissing",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * Count of times the device crash dimensions map was not loaded from disk.
   */
  public static final MetricDefinitions.EventMetric DEFERRED_CRASH_METRIC_DIMENSIONS_NOT_LOADED =
      new EventMetric("DeferredCrashMetricDimensionsNotLoaded",
          MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  /**
   * Whether the marker for the device crash dimensions map was successfully created.
   */
  public static final MetricDefinitions.BooleanMetric
      DEFERRED_CRASH_METRIC_MARKER_CREATED_SUCCESSFULLY = new BooleanMetric(
      "DeferredCrashMetricMarkerCreatedSuccessfully",
      MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);

  static {
    // This final block runs after the deferred crash-dimension fields, so these four account
    // metrics are the last objects built when the class initializes.
    new CountMetric("LoginGaiaAccounts", MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE,
        10, 2025);
    new CountMetric("LoginOptimisticResult",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("LoginStartupAccountReason",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
    new CountMetric("AccountCapabilityResponseCode",
        MetricDefinitions.MetricCategory.PLATFORM_INFRASTRUCTURE, 10, 2025);
  }

}
