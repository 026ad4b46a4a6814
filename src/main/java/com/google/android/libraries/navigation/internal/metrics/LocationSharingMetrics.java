/*
 * Holds location-sharing metric definitions in two forms. Public static final LatencyMetric
 * fields, each passing MetricCategory.LOCATION_SHARING with trailing integers 12 and 2023, are
 * grouped under the broadcast receiver, uploader, signals-report eligibility and
 * reporting-controller prefixes. A static block then builds many more metrics of several classes
 * (CountMetric, LatencyMetric, EventMetric, TimingMetric and ApProvider), all with 4 and 2025,
 * without keeping references. Java runs all of this once, in textual order, when the class is
 * first initialized, so every field is assigned before the block runs.
 */
package com.google.android.libraries.navigation.internal.metrics;

/**
 * Definitions for *Location Sharing* metrics.
 */
public final class LocationSharingMetrics {

    // LOCATION_COLLECTED
    public static final LatencyMetric collectedReceiverOnReceiveTotal = new LatencyMetric("LocationCollectedBroadcastReceiverOnReceiveTotal",
            MetricCategory.LOCATION_SHARING, 12,
            2023);

    // Same as above, but excludes locations collected while the user is in incognito mode.
    public static final LatencyMetric collectedReceiverExcludeIncognito = new LatencyMetric("LocationCollectedBroadcastReceiverOnReceiveExcludeIncognito",
            MetricCategory.LOCATION_SHARING, 12,
            2023);

    /**
     * Start, Inject, Availability and UploadLocation share the
     * LocationCollectedBroadcastReceiverOnReceive prefix with the Total and ExcludeIncognito
     * entries above; a new entry for this receiver should keep that prefix so it sorts with the
     * rest.
     */
    public static final LatencyMetric collectedReceiverStart = new LatencyMetric("LocationCollectedBroadcastReceiverOnReceiveStart",
            MetricCategory.LOCATION_SHARING, 12,
            2023);

    /**
     * The field name drops the LocationCollectedBroadcastReceiverOnReceive part of the string. The
     * string passed to the constructor, not the Java field name, is the metric name.
     */
    public static final LatencyMetric collectedReceiverInject = new LatencyMetric("LocationCollectedBroadcastReceiverOnReceiveInject",
            MetricCategory.LOCATION_SHARING, 12,
            2023);

    /**
     * Like every field in this class, it is a LatencyMetric with trailing arguments 12 and 2023;
     * only the name string distinguishes it from its neighbours.
     */
    public static final LatencyMetric collectedReceiverAvailability = new LatencyMetric("LocationCollectedBroadcastReceiverOnReceiveAvailability",
            MetricCategory.LOCATION_SHARING, 12,
            2023);

    /**
     * UploadLocation closes the receiver group; the uploader group that follows uses its own
     * LocationUploader prefix.
     */
    public static final LatencyMetric collectedReceiverUploadLocation = new LatencyMetric("LocationCollectedBroadcastReceiverOnReceiveUploadLocation",
            MetricCategory.LOCATION_SHARING, 12,
            2023);

    // UPLOADER
    public static final LatencyMetric uploaderStart = new LatencyMetric("LocationUploaderStart", MetricCategory.LOCATION_SHARING,
            12, 2023);

    /**
     * The uploader names share the LocationUploader prefix and step through Start, StandBy,
     * ExecutionStart, StartReport and FinishedReport.
     */
    public static final LatencyMetric uploaderStandBy = new LatencyMetric("LocationUploaderStandBy", MetricCategory.LOCATION_SHARING,
            12, 2023);

    /**
     * ExecutionStart is a separate name from Start above, so the two are recorded under different
     * metrics.
     */
    public static final LatencyMetric uploaderExecutionStart = new LatencyMetric("LocationUploaderExecutionStart",
            MetricCategory.LOCATION_SHARING, 12, 2023);

    /**
     * StartReport and FinishedReport form a begin/end pair within the uploader group.
     */
    public static final LatencyMetric uploaderStartReport = new LatencyMetric("LocationUploaderStartReport",
            MetricCategory.LOCATION_SHARING, 12, 2023);

    public static final LatencyMetric uploaderFinishedReport = new LatencyMetric("LocationUploaderFinishedReport",
            MetricCategory.LOCATION_SHARING, 12, 2023);

    /**
     * FinishedReportNoTask is its own metric name rather than a variant argument to
     * FinishedReport, so the two are reported as separate metrics.
     */
    public static final LatencyMetric uploaderFinishedReportNoTask = new LatencyMetric("LocationUploaderFinishedReportNoTask",
            MetricCategory.LOCATION_SHARING, 12, 2023);

    // Location signals report eligibility.
    public static final LatencyMetric signalsReportEligibilityStart = new LatencyMetric("LocationSignalsReportEligibilityStart",
            MetricCategory.LOCATION_SHARING, 12, 2023);

    /**
     * The eligibility entries follow Start with Response, NonEligible, CacheUploads, Upload and
     * UploadComplete. All of them are declared as LatencyMetric like the other fields, even those
     * whose names read as outcomes.
     */
    public static final LatencyMetric signalsReportEligibilityResponse = new LatencyMetric("LocationSignalsReportEligibilityResponse",
            MetricCategory.LOCATION_SHARING, 12, 2023);

    /**
     * NonEligible is a separate metric name from Response.
     */
    public static final LatencyMetric signalsReportEligibilityNonEligible = new LatencyMetric("LocationSignalsReportEligibilityNonEligible",
            MetricCategory.LOCATION_SHARING, 12, 2023);

    /**
     * CacheUploads and Upload are separate names, and UploadComplete below pairs with Upload.
     */
    public static final LatencyMetric signalsReportEligibilityCacheUploads = new LatencyMetric("LocationSignalsReportEligibilityCacheUploads",
            MetricCategory.LOCATION_SHARING, 12, 2023);

    /**
     * The constructor call has the same shape as every other field: name, category, 12, 2023.
     */
    public static final LatencyMetric signalsReportEligibilityUpload = new LatencyMetric("LocationSignalsReportEligibilityUpload",
            MetricCategory.LOCATION_SHARING, 12, 2023);

    /**
     * The trailing arguments wrap across two lines but are the same 12 and 2023 the other fields
     * pass.
     */
    public static final LatencyMetric signalsReportEligibilityUploadComplete = new LatencyMetric("LocationSignalsReportEligibilityUploadComplete",
            MetricCategory.LOCATION_SHARING, 12,
            2023);

    // LocationReportingController
    public static final LatencyMetric reportingControllerUpdateKnownAccountsFinished = new LatencyMetric("LocationReportingControllerUpdateKnowAccountsFinished",
            MetricCategory.LOCATION_SHARING,
            12, 2023);

    /**
     * The LoadedFromDisk and InitializeClientParameters entries carry the
     * LocationReportingController prefix and end in Finished. Their field names shorten that
     * prefix to reportingController, while the full string is what the metric is built with.
     */
    public static final LatencyMetric reportingControllerConfigModelLoadedFromDiskFinished = new LatencyMetric(
            "LocationReportingControllerConfigModelLoadedFromDiskFinished",
            MetricCategory.LOCATION_SHARING, 12,
            2023);

    /**
     * Config and SharedLocation each have their own LoadedFromDiskFinished name.
     */
    public static final LatencyMetric reportingControllerSharedLocationModelLoadedFromDiskFinished = new LatencyMetric(
            "LocationReportingControllerSharedLocationModelLoadedFromDiskFinished",
            MetricCategory.LOCATION_SHARING, 12,
            2023);

    /**
     * This is the last field initializer; everything after it lives in the static block and is not
     * reachable as a field.
     */
    public static final LatencyMetric reportingControllerInitializeClientParametersFinished = new LatencyMetric(
            "LocationReportingControllerInitializeClientParametersFinished",
            MetricCategory.LOCATION_SHARING, 12, 2023);

    // The following metrics are constructed but not kept in a field.
    static {
        // This static block runs after every field initializer above, because Java executes static
        // field initializers and static blocks in textual order. None of the objects it creates is
        // stored, so nothing in this class can reach them afterwards, and whatever they contribute
        // comes from their constructors. Every entry in the block passes 4 and 2025, where the
        // fields pass 12 and 2023.
        new CountMetric("LocationSharingJourneyShareNumPeople",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // The name starts with MultiWaypoint rather than LocationSharing but is still constructed
        // with MetricCategory.LOCATION_SHARING, like the rest of the block.
        new CountMetric("MultiWaypointJourneyShareResultFromWaypoint",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // JourneyShareNumPeople above and LocationShareNumPeople here are separate names for
        // journey shares and location shares.
        new CountMetric("LocationSharingLocationShareNumPeople",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // SmsIntentResult and SmsSendResult are distinct CountMetric names.
        new CountMetric("LocationSharingLocationShareSmsIntentResult",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingLocationShareSmsSendResult",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // BurstRequestResult and the ForegroundBurstRequestResult below are separate names.
        new CountMetric("LocationSharingLocationShareBurstRequestResult",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric(
                "LocationSharingLocationShareForegroundBurstRequestResult",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // The Ovenfresh and Startup reporting-state counts form a pair that differs only in the
        // middle word of the name.
        new CountMetric("LocationSharingOvenfreshLocationReportingState",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingStartupLocationReportingState",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Once and Ongoing upload justifications are separate names.
        new CountMetric("LocationSharingLocationUploadOnceJustification",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingLocationUploadOngoingJustification",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // PollReason and PollingThrottlerResult both count polling but use different names.
        new CountMetric("LocationSharingLocationSharePollReason",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingLocationSharePollingThrottlerResult",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // This is the first EventMetric in the block. The block mixes metric classes, so the class
        // written at each call, not the name, decides which constructor runs; a name containing
        // Count can still be an EventMetric.
        new EventMetric("LocationSharingHorizontalPageSwipeCompletedCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingNotificationImpression",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // This is the last entry before the Ovenfresh group.
        new CountMetric("LocationSharingUlrExpectedOptInStatusWhenOnboardingNewUser",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Ovenfresh
        new CountMetric("AndroidOvenfreshStartCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // StartCount and EndCount open the Ovenfresh group, followed by a run of TimeTill entries.
        // All of them are built as CountMetric, even where the name describes elapsed time, unlike
        // the LatencyMetric entries used for ages and latencies elsewhere.
        new CountMetric("AndroidOvenfreshEndCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("AndroidOvenfreshTimeTillAccountAcquired",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("AndroidOvenfreshTimeTillServiceStarted",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("AndroidOvenfreshTimeTillUlrOngoingBurstRequestSent",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // The argument list wraps only for length; the name, category and integers follow the same
        // pattern as the neighbouring entries.
        new CountMetric(
                "AndroidOvenfreshTimeTillUlrOngoingBurstResponseReceived",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // First and Last location-collected times form a pair, as do the First and Last Ulr burst
        // entries below.
        new CountMetric("AndroidOvenfreshTimeTillFirstLocationCollected",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("AndroidOvenfreshTimeTillLastLocationCollected",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("AndroidOvenfreshTimeTillFirstUlrBurstRequestSent",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric(
                "AndroidOvenfreshTimeTillLastUlrBurstResponseReceived",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // TimeWithServiceRunning and CreateServiceCount close the Ovenfresh group, and the
        // LsvUpload outcome count follows under the same category.
        new CountMetric("AndroidOvenfreshTimeWithServiceRunning",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("AndroidOvenfreshCreateServiceCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingLsvUploadBecomePrimaryOutcomeCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // IPC
        new TimingMetric("LocationSharingIpcAuthorizationTime",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // The IPC group builds its Time names as TimingMetric and its Count names as CountMetric.
        // AuthorizedRequestCount here pairs with UnauthorizedRequestCount at the end of the group.
        new CountMetric("LocationSharingIpcAuthorizedRequestCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingIpcBecomePrimaryUiFailureCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // For EnableReporting, the Finish UI count is built before the Start UI count. The order
        // only changes construction order, not the names.
        new CountMetric("LocationSharingIpcEnableReportingFinishUiCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingIpcEnableReportingStartUiCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // EnableReportingTime and IsReportingTime are TimingMetric, the same class as
        // AuthorizationTime.
        new TimingMetric("LocationSharingIpcEnableReportingTime",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new TimingMetric("LocationSharingIpcIsReportingTime",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // PrepareForShareCreation repeats the Finish/Start UI count pair plus a TimingMetric,
        // mirroring EnableReporting.
        new CountMetric(
                "LocationSharingIpcPrepareForShareCreationFinishUiCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric(
                "LocationSharingIpcPrepareForShareCreationStartUiCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new TimingMetric("LocationSharingIpcPrepareForShareCreationTime",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // This count is the unauthorized counterpart of AuthorizedRequestCount.
        new CountMetric("LocationSharingIpcUnauthorizedRequestCount",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Location collection.
        new LatencyMetric("LocationSharingBackgroundCollectionAgeOfNewestLocation",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // In background collection, age of the newest location is a LatencyMetric, while its
        // accuracy and both location counts are CountMetric.
        new CountMetric(
                "LocationSharingBackgroundCollectionAccuracyOfNewestLocation",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric(
                "LocationSharingBackgroundCollectionNumberOfQualityLocations",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingBackgroundCollectionNumberOfLocations",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Failure-case location count, followed by age and accuracy for a low-quality location,
        // which repeat the latency-age, count-accuracy split.
        new CountMetric("LocationSharingCollectionFailureNumberOfLocationsCollected",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric("LocationSharingCollectionAgeOfLowQualityLocation",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingCollectionAccuracyOfLowQualityLocation",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // LocationUploader.
        new EventMetric("LocationSharingLocationUploaderNumberOfLocations",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Uploader counts mix classes: NumberOfLocations and the cleaned-after-success and
        // filtered-by-age counts are EventMetric, while InUpload and left-after-failure are
        // CountMetric.
        new CountMetric("LocationSharingLocationUploaderNumberOfLocationsInUpload",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new EventMetric(
                "LocationSharingLocationUploaderNumberOfLocationsCleanedAfterSuccessfulUpload",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric(
                "LocationSharingLocationUploaderNumberOfLocationsLeftAfterFailedUpload",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new EventMetric(
                "LocationSharingLocationUploaderNumberOfLocationsFilteredDueToOldAge",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // The geofence location age is a LatencyMetric with its arguments wrapped differently but
        // the same 4 and 2025.
        new LatencyMetric("LocationSharingGeofenceLocationAge", MetricCategory.LOCATION_SHARING,
                4, 2025);

        // FLP collection latency.
        new LatencyMetric("LocationSharingFlpCollectionLatencyInitialReport",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // FLP collection latency is split by app state: InitialReport, InBackground, the
        // background variant with a higher collection rate, InForeground, and background with a
        // bound foreground service alive.
        new LatencyMetric("LocationSharingFlpCollectionLatencyInBackground",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingFlpCollectionLatencyInBackgroundWithHigherCollectionRateThanBackgroundLimit",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric("LocationSharingFlpCollectionLatencyInForeground",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingFlpCollectionLatencyInBackgroundWithBoundFgsAlive",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Runnable collection latency.
        new LatencyMetric("LocationSharingRunnableCollectionLatencyInBackground",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Runnable collection latency repeats the background, background-with-bound-service and
        // foreground split of the FLP entries, without the InitialReport and higher-rate variants.
        new LatencyMetric(
                "LocationSharingRunnableCollectionLatencyInBackgroundWithBoundFgsAlive",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric("LocationSharingRunnableCollectionLatencyInForeground",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // UsrNotification
        new CountMetric("LocationSharingUsrNotificationInitialMisconfiguration",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // The Initial and Updated misconfiguration counts are separate, followed by a
        // dismissal-reason count.
        new CountMetric("LocationSharingUsrNotificationUpdatedMisconfiguration",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingUsrNotificationDismissalReason",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Bound service.
        new LatencyMetric("LocationSharingBoundServiceConnectionLatency",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // The connection latency is repeated per trigger with the suffixes ForOvenfresh,
        // ForActivityTransition and ForAppBackground. The same three suffixes recur for the
        // StartForeground exception and success groups below.
        new LatencyMetric("LocationSharingBoundServiceConnectionLatencyForOvenfresh",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceConnectionLatencyForActivityTransition",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceConnectionLatencyForAppBackground",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // A report attempt is an EventMetric, followed by success and failure latencies, a
        // failure-reason count and the service alive time.
        new EventMetric("LocationSharingBoundServiceLocationReportAttempt",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceSuccessfulLocationReportLatency",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric("LocationSharingBoundServiceFailedLocationReportLatency",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingBoundServiceFailedLocationReportReason",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric("LocationSharingBoundServiceAliveTime",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Bound service creation result, by reporting rule.
        new CountMetric(
                "LocationSharingBoundServiceCreationResultForUnknownReportingRule",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Creation results are counted once per reporting rule, using nine suffixes:
        // UnknownReportingRule, ShareCreated, ShareFinishing, DeviceOnTheMove,
        // OvenfreshReceivedRecently, Ovenfresh, OvenfreshNotificationLimitReached, AlwaysOn and
        // TempShare. The grace-period group below uses the same nine suffixes, so a new rule needs
        // an entry in both.
        new CountMetric(
                "LocationSharingBoundServiceCreationResultForShareCreatedReportingRule",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric(
                "LocationSharingBoundServiceCreationResultForShareFinishingReportingRule",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric(
                "LocationSharingBoundServiceCreationResultForDeviceOnTheMoveReportingRule",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric(
                "LocationSharingBoundServiceCreationResultForOvenfreshReceivedRecentlyReportingRule",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingBoundServiceCreationResultForOvenfresh",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric(
                "LocationSharingBoundServiceCreationResultForOvenfreshNotificationLimitReached",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // AlwaysOn and TempShare are the last two of the nine creation-result suffixes.
        new CountMetric("LocationSharingBoundServiceCreationResultForAlwaysOn",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new CountMetric("LocationSharingBoundServiceCreationResultForTempShare",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Bound service grace period expiry, by reporting rule.
        new LatencyMetric(
                "LocationSharingBoundServiceGracePeriodExpiredForUnknownReportingRule",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Grace-period expiry entries use LatencyMetric where the creation results use
        // CountMetric, and follow the same suffix order.
        new LatencyMetric(
                "LocationSharingBoundServiceGracePeriodExpiredForShareCreatedReportingRule",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceGracePeriodExpiredForShareFinishingReportingRule",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceGracePeriodExpiredForDeviceOnTheMoveReportingRule",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceGracePeriodExpiredForOvenfreshReceivedRecentlyReportingRule",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceGracePeriodExpiredForOvenfresh",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceGracePeriodExpiredForOvenfreshNotificationLimitReached",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // AlwaysOn and TempShare close the grace-period list, matching the end of the
        // creation-result list.
        new LatencyMetric(
                "LocationSharingBoundServiceGracePeriodExpiredForAlwaysOn",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceGracePeriodExpiredForTempShare",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // The Ovenfresh priority result is a CountMetric, and the High and Lower priority
        // notification delivery latencies that follow are LatencyMetric.
        new CountMetric("LocationSharingForegroundServiceOvenfreshPriorityResult",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingHighPriorityOvenfreshNotificationDeliveryLatency",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingLowerPriorityOvenfreshNotificationDeliveryLatency",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Bound service startForeground exception latency.
        new LatencyMetric(
                "LocationSharingBoundServiceStartForegroundExceptionLatency",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // The exception latencies use the unsuffixed name plus ForOvenfresh, ForActivityTransition
        // and ForAppBackground, matching the connection-latency suffixes above.
        new LatencyMetric(
                "LocationSharingBoundServiceStartForegroundExceptionLatencyForOvenfresh",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceStartForegroundExceptionLatencyForActivityTransition",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceStartForegroundExceptionLatencyForAppBackground",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Bound service startForeground success latency.
        new LatencyMetric(
                "LocationSharingBoundServiceStartForegroundSuccessLatency",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // The success latencies repeat the same unsuffixed-plus-three-suffix pattern as the
        // exception group.
        new LatencyMetric(
                "LocationSharingBoundServiceStartForegroundSuccessLatencyForOvenfresh",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceStartForegroundSuccessLatencyForActivityTransition",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingBoundServiceStartForegroundExceptionSuccessForAppBackground",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Blue dot screenshot.
        new CountMetric("LocationSharingBlueDotScreenshot", MetricCategory.LOCATION_SHARING,
                4, 2025);

        // Built as ApProvider rather than one of the metric classes used elsewhere in this block,
        // but with the same name, category, 4 and 2025 argument shape.
        new ApProvider("LocationSharingBlueDotScreenshotHasStoragePermission",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Differences between the client and the server reporting models.
        new CountMetric("LocationSharingReportingIsSharingModelDifferences",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Model-difference entries count IsSharing differences and measure two durations, since
        // the last share modification and until the next share expiry, as LatencyMetric.
        new LatencyMetric(
                "LocationSharingReportingDurationSinceLastShareModificationModelDifferences",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        new LatencyMetric(
                "LocationSharingReportingDurationUntilNextShareExpiryModelDifferences",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // Status of the server reporting models.
        new CountMetric(
                "LocationSharingReportingDurationSinceLastShareModificationModelsStatus",
                MetricCategory.LOCATION_SHARING, 4, 2025);

        // The ModelsStatus counts reuse the two duration names from the model-difference group
        // with a ModelsStatus suffix, and this is the last object the block constructs.
        new CountMetric(
                "LocationSharingReportingDurationUntilNextShareExpiryModelsStatus",
                MetricCategory.LOCATION_SHARING, 4, 2025);
    }
}
