package com.google.android.libraries.navigation.internal.camera4;

import com.google.android.libraries.navigation.internal.camera3.CameraProtos.CameraType;

/**
 * Value type used as the lookup key into CameraOptionsCache; implementations must keep equals and
 * hashCode consistent.
 */
public abstract class CameraOptions {

  /** Returns the camera type. */
  abstract CameraType getCameraType();

  /** Returns whether to use satellite imagery. */
  abstract boolean isSatellite();

  /** Returns whether we are walking. */
  abstract boolean isWalking();
}
