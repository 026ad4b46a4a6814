/*
 * Supplies the AutoPanController with location data read from the controller's map layer, and
 * applies snap-back modes by building a relative camera position and passing it to showRoute. Each
 * method must run on the UI thread.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.ti.TrackingMode;
import com.google.android.libraries.navigation.internal.cameraposition.CameraFollowMode;
import com.google.android.libraries.navigation.internal.cameraposition.CameraState;
import com.google.android.libraries.navigation.internal.cameraposition.RelativeCameraPosition;
import com.google.android.libraries.navigation.internal.cameraposition.RelativeCameraPositionBuilder;
import com.google.android.libraries.navigation.internal.common.Diagnostics;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

final class LocationSourceImpl implements LocationSource {
  private final MyLocationController controller;

  LocationSourceImpl(MyLocationController controller) {
    this.controller = controller;
  }

  @Override
  public final float getHeading() {
    ThreadType.UI_THREAD.verifyCurrentThread(true);
    return controller.mapCamera.getZoom();
  }

  @Override
  public final LatLng2 getLocation() {
    ThreadType.UI_THREAD.verifyCurrentThread(true);

    LatLng2 location = new LatLng2();
    // supportsLevel fills the new LatLng2, and its result tells whether a location exists; without
    // one the caller gets null.
    boolean isPresent = controller.mapCamera.supportsLevel(location);

    return isPresent ? location : null;
  }

  @Override
  public final void setAutoPanMode(TrackingMode mode) {
    ThreadType.UI_THREAD.verifyCurrentThread(true);

    // Snapping back only targets a following mode, so OFF is reported as an error and ignored.
    if (mode == TrackingMode.OFF) {
      Diagnostics.reportError("Attempted to snap back to AutoPanMode.OFF");
      return;
    }

    // When detached there is no viewport to read, so nothing changes.
    if (controller.mapFragment == null) {
      return;
    }

    CameraState state = controller.mapFragment.getViewport().getCameraState();

    RelativeCameraPositionBuilder target = RelativeCameraPosition.builder();
    target.offset = state.offset;
    target.tilt = state.tilt;
    target.zoom = state.zoom;
    // TRACKING keeps the current bearing and follows only the location; any other mode leaves
    // bearing unset and follows both location and bearing.
    if (mode == TrackingMode.TRACKING) {
      target.bearing = state.bearing;
      target.followMode = CameraFollowMode.LOCATION_ONLY;
    } else {
      target.followMode = CameraFollowMode.LOCATION_AND_BEARING;
    }

    controller.showRoute(target.build(), false);
  }
}
