package com.google.android.libraries.navigation.internal.overlay;

import com.google.android.libraries.navigation.internal.events.EventHook;

/**
 * Event hook bound to a {@link PolylineOwner}.
 */
public final class OwnerBinding implements EventHook {

  /**
   * Keeps the owner for the hook; nothing else is stored.
   */
  public OwnerBinding(PolylineOwner polygon) {
    this.polygon = polygon;
  }

  private PolylineOwner polygon;
}
