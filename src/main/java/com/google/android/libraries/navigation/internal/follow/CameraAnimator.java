/*
 * Implements a camera surface on top of a GoogleMap. The viewport and the view used for sizing are
 * taken from the feature flags once, in the constructor. animateTo turns a CameraState into a map
 * camera position and animates the map to it.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.animation.TimeInterpolator;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.libraries.navigation.internal.camera.CameraState;
import com.google.android.libraries.navigation.internal.camera7.CameraSurface;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.features.FeatureFlags;

public final class CameraAnimator implements CameraSurface {
  private final GoogleMap map;
  private final Viewport viewport;
  private final View view;

  @Override
  public final int getHeight() {
    // Measured sizes come from the view's last measure pass, so they read 0 before the view has
    // been measured.
    return view.getMeasuredHeight();
  }

  @Override
  public final int getWidth() {
    return view.getMeasuredWidth();
  }

  @Override
  public final Viewport getViewport() {
    return viewport;
  }

  public CameraAnimator(GoogleMap map, FeatureFlags flags) {
    this.map = map;
    this.viewport = flags.getViewport();
    this.view = flags.getView();
  }

  @Override
  public final void animateTo(
      CameraState newPosition, int durationMs, TimeInterpolator customTimeInterpolator) {
    // A null state is dropped and no camera update is sent to the map.
    if (newPosition == null) {
      return;
    }
    // The interpolator is not used.
    if (durationMs > 0) {
      // A positive duration animates over exactly that many milliseconds with no completion
      // callback. Zero or a negative value uses the map's default-duration animation.
      map.animateCamera(
          CameraUpdateFactory.newCameraPosition(CameraConverter.toCameraPosition(newPosition)),
          durationMs,
          null);
    } else {
      map.animateCamera(
          CameraUpdateFactory.newCameraPosition(CameraConverter.toCameraPosition(newPosition)));
    }
  }
}
