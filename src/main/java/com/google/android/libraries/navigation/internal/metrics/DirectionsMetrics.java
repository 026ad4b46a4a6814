package com.google.android.libraries.navigation.internal.metrics;

import static com.google.android.libraries.navigation.internal.metrics.Metric.Category.DIRECTIONS;

import com.google.android.libraries.navigation.internal.metrics.Metric.ApProvider;
import com.google.android.libraries.navigation.internal.metrics.Metric.CountMetric;
import com.google.android.libraries.navigation.internal.metrics.Metric.EventMetric;
import com.google.android.libraries.navigation.internal.metrics.Metric.LatencyMetric;
import com.google.android.libraries.navigation.internal.metrics.Metric.SampleMetric;
import com.google.android.libraries.navigation.internal.metrics.Metric.TimingMetric;

/**
 * Defines metrics for directions.
 */
public final class DirectionsMetrics {

  static {
    // Time to perform an offline search along route.
    new TimingMetric("DirectionsOfflineSearchAlongRouteTime", DIRECTIONS, 4, 2024);

    // Time to perform an online search along route.
    new TimingMetric("DirectionsOnlineSearchAlongRouteTime", DIRECTIONS, 4, 2024);
  }

  /** How long it took for all location requirements to be fulfilled for a Directions RPC. */
  public static final LatencyMetric RPC_LOCATION_REQUIREMENT_TIME =
      new LatencyMetric("DirectionsRpcLocationRequirementTimeMillis", DIRECTIONS, 4, 2024);

  /** How long it took to read a Directions RPC from the wire. */
  public static final LatencyMetric RPC_READ_FROM_WIRE_TIME =
      new LatencyMetric("DirectionsRpcReadFromWireTimeMillis", DIRECTIONS, 4, 2024);

  /** How long it took for all requirements to be fulfilled for a Directions RPC. */
  public static final LatencyMetric RPC_REQUIREMENTS_FULFILLMENT_TIME =
      new LatencyMetric("DirectionsRpcRequirementsFulfillmentTimeMillis", DIRECTIONS, 4, 2024);

  /** How long it took for a Directions RPC to be fulfilled on the server. */
  public static final LatencyMetric RPC_SERVER_FULFILLMENT_TIME =
      new LatencyMetric("DirectionsRpcServerFulfillmentTimeMillis", DIRECTIONS, 4, 2024);

  /** How long it took to transmit a Directions RPC over the network. */
  public static final LatencyMetric RPC_TRANSMISSION_TIME =
      new LatencyMetric("DirectionsRpcTransmissionTimeMillis", DIRECTIONS, 4, 2024);

  /** How long it took to write a Directions RPC to the wire. */
  public static final LatencyMetric RPC_WRITE_TO_WIRE_TIME =
      new LatencyMetric("DirectionsRpcWriteToWireTimeMillis", DIRECTIONS, 4, 2024);

  static {
    // Time of a search along route that failed.
    new TimingMetric("DirectionsSearchAlongRouteTimeFailed", DIRECTIONS, 4, 2024);

    // Time of a search along route that returned no results.
    new TimingMetric("DirectionsSearchAlongRouteTimeNoResults", DIRECTIONS, 4, 2024);
  }

  /** Time taken from the user's perspective to fetch a route. */
  public static final TimingMetric FETCH_TIME_USER_WAIT_TIME =
      new TimingMetric("DirectionsFetchTimeUserWaitTime", DIRECTIONS, 4, 2024);

  static {
    // Time the user waited for an upgrade to a turn by turn route.
    new TimingMetric("DirectionsTurnByTurnUpgradeUserWaitTime", DIRECTIONS, 4, 2024);

    // Result of an attempt to upgrade to a turn by turn route.
    new CountMetric("DirectionsTurnByTurnUpgradeResult", DIRECTIONS, 4, 2024);
  }

  /** Time taken to fetch directions from offline. */
  public static final TimingMetric OFFLINE_FETCH_TIME =
      new TimingMetric("OfflineDirectionsFetchTime", DIRECTIONS, 4, 2024);

  /**
   * Offline saved time is declared as a LatencyMetric, while the neighbouring offline and online
   * fetch times are TimingMetric. Keep the type as it is when moving or copying this declaration,
   * because callers reach this field through the LatencyMetric type. Every metric in this class
   * uses the same DIRECTIONS category and the same trailing arguments, 4 and 2024. A new entry
   * should match them unless it is meant to differ from the rest of the group.
   */
  public static final LatencyMetric OFFLINE_SAVED_TIME =
      new LatencyMetric("OfflineDirectionsSavedTime", DIRECTIONS, 4, 2024);

  static {
    // Time taken to fetch directions from online.
    new TimingMetric("OnlineDirectionsFetchTime", DIRECTIONS, 4, 2024);
  }

  /** Timeouts of online directions fetches. */
  public static final EventMetric ONLINE_FETCH_TIMEOUTS =
      new EventMetric("OnlineDirectionsFetchTimeouts", DIRECTIONS, 4, 2024);

  static {
    // Time taken to fetch directions from offline, reported by UI.
    new TimingMetric("OfflineDirectionsUiTime", DIRECTIONS, 4, 2024);

    // Time taken to fetch directions from online, reported by UI.
    new TimingMetric("OnlineDirectionsUiTime", DIRECTIONS, 4, 2024);

    // Time taken to load directions fetched from offline, reported by UI.
    new TimingMetric("OfflineDirectionsUiLoadingTime", DIRECTIONS, 4, 2024);

    // Time taken to load directions fetched from online, reported by UI.
    new TimingMetric("OnlineDirectionsUiLoadingTime", DIRECTIONS, 4, 2024);
  }

  /** Time taken to fetch full query response from the server. */
  public static final TimingMetric ONLINE_FULL_QUERY_FETCH_TIME =
      new TimingMetric("OnlineDirectionsUiFullQueryFetchTime", DIRECTIONS, 4, 2024);

  /** Size of a full query response fetched from the server. */
  public static final LatencyMetric ONLINE_FULL_QUERY_RESPONSE_SIZE =
      new LatencyMetric("OnlineDirectionsUiFullQueryResponseSize", DIRECTIONS, 4, 2024);

  static {
    // Time taken for zero suggest results to load.
    new SampleMetric("DirectionsZeroSuggestResultsLoadingTime", DIRECTIONS, 4, 2024);

    // Distance from the destination, in meters, at which off-route alerts are disabled.
    new LatencyMetric("OffRouteAlertsDisableMetersFromDestination", DIRECTIONS, 4, 2024);

    // Distance from the route, in meters, at which off-route alerts are disabled. This pairs with
    // the destination-based meters and seconds entries beside it. Like everything else in these
    // static blocks, it is built only for its constructor's effect, and no field keeps a reference
    // to it. Code outside this class therefore cannot name this metric through DirectionsMetrics.
    // If a caller needs it, promote it to a public static final field, as was done for the RPC
    // latency fields above.
    new LatencyMetric("OffRouteAlertsDisableMetersFromRoute", DIRECTIONS, 4, 2024);

    // Time from the destination, in seconds, at which off-route alerts are disabled.
    new LatencyMetric("OffRouteAlertsDisableSecondsFromDestination", DIRECTIONS, 4, 2024);

    // Status of an attempt to disable off-route alerts.
    new CountMetric("OffRouteAlertsDisableStatus", DIRECTIONS, 4, 2024);

    // Why off-route alerts were exited.
    new CountMetric("OffRouteAlertsExitStatus", DIRECTIONS, 4, 2024);

    // Percent of the trip completed when off-route alerts were exited.
    new CountMetric("OffRouteAlertsExitTripPercent", DIRECTIONS, 4, 2024);

    // Percent of the trip completed when location was lost.
    new CountMetric("OffRouteAlertsLocationLostTripPercent", DIRECTIONS, 4, 2024);

    // Distance from the route, in meters, at which a reroute happened.
    new LatencyMetric("OffRouteAlertsRerouteMetersFromRoute", DIRECTIONS, 4, 2024);

    // Status of an attempt to re-route.
    new CountMetric("OffRouteAlertsRerouteStatus", DIRECTIONS, 4, 2024);

    // Whether background location was enabled when a directions fetch timed out.
    new ApProvider("DirectionsFetchTimeoutBackgroundLocationEnabled", DIRECTIONS, 4, 2024);

    // Number of write exceptions caught for directions.
    new EventMetric("DirectionsWriteExceptionCaught", DIRECTIONS, 4, 2024);

    // Number of read exceptions caught for directions.
    new EventMetric("DirectionsReadExceptionCaught", DIRECTIONS, 4, 2024);

    // The time taken to parse (deserialize) response protos.
    new TimingMetric("DirectionsResponseProtoParseTime", DIRECTIONS, 4, 2024);
  }

  /** The time taken to parse (deserialize) response protos from Gmm Server. */
  public static final TimingMetric DIRECTIONS_RESPONSE_PROTO_GMM_SERVER_PARSE_TIME =
      new TimingMetric("DirectionsResponseProtoGmmServerParseTime", DIRECTIONS, 4, 2024);

  static {
    // Time taken by the onCreate method of OneDirectionFragment.
    new TimingMetric("OneDirectionFragmentOnCreateTime", DIRECTIONS, 4, 2024);

    // Time taken by the onStart method of OneDirectionFragment.
    new TimingMetric("OneDirectionFragmentOnStartTime", DIRECTIONS, 4, 2024);

    // Counted with a CountMetric, like the other state and status entries in this block, and not
    // timed. Metric names in this class are plain string literals with no shared prefix constant.
    // A typo or rename here therefore shows up only as a different metric name, not as a compile
    // error. Construction happens once, when DirectionsMetrics is first initialized. Static blocks
    // and field initializers run in source order, so moving this entry changes only the order of
    // construction.
    new CountMetric("TwoDirectionAvailabilityState", DIRECTIONS, 4, 2024);

    // Type of referrer that triggered an activation of the framework.
    new CountMetric("DirectionsFrameworkStartupReferrerType", DIRECTIONS, 4, 2024);

    // Prefetches rejected by the directions framework.
    new CountMetric("DirectionsFrameworkRejectedPrefetch", DIRECTIONS, 4, 2024);

    // Placesheet prefetches that were discarded.
    new CountMetric("DirectionsPlacesheetPrefetchDiscarded", DIRECTIONS, 4, 2024);

    // Time from an external intent to directions.
    new TimingMetric("ExternalIntentToDirectionsTime", DIRECTIONS, 4, 2024);

    // Time from an external invocation to directions.
    new TimingMetric("ExternalInvocationToDirectionsTime", DIRECTIONS, 4, 2024);

    // Time taken to load user preferences in the directions framework.
    new TimingMetric("DirectionsFrameworkUserPreferencesLoadingTime", DIRECTIONS, 4, 2024);

    // Time the directions framework was blocked on user preferences.
    new TimingMetric("DirectionsFrameworkUserPreferencesBlockedTime", DIRECTIONS, 4, 2024);

    // Time taken to load implicit user preferences in the directions framework.
    new TimingMetric(
        "DirectionsFrameworkImplicitUserPreferencesLoadingTime", DIRECTIONS, 4, 2024);

    // Time the directions framework was blocked on implicit user preferences.
    new TimingMetric(
        "DirectionsFrameworkImplicitUserPreferencesBlockedTime", DIRECTIONS, 4, 2024);
  }
}
