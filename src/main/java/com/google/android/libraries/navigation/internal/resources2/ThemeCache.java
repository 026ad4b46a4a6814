/*
 * Least-recently-used cache of theme resources keyed by id, used for dimension lookups; entries
 * are created on first request and reused until evicted or cleared.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.util.LruCache;

/** Internal caches of some AndroidResource constant objects. */
final class ThemeCache extends LruCache<Integer, ThemeResource> {

  private static ThemeResource createTheme(Integer resourceId) {
    return new ThemeResource(resourceId);
  }

  @Override
  protected ThemeResource create(Integer key) {
    return createTheme(key);
  }

  ThemeCache(int cacheSize) {
    super(AndroidResource.DEFAULT_CACHE_SIZE);
  }
}
