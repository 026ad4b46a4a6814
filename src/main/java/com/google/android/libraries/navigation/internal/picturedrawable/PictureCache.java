package com.google.android.libraries.navigation.internal.picturedrawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.cache2.LruCache2;
import com.google.android.libraries.navigation.internal.cache4.ReferenceMap;
import com.google.android.libraries.navigation.internal.cache4.SoftReferenceMap;
import com.google.android.libraries.navigation.internal.cache4.WeakReferenceMap;

/**
 * A cache for picture and bitmap instances.
 */
public final class PictureCache {
  /**
   * LRU cache of pictures.
   */
  private final LruCache2<ConfigKey, Picture> pictureLruCache;

  /**
   * Secondary picture store consulted when the LRU cache misses.
   */
  private final ReferenceMap<ConfigKey, Picture> pictureStore = new SoftReferenceMap();

  /**
   * LRU cache of bitmaps.
   */
  private final LruCache2<SnapshotResult, Bitmap> bitmapLruCache;

  /**
   * Secondary bitmap store consulted when the LRU cache misses.
   */
  private final ReferenceMap<SnapshotResult, Bitmap> bitmapStore = new WeakReferenceMap();

  /**
   * Gets the cached bitmap for the drawing arguments.
   *
   * @param key Unique identifier of the bitmap of the picture used for the given size to be drawn
   * @param bitmapSupplier Supplier for the {@link Bitmap} in the cache; called if the bitmap is not
   *     already in the cache.
   * @return The cached bitmap
   */
  public Bitmap getBitmap(SnapshotResult key, Supplier<Bitmap> bitmapSupplier) {
    // Lock the LRU cache for the whole lookup so that concurrent misses do not render the same key
    // twice.
    synchronized (bitmapLruCache) {
      // pop removes the entry, so a hit skips the put below; put is reached only after a miss.
      Bitmap bitmap = bitmapLruCache.pop(key);
      if (bitmap == null) {
        bitmap = bitmapStore.get(key);
        if (bitmap == null) {
          bitmap = bitmapSupplier.get();
        }
        bitmapLruCache.put(key, bitmap);
      }
      // The reference store is always refreshed, so an entry evicted from the LRU cache can still
      // be found while the bitmap stays reachable.
      bitmapStore.put(key, bitmap);
      return bitmap;
    }
  }

  /**
   * Get the cached {@link Picture} for the resource id.
   *
   * @param resources The resources whose configuration is part of the cache key
   * @param resourceId The resource id of the picture
   * @param pictureSupplier Supplier for the {@link Picture} in the cache; called if the picture is
   *     not already in the cache.
   * @return The cached picture
   */
  public Picture getPicture(
      Resources resources,
      int resourceId,
      Supplier<Picture> pictureSupplier) {
    // The key is built from the current configuration, so rotation or a locale change gives a
    // separate entry.
    ConfigKey key =
        ConfigKey.of(resources.getConfiguration(), resourceId);
    synchronized (pictureLruCache) {
      Picture picture = pictureLruCache.pop(key);
      if (picture == null) {
        picture = pictureStore.get(key);
        if (picture == null) {
          picture = pictureSupplier.get();
        }
        pictureLruCache.put(key, picture);
      }
      pictureStore.put(key, picture);
      return picture;
    }
  }

  /**
   * Creates the picture and bitmap caches.
   */
  PictureCache(
          final CacheManager cacheManager) {
    this.pictureLruCache =
            new LruCache2<ConfigKey, Picture>(
                    PICTURE_CACHE_MAX_SIZE, LruCache2.CacheType.SVG_PICTURE, cacheManager);
    this.bitmapLruCache =
            new BitmapLruCache(BitmapLruCache.BITMAP_CACHE_MAX_SIZE, LruCache2.CacheType.SVG_BITMAP, cacheManager);
  }

  // The maximum size of the LRU picture cache.
  private static final int PICTURE_CACHE_MAX_SIZE = 16;
}
