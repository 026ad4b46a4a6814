package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.ti.TrackingMode;

/** Switches the auto pan mode to the requested mode. */
final class ModeChangeTask implements Runnable {
  private final AutoPanDelegate owner;

  private final TrackingMode mode;

  ModeChangeTask(
      AutoPanDelegate host, TrackingMode mode) {
    this.owner = host;
    this.mode = mode;
  }

  @Override
  public final void run() {
    // The task may run after detach(), so it does nothing once the map is gone.
    if (owner.controller.mapFragment == null) {
      // The controller is detached.
      return;
    }
    // Applied with immediate set to true.
    owner.controller.applyAutoPanMode(mode, null, true);
  }
}
