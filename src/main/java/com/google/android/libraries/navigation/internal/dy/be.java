package com.google.android.libraries.navigation.internal.dy;

/**
 * An interface representing three styles that are applied to route segments, chosen by whether a
 * segment is focused.
 */
public interface be extends ac {

  /**
   * Returns the style that is applied to focused segments for which {@code an.i()} holds.
   */
  com.google.android.libraries.navigation.internal.rm.bd a();

  /**
   * Returns the style that is applied to the other focused segments.
   */
  com.google.android.libraries.navigation.internal.rm.bd b();

  /**
   * Returns the style that is applied to unfocused segments.
   */
  com.google.android.libraries.navigation.internal.rm.bd c();
}
