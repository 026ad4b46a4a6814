/*
 * Maps each cache restriction state to a fixed integer code, set once through the constructor.
 */
package com.google.android.libraries.navigation.internal.metrics;

/**
 * Values for cache restriction metrics.
 */
public enum CacheRestriction {
  ALL_CACHE_RESTRICTED(0),
  TILE_CACHE_RESTRICTED(1),
  ALL_CACHE_OK(2);

  /**
   * Unlike ordinal(), this value stays the same if the constants are reordered.
   */
  public final int code;

  private CacheRestriction(int code) {
    this.code = code;
  }
}
