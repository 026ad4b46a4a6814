/*
 * Shared renderer constants: a 14-entry offset table that ShaderLayer uploads as 7 pairs, a color
 * scale from GeometryUtil.a, and the texture width TextureBuilder uses.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;

public final class RenderConstants {
  public static final int[] levelOffsets = {0, 2, 2, 2, 0, 1, 2, 1, 0, 0, 2, 0, 1, 0};
  public static final int levelCount = 14;

  public static final double colorScale = GeometryUtil.a / 255.0;

  public static final int textureSize =
      com.google.android.libraries.navigation.internal.lo.r.a(22, 16);
}
