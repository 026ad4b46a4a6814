/*
 * Starts follow mode, holding back a follow request until the shared ViewConfig reports ready.
 * startFollowing either forwards the request to the camera, or stores it and enables the config. A
 * later setFollowMode(true) replays the stored request once, and setFollowMode(false) stops
 * tracking and disables the camera. Both paths refuse a custom location source when following is
 * requested.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.gms.maps.model.FollowMyLocationOptions;
import com.google.android.libraries.navigation.internal.camera.CameraController;
import com.google.android.libraries.navigation.internal.camera.CameraMoveDispatcher;
import com.google.android.libraries.navigation.internal.mapview.ControllerBase;
import com.google.android.libraries.navigation.internal.camera.MyLocationBase;
import com.google.android.libraries.navigation.internal.camera.MyLocationOptions;
import com.google.android.libraries.navigation.internal.camera3.CameraMode;

/**
 * Follow mode controller that defers a follow request until the view config is ready.
 */
public final class FollowModeController extends ControllerBase {
  private final ViewConfig config;
  /**
   * Non-null only between a deferred startFollowing and the next enabling setFollowMode call;
   * pendingOptions is stored and cleared alongside it.
   */
  private CameraMode.CameraType pendingLocation;
  private FollowMyLocationOptions pendingOptions;

  public FollowModeController(
      CameraMoveDispatcher dispatcher,
      CameraController listener,
      MyLocationOptions options,
      MyLocationBase base,
      ViewConfig config) {
    super(dispatcher, listener, options, base);
    this.config = config;
  }

  @Override
  public final void startFollowing(CameraMode.CameraType mode, FollowMyLocationOptions options) {
    // Checked before initialization, so a custom source is reported first even when the navigator
    // is not initialized.
    if (!locationSource.usesDefaultLocationSource()) {
      throw new IllegalStateException("Custom location source is not allowed during follow mode. "
          + "Please call setLocationSource(null) to unset it.");
    }

    if (!camera.isInitialized()) {
      throw new IllegalStateException(
          "Navigator must be initialized to follow location. Please call NavigationApi"
              + ".getNavigator.");
    }

    if (config.ready) {
      camera.startFollowing(mode, options);
    } else {
      pendingLocation = mode;
      pendingOptions = options;
      // Nothing here replays the request; it waits for setFollowMode(true) to consume it.
      config.setEnabled(true);
    }
  }

  public final void setFollowMode(boolean enabled) {
    if (!camera.isInitialized()) {
      // Ignored until the navigator is initialized.
      return;
    }

    // Unlike startFollowing, disabling is allowed with a custom location source, and an
    // uninitialized navigator returns quietly instead of throwing.
    if (enabled && !locationSource.usesDefaultLocationSource()) {
      throw new IllegalStateException("Custom location source is not allowed during follow mode. "
          + "Please call setLocationSource(null) to unset it.");
    }

    if (enabled) {
      locationSource.setTracking(true);
      // A pending request is replayed once and then cleared, so a later enable without one resets
      // the camera through onStart.
      if (pendingLocation != null) {
        camera.startFollowing(pendingLocation, pendingOptions);
        pendingLocation = null;
        pendingOptions = null;
      } else {
        camera.onStart();
      }
    } else {
      // Disabling stops tracking, then stops following through onDisable.
      locationSource.setTracking(false);
      camera.onDisable();
    }
  }
}
