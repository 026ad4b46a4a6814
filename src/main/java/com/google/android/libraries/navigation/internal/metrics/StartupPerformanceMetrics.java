/*
 * Declares map startup performance metrics, each as an immutable map from MapType to a metric
 * object. This way one measurement has a separate metric for the primary map and for the auxiliary
 * cluster map. A static initializer builds every map with exactly those two keys, using names that
 * differ only by an Auxiliary prefix, all in the MAP_STARTUP_PERFORMANCE category and all with the
 * two-argument constructor. Callers look up the metric for the map type they are measuring. A
 * MapType other than these two has no entry in any of these maps.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.mapevents.MapType;
import com.google.android.libraries.navigation.internal.metrics.Metrics.EventMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.LatencyMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.MetricCategory;
import com.google.android.libraries.navigation.internal.metrics.Metrics.SampleMetric;

/**
 * Only static fields. Each map and its two metrics are created once during class initialization
 * and shared by every caller.
 */
public final class StartupPerformanceMetrics {
    /**
     * For these latency maps, the key picks which of two LatencyMetric instances receives a
     * measurement. Recording the auxiliary map's value under PRIMARY_MAP would mix it into the
     * primary map's metric.
     */
    public static final ImmutableMap<MapType, LatencyMetric> startupToFirstMapTileTime;
    public static final ImmutableMap<MapType, LatencyMetric> startupToLastMapTileTime;
    public static final ImmutableMap<MapType, LatencyMetric> startupToBasemapTilesLoadedTime;
    public static final ImmutableMap<MapType, LatencyMetric> startupToBasemapLabelsLoadedTime;
    public static final ImmutableMap<MapType, LatencyMetric> startupToAllLabelsPlacedTime;
    /**
     * The only map holding EventMetric values. Lookups here yield an EventMetric rather than a
     * latency.
     */
    public static final ImmutableMap<MapType, EventMetric> startupFirstViewportInterrupted;
    public static final ImmutableMap<MapType, LatencyMetric> startupToFullViewport;
    /**
     * These two maps hold SampleMetric values, and their names measure up to the location fix
     * rather than from activity creation.
     */
    public static final ImmutableMap<MapType, SampleMetric> startupCameraPositionToLocationFixTime;
    public static final ImmutableMap<MapType, SampleMetric> startupStartTileFetchingToLocationFixTime;
    /**
     * The only name that includes OobFragment. It is keyed by map type the same way as the others.
     */
    public static final ImmutableMap<MapType, LatencyMetric> startupWithOobFragmentAllLabelsPlacedTime;
    public static final ImmutableMap<MapType, LatencyMetric> startupToInterruptionTime;

    static {
        // ImmutableMap.of takes alternating keys and values. PRIMARY_MAP maps to the unprefixed
        // name and AUXILIARY_CLUSTER_MAP to the Auxiliary-prefixed one, and every map below
        // repeats this pattern.
        startupToFirstMapTileTime = ImmutableMap.of(MapType.PRIMARY_MAP,
                new LatencyMetric("MapsStartupActivityCreationToFirstMapTileTime",
                        MetricCategory.MAP_STARTUP_PERFORMANCE),
                MapType.AUXILIARY_CLUSTER_MAP, new LatencyMetric("AuxiliaryMapsStartupActivityCreationToFirstMapTileTime", MetricCategory.MAP_STARTUP_PERFORMANCE));
        startupToLastMapTileTime = ImmutableMap.of(MapType.PRIMARY_MAP,
                new LatencyMetric("MapsStartupActivityCreationToLastMapTileTime",
                        MetricCategory.MAP_STARTUP_PERFORMANCE),
                MapType.AUXILIARY_CLUSTER_MAP, new LatencyMetric("AuxiliaryMapsStartupActivityCreationToLastMapTileTime", MetricCategory.MAP_STARTUP_PERFORMANCE));
        startupToBasemapTilesLoadedTime = ImmutableMap.of(MapType.PRIMARY_MAP,
                new LatencyMetric("MapsStartupActivityCreationToBasemapTilesLoadedTime",
                        MetricCategory.MAP_STARTUP_PERFORMANCE),
                MapType.AUXILIARY_CLUSTER_MAP, new LatencyMetric("AuxiliaryMapsStartupActivityCreationToBasemapTilesLoadedTime", MetricCategory.MAP_STARTUP_PERFORMANCE));
        startupToBasemapLabelsLoadedTime = ImmutableMap.of(MapType.PRIMARY_MAP,
                new LatencyMetric("MapsStartupActivityCreationToBasemapLabelsLoadedTime",
                        MetricCategory.MAP_STARTUP_PERFORMANCE),
                MapType.AUXILIARY_CLUSTER_MAP, new LatencyMetric("AuxiliaryMapsStartupActivityCreationToBasemapLabelsLoadedTime", MetricCategory.MAP_STARTUP_PERFORMANCE));
        startupToAllLabelsPlacedTime = ImmutableMap.of(MapType.PRIMARY_MAP,
                new LatencyMetric("MapsStartupActivityCreationToAllLabelsPlacedTime",
                        MetricCategory.MAP_STARTUP_PERFORMANCE),
                MapType.AUXILIARY_CLUSTER_MAP, new LatencyMetric("AuxiliaryMapsStartupActivityCreationToAllLabelsPlacedTime", MetricCategory.MAP_STARTUP_PERFORMANCE));
        // Same two-key layout, but the values are EventMetric objects built with the same
        // two-argument form as the latencies.
        startupFirstViewportInterrupted = ImmutableMap.of(MapType.PRIMARY_MAP,
                new EventMetric("MapsStartupFirstViewportInterrupted",
                        MetricCategory.MAP_STARTUP_PERFORMANCE),
                MapType.AUXILIARY_CLUSTER_MAP, new EventMetric("AuxiliaryMapsStartupFirstViewportInterrupted", MetricCategory.MAP_STARTUP_PERFORMANCE));
        startupToFullViewport = ImmutableMap.of(MapType.PRIMARY_MAP,
                new LatencyMetric("MapsStartupActivityCreationToFullViewport",
                        MetricCategory.MAP_STARTUP_PERFORMANCE),
                MapType.AUXILIARY_CLUSTER_MAP, new LatencyMetric("AuxiliaryMapsStartupActivityCreationToFullViewport", MetricCategory.MAP_STARTUP_PERFORMANCE));
        // SampleMetric values. Adding a third MapType key means adding another key-value pair to
        // each of these of calls.
        startupCameraPositionToLocationFixTime = ImmutableMap.of(MapType.PRIMARY_MAP,
                new SampleMetric("MapsStartupCameraPositionToLocationFixTime",
                        MetricCategory.MAP_STARTUP_PERFORMANCE),
                MapType.AUXILIARY_CLUSTER_MAP, new SampleMetric("AuxiliaryMapsStartupCameraPositionToLocationFixTime",
                        MetricCategory.MAP_STARTUP_PERFORMANCE));
        // The key-value pairs start on the next line here but are in the same order as the other
        // maps: primary first, auxiliary second.
        startupStartTileFetchingToLocationFixTime = ImmutableMap.of(
                MapType.PRIMARY_MAP, new SampleMetric("MapsStartupStartTileFetchingToLocationFixTime",
                        MetricCategory.MAP_STARTUP_PERFORMANCE),
                MapType.AUXILIARY_CLUSTER_MAP, new SampleMetric("AuxiliaryMapsStartupStartTileFetchingToLocationFixTime",
                        MetricCategory.MAP_STARTUP_PERFORMANCE));
        startupWithOobFragmentAllLabelsPlacedTime = ImmutableMap.of(MapType.PRIMARY_MAP,
                new LatencyMetric("MapsStartupWithOobFragmentAllLabelsPlacedTime",
                        MetricCategory.MAP_STARTUP_PERFORMANCE),
                MapType.AUXILIARY_CLUSTER_MAP, new LatencyMetric("AuxiliaryMapsStartupWithOobFragmentAllLabelsPlacedTime", MetricCategory.MAP_STARTUP_PERFORMANCE));
        // The final map built. Since the fields are static final, this assignment completes class
        // initialization for this class.
        startupToInterruptionTime = ImmutableMap.of(MapType.PRIMARY_MAP,
                new LatencyMetric("MapsStartupActivityCreationToInterruptionTime",
                        MetricCategory.MAP_STARTUP_PERFORMANCE),
                MapType.AUXILIARY_CLUSTER_MAP, new LatencyMetric("AuxiliaryMapsStartupActivityCreationToInterruptionTime", MetricCategory.MAP_STARTUP_PERFORMANCE));
    }
}
