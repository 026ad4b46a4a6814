/*
 * Classifies the device by total RAM, OS SDK level and screen dpi. forContext gathers the three
 * inputs from system services and the build, then classify picks the class by thresholds in binary
 * gigabytes.
 */
package com.google.android.libraries.navigation.internal.devicestate;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.android.libraries.navigation.internal.util.ArrayUtils;

/*
 * MemoryClass is a coarse classification of the device based on its total memory, OS version
 * and screen density.
 */
public enum MemoryClass {
  /** undertermined memory size */
  UNKNOWN(0),
  /** Low-memory device. */
  LOW(1),
  /** Mid-memory device. */
  MID(2),
  /** High-memory device (6+ GB). */
  HIGH(3);

  public static MemoryClass forContext(Context context) {
    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    ArrayUtils.checkNotNull(activityManager).getMemoryInfo(memoryInfo);
    long totalMem = memoryInfo.totalMem;

    Resources resources = ArrayUtils.checkNotNull(context.getResources());
    DisplayMetrics diplayMetrics = ArrayUtils.checkNotNull(resources.getDisplayMetrics());
    // The larger of the horizontal and vertical densities is used, with the fraction dropped, e.g.
    // 401.5 and 399.0 give 401.
    int dpi = (int) Math.max(diplayMetrics.xdpi, diplayMetrics.ydpi);

    return classify(Build.VERSION.SDK_INT, totalMem, dpi);
  }

  private static MemoryClass classify(int osVersion, long totalMem, int dpi) {
    // An SDK level of 0 gives UNKNOWN before any memory or dpi test.
    if (osVersion == 0) {
      return UNKNOWN;
    }

    // High definition
    if ((totalMem >= (8L << 30) && osVersion >= 29 && dpi >= 371)
        || (totalMem >= (6L << 30) && osVersion >= 30 && dpi >= 371)) {
      return HIGH;

    // Medium definition
    } else if ((totalMem >= (6L << 30) && (osVersion < 30 || dpi < 371))
        || (totalMem > (2L << 30) && osVersion >= 29)) {
      return MID;

    // Low definition
    } else if (totalMem > (2L << 30) && osVersion >= 29) {
      return UNKNOWN;
    } else {
      return LOW;
    }
  }

  /**
   * Numeric code of the class, from 0 for UNKNOWN up to 3 for HIGH.
   */
  public final int value;

  private MemoryClass(int value) {
    this.value = value;
  }
}
