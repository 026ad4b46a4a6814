package com.google.android.libraries.navigation.internal.resource2;

import com.google.android.libraries.navigation.internal.inject.Factory;

/** Factory that creates a new {@link BitmapCache} on each call. */
public final class BitmapCacheFactory implements Factory {

  @Override
  public final Object get() {
    // Each call makes a new, unshared cache.
    return new BitmapCache();
  }

  public BitmapCacheFactory() {}
}
