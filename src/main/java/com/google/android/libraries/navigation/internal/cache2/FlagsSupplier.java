package com.google.android.libraries.navigation.internal.cache2;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.camera3.CameraSettings;

/**
 * {@link cg} for the flag value that decides whether CacheManager records
 * trim statistics, provided from feature config.
 */
final class FlagsSupplier implements cg<Integer> {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<CameraSettings> source;

  FlagsSupplier(com.google.android.libraries.navigation.internal.ajn.a_2<CameraSettings> cameraSettingsProvider) {
    source = cameraSettingsProvider;
  }

  @Override
  public final Integer a() {
    // The value is passed as GcWaiter's argument before trim stats are recorded.
    return source.a().durationMillis;
  }
}
