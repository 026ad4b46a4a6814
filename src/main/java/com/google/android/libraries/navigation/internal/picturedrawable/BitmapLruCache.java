/*
 * Specializes LruCache2 for bitmaps by giving it a byte-based size measure. sizeOf reports
 * BitmapCompat's allocation byte count, so a 100x100 ARGB_8888 bitmap counts as 40000 against the
 * 1024000 limit.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import android.graphics.Bitmap;

import androidx.core.graphics.BitmapCompat;

import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.cache2.LruCache2;

final class BitmapLruCache extends LruCache2 {

  // The maximum size of the LRU bitmap cache.
  static final int BITMAP_CACHE_MAX_SIZE = 1024000;

  BitmapLruCache(
      final int bitmapCacheMaxSize,
      final LruCache2.CacheType cacheType,
      final CacheManager cacheManager) {
    super(BITMAP_CACHE_MAX_SIZE, cacheType, cacheManager);
  }

  @Override
  public final int sizeOf(final Object bitmap) {
    return BitmapCompat.getAllocationByteCount((Bitmap) bitmap);
  }
}
