package com.google.android.libraries.navigation.internal.cache2;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.camera3.CameraSettings;

/**
 * {@link cg} for the fraction of memory to keep when the reserve has been
 * exceeded, provided by feature config.
 */
final class TrimFractionSupplier implements cg<Float> {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<CameraSettings> source;

  TrimFractionSupplier(com.google.android.libraries.navigation.internal.ajn.a_2<CameraSettings> cameraSettingsProvider) {
    this.source = cameraSettingsProvider;
  }

  @Override
  public final Float a() {
    // The fraction kept after a threshold trim is read from this field on each call.
    return source.a().maxTilt;
  }
}
