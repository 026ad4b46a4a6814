/*
 * Listens for map gesture events and, when the last finger lifts, applies the AutoPanController's
 * pending mode through its LocationSource, or discards that mode when the camera has moved away
 * from the location.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.ti.TrackingMode;
import com.google.android.libraries.navigation.internal.checks.ArrayUtils;
import com.google.android.libraries.navigation.internal.simplification.MapType;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.mapevents2.MapTypeChange;

/**
 * Changes the auto-pan mode of an {@link AutoPanController} once the user lifts the last finger
 * while the camera is near the current location
 */
final class FingerUpListener implements MapEventDispatcher.TypeCallback {
  private final AutoPanController controller;

  FingerUpListener(AutoPanController autoPanController) {
    controller = autoPanController;
  }

  @Override
  public final void onGestureEnd(MapTypeChange event) {
    // Other event types, and events with nothing pending, are ignored and leave the pending mode
    // in place.
    if (controller.pendingMode != null
        && event.type == MapType.LAST_FINGER_UP) {
      if (!controller.isNearLocation()) {
        controller.pendingMode = null;
        return;
      }

      TrackingMode mode = ArrayUtils.checkNotNull(controller.pendingMode);
      // COMPASS falls back to TRACKING when the camera bearing is more than 10 degrees off the
      // heading.
      if (mode == TrackingMode.COMPASS && !controller.isHeadingAligned()) {
        mode = TrackingMode.TRACKING;
      }

      controller.locationSource.setAutoPanMode(mode);
      controller.pendingMode = null;
    }
  }


}
