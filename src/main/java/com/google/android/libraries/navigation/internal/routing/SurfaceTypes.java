package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.roadrules.SurfaceInfo;

/**
 * Getters for surface type descriptors.
 *
 */
public final class SurfaceTypes {

  /**
   * Returns a {@link SurfaceInfo.SurfaceType} for a given surface value.
   *
   * <ul>
   *   <li>Returns SURFACE_PAVED for surfaces at level 1 of the hierarchy (1, 0x11, 0x12, etc).
   *   <li>Returns SURFACE_UNPAVED for surfaces at level 2 of the hierarchy (2, 0x21, etc).
   *   <li>Returns SURFACE_UNKNOWN for everything else.
   * </ul>
   */
  public static SurfaceInfo.SurfaceType getSurfaceType(int surface) {
    if (matchesLevel(surface, 1)) {
      return SurfaceInfo.SurfaceType.SURFACE_PAVED;
    } else if (matchesLevel(surface, 2)) {
      return SurfaceInfo.SurfaceType.SURFACE_UNPAVED;
    } else {
      return SurfaceInfo.SurfaceType.SURFACE_UNKNOWN;
    }
  }

  /**
   * Checks the same level in the hierarchy, reading each hex digit as a level. Returns true for 1
   * matches 1, 0x11, 0x12, 0x1F, etc. Returns false for 1 matches 0x21.
   */
  private static boolean matchesLevel(int value, int level) {
    // Each right shift by 4 drops the lowest hex digit, so 0x12 becomes 0x1 and then stops. The
    // loop ends once the value is at or below the level, so 0 and negative values never loop.
    while (value > level) {
      value = value >> 4;
    }
    // 0x21 shifts down to 2, which fails for level 1. A value already below the level, such as 0
    // for level 1, also fails.
    return value == level;
  }
}
