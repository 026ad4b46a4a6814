/*
 * Least-recently-used cache that builds a color resource for an id on first lookup, by wrapping
 * the id in a plain resource and resolving it as a color.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.util.LruCache;

/** Internal caches of some AndroidResource constant objects. */
final class ColorCache extends LruCache<Integer, ColorResource> {

  private static ColorResource createColor(Integer from) {
    // A zero id fails here, because the resource constructor rejects it.
    return AndroidResource.createColor(new AndroidResource(from));
  }

  @Override
  protected ColorResource create(Integer key) {
    return createColor(key);
  }

  ColorCache(int cacheSize) {
    super(AndroidResource.DEFAULT_CACHE_SIZE);
  }
}
