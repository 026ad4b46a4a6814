/*
 * Defines a fixed set of event metric descriptors as public static constants, each built once when
 * the class is initialized. Every entry passes a distinct name string, the NAVIGATION_SDK category
 * and the same two integer arguments, so entries differ from one another only by name. Each name
 * is the prefix NavigationSdk followed by the field name with its first letter capitalized. Other
 * code reads these shared references directly; the class itself has no methods and does not
 * record, look up or change any metric.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.metrics.Metrics.EventMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.MetricCategory;

/**
 * Metric definitions for the Navigation SDK.
 */
public final class NavigationSdkFlags {

  /**
   * An object-typed static final is not a compile-time constant, so the first read of any field
   * here initializes the whole class and runs every initializer below in textual order. If one
   * EventMetric constructor threw, initialization would fail and every later access to any field
   * would throw NoClassDefFoundError. The first entry shows the naming rule: areTermsAccepted
   * becomes NavigationSdk plus AreTermsAccepted, giving "NavigationSdkAreTermsAccepted".
   */
  public static final EventMetric areTermsAccepted =
      new EventMetric(
          "NavigationSdkAreTermsAccepted",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * The name is a literal, not computed from the identifier. Renaming this field leaves
   * "NavigationSdkCameraFollowMyLocation" unchanged, so keep the field and the string in step by
   * hand, as every entry here does.
   */
  public static final EventMetric cameraFollowMyLocation =
      new EventMetric(
          "NavigationSdkCameraFollowMyLocation",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric cameraSetLocation =
      new EventMetric(
          "NavigationSdkCameraSetLocation",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * This entry and navigationViewShowRouteOverview further down share the suffix
   * ShowRouteOverview. They are separate entries whose names differ only in the Camera versus
   * NavigationView segment.
   */
  public static final EventMetric cameraShowRouteOverview =
      new EventMetric(
          "NavigationSdkCameraShowRouteOverview",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * The name is built as NavigationSdk plus GetNavigator, giving "NavigationSdkGetNavigator". The
   * next two entries extend the same stem with FirstForDay and FirstForMonth. They are separate
   * metrics with their own constructor calls, not variants of this one.
   */
  public static final EventMetric getNavigator =
      new EventMetric(
          "NavigationSdkGetNavigator",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric getNavigatorFirstForDay =
      new EventMetric(
          "NavigationSdkGetNavigatorFirstForDay",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric getNavigatorFirstForMonth =
      new EventMetric(
          "NavigationSdkGetNavigatorFirstForMonth",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * Only the first letter is capitalized and inner capitals stay as written, so
   * getRoadSnappedLocationProvider becomes "NavigationSdkGetRoadSnappedLocationProvider".
   */
  public static final EventMetric getRoadSnappedLocationProvider =
      new EventMetric(
          "NavigationSdkGetRoadSnappedLocationProvider",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric getTransactionRecorder =
      new EventMetric(
          "NavigationSdkGetTransactionRecorder",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * supportNavigationFragmentCreation near the end is a separate entry. It adds a leading Support
   * segment to both the field and the name, so the two strings never collide.
   */
  public static final EventMetric navigationFragmentCreation =
      new EventMetric(
          "NavigationSdkNavigationFragmentCreation",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * The entries from here to navigationMapSetTrafficEnabled share the NavigationMap stem after the
   * prefix. A new entry for this group should use the same stem so the names stay parallel.
   */
  public static final EventMetric navigationMapAddMarker =
      new EventMetric(
          "NavigationSdkNavigationMapAddMarker",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationMapGetProjection =
      new EventMetric(
          "NavigationSdkNavigationMapGetProjection",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * This entry and navigationMapRemoveMarker both start with NavigationMapRemove, but neither name
   * is a prefix of the other, because All comes before Markers here.
   */
  public static final EventMetric navigationMapRemoveAllMarkers =
      new EventMetric(
          "NavigationSdkNavigationMapRemoveAllMarkers",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationMapRemoveMarker =
      new EventMetric(
          "NavigationSdkNavigationMapRemoveMarker",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationMapSetOnMapClickListener =
      new EventMetric(
          "NavigationSdkNavigationMapSetOnMapClickListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationMapSetOnMarkerClickListener =
      new EventMetric(
          "NavigationSdkNavigationMapSetOnMarkerClickListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationMapSetPadding =
      new EventMetric(
          "NavigationSdkNavigationMapSetPadding",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationMapSetTrafficEnabled =
      new EventMetric(
          "NavigationSdkNavigationMapSetTrafficEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * NightModeChangedListener appears under three verbs: Add here, and Remove and Set further down.
   * Each verb has its own entry with its own name, and the alphabetical layout puts them apart in
   * the file.
   */
  public static final EventMetric navigationViewAddOnNightModeChangedListener =
      new EventMetric(
          "NavigationSdkNavigationViewAddOnNightModeChangedListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * RecenterButtonClickedListener follows the same three-verb pattern as the night-mode listener.
   * Its Remove and Set entries sit further down with names built the same way.
   */
  public static final EventMetric navigationViewAddOnRecenterButtonClickedListener =
      new EventMetric(
          "NavigationSdkNavigationViewAddOnRecenterButtonClickedListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewGetCamera =
      new EventMetric(
          "NavigationSdkNavigationViewGetCamera",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewGetMap =
      new EventMetric(
          "NavigationSdkNavigationViewGetMap",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * The entries from here through navigationViewOnTrimMemory follow one pattern, NavigationView
   * plus On plus a callback name. That gives nine entries, from OnConfigurationChanged to
   * OnTrimMemory.
   */
  public static final EventMetric navigationViewOnConfigurationChanged =
      new EventMetric(
          "NavigationSdkNavigationViewOnConfigurationChanged",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewOnCreate =
      new EventMetric(
          "NavigationSdkNavigationViewOnCreate",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewOnDestroy =
      new EventMetric(
          "NavigationSdkNavigationViewOnDestroy",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewOnPause =
      new EventMetric(
          "NavigationSdkNavigationViewOnPause",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewOnResume =
      new EventMetric(
          "NavigationSdkNavigationViewOnResume",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * Multi-word callback names keep their inner capitals, so this field becomes
   * "NavigationSdkNavigationViewOnSaveInstanceState".
   */
  public static final EventMetric navigationViewOnSaveInstanceState =
      new EventMetric(
          "NavigationSdkNavigationViewOnSaveInstanceState",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewOnStart =
      new EventMetric(
          "NavigationSdkNavigationViewOnStart",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewOnStop =
      new EventMetric(
          "NavigationSdkNavigationViewOnStop",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewOnTrimMemory =
      new EventMetric(
          "NavigationSdkNavigationViewOnTrimMemory",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * The ForAuto entries match the nine above one for one, with ForAuto placed between
   * NavigationView and On. For example, navigationViewForAutoOnPause gives
   * "NavigationSdkNavigationViewForAutoOnPause". A callback added to one set but not the other
   * would break that one-to-one match.
   */
  public static final EventMetric navigationViewForAutoOnConfigurationChanged =
      new EventMetric(
          "NavigationSdkNavigationViewForAutoOnConfigurationChanged",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewForAutoOnCreate =
      new EventMetric(
          "NavigationSdkNavigationViewForAutoOnCreate",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewForAutoOnDestroy =
      new EventMetric(
          "NavigationSdkNavigationViewForAutoOnDestroy",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewForAutoOnPause =
      new EventMetric(
          "NavigationSdkNavigationViewForAutoOnPause",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewForAutoOnResume =
      new EventMetric(
          "NavigationSdkNavigationViewForAutoOnResume",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewForAutoOnSaveInstanceState =
      new EventMetric(
          "NavigationSdkNavigationViewForAutoOnSaveInstanceState",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewForAutoOnStart =
      new EventMetric(
          "NavigationSdkNavigationViewForAutoOnStart",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewForAutoOnStop =
      new EventMetric(
          "NavigationSdkNavigationViewForAutoOnStop",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * This closes the ForAuto set, which matches navigationViewOnTrimMemory above with the extra
   * ForAuto segment.
   */
  public static final EventMetric navigationViewForAutoOnTrimMemory =
      new EventMetric(
          "NavigationSdkNavigationViewForAutoOnTrimMemory",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * This is the Remove counterpart of navigationViewAddOnNightModeChangedListener. Its name
   * differs from the Add entry only in the verb, so the two are separate entries.
   */
  public static final EventMetric navigationViewRemoveOnNightModeChangedListener =
      new EventMetric(
          "NavigationSdkNavigationViewRemoveOnNightModeChangedListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewRemoveOnRecenterButtonClickedListener =
      new EventMetric(
          "NavigationSdkNavigationViewRemoveOnRecenterButtonClickedListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * From here to navigationViewSetTripProgressBarEnabled, the names follow NavigationView plus Set
   * plus a feature. Enabled-style names such as SetCompassEnabled each form one entry.
   */
  public static final EventMetric navigationViewSetCompassEnabled =
      new EventMetric(
          "NavigationSdkNavigationViewSetCompassEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetCustomControl =
      new EventMetric(
          "NavigationSdkNavigationViewSetCustomControl",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetEtaCardEnabled =
      new EventMetric(
          "NavigationSdkNavigationViewSetEtaCardEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetForceNightMode =
      new EventMetric(
          "NavigationSdkNavigationViewSetForceNightMode",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetHeaderEnabled =
      new EventMetric(
          "NavigationSdkNavigationViewSetHeaderEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * LocationMarkerDisabled and LocationMarkerEnabled are two entries, one per verb form, rather
   * than one entry for both.
   */
  public static final EventMetric navigationViewSetLocationMarkerDisabled =
      new EventMetric(
          "NavigationSdkNavigationViewSetLocationMarkerDisabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetLocationMarkerEnabled =
      new EventMetric(
          "NavigationSdkNavigationViewSetLocationMarkerEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetNavigationMapStyle =
      new EventMetric(
          "NavigationSdkNavigationViewSetNavigationMapStyle",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetOnNightModeChangedListener =
      new EventMetric(
          "NavigationSdkNavigationViewSetOnNightModeChangedListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetOnRecenterButtonClickedListener =
      new EventMetric(
          "NavigationSdkNavigationViewSetOnRecenterButtonClickedListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetRecenterButtonEnabled =
      new EventMetric(
          "NavigationSdkNavigationViewSetRecenterButtonEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * navigatorSetSpeedAlertOptions further down uses the same SetSpeedAlertOptions suffix under the
   * Navigator stem. The two names differ only in that stem.
   */
  public static final EventMetric navigationViewSetSpeedAlertOptions =
      new EventMetric(
          "NavigationSdkNavigationViewSetSpeedAlertOptions",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetSpeedLimitIconEnabled =
      new EventMetric(
          "NavigationSdkNavigationViewSetSpeedLimitIconEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetSpeedometerEnabled =
      new EventMetric(
          "NavigationSdkNavigationViewSetSpeedometerEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * This name and navigationViewSetSpeedometerEnabled share the SetSpeedometer stem and differ in
   * their endings, UiOptions versus Enabled.
   */
  public static final EventMetric navigationViewSetSpeedometerUiOptions =
      new EventMetric(
          "NavigationSdkNavigationViewSetSpeedometerUiOptions",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetStylingOptions =
      new EventMetric(
          "NavigationSdkNavigationViewSetStylingOptions",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetTrafficIncidentCardsEnabled =
      new EventMetric(
          "NavigationSdkNavigationViewSetTrafficIncidentCardsEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetTrafficPromptsEnabled =
      new EventMetric(
          "NavigationSdkNavigationViewSetTrafficPromptsEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * This entry sits before navigationViewSetTripProgressBarEnabled, outside alphabetical order.
   * Declaration order only fixes initialization order, and no initializer here reads another
   * field, so moving entries changes nothing.
   */
  public static final EventMetric navigationViewShowRouteOverview =
      new EventMetric(
          "NavigationSdkNavigationViewShowRouteOverview",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigationViewSetTripProgressBarEnabled =
      new EventMetric(
          "NavigationSdkNavigationViewSetTripProgressBarEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * The entries from here to navigatorStopGuidance use the Navigator stem. For example,
   * navigatorCleanup gives "NavigationSdkNavigatorCleanup".
   */
  public static final EventMetric navigatorCleanup =
      new EventMetric(
          "NavigationSdkNavigatorCleanup",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorClearDestinations =
      new EventMetric(
          "NavigationSdkNavigatorClearDestinations",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * The Clear verb here is the counterpart of navigatorSetRemainingTimeOrDistanceChangedListener
   * below. They are two entries whose names differ only in Clear versus Set.
   */
  public static final EventMetric navigatorClearRemainingTimeOrDistanceChangedListener =
      new EventMetric(
          "NavigationSdkNavigatorClearRemainingTimeOrDistanceChangedListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorContinueToNextDestination =
      new EventMetric(
          "NavigationSdkNavigatorContinueToNextDestination",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorGetCurrentRouteSegment =
      new EventMetric(
          "NavigationSdkNavigatorGetCurrentRouteSegment",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * GetCurrentTimeAndDistance and GetTimeAndDistanceList further down both contain
   * TimeAndDistance, but their full names differ, so they stay distinct.
   */
  public static final EventMetric navigatorGetCurrentTimeAndDistance =
      new EventMetric(
          "NavigationSdkNavigatorGetCurrentTimeAndDistance",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorGetRouteSegments =
      new EventMetric(
          "NavigationSdkNavigatorGetRouteSegments",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorGetSimulator =
      new EventMetric(
          "NavigationSdkNavigatorGetSimulator",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorGetTimeAndDistanceList =
      new EventMetric(
          "NavigationSdkNavigatorGetTimeAndDistanceList",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorGetTraveledRoute =
      new EventMetric(
          "NavigationSdkNavigatorGetTraveledRoute",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorIsGuidanceRunning =
      new EventMetric(
          "NavigationSdkNavigatorIsGuidanceRunning",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorSetArrivalListener =
      new EventMetric(
          "NavigationSdkNavigatorSetArrivalListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorSetAudioGuidance =
      new EventMetric(
          "NavigationSdkNavigatorSetAudioGuidance",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorSetHeadsUpNotificationEnabled =
      new EventMetric(
          "NavigationSdkNavigatorSetHeadsUpNotificationEnabled",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * SetMultipleDestinations and SetSingleDestination further down are separate entries. Singular
   * versus plural Destination is part of each literal and must be kept exactly as written.
   */
  public static final EventMetric navigatorSetMultipleDestinations =
      new EventMetric(
          "NavigationSdkNavigatorSetMultipleDestinations",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorSetNavigationSessionListener =
      new EventMetric(
          "NavigationSdkNavigatorSetNavigationSessionListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorSetRemainingTimeOrDistanceChangedListener =
      new EventMetric(
          "NavigationSdkNavigatorSetRemainingTimeOrDistanceChangedListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorSetRouteChangedListener =
      new EventMetric(
          "NavigationSdkNavigatorSetRouteChangedListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorSetSingleDestination =
      new EventMetric(
          "NavigationSdkNavigatorSetSingleDestination",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorSetSpeedingListener =
      new EventMetric(
          "NavigationSdkNavigatorSetSpeedingListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorSetSpeedAlertOptions =
      new EventMetric(
          "NavigationSdkNavigatorSetSpeedAlertOptions",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorSetTrafficUpdatedListener =
      new EventMetric(
          "NavigationSdkNavigatorSetTrafficUpdatedListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * This entry, getTransactionRecorder above, and the transactionDropoff and transactionPickup
   * entries below each have their own name. Nothing in this class groups them beyond the shared
   * prefix and category.
   */
  public static final EventMetric navigatorSetTransactionIds =
      new EventMetric(
          "NavigationSdkNavigatorSetTransactionIds",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * StartGuidance and StopGuidance form a pair that differs only in the verb.
   * navigatorIsGuidanceRunning above is a third entry with the Guidance stem.
   */
  public static final EventMetric navigatorStartGuidance =
      new EventMetric(
          "NavigationSdkNavigatorStartGuidance",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric navigatorStopGuidance =
      new EventMetric(
          "NavigationSdkNavigatorStopGuidance",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * This is the only name that ends in Metric. It is built with the same category and integer
   * arguments as every other entry, so nothing in this class sets it apart from the rest.
   */
  public static final EventMetric performanceMetric =
      new EventMetric(
          "NavigationSdkPerformanceMetric",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * This pairs by name with areTermsAccepted at the top. Both keep the TermsAccepted stem after
   * different leading verbs, Are and Reset.
   */
  public static final EventMetric resetTermsAccepted =
      new EventMetric(
          "NavigationSdkResetTermsAccepted",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric setCalloutInfoDisplayModeOverride =
      new EventMetric(
          "NavigationSdkSetCalloutInfoDisplayModeOverride",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * This name follows the same prefix rule, giving "NavigationSdkShowTermsAndConditionsDialog". It
   * shares no stem with the TermsAccepted entries beyond the word Terms.
   */
  public static final EventMetric showTermsAndConditionsDialog =
      new EventMetric(
          "NavigationSdkShowTermsAndConditionsDialog",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * The simulator entries run from here to simulatorUnsetUserLocation. HideDummyTrafficPrompt and
   * ShowDummyTrafficPrompt form a pair that differs only in the leading verb.
   */
  public static final EventMetric simulatorHideDummyTrafficPrompt =
      new EventMetric(
          "NavigationSdkSimulatorHideDummyTrafficPrompt",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric simulatorPause =
      new EventMetric(
          "NavigationSdkSimulatorPause",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric simulatorResume =
      new EventMetric(
          "NavigationSdkSimulatorResume",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * SetUserLocation and UnsetUserLocation below are separate entries. Un is part of the literal,
   * so the two names never match.
   */
  public static final EventMetric simulatorSetUserLocation =
      new EventMetric(
          "NavigationSdkSimulatorSetUserLocation",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric simulatorShowDummyTrafficPrompt =
      new EventMetric(
          "NavigationSdkSimulatorShowDummyTrafficPrompt",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * SimulateLocationsAlongExistingRoute and SimulateLocationsAlongNewRoute share everything up to
   * the last segment, Existing versus New.
   */
  public static final EventMetric simulatorSimulateLocationsAlongExistingRoute =
      new EventMetric(
          "NavigationSdkSimulatorSimulateLocationsAlongExistingRoute",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric simulatorSimulateLocationsAlongNewRoute =
      new EventMetric(
          "NavigationSdkSimulatorSimulateLocationsAlongNewRoute",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric simulatorUnsetUserLocation =
      new EventMetric(
          "NavigationSdkSimulatorUnsetUserLocation",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * The Support segment sits right after the prefix, giving
   * "NavigationSdkSupportNavigationFragmentCreation". That keeps it apart from
   * navigationFragmentCreation.
   */
  public static final EventMetric supportNavigationFragmentCreation =
      new EventMetric(
          "NavigationSdkSupportNavigationFragmentCreation",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * Dropoff and Pickup are two entries under the Transaction stem. Each name is built by the same
   * prefix rule as the rest.
   */
  public static final EventMetric transactionDropoff =
      new EventMetric(
          "NavigationSdkTransactionDropoff",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  public static final EventMetric transactionPickup =
      new EventMetric(
          "NavigationSdkTransactionPickup",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * The last two entries come after the alphabetical run but follow the same rule.
   * navigatorAddReroutingListener gives "NavigationSdkNavigatorAddReroutingListener".
   */
  public static final EventMetric navigatorAddReroutingListener =
      new EventMetric(
          "NavigationSdkNavigatorAddReroutingListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);

  /**
   * This is the Remove counterpart of the entry above, with names that differ only in the verb. As
   * the last field, it is the last initializer to run when the class is initialized.
   */
  public static final EventMetric navigatorRemoveReroutingListener =
      new EventMetric(
          "NavigationSdkNavigatorRemoveReroutingListener",
          MetricCategory.NAVIGATION_SDK,
          4,
          2025);
}
