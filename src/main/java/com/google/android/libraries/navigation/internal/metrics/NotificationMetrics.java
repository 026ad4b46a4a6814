/*
 * Declares notification metric definitions, all in Category.NOTIFICATIONS, inside one static
 * initializer. That initializer runs once, when the class is first initialized, for example on the
 * first read of localeUpdatedCount. Four definition kinds appear: CountMetric, EventMetric,
 * LatencyMetric and SampleMetric. MetricHelpers shows how a recorder writes them: a CountMetric
 * resolves to an IndexedMetricHandle that takes two ints, an EventMetric to a CounterHandle that
 * takes one long, and a LatencyMetric to a LongMetricHandle that takes a long range. Every
 * definition passes the same two trailing int arguments except the
 * SmartspaceNotificationSendLatencyMs definition and the two duplicate-notification definitions.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counter.ClampedPeriodBucketer;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.Category;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.CountMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.EventMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.LatencyMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions.SampleMetric;
import java.util.concurrent.TimeUnit;

public final class NotificationMetrics {
    /**
     * The only definition kept in a field. Being static final, it must be assigned exactly once,
     * and the static block does that.
     */
    public static final EventMetric localeUpdatedCount;

    static {
        // Counts along a notification's path: received; disabled at the app, channel group,
        // channel or type level; shown; impressions; updated; clicked through the body, an action
        // or remote views; dismissed; and opt-out clicks.
        new CountMetric("NotificationsReceivedCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDisabledCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsChannelGroupDisabledCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsChannelDisabledCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsTypeDisabledCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsShownCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsImpressionsCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsUpdatedCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsClickedCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsActionClickedCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsRemoteViewsClickedCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDismissedCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsOptOutClickedCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsGunsGenericCounts", Category.NOTIFICATIONS, 4, 2025);
        // Each drop reason has its own metric name, covering expiry, location permission, backoff,
        // counterfactual, generic type, suppressor and target account or device checks. Recording
        // a new reason needs a new line here.
        new CountMetric("NotificationsDroppedCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedNotLoggedInCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedNotActiveCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedExpiredOnReceipt", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedNoLocationPermission", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedBackoff", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedFeatureIdBackoff", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedCounterfactual", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedForegroundOnlyLocationPermission", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedGenericType", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedSuppressorNotification", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedTargetAccountDifferentFromCurrent", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedTargetAccountNotOnDevice", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedTargetAccountNotSet", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsDroppedTargetDeviceIsTablet", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsOptedOutCounts", Category.NOTIFICATIONS, 4, 2025);
        // An EventMetric rather than a CountMetric, so MetricHelpers.setLongValue writes it as a
        // single long added to a CounterHandle.
        new EventMetric("NotificationsNotSupportedCount", Category.NOTIFICATIONS, 4, 2025);
        // Image-loading outcomes are split by large icon versus big picture and by plain versus
        // authenticated loads. A separate count tracks failure to get the image access token.
        new CountMetric("NotificationsAttemptedImageAuthentication", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsLoadedLargeIcon", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsLoadedAuthenticatedLargeIcon", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsFailedToLoadLargeIcon", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsFailedToLoadAuthenticatedLargeIcon", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsLoadedBigPicture", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsLoadedAuthenticatedBigPicture", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsFailedToLoadBigPicture", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsFailedToLoadAuthenticatedBigPicture", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsFailedToGetImageAccessToken", Category.NOTIFICATIONS, 4, 2025);
        // These schedule and run timings for RPCs and backup database writes are declared as
        // CountMetric. They are therefore written as an int pair through setIntPair, not as a
        // LatencyMetric long range.
        new CountMetric("NotificationsScheduledRpcScheduleTime", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsScheduledRpcSendTime", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsBackupDatabaseWriteScheduleTime", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsBackupDatabaseWriteRunTime", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsStateLoadResult", Category.NOTIFICATIONS, 4, 2025);
        // Set inside the static block, after the statements above it. Class initialization runs
        // those statements first, so all of those definitions exist before this field is assigned.
        localeUpdatedCount = new EventMetric("LocaleUpdatedCount", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("PulseNotificationReceivedCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("PulseNotificationClickedCounts", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("PulseNotificationDismissedCounts", Category.NOTIFICATIONS, 4, 2025);
        // A LatencyMetric, so a recorder resolves it to a LongMetricHandle, and
        // MetricHelpers.setLongPair stores a long pair through recordRange.
        new LatencyMetric("TransitStationNotificationElsaConfidence", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("TransitStationNotificationNearbyAlertErrorCode", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("TransitStationNotificationPlaceUpdateErrorCode", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("TransitStationNotificationLocationHistoryCheckResult", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("TransitToPlaceNotificationDestinationGeofenceConfigurationResult", Category.NOTIFICATIONS, 4, 2025);
        // An EventMetric among transit CountMetrics, so it is written as one long value, not an
        // int pair.
        new EventMetric("TransitToPlaceNotificationForceSyncPersonalPlacesCount", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("TransitToPlaceNotificationGeofenceTriggered", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("TransitToPlaceNotificationGeofencingEvent", Category.NOTIFICATIONS, 4, 2025);
        // Commute minimap outcomes: disk cache loads and saves for the basemap and the route
        // overlay, the basemap RPC fetch, image use and the fallback icon fetch. The four padding
        // definitions hold per-side pixel values as CountMetric int pairs.
        new CountMetric("CommuteNotificationMinimapNotSupportedReason", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapBasemapCacheDiskLoadOutcome", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapRouteOverlayCacheDiskLoadOutcome", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapBasemapCacheDiskSaveOutcome", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapRouteOverlayCacheDiskSaveOutcome", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapBasemapRpcFetchOutcome", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapImageUsed", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapFallbackIconFetchOutcome", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapTrafficToPlaceNotificationReceivedOutcome", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapRouteOverlayTopPaddingPixels", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapRouteOverlayBottomPaddingPixels", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapRouteOverlayLeftPaddingPixels", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteNotificationMinimapRouteOverlayRightPaddingPixels", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteProberNotificationResult", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("CommuteSetupPromoNotificationStep", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("SmartspaceNotificationDelivery", Category.NOTIFICATIONS, 4, 2025);
        // The only definition here that passes an explicit bucketer instead of two ints.
        // TimeUnit.SECONDS.toMillis(30) is 30000 and TimeUnit.HOURS.toMillis(4) is 14400000. Both
        // are far below Integer.MAX_VALUE (2147483647), so the (int) casts keep them intact. The
        // upper end is 480 times the first argument.
        new LatencyMetric("SmartspaceNotificationSendLatencyMs", Category.NOTIFICATIONS, new ClampedPeriodBucketer((int) TimeUnit.SECONDS.toMillis(30L), 0, (int) TimeUnit.HOURS.toMillis(4L)));
        new CountMetric("SmartspaceNotificationProcessingOutcomeDrivingCommute", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("SmartspaceNotificationProcessingOutcomeTransitCommute", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("LocalDiscoveryNotificationAlreadySeenContentCount", Category.NOTIFICATIONS, 4, 2025);
        // The only SampleMetric in this class, and a kind MetricHelpers has no helper for.
        new SampleMetric("GenericWebviewNotificationLatency", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("GenericWebviewNotificationCount", Category.NOTIFICATIONS, 4, 2025);
        new EventMetric("Maps15NotificationSuppressFromAppOpen", Category.NOTIFICATIONS, 4, 2025);
        // The other LatencyMetric besides the transit confidence one. It uses the default trailing
        // ints rather than an explicit bucketer like the send latency above.
        new LatencyMetric("Maps15NotificationSendLatency", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsNonGenericOptOutAction", Category.NOTIFICATIONS, 4, 2025);
        // Max-actions counts split at version N: one for N or above, one for below.
        new CountMetric("NotificationsMaxActionsVersionNOrAbove", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsMaxActionsVersionLessThanN", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsIhnrSuppressedActionCount", Category.NOTIFICATIONS, 4, 2025);
        // These two use the two-argument CountMetric constructor. They leave out the trailing ints
        // every other CountMetric here passes, so they take whatever that constructor applies.
        new CountMetric("NotificationsFailedToFindDuplicateNotification", Category.NOTIFICATIONS);
        new CountMetric("NotificationsFailedToRemoveDuplicateNotification", Category.NOTIFICATIONS);
        new CountMetric("NotificationsChimeNotificationsStoredCount", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("NotificationsChimeNotificationsLoadedCount", Category.NOTIFICATIONS, 4, 2025);
        // Permission result counts, one for general notifications and one for Ugc notifications.
        new CountMetric("NotificationsPermissionAndroidTResultCount", Category.NOTIFICATIONS, 4, 2025);
        new CountMetric("UgcNotificationsPermissionResultCount", Category.NOTIFICATIONS, 4, 2025);
    }
}
