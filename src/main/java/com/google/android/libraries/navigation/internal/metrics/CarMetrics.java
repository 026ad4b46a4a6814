/*
 * Creates the car app's metrics in one static block, mixing LatencyMetric, TimingMetric,
 * SampleMetric, CountMetric, EventMetric and BooleanMetric instances, all in the CAR category.
 * Only two of them are kept in public fields; every other instance is constructed and not stored,
 * so it exists only because the static block runs. Java runs that block once, the first time a
 * field of this class is read, and constructs the metrics in the order written. Nearly every entry
 * passes 4 and 2024 after the category; two place-details entry-point counts use the shorter
 * constructor that takes only a name and category.
 */
package com.google.android.libraries.navigation.internal.metrics;

import static com.google.android.libraries.navigation.internal.metrics.Metrics.Category.CAR;

import com.google.android.libraries.navigation.internal.metrics.Metrics.BooleanMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.CountMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.EventMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.LatencyMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.SampleMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.TimingMetric;

/** Holds metrics related to the car app. */
public final class CarMetrics {

  /**
   * Blank final assigned in the static block; Java rejects the class if that block misses the
   * assignment or makes it twice.
   */
  public static final SampleMetric carActivityCreationToFirstMapTileTime;

  /**
   * Also a blank final, assigned near the end of the static block; reading it triggers
   * construction of every metric in this class, not just this one.
   */
  public static final CountMetric carExitNavigationInBackground;

  static {
    // The two on-create durations here use LatencyMetric, while the lifecycle callbacks that
    // follow (new intent, start, resume, pause, stop, destroy, configuration change, input focus
    // change) use TimingMetric.
    new LatencyMetric(
        "CarApplicationInitToOnCreateCompletedTime",
        CAR,
        4,
        2024);

    new LatencyMetric("CarActivityOnCreateTime", CAR, 4, 2024);

    new TimingMetric("CarActivityOnNewIntentTime", CAR, 4, 2024);

    new TimingMetric("CarActivityOnStartTime", CAR, 4, 2024);

    new TimingMetric("CarActivityOnResumeTime", CAR, 4, 2024);

    new TimingMetric("CarActivityOnPauseTime", CAR, 4, 2024);

    new TimingMetric("CarActivityOnStopTime", CAR, 4, 2024);

    new TimingMetric("CarActivityOnDestroyTime", CAR, 4, 2024);

    new TimingMetric("CarActivityOnConfigurationChangedTime", CAR, 4, 2024);

    new TimingMetric("CarActivityInputFocusChangedTime", CAR, 4, 2024);

    // Durations measured from activity creation to a later point are SampleMetric instances rather
    // than TimingMetric, here and in every other CreationTo entry further down.
    new SampleMetric(
        "CarActivityCreationToFirstFrameRenderStartTime",
        CAR,
        4,
        2024);

    new SampleMetric("CarActivityCreationToResumeTime", CAR, 4, 2024);

    new TimingMetric("CarActivityDelayedUiWorkTime", CAR, 4, 2024);

    new SampleMetric(
        "CarActivityCreationToFirstFullUiFrameRenderStartTime",
        CAR,
        4,
        2024);

    // The only activity-creation sample kept in a field, so it is the one of this group that other
    // code can reach through this class.
    carActivityCreationToFirstMapTileTime =
        new SampleMetric(
            "CarActivityCreationToFirstMapTileTime", CAR, 4, 2024);

    new SampleMetric("CarActivityRestartToResumeTime", CAR, 4, 2024);

    // Cluster activity metrics repeat the main activity's pattern: LatencyMetric for on-create,
    // TimingMetric for each callback, SampleMetric for creation-to-resume and restart-to-resume;
    // the cluster set has no pause, input-focus or first-frame entries.
    new LatencyMetric("CarClusterActivityOnCreateTime", CAR, 4, 2024);

    new TimingMetric("CarClusterActivityOnNewIntentTime", CAR, 4, 2024);

    new TimingMetric("CarClusterActivityOnStartTime", CAR, 4, 2024);

    new TimingMetric("CarClusterActivityOnResumeTime", CAR, 4, 2024);

    new TimingMetric("CarClusterActivityOnStopTime", CAR, 4, 2024);

    new TimingMetric("CarClusterActivityOnDestroyTime", CAR, 4, 2024);

    new TimingMetric(
        "CarClusterActivityOnConfigurationChangedTime", CAR, 4, 2024);

    new SampleMetric("CarClusterActivityCreationToResumeTime", CAR, 4, 2024);

    new SampleMetric("CarClusterActivityRestartToResumeTime", CAR, 4, 2024);

    new CountMetric("CarAliasLaunchMonochromeIconActivity", CAR, 4, 2024);

    // A sample spanning two components, from the navigation provider service's creation to the
    // activity's creation, followed by that service's own on-create LatencyMetric.
    new SampleMetric(
        "CarNavigationProviderServiceCreationToGmmCarActivityCreationTime",
        CAR,
        4,
        2024);

    new LatencyMetric(
        "CarNavigationProviderServiceOnCreateTime",
        CAR,
        4,
        2024);

    new TimingMetric("CarNavStateManagerGenerateBundle", CAR, 4, 2024);

    new TimingMetric(
        "CarNavStateManagerOnNavigationServiceStateEvent",
        CAR,
        4,
        2024);

    // A long run of CountMetric entries follows for intents, journey sharing, suggestions, sign-in
    // and personal places, each passing the same CAR, 4 and 2024 arguments.
    new CountMetric("CarProjectionIntentReceivedCount", CAR, 4, 2024);

    new CountMetric("CarGmmActionNonVoiceReceivedCount", CAR, 4, 2024);

    new CountMetric("CarGmmActionVoiceReceivedCount", CAR, 4, 2024);

    new CountMetric("CarDirectionsIntentDestinationsCount", CAR, 4, 2024);

    new CountMetric("CarDirectionsIntentResultVoice", CAR, 4, 2024);

    new CountMetric("CarDirectionsIntentResultNonVoice", CAR, 4, 2024);

    new CountMetric("CarJourneySharingSurfacedResult", CAR, 4, 2024);

    new CountMetric("CarJourneySharingNumPeopleSuggestions", CAR, 4, 2024);

    new CountMetric("CarJourneySharingSelectedEmailLength", CAR, 4, 2024);

    new CountMetric("CarSuggestionInteractionType", CAR, 4, 2024);

    new CountMetric("CarSuggestionImpressionType", CAR, 4, 2024);

    new CountMetric("CarSuggestionTriggerType", CAR, 4, 2024);

    new CountMetric("CarSignInActionResult", CAR, 4, 2024);

    // Nine personal-places counts split by kind of place (labeled, saved, nickname, contacts,
    // starred, favorite, want to go, custom list, travel plans), followed by one for list clicks.
    new CountMetric("CarPersonalPlacesNumLabeledPlaces", CAR, 4, 2024);

    new CountMetric("CarPersonalPlacesNumSavedPlaces", CAR, 4, 2024);

    new CountMetric("CarPersonalPlacesNumNicknamePlaces", CAR, 4, 2024);

    new CountMetric("CarPersonalPlacesNumContacts", CAR, 4, 2024);

    new CountMetric("CarPersonalPlacesNumStarredPlaces", CAR, 4, 2024);

    new CountMetric("CarPersonalPlacesNumFavoritePlaces", CAR, 4, 2024);

    new CountMetric("CarPersonalPlacesNumWantToGoPlaces", CAR, 4, 2024);

    new CountMetric("CarPersonalPlacesNumCustomListPlaces", CAR, 4, 2024);

    new CountMetric("CarPersonalPlacesNumTravelPlansPlaces", CAR, 4, 2024);

    new CountMetric("CarPersonalPlacesListClicked", CAR, 4, 2024);

    new CountMetric("CarKeyboardSuggestionType", CAR, 4, 2024);

    new CountMetric("CarKeyboardClickedSuggestionType", CAR, 4, 2024);

    new CountMetric("CarKeyboardClickedSuggestionQueryLength", CAR, 4, 2024);

    // Thirteen SampleMetric entries, each timed from activity creation to a later step: a recent
    // place chosen, the keyboard opened, a place picked from one of six saved-place kinds, a
    // contact address picked, or one of four place categories picked.
    new SampleMetric(
        "CarActivityCreationToRecentPlaceSelectedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToKeyboardOpenedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToFavoritePlaceSelectedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToStarredPlaceSelectedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToWantToGoPlaceSelectedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToCustomListPlaceSelectedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToTravelPlansPlaceSelectedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToNicknamedPlaceSelectedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToContactAddressSelectedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToCategoryGasStationSelectedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToCategoryRestaurantSelectedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToCategoryGrocerySelectedTime",
        CAR,
        4,
        2024);

    new SampleMetric(
        "CarActivityCreationToCategoryCafeSelectedTime",
        CAR,
        4,
        2024);

    // Audit, auth and permission counts; the auth entries split sign-out reason, recoverable token
    // check result and account removal result into separate metrics.
    new CountMetric("CarAuditRecordsLogged", CAR, 4, 2024);

    new CountMetric("CarAuthEmbeddedSignOutReason", CAR, 4, 2024);

    new CountMetric("CarAuthRecoverableGetTokenCheckResult", CAR, 4, 2024);

    new CountMetric(
        "CarAuthRemoveAccountOnUserRecoverableAuthExceptionResult",
        CAR,
        4,
        2024);

    new CountMetric("CarPermissionsGranted", CAR, 4, 2024);

    new CountMetric("CarPermissionsGrantedBeforeFirstRun", CAR, 4, 2024);

    new CountMetric("CarRecentsDeduplicationReason", CAR, 4, 2024);

    new CountMetric("CarRecentsNewItemsDiffCount", CAR, 4, 2024);

    new CountMetric("CarRecentsNumRecents", CAR, 4, 2024);

    new CountMetric("CarRecentsResponseFailureType", CAR, 4, 2024);

    // Place details mixes TimingMetric timers for fetches and for navigation start, the latter
    // split into automatic and manual navigate, with a CountMetric for the entry point.
    new TimingMetric("CarPlaceDetailsDirectionsFetchTimer", CAR, 4, 2024);

    new CountMetric("CarPlaceDetailsEntryPoint", CAR, 4, 2024);

    new TimingMetric(
        "CarPlaceDetailsNavigationStartTimerAutomaticNavigate",
        CAR,
        4,
        2024);

    new TimingMetric(
        "CarPlaceDetailsNavigationStartTimerManualNavigate",
        CAR,
        4,
        2024);

    new TimingMetric("CarPlaceDetailPlacemarkFetchTimer", CAR, 4, 2024);

    new CountMetric("CarNavigationEntryPointSingleStop", CAR, 4, 2024);

    new CountMetric("CarNavigationEntryPointMultiStop", CAR, 4, 2024);

    // Uses the two-argument CountMetric constructor, so unlike its neighbors it passes no 4 and
    // 2024; whatever that constructor does without them applies to this entry and the next one
    // only.
    new CountMetric("CarNavigationPlaceDetailsEntryPointSingleStop", CAR);

    new CountMetric("CarNavigationPlaceDetailsEntryPointMultiStop", CAR);

    new CountMetric("CarNavigationArrivalAtFinalDestination", CAR, 4, 2024);

    new CountMetric("CarNavigationAutodriveSimulationSpeed", CAR, 4, 2024);

    new CountMetric("CarVoiceActionExitNavigationResult", CAR, 4, 2024);

    // Second stored metric; its field is assigned here, between unstored entries, which Java
    // allows because a blank final only has to be definitely assigned by the end of the static
    // block.
    carExitNavigationInBackground =
        new CountMetric("CarExitNavigationInBackground", CAR, 4, 2024);

    new CountMetric("CarPlaceDetailsFinalStateFromVoice", CAR, 4, 2024);

    new CountMetric("CarPlaceDetailsFinalStateFromNonVoice", CAR, 4, 2024);

    new CountMetric("CarVoiceActionShowRoutesResult", CAR, 4, 2024);

    // Repeated waypoints are recorded as EventMetric, once for navigation and once for the place
    // details overlay.
    new EventMetric("CarNavigationRepeatedWaypoints", CAR, 4, 2024);

    new EventMetric(
        "CarNavigationRepeatedWaypointsPlaceDetailsOverlay",
        CAR,
        4,
        2024);

    // The two navigation start method timers measure opposite directions, new-to-old here and
    // old-to-new a few entries below, with a settings feedback count between them.
    new TimingMetric(
        "CarNavigationNewNavigationStartMethodToOldMethodTimer",
        CAR,
        4,
        2024);

    new CountMetric("CarSettingsFeedbackCount", CAR, 4, 2024);

    new TimingMetric(
        "CarNavigationOldNavigationStartMethodToNewMethodTimer",
        CAR,
        4,
        2024);

    new CountMetric("CarNavRestoreOutcome", CAR, 4, 2024);

    new CountMetric("CarNavRestoreCheckpoint", CAR, 4, 2024);

    new CountMetric("CarMicrophoneAvailability", CAR, 4, 2024);

    new CountMetric("CarPreflightWaypointAlertTiming", CAR, 4, 2024);

    new CountMetric("CarSearchResultsCount", CAR, 4, 2024);

    new CountMetric("CarSearchThisAreaCount", CAR, 4, 2024);

    new CountMetric("CarAccountParticleSignInResult", CAR, 4, 2024);

    new CountMetric("CarAccountParticleSignOutResult", CAR, 4, 2024);

    new CountMetric("CarNavigationEndingScreenType", CAR, 4, 2024);

    new CountMetric(
        "CarSearchNoResultsReason",
        CAR,
        4,
        2024);

    // Recents timers use TimingMetric, while the time elapsed since the last recents interaction
    // uses LatencyMetric.
    new TimingMetric("CarRecentsNewItemsAutoRefreshTimer", CAR, 4, 2024);

    new TimingMetric("CarRecentsItemSelectedTimer", CAR, 4, 2024);

    new LatencyMetric("CarRecentsLastInteractionElapsedTime", CAR, 4, 2024);

    new SampleMetric(
        "CarActivityCreationToDelayedUiStartTime",
        CAR,
        4,
        2024);

    new CountMetric("CarEvInfoCompareResult", CAR, 4, 2024);

    new SampleMetric("CarLimitedMapsNonMapHopToNextStart", CAR, 4, 2024);

    new SampleMetric("CarLimitedMapsMapTapHopToNextStart", CAR, 4, 2024);

    new CountMetric(
        "CarIntentMultiWaypointDirectionsResult",
        CAR,
        4,
        2024);

    new CountMetric(
        "CarIntentChargingMultiWaypointDirectionsResult",
        CAR,
        4,
        2024);

    new CountMetric(
        "CarIntentProcessorNavStatusConsistence",
        CAR,
        4,
        2024);

    // Search disambiguation is counted in two parallel groups of three, per item and per list,
    // each split into charging stations category, other category and string.
    new CountMetric(
        "CarSearchDisambiguationCategoryChargingStationsItem",
        CAR,
        4,
        2024);

    new CountMetric(
        "CarSearchDisambiguationCategoryOtherItem", CAR, 4, 2024);

    new CountMetric("CarSearchDisambiguationStringItem", CAR, 4, 2024);

    new CountMetric(
        "CarSearchDisambiguationCategoryChargingStationsList",
        CAR,
        4,
        2024);

    new CountMetric(
        "CarSearchDisambiguationCategoryOtherList", CAR, 4, 2024);

    new CountMetric("CarSearchDisambiguationStringList", CAR, 4, 2024);

    new SampleMetric(
        "CarDestinationInputCreationToNavigationStartedTime",
        CAR,
        4,
        2024);

    new CountMetric("CarPromptsShownCount", CAR, 4, 2024);

    // Speed permission counts cover the request after location is granted, reasons a request is
    // prevented, and the silent request's outcome, error and precondition failure; two
    // BooleanMetric entries follow for the silent request.
    new CountMetric(
        "CarSpeedPermissionRequestResultAfterLocationGranted",
        CAR,
        4,
        2024);

    new CountMetric(
        "CarSpeedPermissionRequestPreventedReason",
        CAR,
        4,
        2024);

    new CountMetric(
        "CarSpeedPermissionSilentRequestOutcome", CAR, 4, 2024);

    new CountMetric(
        "CarSpeedPermissionSilentRequestErrorReason", CAR, 4, 2024);

    new CountMetric(
        "CarSpeedPermissionSilentRequestPreconditionFailureReason",
        CAR,
        4,
        2024);

    // One of three BooleanMetric entries in this class, together with the next one and the
    // garage-mode entry below.
    new BooleanMetric(
        "CarSpeedPermissionSilentRequestActivityStartedScreenOn",
        CAR,
        4,
        2024);

    new BooleanMetric(
        "CarSpeedPermissionSilentRequestWasGranted", CAR, 4, 2024);

    new CountMetric("CarTripStoreTripEventValidity", CAR, 4, 2024);

    new BooleanMetric(
        "CarGarageModeReshowWelcomeScreenWantsReschedule",
        CAR,
        4,
        2024);

    // Creation of the no-data-subscription lockout activity is an EventMetric, while data
    // subscription state changes are counted.
    new EventMetric(
        "CarNoDataSubscriptionLockoutActivityCreated", CAR, 4, 2024);

    new CountMetric("CarDataSubscriptionStateChanged", CAR, 4, 2024);

    new CountMetric(
        "CarJourneySharingListFetchResponseStatus", CAR, 4, 2024);

    // Last metric constructed during class initialization; an entry appended after it would be
    // created after everything else in the block.
    new SampleMetric(
        "CarPrivacyFirstRunTasksReadBlockingUiThreadTimer",
        CAR,
        4,
        2024);
  }
}
