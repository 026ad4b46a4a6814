/*
 * Least-recently-used cache that creates a shape resource for each id on first lookup; each entry
 * counts as one, so up to 16384 entries are kept.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.util.LruCache;

/** Internal caches of some AndroidResource constant objects. */
final class ShapeCache extends LruCache<Integer, ShapeResource> {

  private static ShapeResource createShape(Integer from) {
    return new ShapeResource(from);
  }

  @Override
  protected ShapeResource create(Integer key) {
    return createShape(key);
  }

  ShapeCache(int cacheSize) {
    super(AndroidResource.DEFAULT_CACHE_SIZE);
  }
}
