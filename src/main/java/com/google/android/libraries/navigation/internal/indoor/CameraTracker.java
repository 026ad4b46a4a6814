/*
 * Runnable that forwards a camera to the controller each time the scheduler runs it. register
 * passes itself to scheduler.a and then scheduler.c, run calls scheduler.c again before handing
 * the camera to onCameraUpdate, and stop later passes it to scheduler.d.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.navigation.internal.ln.b;
import com.google.android.libraries.navigation.internal.ln.d;
import com.google.android.libraries.navigation.internal.mappin.o;
import com.google.android.libraries.navigation.internal.camera7.y;

final class CameraTracker implements Runnable {
  /**
   * Public so the controller's start can read the camera back to seed the focused state.
   */
  public final y camera;
  private final o scheduler;
  private final IndoorMapController controller;

  CameraTracker(IndoorMapController controller, y camera, o scheduler) {
    this.controller = controller;
    this.camera = camera;
    this.scheduler = scheduler;
  }

  public final void register() {
    scheduler.a(this);
    scheduler.c(this);
  }

  @Override
  public final void run() {
    try (d section = b.a(
        "PhoenixIndoorMapControllerImpl.CameraTrackingRunnable.run")) {
      scheduler.c(this);
      controller.onCameraUpdate(camera);
    }
  }
}
