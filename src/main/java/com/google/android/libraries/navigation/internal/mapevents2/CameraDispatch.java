/*
 * Carries one camera update to a camera callback. The update is fixed at construction, and
 * a(Object) casts its argument to CameraCallback and calls onCamera with that update.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.abb.bl;

/** Passes a camera update to a camera callback. */
public final class CameraDispatch implements bl {
  private CameraUpdate2 camera;
  @Override
  public final void a(Object obj) {
    CameraUpdate2 localCamera = this.camera;
    MapEventDispatcher.CameraCallback callback = (MapEventDispatcher.CameraCallback) obj;
    callback.onCamera(localCamera);
  }
  public CameraDispatch(CameraUpdate2 camera) {
    this.camera = camera;
  }
}
