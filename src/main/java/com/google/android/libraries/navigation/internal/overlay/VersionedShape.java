package com.google.android.libraries.navigation.internal.overlay;

import com.google.android.libraries.navigation.internal.tiles3.TileLayerState;
import com.google.android.libraries.navigation.internal.style.CalloutAnchor;

/**
 * Holds a shape together with a version that changes on every update.
 */
public final class VersionedShape {

  public long version = 0;
  public CalloutAnchor shape;

  VersionedShape(CalloutAnchor shape) {
    this.shape = shape;
  }

  public final void copyFrom(VersionedShape other) {
    // The lock on other makes version and shape a consistent pair; this object is not locked.
    synchronized (other) {
      this.version = other.version;
      this.shape = other.shape;
    }
  }

  public final synchronized void incrementVersion() {
    version++;
  }

  public final synchronized void setShape(CalloutAnchor givenShape) {
    shape = givenShape;

    // Every shape change bumps the version, so holders of the old version see isStale return true.
    incrementVersion();
  }  

  private boolean matchesVersion(long matched) {
    return version == matched;
  }

  /**
   * Returns true when {@code since} does not carry the current version, otherwise false.
   */
  public final boolean isStale(TileLayerState since) {
    // The state's last update time is compared as a version number, so any mismatch, older or
    // newer, counts as stale.
    return !matchesVersion(since.getLastUpdateTime());
  }
}
