/*
 * Carries one overlay event to an overlay callback. The event is fixed at construction, and
 * a(Object) casts its argument to OverlayCallback, throwing ClassCastException for any other type,
 * then calls onOverlay.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.abb.bl;

/** Passes an overlay event to an overlay callback. */
public final class OverlayDispatch implements bl {
  private OverlayEvent overlay;

  public OverlayDispatch(OverlayEvent event) {
    this.overlay = event;
  }

  @Override
  public final void a(Object obj) {
    OverlayEvent localOverlay = this.overlay;
    MapEventDispatcher.OverlayCallback callback = (MapEventDispatcher.OverlayCallback) obj;
    callback.onOverlay(localOverlay);
  }
}
