/*
 * Adapts a BitmapRenderer.Renderer to the ad function type: each call to a renders the bitmap
 * fixed at construction, whatever options are passed in.
 */
package com.google.android.libraries.navigation.internal.bitmapstyle;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotOptions;

/**
 * Function that takes SnapshotOptions and applies the renderer to a fixed bitmap.
 */
public final class BitmapMapper implements ad {
  private BitmapRenderer.Renderer mapper;
  private Bitmap bitmap;

  public BitmapMapper(BitmapRenderer.Renderer mapper, Bitmap bitmap) {
    this.mapper = mapper;
    this.bitmap = bitmap;
  }

  @Override
  public Object a(Object input) {
    // An input that is not SnapshotOptions throws ClassCastException here, before any rendering.
    SnapshotOptions options = (SnapshotOptions) input;
    return mapper.fromBitmap(bitmap);
  }
}
