/*
 * Gives camera actions access to the controller's view size, camera driver and viewport state,
 * through the adapter that animateTo applies each action against.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.animation.TimeInterpolator;

import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.camera7.ViewportHost;
import com.google.android.libraries.navigation.internal.cameraposition.CameraPosition;
import com.google.android.libraries.navigation.internal.cameraposition.CameraPositionBuilder;

final class CameraViewAdapter implements ViewportHost {
  private final CameraController controller;

  CameraViewAdapter(CameraController cameraController) {
    this.controller = cameraController;
  }

  @Override
  public final void animate(CameraPosition streamAction, int animationTimeMillis, TimeInterpolator animationInterpolator) {
    // Passes the animation straight to the camera driver; the pending callback is left untouched
    // here.
    this.controller.camera.animate(streamAction, animationTimeMillis, animationInterpolator);
  }

  @Override
  public final int getHeight() {
    return this.controller.view.getHeight();
  }

  @Override
  public final int getWidth() {
    return this.controller.view.getWidth();
  }

  @Override
  public final Viewport consumeState() {
    // Starts from the controller's viewport snapshot. The position is rebuilt and written back
    // only when adjust returns true; otherwise the snapshot is returned unchanged.
    Viewport viewport = this.controller.cameraState.snapshot();
    CameraPositionBuilder builder = CameraPosition.builder(viewport.getCameraPosition());
    // The camera may adjust the position before it is applied.
    if (this.controller.camera.adjust(builder)) {
      viewport.setCameraPosition(builder.build());
    }
    return viewport;
  }
}
