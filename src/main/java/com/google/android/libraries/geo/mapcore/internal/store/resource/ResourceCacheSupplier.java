/*
 * Supplier whose every get call builds a new LruCache2 from String keys to soft references of
 * BitmapRenderer, of type RESOURCE_MANAGER_SOFT_RESOURCE.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.cache2.LruCache2;
import com.google.android.libraries.navigation.internal.lazy.Lazy;

import java.lang.ref.SoftReference;

final class ResourceCacheSupplier
    implements Supplier {

  private final Lazy cacheFactory;

  ResourceCacheSupplier(
      Lazy cacheFactory) {
    this.cacheFactory = cacheFactory;
  }

  @Override
  public final Object get() {
    return createCache();
  }

  private final LruCache2<String, SoftReference<BitmapRenderer>> createCache() {
    // cacheFactory is untyped, so its value is cast to CacheManager here and any other type fails
    // with ClassCastException; the 32 is passed to LruCache2 as given.
    return new LruCache2<String, SoftReference<BitmapRenderer>>(
        32, LruCache2.CacheType.RESOURCE_MANAGER_SOFT_RESOURCE, (CacheManager) cacheFactory.get());
  }
}
