package com.google.android.libraries.navigation.internal.overlay;

/**
 * Clears the entries of the owner's polyline cache.
 */
public final class ReloadTask implements Runnable {

  @Override
  public final void run() {
    // Clears only the current key's list, or every list when no key is set.
    polyline.cache.clearEntries();
  }

  public ReloadTask(PolylineOwner polyline) {
    this.polyline = polyline;
  }

  private PolylineOwner polyline;
}
