package com.google.android.libraries.navigation.internal.metrics;

/**
 * Values for StorageLocation metrics.
 */
public enum StorageLocation {
  /** No good storage location. */
  NO_GOOD_LOCATION(0),
  /** The storage location is on Android internal storage. */
  INTERNAL_CACHE(1),
  /** The storage location is on an emulated external storage volume. */
  EXTERNAL_EMULATED(2),
  /** The storage location is on an external removable storage volume. */
  EXTERNAL_REMOVABLE(3),
  /** The storage location is on an external storage volume of unknown kind. */
  EXTERNAL_UNKNOWN(4);

  /**
   * Stable numeric value recorded for this location. It is fixed explicitly in the constructor and
   * does not depend on ordinal(), so reordering the constants leaves each code unchanged.
   */
  public final int code;

  /**
   * Each constant passes its own code, and the codes are unique from 0 through 4. A new constant
   * needs an unused code.
   */
  private StorageLocation(int code) {
    this.code = code;
  }
}
