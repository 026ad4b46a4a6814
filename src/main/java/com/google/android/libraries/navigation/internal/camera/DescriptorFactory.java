/*
 * Implements the descriptor factory methods by building one spec object per input kind and passing
 * it to o.a to get the k result. The no-argument and float overloads both start from the shared
 * DefaultMarkerSpec instance.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.pe.k;
import com.google.android.libraries.navigation.internal.pe.o;

/**
 * Factory that creates descriptors and wraps them with {@link o}.
 */
public final class DescriptorFactory extends com.google.android.libraries.navigation.internal.pt.c {

  @Override
  public final k a() {
    return o.a(DefaultMarkerSpec.instance());
  }

  @Override
  public final k a(float pixels) {
    // The pixel value wraps the default marker spec instead of replacing it.
    return o.a(new TextSpec(DefaultMarkerSpec.instance(), pixels));
  }

  @Override
  public final k a(String text) {
    return o.a(new DatePickerSpec(text));
  }

  @Override
  public final k a(Bitmap bitmap) {
    return o.a(new ViewGroupSpec(bitmap));
  }

  @Override
  public final k b(String asset) {
    return o.a(new AssetSpec(asset));
  }

  @Override
  public final k c(String assetName) {
    return o.a(new NamedAssetSpec(assetName));
  }

  @Override
  public final k a(int resId) {
    return o.a(new ResourceSpec(resId));
  }
}
