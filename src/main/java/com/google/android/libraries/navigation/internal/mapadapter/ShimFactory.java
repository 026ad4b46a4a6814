package com.google.android.libraries.navigation.internal.mapadapter;

import com.google.android.libraries.navigation.internal.camera.LevelInfo;
import com.google.android.libraries.navigation.internal.indoor2.Level2;

/**
 * Creates indoor level shims.
 */
final class ShimFactory {
  /** The instance. */
  public static final ShimFactory INSTANCE = new ShimFactory();

  /**
   * Creates a new shim.
   */
  public static LevelInfo createShim(final Level2 adaptee) {
    // Each call wraps the level in a new IndoorLevel; nothing is cached.
    return new IndoorLevel(adaptee);
  }

  private ShimFactory() {
  }
}
