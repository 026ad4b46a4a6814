/*
 * Declares the map tile store and disk cache metrics in the MAP category, as CountMetric,
 * EventMetric, TimingMetric and LatencyMetric instances. Most are assigned by field initializers,
 * which Java runs in source order before the static block. The last seven fields are blank finals
 * that the static block assigns, after first constructing one timing metric that no field keeps.
 * All of this runs once, when the class is first initialized, and every entry passes 4 and 2024
 * except the startup cache size metric.
 */
package com.google.android.libraries.navigation.internal.metrics;

import static com.google.android.libraries.navigation.internal.metrics.Metrics.Category.MAP;

import com.google.android.libraries.navigation.internal.metrics.Metrics.CountMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.EventMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.LatencyMetric;
import com.google.android.libraries.navigation.internal.metrics.Metrics.TimingMetric;

/** Holds metrics related to Map. */
public final class MapMetrics {

  /**
   * Tile corruption, deletion, expiry and tile store read and write errors are counts, while disk
   * cache resource read, write and checksum failures further down are events.
   */
  public static final CountMetric tilesCorruptFromChecksumMismatch =
      new CountMetric(
          "TilesCorruptFromChecksumMismatch", MAP, 4, 2024);

  public static final CountMetric tilesDeletedFromInvalidCacheTime =
      new CountMetric(
          "TilesDeletedFromInvalidCacheTime", MAP, 4, 2024);

  public static final CountMetric tilesExpiredFromDiskCache =
      new CountMetric(
          "TilesExpiredFromDiskCache", MAP, 4, 2024);

  public static final CountMetric tileStoreTileReadErrors =
      new CountMetric("TileStoreTileReadErrors", MAP, 4, 2024);

  public static final CountMetric tileStoreTileWriteErrors =
      new CountMetric("TileStoreTileWriteErrors", MAP, 4, 2024);

  public static final TimingMetric diskCacheFlushWritesTime =
      new TimingMetric("DiskCacheFlushWritesTime", MAP, 4, 2024);

  public static final EventMetric diskCacheResourceReadErrors =
      new EventMetric(
          "DiskCacheResourceReadErrors", MAP, 4, 2024);

  public static final EventMetric diskCacheResourceWriteErrors =
      new EventMetric("DiskCacheResourceWriteErrors", MAP, 4, 2024);

  public static final EventMetric diskCacheResourceChecksumMismatch =
      new EventMetric(
          "DiskCacheResourceChecksumMismatch", MAP, 4, 2024);

  public static final EventMetric diskCacheOpenFailures =
      new EventMetric("DiskCacheOpenFailures", MAP, 4, 2024);

  /**
   * Open failures are recorded twice: as an event just above and as a count of error codes here.
   */
  public static final CountMetric diskCacheOpenFailureErrorCode =
      new CountMetric(
          "DiskCacheOpenFailureErrorCode", MAP, 4, 2024);

  /**
   * Compact and delete-expired-tiles each get a TimingMetric plus a LatencyMetric for the total.
   */
  public static final TimingMetric diskCacheCompactTime =
      new TimingMetric(
          "DiskCacheCompactTime", MAP, 4, 2024);

  public static final LatencyMetric diskCacheCompactTotalTime =
      new LatencyMetric(
          "DiskCacheCompactTotalTime", MAP, 4, 2024);

  public static final TimingMetric diskCacheDeleteExpiredTilesTime =
      new TimingMetric(
          "DiskCacheDeleteExpiredTilesTime", MAP, 4, 2024);

  public static final LatencyMetric diskCacheDeleteExpiredTilesTotalTime =
      new LatencyMetric(
          "DiskCacheDeleteExpiredTilesTotalTime", MAP, 4, 2024);

  public static final CountMetric diskCacheDeleted =
      new CountMetric("DiskCacheDeleted", MAP, 4, 2024);

  public static final EventMetric diskCacheRecreateFailures =
      new EventMetric("DiskCacheRecreateFailures", MAP, 4, 2024);

  /**
   * Takes MetricBounds.oneGigabyteLimit in place of the 4 and 2024 that every other entry in this
   * class passes, which selects a different LatencyMetric constructor.
   */
  public static final LatencyMetric diskCacheSizeOnStartup =
      new LatencyMetric(
          "DiskCacheSizeOnStartup", MAP, MetricBounds.oneGigabyteLimit);

  public static final TimingMetric diskCacheWriteResourceTime =
      new TimingMetric(
          "DiskCacheWriteResourceTime", MAP, 4, 2024);

  /**
   * Blank final; the static block must assign it exactly once or the class does not compile, and
   * the same holds for the six fields after it.
   */
  public static final LatencyMetric diskCacheMinPriorityQueryTime;

  public static final LatencyMetric diskCacheResourceTableTrimTime;

  public static final LatencyMetric diskCacheTileTableTrimTime;

  public static final TimingMetric diskCacheVacuumTime;

  public static final CountMetric diskCacheFileLocation;

  public static final CountMetric diskCacheAvailableSpaceRestricted;

  public static final CountMetric diskOnlineCacheCreationResult;

  static {
    // Constructed first in the static block and kept in no field.
    new TimingMetric(
        "DiskCacheDeleteEmptyTilesTime", MAP, 4, 2024);

    // Assignments follow the field declaration order, though Java only requires each blank final
    // to be assigned once before the block ends.
    diskCacheMinPriorityQueryTime =
        new LatencyMetric(
            "DiskCacheMinPriorityQueryTime",
            MAP,
            4,
            2024);

    diskCacheResourceTableTrimTime =
        new LatencyMetric(
            "DiskCacheResourceTableTrimTime", MAP, 4, 2024);

    diskCacheTileTableTrimTime =
        new LatencyMetric(
            "DiskCacheTileTableTrimTime", MAP, 4, 2024);

    diskCacheVacuumTime =
        new TimingMetric("DiskCacheVacuumTime", MAP, 4, 2024);

    diskCacheFileLocation =
        new CountMetric(
            "DiskCacheFileLocation", MAP, 4, 2024);

    diskCacheAvailableSpaceRestricted =
        new CountMetric("DiskCacheAvailableSpaceRestricted", MAP, 4, 2024);

    diskOnlineCacheCreationResult =
        new CountMetric(
            "DiskOnlineCacheCreationResult", MAP, 4, 2024);
  }
}
