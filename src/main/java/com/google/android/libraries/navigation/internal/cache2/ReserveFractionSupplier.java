package com.google.android.libraries.navigation.internal.cache2;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.camera3.CameraSettings;

/**
 * {@link cg} for the used heap fraction above which caches are trimmed,
 * provided from feature config.
 */
final class ReserveFractionSupplier implements cg<Float> {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<CameraSettings> source;

  ReserveFractionSupplier(com.google.android.libraries.navigation.internal.ajn.a_2<CameraSettings> source) {
    this.source = source;
  }

  @Override
  public final Float a() {
    // The reserve fraction is read from this settings field each time a() is called.
    return source.a().minTilt;
  }
}
