package com.google.android.libraries.navigation.internal.adv;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Contains common information about the display the app is currently using.
 *
 */

public final class DisplayInfo {

  /**
   * Pixel density of the default display
   * (see {@link android.util.DisplayMetrics#densityDpi}).
   */
  public static volatile int densityDpi;

  /**
   * Physical density of the display, in dots per inch.
   */
  public static volatile float xdpi;

  /**
   * Physical density of the display, in dots per inch.
   */
  public static volatile float ydpi;

  /**
   * Ratio of pixels per logical pixels (see {@link android.util.DisplayMetrics#density}).
   */
  public static volatile float density;

  /**
   * The default locale of the device, as a string.
   */
  public static volatile String locale;

  /**
   * Whether the device supports distinct multitouch.
   */
  public static volatile boolean hasMultitouch;

  /**
   * Set only by init; not volatile, unlike the fields above.
   */
  public static boolean isLargeScreen;

  public static boolean isWatch;

  public static boolean isCar;

  /**
   * Converts a measurement that is based on density independent pixels to number of pixels,
   * rounding to the nearest one.
   */
  public static int toPixels(double dips) {
    // Stays 0 until init runs. Example: 10 dips at density 2.5 gives 25 pixels.
    return (int) Math.round(dips * density);
  }

  public static void init(Context context) {
    locale = Locales.toTag(Locale.getDefault());
    hasMultitouch =
        context
            .getPackageManager()
            .hasSystemFeature("android.hardware.touchscreen.multitouch.distinct");
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    densityDpi = metrics.densityDpi;
    density = metrics.density;
    float dpi = densityDpi;
    // If the reported physical dpi differs from densityDpi by more than 25% on either axis, both
    // axes fall back to densityDpi. Example: densityDpi 320 with xdpi 160 differs by 50% and is
    // replaced.
    if (Math.abs(metrics.xdpi - dpi) / dpi > 0.25
        || Math.abs(metrics.ydpi - dpi) / dpi > 0.25) {
      xdpi = dpi;
      ydpi = dpi;
    } else {
      xdpi = metrics.xdpi;
      ydpi = metrics.ydpi;
    }
    // Diagonal size of the screen in inches.
    double diameterInches =
        Math.hypot(metrics.widthPixels / xdpi, metrics.heightPixels / ydpi);

    // Screens of 7 inches or more diagonally count as large.
    isLargeScreen = diameterInches >= 7.0;

    isWatch = context.getPackageManager().hasSystemFeature("android.hardware.type.watch");

    UiModeManager uiModeManager =
        (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
    // Assumes the UI mode service is present; a null manager would throw here.
    isCar = uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR;

  }
}
