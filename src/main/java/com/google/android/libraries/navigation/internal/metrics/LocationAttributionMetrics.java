/*
 * Holds the location-attribution metric definitions as public static final constants. Each is
 * built from a metric name string, MetricCategory.LOCATION_ATTRIBUTION and the trailing integers 4
 * and 2025. Counts for get calls, for starting and stopping each sensor or listener kind, and for
 * update requests and cancellations use CountMetric, while the OnDuration entries use
 * LatencyMetric. Every instance is created during class initialization, which Java runs once, in
 * textual order, on the first read of any of these fields, so all callers share the same objects.
 */
package com.google.android.libraries.navigation.internal.metrics;

/**
 * Definitions for *Location Attribution* metrics.
 */
public final class LocationAttributionMetrics {

    // LocationAttribution pass through LocationManager calls.
    public static final CountMetric attributionGet = new CountMetric("LocationAttributionGet",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    /**
     * The event get is a separate metric name from attributionGet above, and
     * attributionEventRawGet further down is a third one, so a call site must pick the name that
     * matches what it instruments.
     */
    public static final CountMetric attributionEventGet = new CountMetric("LocationAttributionEventGet",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    /**
     * Each Start entry from here through attributionStartNavonlySensors has a Stop counterpart
     * below with the same suffix, in the same order; keep the pairs in step when adding or
     * renaming a kind.
     */
    public static final CountMetric attributionStartActivitySensors = new CountMetric("LocationAttributionStartActivitySensors",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionStartGpsStatusListener = new CountMetric("LocationAttributionStartGpsStatusListener",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    /**
     * SatelliteStatusEventPoster has Start and Stop counts but, unlike the other four kinds, no
     * OnDuration latency entry further down.
     */
    public static final CountMetric attributionStartSatelliteStatusEventPoster = new CountMetric(
            "LocationAttributionStartSatelliteStatusEventPoster",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionStartNetworkLocationListener = new CountMetric("LocationAttributionStartNetworkLocationListener",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionStartLocationSensors = new CountMetric("LocationAttributionStartLocationSensors",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionStartNavonlySensors = new CountMetric("LocationAttributionStartNavonlySensors",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    /**
     * Stop counterparts begin here, listed in the same order as the Start entries:
     * ActivitySensors, GpsStatusListener, SatelliteStatusEventPoster, NetworkLocationListener,
     * LocationSensors, NavonlySensors.
     */
    public static final CountMetric attributionStopActivitySensors = new CountMetric("LocationAttributionStopActivitySensors",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionStopGpsStatusListener = new CountMetric("LocationAttributionStopGpsStatusListener",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionStopSatelliteStatusEventPoster = new CountMetric("LocationAttributionStopSatelliteStatusEventPoster",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionStopNetworkLocationListener = new CountMetric("LocationAttributionStopNetworkLocationListener",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionStopLocationSensors = new CountMetric("LocationAttributionStopLocationSensors",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionStopNavonlySensors = new CountMetric("LocationAttributionStopNavonlySensors",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);

    // Constructed but not kept in a field.
    static {
        // This static block sits between field initializers, so Java runs it after
        // attributionStopNavonlySensors is assigned and before attributionStart is. The two
        // CountMetric objects it creates are never stored in a field, so no code can reach them
        // through this class. Any lasting effect of building them comes from the CountMetric
        // constructor alone.
        new CountMetric("LocationAttributionGetGmscore",
                MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
        new CountMetric("LocationAttributionAddApi",
                MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    }

    /**
     * The generic Start and Stop counts are metric names separate from the per-kind Start and Stop
     * entries above; they pair with attributionOnDuration below.
     */
    public static final CountMetric attributionStart = new CountMetric("LocationAttributionStart",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionStop = new CountMetric("LocationAttributionStop",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionEventRawGet = new CountMetric("LocationAttributionEventRawGet",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    /**
     * Request and cancel form another pair, like Start and Stop, and have no matching duration
     * entry.
     */
    public static final CountMetric attributionRequestUpdates = new CountMetric("LocationAttributionRequestUpdates",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final CountMetric attributionCancelUpdates = new CountMetric("LocationAttributionCancelUpdates",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);

    // LocationAttribution on durations.
    public static final LatencyMetric attributionOnDuration = new LatencyMetric("LocationAttributionOnDuration",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    /**
     * Each per-kind LatencyMetric from here on shares its middle name with a Start/Stop pair
     * above: ActivitySensors, GpsStatusListener, NetworkLocationListener, LocationSensors and
     * NavonlySensors.
     */
    public static final LatencyMetric attributionActivitySensorsOnDuration = new LatencyMetric("LocationAttributionActivitySensorsOnDuration",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final LatencyMetric attributionGpsStatusListenerOnDuration = new LatencyMetric(
            "LocationAttributionGpsStatusListenerOnDuration",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final LatencyMetric attributionNetworkLocationListenerOnDuration = new LatencyMetric(
            "LocationAttributionNetworkLocationListenerOnDuration",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final LatencyMetric attributionLocationSensorsOnDuration = new LatencyMetric(
            "LocationAttributionLocationSensorsOnDuration",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
    public static final LatencyMetric attributionNavonlySensorsOnDuration = new LatencyMetric(
            "LocationAttributionNavonlySensorsOnDuration",
            MetricCategory.LOCATION_ATTRIBUTION, 4, 2025);
}
