/*
 * Maps event-parameter keys to lists of weak bitmap references, so a listed bitmap can still be
 * garbage-collected.
 */
package com.google.android.libraries.navigation.internal.resource2;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.logger.ClassLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds weakly referenced bitmaps grouped by {@link IconSpec.EventParams} key. */
public class BitmapCache {

  private static final ClassLogger LOGGER = ClassLogger.forPath("com/google/android/libraries/navigation/internal/jh/b");

  /**
   * A plain HashMap with no synchronization. A reference whose bitmap has been collected returns
   * null from get().
   */
  private final Map<IconSpec.EventParams, List<WeakReference<Bitmap>>> entries = new HashMap<>();
}
