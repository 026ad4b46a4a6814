/*
 * Exposes a LocationFollower through the MyLocationOptions callbacks used by the follow
 * controller. Start, disable and follow requests are dropped until the follower's camera is
 * initialized, while pause and reset reach the camera directly.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.location.Location;

import com.google.android.gms.maps.model.FollowMyLocationOptions;
import com.google.android.libraries.navigation.internal.camera.MyLocationOptions;
import com.google.android.libraries.navigation.internal.camera3.CameraMode;

/**
 * Adapts a {@link LocationFollower} to the {@link MyLocationOptions} interface.
 */
public final class FollowControllerAdapter implements MyLocationOptions {

  private final LocationFollower follower;

  public FollowControllerAdapter(LocationFollower follower) {
    this.follower = follower;
  }

  @Override
  public void onLocationChanged(Location value) {
  }

  @Override
  public void onStart() {
    if (!follower.isInitialized()) {
      return;
    }

    follower.camera.cancel();
    follower.camera.reset();
  }

  @Override
  public void onPause() {
    // Unlike onStart, this is not gated on initialization.
    follower.camera.pause();
  }

  @Override
  public void onDisable() {
    if (!follower.isInitialized()) {
      return;
    }

    // Only deactivates the camera through setFollowing(false); the STOP event that stopFollowing
    // sends is not sent here.
    follower.setFollowing(false);
  }

  @Override
  public void onReset() {
    follower.camera.cancel();
  }

  @Override
  public void startFollowing(CameraMode.CameraType mode, FollowMyLocationOptions options) {
    if (!follower.isInitialized()) {
      return;
    }

    // The follower throws when uninitialized, so the early return above keeps that exception from
    // escaping through this adapter.
    follower.startFollowing(mode, options);
  }

  @Override
  public void onZoom(float newLevel) {}

  @Override
  public boolean isFollowing() {
    return follower.isFollowing();
  }

  @Override
  public boolean isInitialized() {
    return follower.isInitialized();
  }
}
