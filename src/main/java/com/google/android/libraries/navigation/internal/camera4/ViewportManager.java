/*
 * Pushes viewport bounds to the FeatureFlags renderer. updateViewport builds ViewportBounds from
 * the renderer's current camera target and zoom when no route is held, and from the route and
 * display size otherwise. It then forces the renderer to apply those bounds.
 */
package com.google.android.libraries.navigation.internal.camera4;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.Route;
import com.google.android.libraries.navigation.internal.camera7.ViewportBounds;
import com.google.android.libraries.navigation.internal.camera7.ViewportFactory;
import com.google.android.libraries.navigation.internal.cameraposition.CameraViewport;
import com.google.android.libraries.navigation.internal.features.FeatureFlags;
import com.google.android.libraries.navigation.internal.logging.Logger2;

/** ViewportManager maintains calculated viewport boundaries. */
public class ViewportManager {
  private static final Logger2 logger =
      Logger2.create("com/google/android/libraries/navigation/internal/gc/l");

  private Resources resources;
  private FeatureFlags renderer;

  // Ground truth of the current viewport state.
  private Route viewport;

  /**
   * Synchronized, so callers compute and push bounds one at a time; it throws NoSuchMethodError
   * when a route is already held.
   */
  synchronized void updateViewport() {
    if (viewport != null) {
      throw new NoSuchMethodError();
    }
    // Maintain ground truth of the current viewport.
    viewport = viewport;

    ViewportBounds bounds;
    if (viewport == null) {
      // The bounds come from the camera's current target point and zoom level.
      CameraViewport cv = renderer.getCurrentViewport().getCameraViewport();
      bounds = ViewportFactory.fromTarget(cv.target, cv.zoom);
    } else {
      bounds =
          ViewportFactory.fromRoute(
              viewport,
              resources.getDisplayMetrics().widthPixels,
              resources.getDisplayMetrics().heightPixels,
              0);
    }

    // forceUpdate is set before setViewportBounds, and null is passed as its second argument.
    renderer.forceUpdate = true;
    renderer.setViewportBounds(bounds, null);
  }
}
