/*
 * Declares the navigation metrics as shared constants. A static initializer builds one metric
 * object per metric name, each in the NAVIGATION category, and stores some of them in public
 * static final fields that callers use to record values. The rest are built in the same pass
 * without being stored. Every constructor here takes the name string, the category, and either a
 * pair of integers or a HistogramConfig. Construction runs once, in source order, when the JVM
 * first initializes the class, for example on the first read of any field.
 */
package com.google.android.libraries.navigation.internal.metrics;

import static com.google.android.libraries.navigation.internal.metrics.Metrics.MetricCategory.NAVIGATION;

import com.google.android.libraries.navigation.internal.metrics.Metrics.CountMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.DurationMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.EventMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.LatencyMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.SampleMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.TimingMetric;

/**
 * Has no instance members. Every field is static final, so each one refers to the same metric
 * object for the life of the class loader, and all recording calls through a field share that
 * object.
 */
public final class NavigationMetrics {
    /**
     * Because these fields are static final, each must be assigned exactly once inside the static
     * block below, or compilation fails. Adding a field therefore also means adding its assignment
     * there.
     */
    public static final TimingMetric rerouteTimeOffline;
    public static final TimingMetric rerouteTimeOnline;
    /**
     * The online and offline traffic update timings are separate objects, so a caller picks one by
     * connectivity and the two never share recorded values.
     */
    public static final TimingMetric trafficUpdateTime;
    public static final TimingMetric trafficUpdateTimeOffline;
    /**
     * These three inertial heading counts are built with the same integer pair as most metrics in
     * this class.
     */
    public static final CountMetric inertialHeadingErrorDegrees;
    public static final CountMetric inertialHeadingCompassErrorDegrees;
    public static final CountMetric inertialHeadingEvents;
    public static final TimingMetric startupInitialToGuidedNotificationDelay;
    /**
     * The only EventMetric in this class that is kept in a field other than the locale-change
     * reroute event.
     */
    public static final EventMetric trafficDataExpired;
    /**
     * Six voice action results in allow and avoid pairs for tolls, ferries and highways. These are
     * the only voice action metrics kept in fields; the other voice action results in the static
     * block are built but not stored.
     */
    public static final CountMetric voiceActionAllowTollsResult;
    public static final CountMetric voiceActionAvoidTollsResult;
    public static final CountMetric voiceActionAllowFerriesResult;
    public static final CountMetric voiceActionAvoidFerriesResult;
    public static final CountMetric voiceActionAllowHighwaysResult;
    public static final CountMetric voiceActionAvoidHighwaysResult;
    /**
     * Five location pipeline counts, assigned together near the end of the static block.
     */
    public static final CountMetric discardExistingGuidersReason;
    public static final CountMetric locationPipelineFixups;
    public static final CountMetric locationPipelineResults;
    public static final CountMetric locationPipelineSensors;
    public static final CountMetric routeAndLocationUpdate;
    /**
     * These two latencies use the LatencyMetric constructor that takes two integers, not the
     * HistogramConfig overload used for the guided session durations. Switching one to the other's
     * argument form changes which constructor runs.
     */
    public static final LatencyMetric locationPipelineHbeLocationEventDelay;
    public static final LatencyMetric locationPipelineHbeSensorEventClockSkew;
    public static final CountMetric radioPresence;
    public static final EventMetric rerouteOnLocaleChange;
    public static final CountMetric clickedOrganicPoiTypes;
    /**
     * The only metric in this class built with an integer pair other than the one shared by the
     * rest; see its assignment at the end of the static block.
     */
    public static final CountMetric followFramerZoomCounterfactualCount;

    static {
        // The object is created during class initialization even though it is not stored. Any work
        // its constructor does happens at that point, as it does for every unstored entry below.
        new TimingMetric("FreeNavDirectionsAssistFetchTime",
                NAVIGATION, 4, 2025);
        // Source order fixes construction order: metrics are created top to bottom in one
        // initializer run. Moving a line only changes when its constructor runs within that run,
        // not whether it runs.
        rerouteTimeOffline = new TimingMetric("NavigationRerouteTimeOffline",
                NAVIGATION, 4, 2025);
        rerouteTimeOnline = new TimingMetric("NavigationRerouteTimeOnline",
                NAVIGATION, 4, 2025);
        new EventMetric("NavigationAssistantSarDialogInitiated",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationAssistantSarDialogNavigateIntentTime",
                NAVIGATION, 4, 2025);
        new SampleMetric("NavigationSearchAlongRouteZeroSuggestResultsLoadingTime",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationSearchAlongRouteTime",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationSearchAlongRouteTimeFailed",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationSearchAlongRouteTimeNoResults",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationSearchAlongRouteSavedTime",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationOfflineSearchAlongRouteTime",
                NAVIGATION, 4, 2025);
        // Mirrors the reroute pair above: online and offline traffic update timings are kept as
        // two fields.
        trafficUpdateTime = new TimingMetric("NavigationTrafficUpdateTime",
                NAVIGATION, 4, 2025);
        trafficUpdateTimeOffline = new TimingMetric("NavigationTrafficUpdateTimeOffline",
                NAVIGATION, 4, 2025);
        inertialHeadingErrorDegrees = new CountMetric("NavigationInertialHeadingErrorDegrees",
                NAVIGATION, 4, 2025);
        inertialHeadingCompassErrorDegrees = new CountMetric("NavigationInertialHeadingCompassErrorDegrees",
                NAVIGATION, 4, 2025);
        inertialHeadingEvents = new CountMetric("NavigationInertialHeadingEvents",
                NAVIGATION, 4, 2025);
        // A run of guided startup timings, one per entry point. Among them only the
        // initial-to-notification delay further down is stored in a field.
        new TimingMetric("NavigationGuidedStartupFromArrivalDashboard",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationGuidedStartupFromCommuteImmersive",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationGuidedStartupFromDirections",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationGuidedStartupFromResumeIntent",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationGuidedStartupDirectFromBikesharing",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationGuidedStartupDirectFromIntent",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationGuidedStartupFromGoTab",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationGuidedStartupDirectFromLauncherShortcut",
                NAVIGATION, 4, 2025);
        // Stored in a field, unlike the guided startup timings on either side of it, so it is
        // reachable by callers through this class.
        startupInitialToGuidedNotificationDelay = new TimingMetric("NavigationStartupInitialToGuidedNotificationDelay",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationGuidedStartupDirectFromPlacesheet",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationGuidedStartupDirectFromRickshaws",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationGuidedStartupDirectFromMultimodal",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationGuidedStartupResultViewModeNavigation",
                NAVIGATION, 4, 2025);
        // Session and picture-in-picture durations pass HistogramConfig.SESSION_DURATION as the
        // third argument instead of two integers, which selects a different LatencyMetric
        // constructor. All twelve entries in this run share that one config, and none is stored in
        // a field.
        new LatencyMetric("NavigationGuidedSessionAssistantDrivingModeBackgroundTime",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        new LatencyMetric("NavigationGuidedSessionAssistantDrivingModePipModeTime",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        new LatencyMetric("NavigationGuidedSessionAssistantDrivingModeTotalTime",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        new LatencyMetric("NavigationGuidedSessionTotalTime",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        new LatencyMetric("NavigationGuidedSessionForegroundTime",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        new LatencyMetric("NavigationGuidedSessionBackgroundTime",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        new LatencyMetric("NavigationGuidedSessionPipModeTime",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        new LatencyMetric("NavigationGuidedSessionInvisiblePipTime",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        new LatencyMetric("NavigationPipDurationBeforeForeground",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        new LatencyMetric("NavigationPipDurationBeforeBackground",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        new LatencyMetric("NavigationPipDurationBeforeInvisible",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        new LatencyMetric("NavigationPipDurationBeforeFinished",
                NAVIGATION, HistogramConfig.SESSION_DURATION);
        // Back to the integer-pair constructor after the session duration run; this event is kept
        // in a field.
        trafficDataExpired = new EventMetric("NavigationTrafficDataExpired",
                NAVIGATION, 4, 2025);
        // Free navigation timings. None of these is stored in a field.
        new TimingMetric("FreeNavActiveTime",
                NAVIGATION, 4, 2025);
        new TimingMetric("FreeNavActiveToGuidedNavTime",
                NAVIGATION, 4, 2025);
        new TimingMetric("FreeNavActiveToExplicitlyChosenImplicitDestTime",
                NAVIGATION, 4, 2025);
        // The metric type varies from entry to entry: this one is a SampleMetric, while the
        // entries around it are timings and counts. The type chosen decides which class's
        // constructor runs.
        new SampleMetric("FreeNavDestinationsZeroSuggestResultsLoadingTime",
                NAVIGATION, 4, 2025);
        new CountMetric("SsbAudioStateOnNavMicrophoneButtonClicked",
                NAVIGATION, 4, 2025);
        new CountMetric("UgcPostTripEventNotSent",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationAssistantDrivingModeHeight",
                NAVIGATION, 4, 2025);
        // Opens the voice action block. The six results stored in fields follow immediately, ahead
        // of the unstored results.
        new CountMetric("NavigationVoiceActionIntentCounts",
                NAVIGATION, 4, 2025);
        voiceActionAllowTollsResult = new CountMetric("NavigationVoiceActionAllowTollsResult",
                NAVIGATION, 4, 2025);
        voiceActionAvoidTollsResult = new CountMetric("NavigationVoiceActionAvoidTollsResult",
                NAVIGATION, 4, 2025);
        voiceActionAllowFerriesResult = new CountMetric("NavigationVoiceActionAllowFerriesResult",
                NAVIGATION, 4, 2025);
        voiceActionAvoidFerriesResult = new CountMetric("NavigationVoiceActionAvoidFerriesResult",
                NAVIGATION, 4, 2025);
        voiceActionAllowHighwaysResult = new CountMetric("NavigationVoiceActionAllowHighwaysResult",
                NAVIGATION, 4, 2025);
        voiceActionAvoidHighwaysResult = new CountMetric("NavigationVoiceActionAvoidHighwaysResult",
                NAVIGATION, 4, 2025);
        // Every voice action entry from here through the spotlight result is a CountMetric built
        // but not stored in a field.
        new CountMetric("NavigationVoiceActionQueryDestinationResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionShowTrafficResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionHideTrafficResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionEtaResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionDistanceToDestinationResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionTimeToDestinationResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionShowDirectionsListResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionMuteResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionUnmuteResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionShowSatelliteResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionHideSatelliteResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionGoBackResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionRouteOverviewResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionExitNavigationResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionQueryCurrentRoadResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionFollowModeResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionAreWeThereYetResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionClearSearchResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionRemoveNextStopResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionResumeNavigationResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionNextTurnResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionApplyEvConnectorFilterResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionRemoveEvConnectorFilterResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionApplyEvFastChargingFilterResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionRemoveEvFastChargingFilterResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionApplyEvPaymentFilterResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionRemoveEvPaymentFilterResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionDeferredNextTurnResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionReportCrashResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionReportHazardResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionReportRoadClosureResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionReportSpeedTrapResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionReportTrafficJamResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionSearchAlongRouteResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionNavigateToResult",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionPlaybackEndState",
                NAVIGATION, 4, 2025);
        new CountMetric("NavigationVoiceActionSpotlightResult",
                NAVIGATION, 4, 2025);
        // Location pipeline block: five count fields, then two latency fields, all assigned in a
        // row here.
        discardExistingGuidersReason = new CountMetric("NavigationDiscardExistingGuidersReason",
                NAVIGATION, 4, 2025);
        locationPipelineFixups = new CountMetric("NavigationLocationPipelineFixups",
                NAVIGATION, 4, 2025);
        locationPipelineResults = new CountMetric("NavigationLocationPipelineResults",
                NAVIGATION, 4, 2025);
        locationPipelineSensors = new CountMetric("NavigationLocationPipelineSensors",
                NAVIGATION, 4, 2025);
        routeAndLocationUpdate = new CountMetric("NavigationRouteAndLocationUpdate",
                NAVIGATION, 4, 2025);
        // LatencyMetric built with the integer pair, unlike the session durations above that pass
        // a HistogramConfig.
        locationPipelineHbeLocationEventDelay = new LatencyMetric("NavigationLocationPipelineHbeLocationEventDelay",
                NAVIGATION, 4, 2025);
        locationPipelineHbeSensorEventClockSkew = new LatencyMetric("NavigationLocationPipelineHbeSensorEventClockSkew",
                NAVIGATION, 4, 2025);
        // The only DurationMetric in this class.
        new DurationMetric("NavigationOverviewActiveTime",
                NAVIGATION, 4, 2025);
        new SampleMetric("NavigationOverviewActiveToGuidedNavTime",
                NAVIGATION, 4, 2025);
        // Stored in a field, unlike the overview metrics just above it.
        radioPresence = new CountMetric("NavigationRadioPresence",
                NAVIGATION, 4, 2025);
        // Arrival dashboard: one latency entry followed by three event entries, none of them
        // stored.
        new LatencyMetric("NavigationArrivalDashboardForegroundTime",
                NAVIGATION, 4, 2025);
        new EventMetric("NavigationArrivalDashboardExpandedCount",
                NAVIGATION, 4, 2025);
        new EventMetric("NavigationArrivalDashboardHiddenCount",
                NAVIGATION, 4, 2025);
        new EventMetric("NavigationArrivalDashboardCollapsedCount",
                NAVIGATION, 4, 2025);
        // A LatencyMetric built with the integer pair, like the location pipeline latencies.
        new LatencyMetric("NavigationStartupJankPermillage",
                NAVIGATION, 4, 2025);
        // The second EventMetric kept in a field, after the traffic data event.
        rerouteOnLocaleChange = new EventMetric("NavigationRerouteOnLocaleChange",
                NAVIGATION, 4, 2025);
        clickedOrganicPoiTypes = new CountMetric("NavigationClickedOrganicPoiTypes",
                NAVIGATION, 4, 2025);
        // Fragment lifecycle timings for create, activity-created and start, in that order. None
        // is stored.
        new TimingMetric("NavigationFragmentOnCreateTime",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationFragmentOnActivityCreatedTime",
                NAVIGATION, 4, 2025);
        new TimingMetric("NavigationFragmentOnStartTime",
                NAVIGATION, 4, 2025);
        // Bluetooth result count and two latencies, built with the integer pair and not stored.
        new CountMetric("NavigationBluetoothServiceResult",
                NAVIGATION, 4, 2025);
        new LatencyMetric("NavigationBluetoothRecentlyCalibratedLatency",
                NAVIGATION, 4, 2025);
        new LatencyMetric("NavigationBluetoothAlreadyCalibratedLatency",
                NAVIGATION, 4, 2025);
        new LatencyMetric("NavigationFeedbackEventTrackUploadStatus",
                NAVIGATION, 4, 2025);
        // Built with 11 and 2022 instead of the 4 and 2025 that every other two-integer metric in
        // this class receives. It is the last assignment, so it is the final constructor to run
        // during class initialization.
        followFramerZoomCounterfactualCount = new CountMetric("NavigationFollowFramerZoomCounterfactualCount",
                NAVIGATION,
                11, 2022);
    }
}
