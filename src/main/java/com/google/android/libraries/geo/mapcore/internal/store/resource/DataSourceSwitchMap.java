/*
 * Maps each listed Glide DataSource constant's ordinal to a case number (REMOTE 1, MEMORY_CACHE 2,
 * DATA_DISK_CACHE 3, RESOURCE_DISK_CACHE 4) so code can switch on it; any other source keeps 0.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.bumptech.glide.load.DataSource;

/** Switch case indices for {@link DataSource} values. */
final class DataSourceSwitchMap {
  public static final int[] DATA_SOURCE_SWITCH_MAP = new int[DataSource.values().length];

  static {
    // Each entry sits in its own try, so a constant absent from the DataSource enum at run time
    // leaves only that slot at 0 instead of failing class initialization.
    try {
      DATA_SOURCE_SWITCH_MAP[DataSource.REMOTE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      DATA_SOURCE_SWITCH_MAP[DataSource.MEMORY_CACHE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      DATA_SOURCE_SWITCH_MAP[DataSource.DATA_DISK_CACHE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      DATA_SOURCE_SWITCH_MAP[DataSource.RESOURCE_DISK_CACHE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
