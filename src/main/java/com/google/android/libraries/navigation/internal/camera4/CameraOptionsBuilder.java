package com.google.android.libraries.navigation.internal.camera4;

import com.google.android.libraries.navigation.internal.camera3.CameraProtos.CameraType;

/**
 * Fluent builder for CameraOptions; each setter returns the builder so calls can be chained before
 * build().
 */
public abstract class CameraOptionsBuilder {

  /** Sets the camera type. */
    public abstract CameraOptionsBuilder setCameraType(CameraType cameraType);

  /** Sets whether to use satellite imagery. */
    public abstract CameraOptionsBuilder setSatellite(boolean isSatellite);

  /** Sets whether we are walking. */
    public abstract CameraOptionsBuilder setWalking(boolean isWalking);

  /** Builds an instance of {@link CameraOptions}. */
  public abstract CameraOptions build();
}
