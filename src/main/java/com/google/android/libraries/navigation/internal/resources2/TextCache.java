/*
 * Least-recently-used cache that creates a text resource for an id on first lookup, sharing one
 * instance per id until it is evicted.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.util.LruCache;

/** Internal caches of some AndroidResource constant objects. */
final class TextCache extends LruCache<Integer, TextResource> {
  
  private static TextResource createText(Integer from) {
    return new TextResource(from);
  }
  
  @Override
  protected TextResource create(Integer key) {
    return createText(key);
  }
  
  TextCache(int cacheSize) {
    super(AndroidResource.DEFAULT_CACHE_SIZE);
  }
}
