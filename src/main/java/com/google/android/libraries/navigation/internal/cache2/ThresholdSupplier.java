package com.google.android.libraries.navigation.internal.cache2;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;

/**
 * {@link cg} for the maximum fraction kept on system trim events, provided
 * from feature config.
 */
final class ThresholdSupplier implements cg<Float> {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<TileSettings> source;

  ThresholdSupplier(com.google.android.libraries.navigation.internal.ajn.a_2<TileSettings> tileSettingsProvider) {
    source = tileSettingsProvider;
  }

  @Override
  public final Float a() {
    // The scale is read from this field of the tile settings on each call.
    return source.a().scale;
  }
}
