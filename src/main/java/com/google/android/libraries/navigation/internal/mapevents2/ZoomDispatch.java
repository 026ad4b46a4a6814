package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.abb.bl;

/** Passes a zoom change to a zoom callback. */
public final class ZoomDispatch implements bl {
  private ZoomChange zoom;

  @Override
  public final void a(Object obj) {
    ZoomChange localZoomChange = this.zoom;
    MapEventDispatcher.ZoomCallback callback = (MapEventDispatcher.ZoomCallback) obj;
    callback.onZoom(localZoomChange);
  }

  /**
   * Constructs a ZoomDispatch with the specified zoom change.
   *
   * @param zoom Zoom change value
   */
  public ZoomDispatch(ZoomChange zoom) {
    this.zoom = zoom;
  }
}
