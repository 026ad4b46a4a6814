package com.google.android.libraries.navigation.internal.resource2;

/** Holds a shared {@link BitmapCacheFactory}. */
public final class BitmapCacheFactories {

  /**
   * One shared factory, though each get() still returns a new cache.
   */
  public static final BitmapCacheFactory FACTORY = new BitmapCacheFactory();
}
