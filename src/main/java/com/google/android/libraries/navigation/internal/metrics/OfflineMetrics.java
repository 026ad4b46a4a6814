/*
 * Declares the offline metric set in one static initializer that runs once, when the class is
 * first initialized, for example on the first read of paintStyleTableResourceMissing. It
 * constructs 68 CountMetric, EventMetric and LatencyMetric definitions in source order, each from
 * a name, MetricCategory.OFFLINE and the same two trailing ints. The name string is the only
 * argument that differs, so it alone tells the definitions apart. Only
 * paintStyleTableResourceMissing is held in a field for other code to read.
 */
package com.google.android.libraries.navigation.internal.metrics;

public final class OfflineMetrics {
    /**
     * Static final, so Java requires the initializer below to assign it exactly once; if any
     * constructor call ahead of it throws, class initialization fails with
     * ExceptionInInitializerError and later reads of this field throw NoClassDefFoundError.
     */
    public static final MetricDefinitions.CountMetric paintStyleTableResourceMissing;

    static {
        // Notification and area-update metrics; the kind comes from the class constructed, so
        // OfflineAreasUpdateSuccessCount is an EventMetric while its ByUpdateType companion is a
        // CountMetric, and changing one leaves the other as it is.
        new MetricDefinitions.CountMetric("OfflineNotificationCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineAreasUpdateFailureCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineAreasUpdateFailureCountByUpdateType", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineAreasUpdateSuccessCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineAreasUpdateSuccessCountByUpdateType", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineAreasUpdateStartCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineAreasUpdateEarlyFailuresByUpdateType", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineAreasUpdateEarlyFailuresByErrorType", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // Non-trivial update outcomes: one success count, then failure counts split two ways in
        // their names, by update type and by error type.
        new MetricDefinitions.CountMetric("OfflineNonTrivialUpdateSuccesses", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineNonTrivialUpdateFailuresByUpdateType", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineNonTrivialUpdateFailuresByErrorType", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineUpdateRegionSuccessCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineUpdateRegionFailureCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // Three trim-memory counters, one per service named, each a separate CountMetric with its
        // own name string.
        new MetricDefinitions.CountMetric("OfflineAutoUpdateJobServiceTrimMemoryCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineAutoUpdateGcmServiceTrimMemoryCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineManualDownloadServiceTrimMemoryCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineAutoUpdateStartCountByExecutionPolicy", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // First LatencyMetric in the block; it takes the same four arguments as the count and
        // event kinds, so switching a metric's kind means changing only the class constructed.
        new MetricDefinitions.LatencyMetric("OfflineAutoUpdateJobInterruptionTimeSeconds", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineDynamicPaddingLanguageChangeCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineExpiredRegionDeleteCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineExpiredRegionDeleteCountByFreshness", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineAutoUpdateWhileLoggedOutCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineAutoUpdateWhileSdCardUnmountedCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineUpdateDeferralReason", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineEjectCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // Four separate wait-time LatencyMetrics: auto, manual and dynamic updates each have their
        // own, and OfflineUpdateClientWaitTimeSeconds is a distinct fourth definition, not derived
        // here from the other three.
        new MetricDefinitions.LatencyMetric("OfflineAutoUpdateClientWaitTimeSeconds", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.LatencyMetric("OfflineManualUpdateClientWaitTimeSeconds", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.LatencyMetric("OfflineDynamicUpdateClientWaitTimeSeconds", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.LatencyMetric("OfflineUpdateClientWaitTimeSeconds", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineExternalSearchCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineExternalSearchDirectionsCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // Native infrastructure group: one failure CountMetric followed by three EventMetrics for
        // migration and null-state outcomes.
        new MetricDefinitions.CountMetric("OfflineNativeInfrastructureFailureCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineNativeInfrastructureEmptyMigrationCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineNativeInfrastructureMigrationCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineNativeInfrastructureUnexpectedNullState", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // LatencyMetric also carries names in megabytes here and in hours and bytes below, so
        // values recorded through this class need not be times.
        new MetricDefinitions.LatencyMetric("OfflineAutodownloadStorageDeficitMegaBytes", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineAreasUpdateTimeoutCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineAreasDaysSinceUsedCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineAutoUpdateScheduleCountByState", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.LatencyMetric("OfflineAutoUpdateStartCountByHoursSinceLast", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineRegionNameFromPassiveAssistCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // Diff application metrics: an attempts count plus failure counts keyed in their names by
        // resource type and by logged code.
        new MetricDefinitions.CountMetric("OfflineDiffApplicationAttempts", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineDiffApplicationFailureByResourceType", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineDiffApplicationFailureByLoggedCode", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineInsufficientSpaceToPerformUpdate", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineManualRegionDownloadOfflineablePointsCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineManualRegionDownloadOfflineabilityWaitTimeSeconds", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineManualRegionDownloadOfflineabilityFailures", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineManualRegionDownloadOfflineabilitySuccess", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineAccountListUpdatedButUnavailable", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // Execution and timeout exception counters, paired for the maps download task and for nav
        // session logging, four definitions in all.
        new MetricDefinitions.CountMetric("OfflineMapsDownloadExecutionExceptionCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineMapsDownloadTimeoutExceptionCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineNavSessionLoggingExecutionExceptionCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineNavSessionLoggingTimeoutExceptionCount", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // Coverage monitor events: null versus non-null location updates, then request failures
        // versus successes, each its own EventMetric.
        new MetricDefinitions.EventMetric("OfflineCoverageMonitorNullLocationUpdate", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineCoverageMonitorNonNullLocationUpdate", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineCoverageMonitorRequestLocationFailures", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.EventMetric("OfflineCoverageMonitorRequestLocationSuccess", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // The only definition kept in a field; it is built in sequence with the rest, after the
        // coverage monitor events and before the database counters.
        paintStyleTableResourceMissing = new MetricDefinitions.CountMetric("OfflinePaintStyleTableResourceMissing", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // Database counters: wipe-on-open requests, first and second open failures, and directory
        // creation and deletion failures, each a separate definition.
        new MetricDefinitions.CountMetric("OfflineDbWipeOnOpenRequested", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineDbFirstOpenFailed", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineDbSecondOpenFailed", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineDbDirCreationFailed", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineDbDirDeletionFailed", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // Instance data removal, counted separately when done and when deferred.
        new MetricDefinitions.CountMetric("OfflineInstanceDataRemoved", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.CountMetric("OfflineInstanceDataRemovalDeferred", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        // Network byte totals by network type, one for downloads and one named Gmm overall, both
        // LatencyMetric; the initializer ends here with all 68 built.
        new MetricDefinitions.LatencyMetric("OfflineDownloadNetworkBytesByNetworkType", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
        new MetricDefinitions.LatencyMetric("OfflineGmmOverallNetworkBytesByNetworkType", MetricDefinitions.MetricCategory.OFFLINE, 4, 2025);
    }
}
