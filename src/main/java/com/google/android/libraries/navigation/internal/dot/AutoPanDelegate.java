/*
 * Acts as the host callbacks given to MyLocationController2, answering queries from the owning
 * controller's map layer and mode. Mode requests are posted to the controller's UI executor as
 * ModeChangeTask runs that call applyAutoPanMode, and the shared flags change only under the
 * controller's lock.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.ti.TrackingMode;

final class AutoPanDelegate implements MyLocationController2.MyLocationHost {
  public final MyLocationController controller;

  AutoPanDelegate(MyLocationController controller) {
    this.controller = controller;
  }

  @Override
  public final float getHeading() {
    return this.controller.mapCamera.getZoom();
  }

  @Override
  public final int getSourceType() {
    return this.controller.mapCamera.getMode();
  }

  @Override
  public final TrackingMode getCameraMode() {
    return controller.getTarget();
  }

  @Override
  public final void setCompassActive(boolean active) {
    // The current mode is queued with the AutoPanController so it can be restored after the
    // gesture; auto-pan is then turned off in either case.
    if (active) {
      // Ask the auto-pan controller to restore the current mode after the gesture.
      synchronized (controller.lock) {
        if (controller.autoPanController != null) {
          controller.autoPanController.requestMode(controller.autoPanMode);
        }
      }
    }

    this.requestAutoPanMode(TrackingMode.OFF);
  }

  @Override
  public final void reset() {
    this.requestAutoPanMode(TrackingMode.OFF);
    synchronized (controller.lock) {
      // Clearing locationReady stops later refreshes from subscribing until attach sets it again.
      controller.locationReady = false;
      controller.locationPending = false;
    }
  }

  @Override
  public final void recenter() {
    this.requestAutoPanMode(TrackingMode.TRACKING);
  }

  private final void requestAutoPanMode(TrackingMode mode) {
    controller.uiExecutor.execute(new ModeChangeTask(this, mode));
  }

  @Override
  public final boolean fetchLocation(LatLng2 target) {
    return controller.mapCamera.supportsLevel(target);
  }
}
