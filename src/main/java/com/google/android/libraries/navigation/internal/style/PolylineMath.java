/*
 * Static helpers that round floats to fixed-point integers and derive stroke widths from a zoom
 * level plus an offset counted in eighths, where a zero offset selects a fallback width.
 */
package com.google.android.libraries.navigation.internal.style;

public final class PolylineMath {
  /**
   * Adding 0.5 before the int cast rounds non-negative input to the nearest integer: 0.126 gives
   * 12.6 + 0.5 = 13.1, stored as 13.
   */
  public static int encodeHundredths(float hundredths) {
    return (int) (hundredths * 100 + 0.5f);
  }

  public static int encodeEighths(float eighths) {
    return (int) (eighths * 8 + 0.5f);
  }

  public static int encodeThousandths(float thousandths) {
    return (int) (thousandths * 1000 + 0.5f);
  }

  /**
   * Example: (3, 0) gives 2, (3, 4) gives 3.5, and (0, 12) gives 1.5.
   */
  public static float getWidthOrDefault(int minWidth, int maxWidth) {
    float width;
    if (minWidth > 0) {
      if (maxWidth == 0) {
        width = minWidth - 1;
      } else {
        width = (float) minWidth + ((float) maxWidth) / 8f;
      }
    } else {
      width =((float) maxWidth) / 8f;
    }
    return width;
  }

  /**
   * Zoom 2 with joinType 0 clamps to 0, while zoom 10 with joinType 4 gives 10.5.
   */
  public static float getMinWidth(int zoomLevel, int joinType) {
    if (joinType == 0) {
      return (float) Math.max(0, zoomLevel - 4);
    } else {
      return (float) zoomLevel + ((float) joinType) / 8f;
    }
  }

  public static float getDefaultWidth(int zoomLevel, int miterLimit) {
    float d;
    if (miterLimit == 0) {
      d  = 30.0F;
    } else {
      d  = (float) zoomLevel + ((float) miterLimit) / 8f;
    }
    return d;
  }

  public static float getMaxWidth(int zoomLevel, int miterLimit) {
    float d;
    if (miterLimit == 0) {
      d = 30.0F;
    } else {
      d = (float) zoomLevel + ((float) miterLimit) / 8f;
    }
    return d;
  }

  public static boolean hasFlag(int specs, int flag) {
    return (specs & flag) != 0;
  }
}
