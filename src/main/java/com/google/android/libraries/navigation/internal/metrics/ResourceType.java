package com.google.android.libraries.navigation.internal.metrics;

/**
 * The resource type associated with the resource measurement.
 */
public enum ResourceType {

  /**
   * Network-related measurements, i.e. network bandwidth.
   */
  NETWORK(0),

  /**
   * Memory-related measurements, i.e. RAM usage.
   */
  MEMORY(1),

  /**
   * Disk-related measurements, i.e. storage usage.
   */
  DISK(2),

  /**
   * Other measurements not associated with NETWORK, MEMORY or DISK.
   */
  OTHER(3);

  /**
   * The value attached to each constant: NETWORK 0, MEMORY 1, DISK 2, OTHER 3.
   */
  public final int code;

  /**
   * Each constant passes its code explicitly, so reordering the constants does not change their
   * codes.
   */
  ResourceType(int code) {
    this.code = code;
  }
}
