/*
 * Least-recently-used cache that creates a drawable resource for an id on first lookup; the
 * drawable itself is loaded later, each time a context asks for it.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.util.LruCache;

/** Internal caches of some AndroidResource constant objects. */
final class DrawableCache extends LruCache<Integer, DrawableResource> {

  private static DrawableResource createDrawable(Integer from) {
    // A zero id fails here, because the resource constructor rejects it.
    return AndroidResource.createDrawable(new AndroidResource(from));
  }

  @Override
  protected DrawableResource create(Integer key) {
    return createDrawable(key);
  }

  DrawableCache(int cacheSize) {
    super(AndroidResource.DEFAULT_CACHE_SIZE);
  }
}
